/*
 * Builds a SharedMediaPageViewModel for the shared-media page from one MediaModule and eleven
 * providers. On each get(), it resolves every provider and passes the results to the module's
 * provide method. The static provide method is the one place that calls the module and rejects a
 * null result, so get() and any caller that already holds the dependencies reach the module the
 * same way. The factory keeps no instance of its own, so how long a view model lives depends on
 * how the factory is wrapped by whoever uses it.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.media;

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
import ru.fenmevio.express.data.repository.attachment_loader.AttachmentLoader;
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaInteractor;
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageViewModel;

/**
 * The scope is only recorded as metadata here. Nothing in this class stores the built view model,
 * so scoping must come from the component that uses the factory.
 */
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MediaModule_ProvideShareMediaFragmentPresenter$app_fenmevioMasterReleaseFactory implements Factory<SharedMediaPageViewModel> {
  /**
   * The module instance whose provide method constructs the view model. It is held, not copied, so
   * any state in the module is shared by every get() call.
   */
  public final MediaModule module;

  /**
   * Each provider below is queried afresh on every get(). Whether it returns a new object or a
   * shared one is decided by that provider, not here.
   */
  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<ChatStarter> chatStarterProvider;

  public final Provider<AttachmentLoader> attachmentLoaderProvider;

  public final Provider<AttachmentLoadStarter> attachmentLoadStarterProvider;

  public final Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider;

  public final Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider;

  public final Provider<SharedMediaInteractor> sharedMediaInteractorProvider;

  public final Provider<FileHelper> fileHelperProvider;

  public final Provider<AttachmentFileSaver> attachmentFileSaverProvider;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  /**
   * Stores the arguments as given without any null check, so a null module or provider only shows
   * up later as an exception when get() runs.
   */
  public MediaModule_ProvideShareMediaFragmentPresenter$app_fenmevioMasterReleaseFactory(
      MediaModule module, Provider<ChatsDao> chatsDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<ChatStarter> chatStarterProvider,
      Provider<AttachmentLoader> attachmentLoaderProvider,
      Provider<AttachmentLoadStarter> attachmentLoadStarterProvider,
      Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider,
      Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider,
      Provider<SharedMediaInteractor> sharedMediaInteractorProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider) {
    this.module = module;
    this.chatsDaoProvider = chatsDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.chatStarterProvider = chatStarterProvider;
    this.attachmentLoaderProvider = attachmentLoaderProvider;
    this.attachmentLoadStarterProvider = attachmentLoadStarterProvider;
    this.attachmentLoaderInteractorProvider = attachmentLoaderInteractorProvider;
    this.attachmentLoadEventBusProvider = attachmentLoadEventBusProvider;
    this.sharedMediaInteractorProvider = sharedMediaInteractorProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.attachmentFileSaverProvider = attachmentFileSaverProvider;
    this.connectionInteractorProvider = connectionInteractorProvider;
  }

  @Override
  public SharedMediaPageViewModel get() {
    // Arguments are evaluated left to right, so dependencies are obtained in parameter order, the
    // chats DAO first and the connection interactor last. If any provider throws, the later ones
    // are not queried and the module is never called.
    return provideShareMediaFragmentPresenter$app_fenmevioMasterRelease(module, chatsDaoProvider.get(), attachmentsDaoProvider.get(), chatStarterProvider.get(), attachmentLoaderProvider.get(), attachmentLoadStarterProvider.get(), attachmentLoaderInteractorProvider.get(), attachmentLoadEventBusProvider.get(), sharedMediaInteractorProvider.get(), fileHelperProvider.get(), attachmentFileSaverProvider.get(), connectionInteractorProvider.get());
  }

  /**
   * Static entry point for wiring the factory into a graph; it is the same as calling the
   * constructor and adds no checks.
   */
  public static MediaModule_ProvideShareMediaFragmentPresenter$app_fenmevioMasterReleaseFactory create(
      MediaModule module, Provider<ChatsDao> chatsDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<ChatStarter> chatStarterProvider,
      Provider<AttachmentLoader> attachmentLoaderProvider,
      Provider<AttachmentLoadStarter> attachmentLoadStarterProvider,
      Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider,
      Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider,
      Provider<SharedMediaInteractor> sharedMediaInteractorProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider) {
    return new MediaModule_ProvideShareMediaFragmentPresenter$app_fenmevioMasterReleaseFactory(module, chatsDaoProvider, attachmentsDaoProvider, chatStarterProvider, attachmentLoaderProvider, attachmentLoadStarterProvider, attachmentLoaderInteractorProvider, attachmentLoadEventBusProvider, sharedMediaInteractorProvider, fileHelperProvider, attachmentFileSaverProvider, connectionInteractorProvider);
  }

  /**
   * Lets a caller build the view model from dependencies it already has, bypassing the providers
   * entirely. get() is this method fed with fresh provider values.
   */
  public static SharedMediaPageViewModel provideShareMediaFragmentPresenter$app_fenmevioMasterRelease(
      MediaModule instance, ChatsDao chatsDao, AttachmentsDao attachmentsDao,
      ChatStarter chatStarter, AttachmentLoader attachmentLoader,
      AttachmentLoadStarter attachmentLoadStarter, AttachmentLoaderInteractor attachmentLoaderInteractor,
      AttachmentLoadEventBus attachmentLoadEventBus, SharedMediaInteractor sharedMediaInteractor,
      FileHelper fileHelper, AttachmentFileSaver attachmentFileSaver,
      ConnectionInteractor connectionInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module's method returns null,
    // so callers of this factory never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideShareMediaFragmentPresenter$app_fenmevioMasterRelease(chatsDao, attachmentsDao, chatStarter, attachmentLoader, attachmentLoadStarter, attachmentLoaderInteractor, attachmentLoadEventBus, sharedMediaInteractor, fileHelper, attachmentFileSaver, connectionInteractor));
  }
}
