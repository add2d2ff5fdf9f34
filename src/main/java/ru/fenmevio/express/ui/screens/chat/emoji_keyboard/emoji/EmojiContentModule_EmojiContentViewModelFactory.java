/*
 * Builds the EmojiContentViewModel for the emoji content screen by passing a
 * FrequentlyUsedEmojiInteractor to EmojiContentModule's factory method. get() first resolves the
 * interactor provider and then calls the module, and a null result becomes a NullPointerException.
 * The scope annotation names a FragmentScope from a different package than the one the chat module
 * factories name.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.emoji.FrequentlyUsedEmojiInteractor;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class EmojiContentModule_EmojiContentViewModelFactory implements Factory<EmojiContentViewModel> {
  public final EmojiContentModule module;

  public final Provider<FrequentlyUsedEmojiInteractor> frequentlyUsedEmojiInteractorProvider;

  public EmojiContentModule_EmojiContentViewModelFactory(EmojiContentModule module,
      Provider<FrequentlyUsedEmojiInteractor> frequentlyUsedEmojiInteractorProvider) {
    this.module = module;
    this.frequentlyUsedEmojiInteractorProvider = frequentlyUsedEmojiInteractorProvider;
  }

  @Override
  public EmojiContentViewModel get() {
    // The interactor is fetched again on each call, so two get() calls may pass different
    // interactor instances if that binding is unscoped.
    return emojiContentViewModel(module, frequentlyUsedEmojiInteractorProvider.get());
  }

  public static EmojiContentModule_EmojiContentViewModelFactory create(
      EmojiContentModule module,
      Provider<FrequentlyUsedEmojiInteractor> frequentlyUsedEmojiInteractorProvider) {
    return new EmojiContentModule_EmojiContentViewModelFactory(module, frequentlyUsedEmojiInteractorProvider);
  }

  public static EmojiContentViewModel emojiContentViewModel(EmojiContentModule instance,
      FrequentlyUsedEmojiInteractor frequentlyUsedEmojiInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.emojiContentViewModel(frequentlyUsedEmojiInteractor));
  }
}
