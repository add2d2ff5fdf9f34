/*
 * Effects the create-link screen emits: close, show a code error by resource id, or set a
 * generated code.
 */
package ru.fenmevio.express.ui.components.create_link

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class CreateLinkEffect : MviEffect() {
    object Close : CreateLinkEffect()
    data class ShowCodeError(val resId: Int) : CreateLinkEffect()
    data class SetRandomCode(val code: String) : CreateLinkEffect()
}
