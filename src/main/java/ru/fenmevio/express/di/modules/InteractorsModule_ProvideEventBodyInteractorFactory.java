/*
 * Supplies EventBodyInteractor instances to a Dagger graph by taking one value from each of ten
 * dependency providers and passing them to InteractorsModule.provideEventBodyInteractor. The graph
 * obtains the factory through create, then calls get whenever it needs an interactor. get resolves
 * the providers in the module method's parameter order and runs the result through a non-null
 * check. The factory stores only the module and providers it was built with and caches nothing, so
 * every get call runs the module method again even though the scope metadata names Singleton.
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
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor;
import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor;
import ru.fenmevio.express.domain.mappers.CallEndVoInteractor;
import ru.fenmevio.express.domain.mappers.MentionChatsPreloader;
import ru.fenmevio.express.domain.mappers.ProfilePreloader;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideEventBodyInteractorFactory implements Factory<EventBodyInteractor> {
  /**
   * Receiver of the provider method; provideEventBodyInteractor is an instance method, so a null
   * module is not caught when the factory is built and fails with a NullPointerException only when
   * get runs.
   */
  public final InteractorsModule module;

  /**
   * Each provider field stays unresolved until get, so the factory can be built before any of its
   * dependencies exists.
   */
  public final Provider<Context> contextProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<ProfilePreloader> profilePreloaderProvider;

  public final Provider<CallEndVoInteractor> callEndVoInteractorProvider;

  public final Provider<ParseMentionsInteractor> parseMentionsInteractorProvider;

  public final Provider<MentionChatsPreloader> mentionChatsPreloaderProvider;

  public final Provider<MarkdownInteractor> markdownInteractorProvider;

  /**
   * Only assigns fields: no provider is called and nothing is checked for null, so a missing
   * provider shows up later as a NullPointerException inside get.
   */
  public InteractorsModule_ProvideEventBodyInteractorFactory(InteractorsModule module,
      Provider<Context> contextProvider, Provider<UserStateProvider> userStateProvider,
      Provider<EnvelopeParser> envelopeParserProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<ProfilePreloader> profilePreloaderProvider,
      Provider<CallEndVoInteractor> callEndVoInteractorProvider,
      Provider<ParseMentionsInteractor> parseMentionsInteractorProvider,
      Provider<MentionChatsPreloader> mentionChatsPreloaderProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userStateProvider = userStateProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.profilePreloaderProvider = profilePreloaderProvider;
    this.callEndVoInteractorProvider = callEndVoInteractorProvider;
    this.parseMentionsInteractorProvider = parseMentionsInteractorProvider;
    this.mentionChatsPreloaderProvider = mentionChatsPreloaderProvider;
    this.markdownInteractorProvider = markdownInteractorProvider;
  }

  @Override
  public EventBodyInteractor get() {
    // All ten providers are resolved left to right before the module is called. If one throws, for
    // example chatsDaoProvider as the fourth, the remaining six are never asked and no interactor
    // is built.
    return provideEventBodyInteractor(module, contextProvider.get(), userStateProvider.get(), envelopeParserProvider.get(), chatsDaoProvider.get(), messagesDaoProvider.get(), profilePreloaderProvider.get(), callEndVoInteractorProvider.get(), parseMentionsInteractorProvider.get(), mentionChatsPreloaderProvider.get(), markdownInteractorProvider.get());
  }

  /**
   * Performs no validation and returns a new factory on each call, so two create calls with the
   * same providers give two independent factories.
   */
  public static InteractorsModule_ProvideEventBodyInteractorFactory create(InteractorsModule module,
      Provider<Context> contextProvider, Provider<UserStateProvider> userStateProvider,
      Provider<EnvelopeParser> envelopeParserProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<ProfilePreloader> profilePreloaderProvider,
      Provider<CallEndVoInteractor> callEndVoInteractorProvider,
      Provider<ParseMentionsInteractor> parseMentionsInteractorProvider,
      Provider<MentionChatsPreloader> mentionChatsPreloaderProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider) {
    return new InteractorsModule_ProvideEventBodyInteractorFactory(module, contextProvider, userStateProvider, envelopeParserProvider, chatsDaoProvider, messagesDaoProvider, profilePreloaderProvider, callEndVoInteractorProvider, parseMentionsInteractorProvider, mentionChatsPreloaderProvider, markdownInteractorProvider);
  }

  /**
   * Can be called directly with values that are already resolved, bypassing the providers.
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null never reaches an injection point.
   */
  public static EventBodyInteractor provideEventBodyInteractor(InteractorsModule instance,
      Context context, UserStateProvider userState, EnvelopeParser envelopeParser,
      ChatsDao chatsDao, MessagesDao messagesDao, ProfilePreloader profilePreloader,
      CallEndVoInteractor callEndVoInteractor, ParseMentionsInteractor parseMentionsInteractor,
      MentionChatsPreloader mentionChatsPreloader, MarkdownInteractor markdownInteractor) {
    // Every parameter type differs, so passing the values in the wrong order fails to compile
    // rather than wiring the wrong object.
    return Preconditions.checkNotNullFromProvides(instance.provideEventBodyInteractor(context, userState, envelopeParser, chatsDao, messagesDao, profilePreloader, callEndVoInteractor, parseMentionsInteractor, mentionChatsPreloader, markdownInteractor));
  }
}
