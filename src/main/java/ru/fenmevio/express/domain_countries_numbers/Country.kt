/*
 * Holds one country's display name, flag drawable, region code, calling prefix and phone input
 * mask.
 */
package ru.fenmevio.express.domain_countries_numbers

import androidx.annotation.DrawableRes

data class Country(val name: String,
                   @DrawableRes val icon: Int,
                   val countryCode: String,
                   val countryCalling: String,
                   val phoneMask: String)
