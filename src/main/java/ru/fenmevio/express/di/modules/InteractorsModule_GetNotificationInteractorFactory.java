/*
 * Builds the GetNotificationInteractor binding from nine dependencies held as Providers: an
 * Android Context, user state, the chats and chat-member DAOs, a profile preloader, the event
 * mapper, the markdown interactor, the envelope parser and the event body interactor. get()
 * unwraps all nine and passes them to the static getNotificationInteractor, which delegates to
 * InteractorsModule.getNotificationInteractor and rejects a null result. The factory stores no
 * built interactor, so each get() call runs the module method again, and any singleton sharing has
 * to come from a caching wrapper around it. The static method can also be called directly with
 * ready objects, skipping the providers.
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
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor;
import ru.fenmevio.express.domain.interactors.push_service.GetNotificationInteractor;
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper;
import ru.fenmevio.express.domain.mappers.ProfilePreloader;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_GetNotificationInteractorFactory implements Factory<GetNotificationInteractor> {
  /**
   * This is the module whose getNotificationInteractor method creates the object. It must be
   * non-null before get() is called.
   */
  public final InteractorsModule module;

  /**
   * The factory passes along whatever Context the graph binds for this key. It neither chooses nor
   * holds a particular Context itself.
   */
  public final Provider<Context> contextProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<ProfilePreloader> profilePreloaderProvider;

  public final Provider<EventDbToVoMapper> eventDbToVoMapperProvider;

  public final Provider<MarkdownInteractor> markdownInteractorProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<EventBodyInteractor> eventBodyInteractorProvider;

  /**
   * The constructor only records the ten references. No provider is touched here, so wiring this
   * factory does not build any notification dependency yet.
   */
  public InteractorsModule_GetNotificationInteractorFactory(InteractorsModule module,
      Provider<Context> contextProvider, Provider<UserStateProvider> userStateProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ProfilePreloader> profilePreloaderProvider,
      Provider<EventDbToVoMapper> eventDbToVoMapperProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<EventBodyInteractor> eventBodyInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userStateProvider = userStateProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.profilePreloaderProvider = profilePreloaderProvider;
    this.eventDbToVoMapperProvider = eventDbToVoMapperProvider;
    this.markdownInteractorProvider = markdownInteractorProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.eventBodyInteractorProvider = eventBodyInteractorProvider;
  }

  @Override
  public GetNotificationInteractor get() {
    // The arguments are evaluated left to right, so Context resolves first and the event body
    // interactor last. An exception from any provider stops the call before the module method
    // runs, and nothing is partially built.
    return getNotificationInteractor(module, contextProvider.get(), userStateProvider.get(), chatsDaoProvider.get(), chatMembersDaoProvider.get(), profilePreloaderProvider.get(), eventDbToVoMapperProvider.get(), markdownInteractorProvider.get(), envelopeParserProvider.get(), eventBodyInteractorProvider.get());
  }

  /**
   * This is a static twin of the constructor that the component wiring can call. It behaves
   * identically and adds no checks.
   */
  public static InteractorsModule_GetNotificationInteractorFactory create(InteractorsModule module,
      Provider<Context> contextProvider, Provider<UserStateProvider> userStateProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ProfilePreloader> profilePreloaderProvider,
      Provider<EventDbToVoMapper> eventDbToVoMapperProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<EventBodyInteractor> eventBodyInteractorProvider) {
    return new InteractorsModule_GetNotificationInteractorFactory(module, contextProvider, userStateProvider, chatsDaoProvider, chatMembersDaoProvider, profilePreloaderProvider, eventDbToVoMapperProvider, markdownInteractorProvider, envelopeParserProvider, eventBodyInteractorProvider);
  }

  public static GetNotificationInteractor getNotificationInteractor(InteractorsModule instance,
      Context context, UserStateProvider userStateProvider, ChatsDao chatsDao,
      ChatMembersDao chatMembersDao, ProfilePreloader profilePreloader,
      EventDbToVoMapper eventDbToVoMapper, MarkdownInteractor markdownInteractor,
      EnvelopeParser envelopeParser, EventBodyInteractor eventBodyInteractor) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // consumers of this binding never receive null.
    return Preconditions.checkNotNullFromProvides(instance.getNotificationInteractor(context, userStateProvider, chatsDao, chatMembersDao, profilePreloader, eventDbToVoMapper, markdownInteractor, envelopeParser, eventBodyInteractor));
  }
}
