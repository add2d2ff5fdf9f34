/*
 * One-off effect that hands the chosen content items out of the picker as a list.
 */
package ru.fenmevio.express.content_picker.presentation.fragment

import ru.fenmevio.express.content_picker.model.ContentItem
import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class ContentPickerEffect : MviEffect() {

    data class SendResult(val contentList: List<ContentItem>) : ContentPickerEffect()
}
