/*
 * Effect type for the emoji content screen; it holds no data, and the fragment renders no effects.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji

import ru.fenmevio.express.core_presentation.mvi.MviEffect

class EmojiContentEffect : MviEffect()
