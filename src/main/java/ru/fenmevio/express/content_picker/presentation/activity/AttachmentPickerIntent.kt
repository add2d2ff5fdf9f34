/*
 * Base type for intents sent to the picker's view model; this file declares none.
 */
package ru.fenmevio.express.content_picker.presentation.activity

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class AttachmentPickerIntent : MviIntent()
