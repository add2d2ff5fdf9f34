/*
 * Supplies EmojiSearchViewModel instances by handing the work to
 * EmojiSearchModule.emojiContentViewModel. On every call, get() resolves the Context,
 * FrequentlyUsedEmojiInteractor and EnvelopeParser providers and passes them, with the module, to
 * the static emojiContentViewModel, which rejects a null result. The scope metadata records a
 * fragment scope for this binding. The class itself holds no instance, so reuse depends on what
 * calls it.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.domain.interactors.emoji.FrequentlyUsedEmojiInteractor;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmojiSearchModule_EmojiContentViewModelFactory implements Factory<EmojiSearchViewModel> {
  public final EmojiSearchModule module;

  public final Provider<Context> contextProvider;

  public final Provider<FrequentlyUsedEmojiInteractor> interactorProvider;

  public final Provider<EnvelopeParser> parserProvider;

  public EmojiSearchModule_EmojiContentViewModelFactory(EmojiSearchModule module,
      Provider<Context> contextProvider,
      Provider<FrequentlyUsedEmojiInteractor> interactorProvider,
      Provider<EnvelopeParser> parserProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public EmojiSearchViewModel get() {
    // Arguments go in the module method's parameter order, context then interactor then parser,
    // and each provider is asked once per get().
    return emojiContentViewModel(module, contextProvider.get(), interactorProvider.get(), parserProvider.get());
  }

  public static EmojiSearchModule_EmojiContentViewModelFactory create(EmojiSearchModule module,
      Provider<Context> contextProvider,
      Provider<FrequentlyUsedEmojiInteractor> interactorProvider,
      Provider<EnvelopeParser> parserProvider) {
    return new EmojiSearchModule_EmojiContentViewModelFactory(module, contextProvider, interactorProvider, parserProvider);
  }

  // Static form for callers that already hold resolved dependencies and need no providers.
  public static EmojiSearchViewModel emojiContentViewModel(EmojiSearchModule instance,
      Context context, FrequentlyUsedEmojiInteractor interactor, EnvelopeParser parser) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing view model fails here, not later inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.emojiContentViewModel(context, interactor, parser));
  }
}
