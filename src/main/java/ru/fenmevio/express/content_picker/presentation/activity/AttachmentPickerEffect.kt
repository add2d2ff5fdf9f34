/*
 * Base type for the picker activity's MVI effects; this file declares none.
 */
package ru.fenmevio.express.content_picker.presentation.activity

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class AttachmentPickerEffect : MviEffect()
