/*
 * Supplies a ReplyInteractor for dependency injection by resolving six dependencies from their
 * providers and passing them to InteractorsModule.provideReplyInteractor. Those six are a chats
 * DAO, a profiles interactor, markdown handling, user state, event body handling and mention
 * parsing. Nothing is resolved until get() runs. get() then funnels through the static
 * provideReplyInteractor, which calls the module and rejects a null result.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_markdown.MarkdownInteractor;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor;
import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.reply.ReplyInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * Singleton scope is recorded as metadata only. This factory itself builds a new result on every
 * get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideReplyInteractorFactory
    implements Factory<ReplyInteractor> {
  /**
   * Module whose provideReplyInteractor builds the result.
   */
  public final InteractorsModule module;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<MarkdownInteractor> markdownInteractorProvider;

  /**
   * Provider of UserStateProvider; the doubled name follows the field naming pattern and refers to
   * nothing more than that.
   */
  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<EventBodyInteractor> eventBodyInteractorProvider;

  /**
   * ParseMentionsInteractor is the last dependency. It matches the final parameter of the module
   * method, so the positional order in get() must stay aligned with that signature.
   */
  public final Provider<ParseMentionsInteractor> parseMentionsInteractorProvider;

  /**
   * Stores the module and providers without resolving anything, so building the factory has no
   * side effects on its dependencies.
   */
  public InteractorsModule_ProvideReplyInteractorFactory(
      InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<EventBodyInteractor> eventBodyInteractorProvider,
      Provider<ParseMentionsInteractor> parseMentionsInteractorProvider) {
    this.module = module;
    this.chatsDaoProvider = chatsDaoProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.markdownInteractorProvider = markdownInteractorProvider;
    this.userStateProviderProvider = userStateProviderProvider;
    this.eventBodyInteractorProvider = eventBodyInteractorProvider;
    this.parseMentionsInteractorProvider = parseMentionsInteractorProvider;
  }

  /**
   * Resolves all six providers in declaration order on each call, then calls the module method. An
   * exception from one provider stops the later ones and skips the module call entirely.
   */
  @Override
  public ReplyInteractor get() {
    return provideReplyInteractor(
        module,
        chatsDaoProvider.get(),
        profilesInteractorProvider.get(),
        markdownInteractorProvider.get(),
        userStateProviderProvider.get(),
        eventBodyInteractorProvider.get(),
        parseMentionsInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking identical arguments in identical order.
   */
  public static InteractorsModule_ProvideReplyInteractorFactory create(
      InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<EventBodyInteractor> eventBodyInteractorProvider,
      Provider<ParseMentionsInteractor> parseMentionsInteractorProvider) {
    return new InteractorsModule_ProvideReplyInteractorFactory(
        module,
        chatsDaoProvider,
        profilesInteractorProvider,
        markdownInteractorProvider,
        userStateProviderProvider,
        eventBodyInteractorProvider,
        parseMentionsInteractorProvider);
  }

  /**
   * Receives dependencies that are already resolved and forwards them unchanged.
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
   * never see a null ReplyInteractor.
   */
  public static ReplyInteractor provideReplyInteractor(
      InteractorsModule instance,
      ChatsDao chatsDao,
      ProfilesInteractor profilesInteractor,
      MarkdownInteractor markdownInteractor,
      UserStateProvider userStateProvider,
      EventBodyInteractor eventBodyInteractor,
      ParseMentionsInteractor parseMentionsInteractor) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideReplyInteractor(
            chatsDao,
            profilesInteractor,
            markdownInteractor,
            userStateProvider,
            eventBodyInteractor,
            parseMentionsInteractor));
  }
}
