/*
 * Builds the shared-media page view model for the files screen. It takes one value from each of
 * fourteen injected providers and hands them, with a FilesModule instance, to that module's
 * provide method. The static create method only stores the module and the providers, so no
 * provider is read until get runs. Each get reads every provider again and calls the module again,
 * so this class keeps no instance between calls. A null result from the module stops with an
 * exception and never reaches the caller.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.files;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.repository.attachment_loader.AttachmentLoader;
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaInteractor;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageViewModel;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class FilesModule_ProvideShareMediaFragmentPresenter$app_fenmevioMasterReleaseFactory implements Factory<SharedMediaPageViewModel> {
  /**
   * Module whose provide method does the actual construction; the same module object is reused by
   * every get for the life of this factory.
   */
  public final FilesModule module;

  /**
   * Each Provider field is read only inside get, once per call, so a provider that returns a fresh
   * object gives every new view model its own fresh dependency.
   */
  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<ChatStarter> chatStarterProvider;

  public final Provider<AttachmentLoader> attachmentLoaderProvider;

  public final Provider<AttachmentLoadStarter> attachmentLoadStarterProvider;

  public final Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider;

  public final Provider<SharedMediaInteractor> sharedMediaInteractorProvider;

  public final Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider;

  public final Provider<FileHelper> fileHelperProvider;

  public final Provider<AttachmentFileSaver> attachmentFileSaverProvider;

  public final Provider<SettingsInteractor> settingsInteractorProvider;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  public final Provider<AppScreens> appScreensProvider;

  /**
   * Stores the references without null checks. A null module or provider shows up later, as a
   * NullPointerException when get dereferences it.
   */
  public FilesModule_ProvideShareMediaFragmentPresenter$app_fenmevioMasterReleaseFactory(
      FilesModule module, Provider<ChatsDao> chatsDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider, Provider<ChatStarter> chatStarterProvider,
      Provider<AttachmentLoader> attachmentLoaderProvider,
      Provider<AttachmentLoadStarter> attachmentLoadStarterProvider,
      Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider,
      Provider<SharedMediaInteractor> sharedMediaInteractorProvider,
      Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider,
      Provider<AppScreens> appScreensProvider) {
    this.module = module;
    this.chatsDaoProvider = chatsDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.chatStarterProvider = chatStarterProvider;
    this.attachmentLoaderProvider = attachmentLoaderProvider;
    this.attachmentLoadStarterProvider = attachmentLoadStarterProvider;
    this.attachmentLoaderInteractorProvider = attachmentLoaderInteractorProvider;
    this.sharedMediaInteractorProvider = sharedMediaInteractorProvider;
    this.attachmentLoadEventBusProvider = attachmentLoadEventBusProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.attachmentFileSaverProvider = attachmentFileSaverProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.connectionInteractorProvider = connectionInteractorProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
    this.appScreensProvider = appScreensProvider;
  }

  /**
   * Java evaluates the provider arguments left to right in the declared order, so the chats DAO is
   * obtained first and the app screens last. If any provider throws, the providers after it are
   * not read and the module method is never called.
   */
  @Override
  public SharedMediaPageViewModel get() {
    return provideShareMediaFragmentPresenter$app_fenmevioMasterRelease(module, chatsDaoProvider.get(), attachmentsDaoProvider.get(), chatStarterProvider.get(), attachmentLoaderProvider.get(), attachmentLoadStarterProvider.get(), attachmentLoaderInteractorProvider.get(), sharedMediaInteractorProvider.get(), attachmentLoadEventBusProvider.get(), fileHelperProvider.get(), attachmentFileSaverProvider.get(), settingsInteractorProvider.get(), connectionInteractorProvider.get(), globalCiceroneHolderProvider.get(), appScreensProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so a component can wire this factory in one
   * expression. The links component does this with its own factory, inside DoubleCheck.
   */
  public static FilesModule_ProvideShareMediaFragmentPresenter$app_fenmevioMasterReleaseFactory create(
      FilesModule module, Provider<ChatsDao> chatsDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider, Provider<ChatStarter> chatStarterProvider,
      Provider<AttachmentLoader> attachmentLoaderProvider,
      Provider<AttachmentLoadStarter> attachmentLoadStarterProvider,
      Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider,
      Provider<SharedMediaInteractor> sharedMediaInteractorProvider,
      Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider,
      Provider<AppScreens> appScreensProvider) {
    return new FilesModule_ProvideShareMediaFragmentPresenter$app_fenmevioMasterReleaseFactory(module, chatsDaoProvider, attachmentsDaoProvider, chatStarterProvider, attachmentLoaderProvider, attachmentLoadStarterProvider, attachmentLoaderInteractorProvider, sharedMediaInteractorProvider, attachmentLoadEventBusProvider, fileHelperProvider, attachmentFileSaverProvider, settingsInteractorProvider, connectionInteractorProvider, globalCiceroneHolderProvider, appScreensProvider);
  }

  /**
   * Also usable without a factory instance: a caller that already holds all fourteen dependencies
   * can build the view model directly, bypassing the providers.
   */
  public static SharedMediaPageViewModel provideShareMediaFragmentPresenter$app_fenmevioMasterRelease(
      FilesModule instance, ChatsDao chatsDao, AttachmentsDao attachmentsDao,
      ChatStarter chatStarter, AttachmentLoader attachmentLoader,
      AttachmentLoadStarter attachmentLoadStarter,
      AttachmentLoaderInteractor attachmentLoaderInteractor,
      SharedMediaInteractor sharedMediaInteractor, AttachmentLoadEventBus attachmentLoadEventBus,
      FileHelper fileHelper, AttachmentFileSaver attachmentFileSaver,
      SettingsInteractor settingsInteractor, ConnectionInteractor connectionInteractor,
      GlobalCiceroneHolder globalCiceroneHolder, AppScreens appScreens) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get can rely on a non-null view model. Every parameter has a distinct type, so
    // passing the arguments in the wrong positions fails to compile rather than handing over the
    // wrong object.
    return Preconditions.checkNotNullFromProvides(instance.provideShareMediaFragmentPresenter$app_fenmevioMasterRelease(chatsDao, attachmentsDao, chatStarter, attachmentLoader, attachmentLoadStarter, attachmentLoaderInteractor, sharedMediaInteractor, attachmentLoadEventBus, fileHelper, attachmentFileSaver, settingsInteractor, connectionInteractor, globalCiceroneHolder, appScreens));
  }
}
