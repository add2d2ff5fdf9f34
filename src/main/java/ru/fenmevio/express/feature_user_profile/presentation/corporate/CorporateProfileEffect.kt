/*
 * Effects the corporate profile screen reacts to; NavigateToAuth can also close the activity
 * stack.
 */
package ru.fenmevio.express.feature_user_profile.presentation.corporate

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class CorporateProfileEffect : MviEffect() {
    data class NavigateToAuth(val finishAffinity: Boolean = false) : CorporateProfileEffect()
}
