/*
 * Loads recent emoji and categories on an IO coroutine at creation and publishes them as Loaded
 * state. A click only records the emoji in the frequently used interactor. The save intent
 * persists that data and then reloads the state.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji

import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.emoji.FrequentlyUsedEmojiInteractor
import ru.fenmevio.express.emoji.EmojiProvider

class EmojiContentViewModel(
    private val emojiProvider: EmojiProvider,
    private val frequentlyUsedEmojiInteractor: FrequentlyUsedEmojiInteractor
) : MviViewModel<EmojiContentState, EmojiContentEffect, EmojiContentIntent>(
    EmojiContentState.Idle
) {

    init {
        launchOnIO {
            setEmojiCategories()
        }
    }

    override fun handleIntent(intent: EmojiContentIntent) {
        when (intent) {
            is EmojiContentIntent.OnEmojiClick -> {
                // Only records the click; the shown recent list is not refreshed until
                // SaveEmojisAndSetCategories arrives.
                launchOnIO { frequentlyUsedEmojiInteractor.pushEmoji(intent.emoji) }
            }

            EmojiContentIntent.SaveEmojisAndSetCategories -> {
                // Save and reload share one coroutine, so the reload always starts after save
                // returns.
                launchOnIO {
                    frequentlyUsedEmojiInteractor.save()
                    setEmojiCategories()
                }
            }
        }
    }

    private fun setEmojiCategories() {
        val pinnedEmoji = frequentlyUsedEmojiInteractor.getAll()
        val categories = emojiProvider.getCategories()
        reduceState { EmojiContentState.Loaded(pinnedEmoji, categories) }
    }
}
