/*
 * Produces EventDbToStateMapper by resolving thirteen providers and passing them to
 * InteractorsModule.provideEventDbToStateMapper. The providers include an EventBodyInteractor and
 * a MessageStateMapper from the chat screen package. The graph gets the factory from create and
 * calls get each time the mapper is requested; get resolves the providers in the module method's
 * parameter order and applies a non-null check to the result. The factory holds no state besides
 * the module and providers and keeps no instance, so each get runs the module method again
 * whatever the Singleton scope metadata says.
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
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesWithStickerDao;
import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor;
import ru.fenmevio.express.domain.interactors.reply.ReplyInteractor;
import ru.fenmevio.express.domain.interactors.stickers.StickerToVOMapper;
import ru.fenmevio.express.domain.mappers.CallEndVoInteractor;
import ru.fenmevio.express.domain.mappers.ChatsPreloader;
import ru.fenmevio.express.domain.mappers.EventDbToStateMapper;
import ru.fenmevio.express.domain.mappers.ProfilePreloader;
import ru.fenmevio.express.domain.mappers.ProfilesMapper;
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideEventDbToStateMapperFactory implements Factory<EventDbToStateMapper> {
  /**
   * Receiver of provideEventDbToStateMapper; a null module is accepted here and only fails, with a
   * NullPointerException, when get is first called.
   */
  public final InteractorsModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<MessagesWithStickerDao> messagesWithStickerDaoProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  /**
   * This provider has the type the EventBodyInteractor factory in this package yields. If that
   * factory is passed in, a full EventBodyInteractor build, with its ten lookups, happens inside
   * each get here.
   */
  public final Provider<EventBodyInteractor> eventBodyInteractorProvider;

  public final Provider<ProfilePreloader> profilePreloaderProvider;

  public final Provider<ChatsPreloader> chatsPreloaderProvider;

  public final Provider<ProfilesMapper> profilesMapperProvider;

  public final Provider<CallEndVoInteractor> callEndVoInteractorProvider;

  public final Provider<ReplyInteractor> replyInteractorProvider;

  public final Provider<StickerToVOMapper> stickerToVOMapperProvider;

  /**
   * Comes from the chat screen package rather than the domain mappers, and is the final parameter
   * of the module method, so it is resolved last.
   */
  public final Provider<MessageStateMapper> messageStateMapperProvider;

  /**
   * Only assigns fields: no provider is resolved and no null is rejected, so building the factory
   * never touches the database, the context or any mapper.
   */
  public InteractorsModule_ProvideEventDbToStateMapperFactory(InteractorsModule module,
      Provider<Context> contextProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<MessagesWithStickerDao> messagesWithStickerDaoProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<EventBodyInteractor> eventBodyInteractorProvider,
      Provider<ProfilePreloader> profilePreloaderProvider,
      Provider<ChatsPreloader> chatsPreloaderProvider,
      Provider<ProfilesMapper> profilesMapperProvider,
      Provider<CallEndVoInteractor> callEndVoInteractorProvider,
      Provider<ReplyInteractor> replyInteractorProvider,
      Provider<StickerToVOMapper> stickerToVOMapperProvider,
      Provider<MessageStateMapper> messageStateMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.messagesWithStickerDaoProvider = messagesWithStickerDaoProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.eventBodyInteractorProvider = eventBodyInteractorProvider;
    this.profilePreloaderProvider = profilePreloaderProvider;
    this.chatsPreloaderProvider = chatsPreloaderProvider;
    this.profilesMapperProvider = profilesMapperProvider;
    this.callEndVoInteractorProvider = callEndVoInteractorProvider;
    this.replyInteractorProvider = replyInteractorProvider;
    this.stickerToVOMapperProvider = stickerToVOMapperProvider;
    this.messageStateMapperProvider = messageStateMapperProvider;
  }

  @Override
  public EventDbToStateMapper get() {
    // Resolves thirteen providers, left to right, on every call. If the sixth,
    // eventBodyInteractorProvider, throws, the remaining seven are skipped and no mapper is
    // returned.
    return provideEventDbToStateMapper(module, contextProvider.get(), chatsDaoProvider.get(), attachmentsDaoProvider.get(), messagesWithStickerDaoProvider.get(), envelopeParserProvider.get(), eventBodyInteractorProvider.get(), profilePreloaderProvider.get(), chatsPreloaderProvider.get(), profilesMapperProvider.get(), callEndVoInteractorProvider.get(), replyInteractorProvider.get(), stickerToVOMapperProvider.get(), messageStateMapperProvider.get());
  }

  /**
   * Performs no validation and returns a new factory per call; nothing ties two factories made
   * from the same providers together.
   */
  public static InteractorsModule_ProvideEventDbToStateMapperFactory create(
      InteractorsModule module, Provider<Context> contextProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<MessagesWithStickerDao> messagesWithStickerDaoProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<EventBodyInteractor> eventBodyInteractorProvider,
      Provider<ProfilePreloader> profilePreloaderProvider,
      Provider<ChatsPreloader> chatsPreloaderProvider,
      Provider<ProfilesMapper> profilesMapperProvider,
      Provider<CallEndVoInteractor> callEndVoInteractorProvider,
      Provider<ReplyInteractor> replyInteractorProvider,
      Provider<StickerToVOMapper> stickerToVOMapperProvider,
      Provider<MessageStateMapper> messageStateMapperProvider) {
    return new InteractorsModule_ProvideEventDbToStateMapperFactory(module, contextProvider, chatsDaoProvider, attachmentsDaoProvider, messagesWithStickerDaoProvider, envelopeParserProvider, eventBodyInteractorProvider, profilePreloaderProvider, chatsPreloaderProvider, profilesMapperProvider, callEndVoInteractorProvider, replyInteractorProvider, stickerToVOMapperProvider, messageStateMapperProvider);
  }

  /**
   * Lets a caller supply resolved values directly; the module must be non-null because the method
   * is called on it.
   */
  public static EventDbToStateMapper provideEventDbToStateMapper(InteractorsModule instance,
      Context context, ChatsDao chatsDao, AttachmentsDao attachmentsDao,
      MessagesWithStickerDao messagesWithStickerDao, EnvelopeParser envelopeParser,
      EventBodyInteractor eventBodyInteractor, ProfilePreloader profilePreloader,
      ChatsPreloader chatsPreloader, ProfilesMapper profilesMapper,
      CallEndVoInteractor callEndVoInteractor, ReplyInteractor replyInteractor,
      StickerToVOMapper stickerToVOMapper, MessageStateMapper messageStateMapper) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException. The
    // thirteen parameter types are all distinct, so a misordered argument list does not compile.
    return Preconditions.checkNotNullFromProvides(instance.provideEventDbToStateMapper(context, chatsDao, attachmentsDao, messagesWithStickerDao, envelopeParser, eventBodyInteractor, profilePreloader, chatsPreloader, profilesMapper, callEndVoInteractor, replyInteractor, stickerToVOMapper, messageStateMapper));
  }
}
