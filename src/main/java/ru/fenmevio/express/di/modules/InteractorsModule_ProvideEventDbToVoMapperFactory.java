/*
 * Produces EventDbToVoMapper from sixteen constructor inputs: the module plus fifteen providers
 * covering DAOs, user state, profile, reply and mention interactors, an EventBodyInteractor and a
 * StatusMapper. create records them; each get resolves all fifteen providers in
 * InteractorsModule.provideEventDbToVoMapper's parameter order and returns the module's result
 * after a non-null check. The factory keeps no built mapper, so repeated get calls each run the
 * module method even though the scope metadata names Singleton.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.ThreadsDao;
import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor;
import ru.fenmevio.express.domain.interactors.mentions.MentionsInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.reply.ReplyInteractor;
import ru.fenmevio.express.domain.mappers.CallEndVoInteractor;
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper;
import ru.fenmevio.express.domain.mappers.ProfilePreloader;
import ru.fenmevio.express.domain.mappers.to_db.StatusMapper;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideEventDbToVoMapperFactory implements Factory<EventDbToVoMapper> {
  /**
   * Receiver of provideEventDbToVoMapper; it is used only inside get, so a null module fails there
   * with a NullPointerException rather than at construction.
   */
  public final InteractorsModule module;

  public final Provider<Context> contextProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ThreadsDao> threadsDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  /**
   * This is a profiles interactor from the phonebook package, distinct from
   * profilePreloaderProvider further down; both are passed to the module separately.
   */
  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<ReplyInteractor> replyInteractorProvider;

  public final Provider<MentionsInteractor> mentionsInteractorProvider;

  /**
   * This field has the type the EventBodyInteractor factory in this package yields. If that
   * factory is passed, each get here also runs that factory's ten lookups before this mapper is
   * built.
   */
  public final Provider<EventBodyInteractor> eventBodyInteractorProvider;

  public final Provider<ProfilePreloader> profilePreloaderProvider;

  public final Provider<StatusMapper> statusMapperProvider;

  /**
   * Last of the fifteen, matching the module method's final parameter, so it is resolved only
   * after the other fourteen succeed.
   */
  public final Provider<CallEndVoInteractor> callEndVoInteractorProvider;

  /**
   * Only assigns fields, with no provider calls or null checks, so a missing dependency is not
   * noticed until get.
   */
  public InteractorsModule_ProvideEventDbToVoMapperFactory(InteractorsModule module,
      Provider<Context> contextProvider, Provider<UserStateProvider> userStateProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<ThreadsDao> threadsDaoProvider,
      Provider<MessagesDao> messagesDaoProvider, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ReplyInteractor> replyInteractorProvider,
      Provider<MentionsInteractor> mentionsInteractorProvider,
      Provider<EventBodyInteractor> eventBodyInteractorProvider,
      Provider<ProfilePreloader> profilePreloaderProvider,
      Provider<StatusMapper> statusMapperProvider,
      Provider<CallEndVoInteractor> callEndVoInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userStateProvider = userStateProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.threadsDaoProvider = threadsDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.replyInteractorProvider = replyInteractorProvider;
    this.mentionsInteractorProvider = mentionsInteractorProvider;
    this.eventBodyInteractorProvider = eventBodyInteractorProvider;
    this.profilePreloaderProvider = profilePreloaderProvider;
    this.statusMapperProvider = statusMapperProvider;
    this.callEndVoInteractorProvider = callEndVoInteractorProvider;
  }

  @Override
  public EventDbToVoMapper get() {
    // Fifteen provider lookups run left to right on each call. If the twelfth,
    // eventBodyInteractorProvider, throws, the profile preloader, status mapper and call end
    // providers are never asked, and no mapper is built.
    return provideEventDbToVoMapper(module, contextProvider.get(), userStateProvider.get(), chatsDaoProvider.get(), threadsDaoProvider.get(), messagesDaoProvider.get(), attachmentsDaoProvider.get(), profilesInteractorProvider.get(), envelopeParserProvider.get(), chatMembersDaoProvider.get(), replyInteractorProvider.get(), mentionsInteractorProvider.get(), eventBodyInteractorProvider.get(), profilePreloaderProvider.get(), statusMapperProvider.get(), callEndVoInteractorProvider.get());
  }

  /**
   * Performs no checks and returns a new factory on each call; the providers must be passed in the
   * constructor's order, with the module first.
   */
  public static InteractorsModule_ProvideEventDbToVoMapperFactory create(InteractorsModule module,
      Provider<Context> contextProvider, Provider<UserStateProvider> userStateProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<ThreadsDao> threadsDaoProvider,
      Provider<MessagesDao> messagesDaoProvider, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ReplyInteractor> replyInteractorProvider,
      Provider<MentionsInteractor> mentionsInteractorProvider,
      Provider<EventBodyInteractor> eventBodyInteractorProvider,
      Provider<ProfilePreloader> profilePreloaderProvider,
      Provider<StatusMapper> statusMapperProvider,
      Provider<CallEndVoInteractor> callEndVoInteractorProvider) {
    return new InteractorsModule_ProvideEventDbToVoMapperFactory(module, contextProvider, userStateProvider, chatsDaoProvider, threadsDaoProvider, messagesDaoProvider, attachmentsDaoProvider, profilesInteractorProvider, envelopeParserProvider, chatMembersDaoProvider, replyInteractorProvider, mentionsInteractorProvider, eventBodyInteractorProvider, profilePreloaderProvider, statusMapperProvider, callEndVoInteractorProvider);
  }

  /**
   * Can be called with resolved values to build a mapper without providers; the module must be
   * non-null.
   */
  public static EventDbToVoMapper provideEventDbToVoMapper(InteractorsModule instance,
      Context context, UserStateProvider userState, ChatsDao chatsDao, ThreadsDao threadsDao,
      MessagesDao messagesDao, AttachmentsDao attachmentsDao,
      ProfilesInteractor profilesInteractor, EnvelopeParser envelopeParser,
      ChatMembersDao chatMembersDao, ReplyInteractor replyInteractor,
      MentionsInteractor mentionsInteractor, EventBodyInteractor eventBodyInteractor,
      ProfilePreloader profilePreloader, StatusMapper statusMapper,
      CallEndVoInteractor callEndVoInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. Because
    // all fifteen parameter types differ, an argument in the wrong slot is a compile error, not a
    // silent miswiring.
    return Preconditions.checkNotNullFromProvides(instance.provideEventDbToVoMapper(context, userState, chatsDao, threadsDao, messagesDao, attachmentsDao, profilesInteractor, envelopeParser, chatMembersDao, replyInteractor, mentionsInteractor, eventBodyInteractor, profilePreloader, statusMapper, callEndVoInteractor));
  }
}
