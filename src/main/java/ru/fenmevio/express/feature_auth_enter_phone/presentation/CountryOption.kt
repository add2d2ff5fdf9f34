/*
 * Pairs a Country with whether changing it is allowed.
 */
package ru.fenmevio.express.feature_auth_enter_phone.presentation

import ru.fenmevio.express.domain_countries_numbers.Country

data class CountryOption(
    val country: Country,
    val changeAllowed: Boolean
)
