/*
 * The screen states are Idle before a load is requested, Loading, and Loaded, which holds the list
 * handed to the adapter.
 */
package ru.fenmevio.express.select_country.presentation

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.domain_countries_numbers.CountryVo

sealed class ChooseCountryState : MviState() {

    object Idle : ChooseCountryState()

    object Loading : ChooseCountryState()

    data class Loaded(
        val countries: List<CountryVo>
    ) : ChooseCountryState()
}
