/*
 * User actions on the create-link screen: create the link, pick a lifetime or link type, toggle
 * whether a code is required, edit the code, or ask for a generated one.
 */
package ru.fenmevio.express.ui.components.create_link

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class CreateLinkIntent : MviIntent() {
    object OnCreateClick : CreateLinkIntent()
    data class OnSelectTtl(val ttl: Long?) : CreateLinkIntent()
    data class OnSelectLinkType(val linkType: LinkType) : CreateLinkIntent()
    data class SwitchCodeRequired(val required: Boolean) : CreateLinkIntent()
    data class OnCodeChanged(val code: String) : CreateLinkIntent()
    object OnCodeGenerateClick : CreateLinkIntent()
}
