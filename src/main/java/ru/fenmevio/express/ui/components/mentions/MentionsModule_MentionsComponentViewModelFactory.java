/*
 * Produces a MentionsComponentViewModel by passing the chat mentions interactor to
 * MentionsModule.mentionsComponentViewModel. Each get fetches the interactor from its provider and
 * calls the module again, with no caching. The mentions component adds caching by wrapping this
 * factory in DoubleCheck.
 */
package ru.fenmevio.express.ui.components.mentions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MentionsModule_MentionsComponentViewModelFactory implements Factory<MentionsComponentViewModel> {
  public final MentionsModule module;

  public final Provider<ChatMentionsInteractor> chatMentionsInteractorProvider;

  public MentionsModule_MentionsComponentViewModelFactory(MentionsModule module,
      Provider<ChatMentionsInteractor> chatMentionsInteractorProvider) {
    this.module = module;
    this.chatMentionsInteractorProvider = chatMentionsInteractorProvider;
  }

  @Override
  public MentionsComponentViewModel get() {
    return mentionsComponentViewModel(module, chatMentionsInteractorProvider.get());
  }

  public static MentionsModule_MentionsComponentViewModelFactory create(MentionsModule module,
      Provider<ChatMentionsInteractor> chatMentionsInteractorProvider) {
    return new MentionsModule_MentionsComponentViewModelFactory(module, chatMentionsInteractorProvider);
  }

  /**
   * Static so callers that already hold an interactor can bypass the provider. Throws a
   * NullPointerException if the module method returns null.
   */
  public static MentionsComponentViewModel mentionsComponentViewModel(MentionsModule instance,
      ChatMentionsInteractor chatMentionsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.mentionsComponentViewModel(chatMentionsInteractor));
  }
}
