/*
 * Supplies a FilesComponentViewModel by calling the module's filesComponentViewModel method with
 * thirteen dependencies. The factory keeps the module plus one Provider per argument. get()
 * resolves all of them and passes the values to the static helper, which calls the module and
 * rejects a null result. It does not cache: each get() pulls fresh values and asks the module
 * again, and sharing one view model is left to the caller, which wraps this factory in
 * DoubleCheck.
 */
package ru.fenmevio.express.ui.screens.files_component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentDeleteInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentHandleInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor;
import ru.fenmevio.express.domain.mappers.AttachmentMapper;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateMapper;

/**
 * The scope annotation only records the module method's scope and nothing in this class enforces
 * it, so a caller must memoize the factory to get one instance per scope.
 */
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FilesComponentModule_FilesComponentViewModelFactory implements Factory<FilesComponentViewModel> {
  // Held by reference, so every get() calls the method on this same module object.
  public final FilesComponentModule module;

  // Each of these providers is asked once per get(), in the order of the module method's
  // parameters.
  public final Provider<FileHelper> fileHelperProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<SettingsInteractor> settingsInteractorProvider;

  public final Provider<AttachmentHandleInteractor> attachmentHandleInteractorProvider;

  public final Provider<AttachmentSaveInteractor> attachmentSaveInteractorProvider;

  public final Provider<AttachmentLoadStarter> attachmentLoadStarterProvider;

  public final Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider;

  public final Provider<UuidUtil> uuidUtilProvider;

  public final Provider<AttachmentMapper> attachmentMapperProvider;

  public final Provider<AttachmentDeleteInteractor> attachmentDeleteInteractorProvider;

  public final Provider<MessageStateMapper> messageStateMapperProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  public final Provider<AppScreens> appScreensProvider;

  // Stores references only and calls no provider until get(), so providers can be wired before
  // their values exist.
  public FilesComponentModule_FilesComponentViewModelFactory(FilesComponentModule module,
      Provider<FileHelper> fileHelperProvider, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<AttachmentHandleInteractor> attachmentHandleInteractorProvider,
      Provider<AttachmentSaveInteractor> attachmentSaveInteractorProvider,
      Provider<AttachmentLoadStarter> attachmentLoadStarterProvider,
      Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider,
      Provider<UuidUtil> uuidUtilProvider, Provider<AttachmentMapper> attachmentMapperProvider,
      Provider<AttachmentDeleteInteractor> attachmentDeleteInteractorProvider,
      Provider<MessageStateMapper> messageStateMapperProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider,
      Provider<AppScreens> appScreensProvider) {
    this.module = module;
    this.fileHelperProvider = fileHelperProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.attachmentHandleInteractorProvider = attachmentHandleInteractorProvider;
    this.attachmentSaveInteractorProvider = attachmentSaveInteractorProvider;
    this.attachmentLoadStarterProvider = attachmentLoadStarterProvider;
    this.attachmentLoadEventBusProvider = attachmentLoadEventBusProvider;
    this.uuidUtilProvider = uuidUtilProvider;
    this.attachmentMapperProvider = attachmentMapperProvider;
    this.attachmentDeleteInteractorProvider = attachmentDeleteInteractorProvider;
    this.messageStateMapperProvider = messageStateMapperProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
    this.appScreensProvider = appScreensProvider;
  }

  // Resolves the providers left to right, from fileHelper to appScreens; if one throws, the ones
  // after it are not called and no view model is built.
  @Override
  public FilesComponentViewModel get() {
    return filesComponentViewModel(module, fileHelperProvider.get(), attachmentsDaoProvider.get(), settingsInteractorProvider.get(), attachmentHandleInteractorProvider.get(), attachmentSaveInteractorProvider.get(), attachmentLoadStarterProvider.get(), attachmentLoadEventBusProvider.get(), uuidUtilProvider.get(), attachmentMapperProvider.get(), attachmentDeleteInteractorProvider.get(), messageStateMapperProvider.get(), globalCiceroneHolderProvider.get(), appScreensProvider.get());
  }

  // Equivalent to calling the constructor. DaggerFilesComponentComponent uses this form and passes
  // its own provider fields in the same positional order.
  public static FilesComponentModule_FilesComponentViewModelFactory create(
      FilesComponentModule module, Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<AttachmentHandleInteractor> attachmentHandleInteractorProvider,
      Provider<AttachmentSaveInteractor> attachmentSaveInteractorProvider,
      Provider<AttachmentLoadStarter> attachmentLoadStarterProvider,
      Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider,
      Provider<UuidUtil> uuidUtilProvider, Provider<AttachmentMapper> attachmentMapperProvider,
      Provider<AttachmentDeleteInteractor> attachmentDeleteInteractorProvider,
      Provider<MessageStateMapper> messageStateMapperProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider,
      Provider<AppScreens> appScreensProvider) {
    return new FilesComponentModule_FilesComponentViewModelFactory(module, fileHelperProvider, attachmentsDaoProvider, settingsInteractorProvider, attachmentHandleInteractorProvider, attachmentSaveInteractorProvider, attachmentLoadStarterProvider, attachmentLoadEventBusProvider, uuidUtilProvider, attachmentMapperProvider, attachmentDeleteInteractorProvider, messageStateMapperProvider, globalCiceroneHolderProvider, appScreensProvider);
  }

  // Can be called without a factory: pass a module and plain values to build a view model
  // directly, with the same null check applied.
  public static FilesComponentViewModel filesComponentViewModel(FilesComponentModule instance,
      FileHelper fileHelper, AttachmentsDao attachmentsDao, SettingsInteractor settingsInteractor,
      AttachmentHandleInteractor attachmentHandleInteractor,
      AttachmentSaveInteractor attachmentSaveInteractor,
      AttachmentLoadStarter attachmentLoadStarter,
      AttachmentLoadEventBus attachmentLoadEventBus, UuidUtil uuidUtil,
      AttachmentMapper attachmentMapper, AttachmentDeleteInteractor attachmentDeleteInteractor,
      MessageStateMapper messageStateMapper, GlobalCiceroneHolder globalCiceroneHolder,
      AppScreens appScreens) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // a null view model never reaches the fragment.
    return Preconditions.checkNotNullFromProvides(instance.filesComponentViewModel(fileHelper, attachmentsDao, settingsInteractor, attachmentHandleInteractor, attachmentSaveInteractor, attachmentLoadStarter, attachmentLoadEventBus, uuidUtil, attachmentMapper, attachmentDeleteInteractor, messageStateMapper, globalCiceroneHolder, appScreens));
  }
}
