/*
 * A one-shot effect telling the fragment to publish the picked country code and close.
 */
package ru.fenmevio.express.select_country.presentation

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class ChooseCountryEffect : MviEffect() {

    data class SendResultAndExit(
        val countryCode: String,
    ) : ChooseCountryEffect()

}
