/*
 * Sealed effect root for the library screen; no subtypes are declared.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class StickersLibraryEffect : MviEffect()
