/*
 * Supplies the emoji search view model for a fragment scope by building EmojiSearchViewModel
 * through the fragment's createViewModel helper. It passes along the injected frequently-used
 * interactor and envelope parser, plus a new EmojiProvider.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.emoji.FrequentlyUsedEmojiInteractor
import ru.fenmevio.express.emoji.EmojiProvider

@Module
class EmojiSearchModule(
	val emojiContentFragment: EmojiSearchFragment,
) {
	@FragmentScope
	@Provides
	fun emojiContentViewModel(
		context: Context,
		frequentlyUsedEmojiInteractor: FrequentlyUsedEmojiInteractor,
		envelopeParser: EnvelopeParser,
	) =
		emojiContentFragment.createViewModel {
			EmojiSearchViewModel(
				application = context.applicationContext as Application,
				emojiProvider = EmojiProvider(),
				frequentlyUsedEmojiInteractor = frequentlyUsedEmojiInteractor,
				envelopeParser = envelopeParser,
			)
		}
}
