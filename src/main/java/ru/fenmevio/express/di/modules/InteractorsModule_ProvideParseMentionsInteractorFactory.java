/*
 * Supplies ParseMentionsInteractor to the dependency graph from an Android Context, user state, a
 * mention-chat preloader, profiles and markdown support. get resolves the five providers, then the
 * static helper invokes InteractorsModule.provideParseMentionsInteractor and throws if the module
 * returns null. The factory holds only final references fixed by its constructor, so one factory
 * can serve every request.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_markdown.MarkdownInteractor;
import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.mappers.MentionChatsPreloader;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * Scope metadata marks this binding as singleton, yet get calls the module method again on each
 * call; any sharing depends on the caller caching the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideParseMentionsInteractorFactory implements Factory<ParseMentionsInteractor> {
  public final InteractorsModule module;

  /**
   * The Context is resolved per get call like every other dependency; which Context arrives
   * depends on the binding that supplies it.
   */
  public final Provider<Context> contextProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<MentionChatsPreloader> mentionChatsPreloaderProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<MarkdownInteractor> markdownInteractorProvider;

  public InteractorsModule_ProvideParseMentionsInteractorFactory(InteractorsModule module,
      Provider<Context> contextProvider, Provider<UserStateProvider> userStateProvider,
      Provider<MentionChatsPreloader> mentionChatsPreloaderProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userStateProvider = userStateProvider;
    this.mentionChatsPreloaderProvider = mentionChatsPreloaderProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.markdownInteractorProvider = markdownInteractorProvider;
  }

  @Override
  public ParseMentionsInteractor get() {
    // The five providers resolve in argument order, context first and markdown last; if any
    // throws, no interactor is built.
    return provideParseMentionsInteractor(module, contextProvider.get(), userStateProvider.get(), mentionChatsPreloaderProvider.get(), profilesInteractorProvider.get(), markdownInteractorProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments, with no extra checks.
   */
  public static InteractorsModule_ProvideParseMentionsInteractorFactory create(
      InteractorsModule module, Provider<Context> contextProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<MentionChatsPreloader> mentionChatsPreloaderProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider) {
    return new InteractorsModule_ProvideParseMentionsInteractorFactory(module, contextProvider, userStateProvider, mentionChatsPreloaderProvider, profilesInteractorProvider, markdownInteractorProvider);
  }

  public static ParseMentionsInteractor provideParseMentionsInteractor(InteractorsModule instance,
      Context context, UserStateProvider userStateProvider,
      MentionChatsPreloader mentionChatsPreloader, ProfilesInteractor profilesInteractor,
      MarkdownInteractor markdownInteractor) {
    // A null return from the module method triggers a NullPointerException here instead of
    // reaching the mentions consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideParseMentionsInteractor(context, userStateProvider, mentionChatsPreloader, profilesInteractor, markdownInteractor));
  }
}
