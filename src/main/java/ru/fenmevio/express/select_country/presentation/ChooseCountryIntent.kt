/*
 * User actions that the fragment sends to the view model: a load keyed by the current country
 * code, and a tap on a list row.
 */
package ru.fenmevio.express.select_country.presentation

import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.domain_countries_numbers.CountryVo

sealed class ChooseCountryIntent : MviIntent() {

    data class Load(
        val countryCode: String,
    ) : ChooseCountryIntent()

    data class OnCountryClick(
        val country: CountryVo
    ) : ChooseCountryIntent()
}
