/*
 * Turns country-picker intents into state and one-shot effects. Load fetches the country list on
 * the IO dispatcher and replaces the state with Loaded. OnCountryClick emits an effect that
 * carries the chosen country's code, which the screen uses to return the result and exit.
 */
package ru.fenmevio.express.select_country.presentation

import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain_countries_numbers.ExpressCountries

class ChooseCountryViewModel(initialState: ChooseCountryState, private val expressCountries: ExpressCountries) :
    MviViewModel<ChooseCountryState, ChooseCountryEffect, ChooseCountryIntent>(initialState) {

    override fun handleIntent(intent: ChooseCountryIntent) {
        when (intent) {
            is ChooseCountryIntent.Load -> {
                launchOnIO {
                    // Each Load intent fetches again and overwrites whatever state was there
                    // before.
                    reduceState { ChooseCountryState.Loaded(expressCountries.getCountriesVoList(intent.countryCode)) }
                }
            }
            is ChooseCountryIntent.OnCountryClick -> {
                sendEffect { ChooseCountryEffect.SendResultAndExit(intent.country.countryCode) }
            }
        }
    }
}
