package ru.fenmevio.express.domain_countries_numbers

import androidx.annotation.DrawableRes

/**
 * Класс для хранения данных о стране
 */
data class CountryVo(
    val countryCode: String,
    val countryName: String,
    val countryCalling: String,
    @DrawableRes val countryIcon: Int,
    val isCurrentCountry: Boolean,
    val isActive: Boolean
)
