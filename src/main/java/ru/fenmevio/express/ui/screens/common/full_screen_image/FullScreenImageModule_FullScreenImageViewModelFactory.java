/*
 * Creates the full-screen media view model by forwarding fifteen dependencies to
 * FullScreenImageModule.fullScreenImageViewModel. An instance stores the module and one Provider
 * per dependency. get() pulls a fresh value from every provider and hands them to the static
 * helper, which calls the module and rejects a null result. The component builds this factory
 * through create(), and the static helper can also be called directly with ready objects. The
 * factory caches nothing, so each get() asks the module again; a single instance comes only from
 * whatever wraps it.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.EventInfoRequestHelper;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.shared_media.ChatMediaInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * ScopeMetadata records ActivityScope as the scope of the module method. This factory does not
 * enforce it; the component does, by wrapping the factory in a cached provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenmevio.express.di.scopes.ActivityScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FullScreenImageModule_FullScreenImageViewModelFactory implements Factory<FullScreenMediaViewModel> {
  // The module whose method does the actual construction; it is not called until get().
  private final FullScreenImageModule module;

  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<UserStateProvider> userStateProvider2Provider;

  private final Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider;

  private final Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider;

  private final Provider<AttachmentFileSaver> attachmentFileSaverProvider;

  private final Provider<ChatStarter> chatStarterProvider;

  private final Provider<ChatsDao> chatsDaoProvider;

  private final Provider<ConnectionInteractor> connectionInteractorProvider;

  private final Provider<GetEventsInteractor> getEventsInteractorProvider;

  private final Provider<MessagesDao> messagesDaoProvider;

  private final Provider<AttachmentsDao> attachmentsDaoProvider;

  private final Provider<ChatMediaInteractor> chatMediaInteractorProvider;

  private final Provider<ProfilesInteractor> profilesInteractorProvider;

  private final Provider<SendMessageInteractor> sendMessageInteractorProvider;

  // Its value goes to the module method's last parameter, eventInteractor, of type
  // EventInfoRequestHelper.
  private final Provider<EventInfoRequestHelper> eventInteractorProvider;

  // Only stores references; no provider is called here, so construction cannot fail because a
  // dependency is missing.
  public FullScreenImageModule_FullScreenImageViewModelFactory(FullScreenImageModule module,
      Provider<FileHelper> fileHelperProvider, Provider<UserStateProvider> userStateProvider2Provider,
      Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider,
      Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<ChatStarter> chatStarterProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<GetEventsInteractor> getEventsInteractorProvider,
      Provider<MessagesDao> messagesDaoProvider, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<ChatMediaInteractor> chatMediaInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<EventInfoRequestHelper> eventInteractorProvider) {
    this.module = module;
    this.fileHelperProvider = fileHelperProvider;
    this.userStateProvider2Provider = userStateProvider2Provider;
    this.attachmentLoaderInteractorProvider = attachmentLoaderInteractorProvider;
    this.attachmentLoadEventBusProvider = attachmentLoadEventBusProvider;
    this.attachmentFileSaverProvider = attachmentFileSaverProvider;
    this.chatStarterProvider = chatStarterProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.connectionInteractorProvider = connectionInteractorProvider;
    this.getEventsInteractorProvider = getEventsInteractorProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.chatMediaInteractorProvider = chatMediaInteractorProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.sendMessageInteractorProvider = sendMessageInteractorProvider;
    this.eventInteractorProvider = eventInteractorProvider;
  }

  // Calls every provider once per get(), left to right in parameter order. A provider that throws
  // stops the rest from being reached, and no view model is built. The values go straight to the
  // static helper without being kept.
  @Override
  public FullScreenMediaViewModel get() {
    return fullScreenImageViewModel(module, fileHelperProvider.get(), userStateProvider2Provider.get(), attachmentLoaderInteractorProvider.get(), attachmentLoadEventBusProvider.get(), attachmentFileSaverProvider.get(), chatStarterProvider.get(), chatsDaoProvider.get(), connectionInteractorProvider.get(), getEventsInteractorProvider.get(), messagesDaoProvider.get(), attachmentsDaoProvider.get(), chatMediaInteractorProvider.get(), profilesInteractorProvider.get(), sendMessageInteractorProvider.get(), eventInteractorProvider.get());
  }

  // Takes the same arguments in the same order as the constructor; the component uses this instead
  // of new.
  public static FullScreenImageModule_FullScreenImageViewModelFactory create(
      FullScreenImageModule module, Provider<FileHelper> fileHelperProvider,
      Provider<UserStateProvider> userStateProvider2Provider,
      Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider,
      Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<ChatStarter> chatStarterProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<GetEventsInteractor> getEventsInteractorProvider,
      Provider<MessagesDao> messagesDaoProvider, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<ChatMediaInteractor> chatMediaInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<EventInfoRequestHelper> eventInteractorProvider) {
    return new FullScreenImageModule_FullScreenImageViewModelFactory(module, fileHelperProvider, userStateProvider2Provider, attachmentLoaderInteractorProvider, attachmentLoadEventBusProvider, attachmentFileSaverProvider, chatStarterProvider, chatsDaoProvider, connectionInteractorProvider, getEventsInteractorProvider, messagesDaoProvider, attachmentsDaoProvider, chatMediaInteractorProvider, profilesInteractorProvider, sendMessageInteractorProvider, eventInteractorProvider);
  }

  // Works without providers: it takes already-built objects and returns what the module makes from
  // them.
  public static FullScreenMediaViewModel fullScreenImageViewModel(FullScreenImageModule instance,
      FileHelper fileHelper, UserStateProvider userStateProvider,
      AttachmentLoaderInteractor attachmentLoaderInteractor,
      AttachmentLoadEventBus loadEventBus, AttachmentFileSaver fileSaver, ChatStarter chatStarter,
      ChatsDao chatsDao, ConnectionInteractor connectionInteractor,
      GetEventsInteractor getEventsInteractor, MessagesDao messagesDao,
      AttachmentsDao attachmentsDao, ChatMediaInteractor mediaInteractor,
      ProfilesInteractor profilesInteractor, SendMessageInteractor sendMessageInteractor,
      EventInfoRequestHelper eventInteractor) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here, so
    // callers of get() never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.fullScreenImageViewModel(fileHelper, userStateProvider, attachmentLoaderInteractor, loadEventBus, fileSaver, chatStarter, chatsDao, connectionInteractor, getEventsInteractor, messagesDao, attachmentsDao, mediaInteractor, profilesInteractor, sendMessageInteractor, eventInteractor));
  }
}
