/*
 * Supplies the links page's SharedMediaPageViewModel by calling LinksModule's provide method with
 * one value from each of eleven providers. The constructor and create only store the module and
 * the providers, so nothing is fetched until get() runs. Each get() then fetches every dependency
 * again and calls the module again. The argument order in get() must match the parameter order of
 * the module method, and create takes the same order as the constructor.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.links;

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
 * Turns LinksModule and eleven providers into the links page's SharedMediaPageViewModel; keeps no
 * instance, so the component wraps it in DoubleCheck.
 */
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class LinksModule_ProvideShareMediaFragmentPresenter$app_fenmevioMasterReleaseFactory implements Factory<SharedMediaPageViewModel> {
  /**
   * Each get() delegates to this one module instance, so whatever the module holds is shared by
   * all view models built here.
   */
  public final LinksModule module;
  /**
   * Each provider is read only inside get(), so its dependency is created or looked up when the
   * view model is built, not when the factory is.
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
  /**
   * connectionInteractorProvider feeds the last argument of the module call. Adding a dependency
   * means a new field, a new constructor parameter and a new create parameter, plus a matching
   * slot in get().
   */
  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  /**
   * Fields are assigned without null checks; a null provider shows up only when get() calls it.
   */
  public LinksModule_ProvideShareMediaFragmentPresenter$app_fenmevioMasterReleaseFactory(
      LinksModule module, Provider<ChatsDao> chatsDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider, Provider<ChatStarter> chatStarterProvider,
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
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null view model. Nothing is cached here, so two calls give two
    // module calls and two view models.
    return Preconditions.checkNotNullFromProvides(module.provideShareMediaFragmentPresenter$app_fenmevioMasterRelease(chatsDaoProvider.get(), attachmentsDaoProvider.get(), chatStarterProvider.get(), attachmentLoaderProvider.get(), attachmentLoadStarterProvider.get(), attachmentLoaderInteractorProvider.get(), attachmentLoadEventBusProvider.get(), sharedMediaInteractorProvider.get(), fileHelperProvider.get(), attachmentFileSaverProvider.get(), connectionInteractorProvider.get()));
  }

  /**
   * Static shortcut for the constructor, taking the same twelve arguments in the same order; it
   * adds no checks of its own.
   */
  public static LinksModule_ProvideShareMediaFragmentPresenter$app_fenmevioMasterReleaseFactory create(
      LinksModule module, Provider<ChatsDao> chatsDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider, Provider<ChatStarter> chatStarterProvider,
      Provider<AttachmentLoader> attachmentLoaderProvider,
      Provider<AttachmentLoadStarter> attachmentLoadStarterProvider,
      Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider,
      Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider,
      Provider<SharedMediaInteractor> sharedMediaInteractorProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider) {
    return new LinksModule_ProvideShareMediaFragmentPresenter$app_fenmevioMasterReleaseFactory(module, chatsDaoProvider, attachmentsDaoProvider, chatStarterProvider, attachmentLoaderProvider, attachmentLoadStarterProvider, attachmentLoaderInteractorProvider, attachmentLoadEventBusProvider, sharedMediaInteractorProvider, fileHelperProvider, attachmentFileSaverProvider, connectionInteractorProvider);
  }
}
