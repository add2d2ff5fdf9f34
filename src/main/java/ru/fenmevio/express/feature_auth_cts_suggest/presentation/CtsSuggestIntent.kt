/*
 * User actions the fragment emits. OnNextClick carries the field's text, while each object carries
 * no data.
 */
package ru.fenmevio.express.feature_auth_cts_suggest.presentation

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class CtsSuggestIntent : MviIntent() {
    data class OnNextClick(val email: String?) : CtsSuggestIntent()
    object OnCtsSkipConfirmed : CtsSuggestIntent()
    object OnSkipSuggestClick : CtsSuggestIntent()
    object OnSupportClick : CtsSuggestIntent()

    object OnClearUserClick : CtsSuggestIntent()
}
