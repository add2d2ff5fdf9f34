/*
 * Dagger module for the emoji content subcomponent; it holds the fragment so it can provide a
 * fragment-scoped view model and adapter.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.emoji.FrequentlyUsedEmojiInteractor
import ru.fenmevio.express.emoji.EmojiProvider

@Module
class EmojiContentModule(private val fragment: EmojiContentFragment) {
    @FragmentScope
    @Provides
    fun emojiContentViewModel(
        frequentlyUsedEmojiInteractor: FrequentlyUsedEmojiInteractor
    ): EmojiContentViewModel {
        // createViewModel on the fragment builds the view model from the lambda, using a new
        // EmojiProvider and the injected FrequentlyUsedEmojiInteractor.
        return fragment.createViewModel(EmojiContentViewModel::class.java) {
            EmojiContentViewModel(
                EmojiProvider(),
                frequentlyUsedEmojiInteractor,
            )
        }
    }

    @FragmentScope
    @Provides
    fun emojiListAdapter() = EmojiListAdapter(fragment)
}
