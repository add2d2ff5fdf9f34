/*
 * Provides a PutChatEventInteractor from three DAOs (messages, FCM messages, attachments), a
 * MessageEventBus, a ProfilePreloader, an UpdateLastEventInteractor and a ChatSettingsInteractor.
 * On each get() the seven Providers are resolved in that order and forwarded, with the stored
 * InteractorsModule, to providePutChatEventInteractor, and a null result is rejected. Its
 * ProfilePreloader input is the type built by InteractorsModule_ProvideProfilePreloaderFactory,
 * which needs a ProfilesInteractor. If the component connects these factories, getting this
 * interactor also pulls in the ProfilesInteractor and ProfilesMapper chain.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.FcmMessagesDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain.event_bus.MessageEventBus;
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor;
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor;
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor;
import ru.fenmevio.express.domain.mappers.ProfilePreloader;

/**
 * The Singleton scope is recorded only as metadata, and the factory stores no produced instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvidePutChatEventInteractorFactory implements Factory<PutChatEventInteractor> {
  public final InteractorsModule module;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<FcmMessagesDao> fcmMessagesDaoProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<MessageEventBus> messageEventBusProvider;

  /**
   * Resolved on every get(). The module's provideProfilePreloader method takes a
   * ProfilesInteractor, as the ProfilePreloader factory shows, so building this value can cost
   * more than a DAO lookup.
   */
  public final Provider<ProfilePreloader> profilePreloaderProvider;

  public final Provider<UpdateLastEventInteractor> updateLastEventInteractorProvider;

  public final Provider<ChatSettingsInteractor> chatSettingsInteractorProvider;

  /**
   * Stores the module and seven Providers unresolved, so no dependency is created until get().
   */
  public InteractorsModule_ProvidePutChatEventInteractorFactory(InteractorsModule module,
      Provider<MessagesDao> messagesDaoProvider, Provider<FcmMessagesDao> fcmMessagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<MessageEventBus> messageEventBusProvider,
      Provider<ProfilePreloader> profilePreloaderProvider,
      Provider<UpdateLastEventInteractor> updateLastEventInteractorProvider,
      Provider<ChatSettingsInteractor> chatSettingsInteractorProvider) {
    this.module = module;
    this.messagesDaoProvider = messagesDaoProvider;
    this.fcmMessagesDaoProvider = fcmMessagesDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.messageEventBusProvider = messageEventBusProvider;
    this.profilePreloaderProvider = profilePreloaderProvider;
    this.updateLastEventInteractorProvider = updateLastEventInteractorProvider;
    this.chatSettingsInteractorProvider = chatSettingsInteractorProvider;
  }

  @Override
  public PutChatEventInteractor get() {
    // messagesDaoProvider is asked first and chatSettingsInteractorProvider seventh. An exception
    // from profilePreloaderProvider, the fifth, skips the last two lookups and the module call.
    return providePutChatEventInteractor(module, messagesDaoProvider.get(), fcmMessagesDaoProvider.get(), attachmentsDaoProvider.get(), messageEventBusProvider.get(), profilePreloaderProvider.get(), updateLastEventInteractorProvider.get(), chatSettingsInteractorProvider.get());
  }

  /**
   * Same as invoking the constructor, and the arguments are not checked.
   */
  public static InteractorsModule_ProvidePutChatEventInteractorFactory create(
      InteractorsModule module, Provider<MessagesDao> messagesDaoProvider,
      Provider<FcmMessagesDao> fcmMessagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<MessageEventBus> messageEventBusProvider,
      Provider<ProfilePreloader> profilePreloaderProvider,
      Provider<UpdateLastEventInteractor> updateLastEventInteractorProvider,
      Provider<ChatSettingsInteractor> chatSettingsInteractorProvider) {
    return new InteractorsModule_ProvidePutChatEventInteractorFactory(module, messagesDaoProvider, fcmMessagesDaoProvider, attachmentsDaoProvider, messageEventBusProvider, profilePreloaderProvider, updateLastEventInteractorProvider, chatSettingsInteractorProvider);
  }

  /**
   * Static route for dependencies that are already built. checkNotNullFromProvides throws
   * NullPointerException when the module method returns null.
   */
  public static PutChatEventInteractor providePutChatEventInteractor(InteractorsModule instance,
      MessagesDao messagesDao, FcmMessagesDao fcmMessagesDao, AttachmentsDao attachmentsDao,
      MessageEventBus messageEventBus, ProfilePreloader profilePreloader,
      UpdateLastEventInteractor updateLastEventInteractor,
      ChatSettingsInteractor chatSettingsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providePutChatEventInteractor(messagesDao, fcmMessagesDao, attachmentsDao, messageEventBus, profilePreloader, updateLastEventInteractor, chatSettingsInteractor));
  }
}
