/*
 * Creates the fragment's view model by calling the module's provider method with a file helper and
 * an attachment saver fetched from two providers. The factory keeps no instance itself;
 * one-per-scope caching comes from whoever wraps it, as the component does with DoubleCheck.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_change_image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FullScreenChangeImageModule_ProvideFullScreenChangeImageViewModel$app_fenmevioMasterReleaseFactory implements Factory<FullScreenChangeImageViewModel> {
  public final FullScreenChangeImageModule module;

  public final Provider<FileHelper> fileHelperProvider;

  public final Provider<AttachmentFileSaver> attachmentFileSaverProvider;

  public FullScreenChangeImageModule_ProvideFullScreenChangeImageViewModel$app_fenmevioMasterReleaseFactory(
      FullScreenChangeImageModule module, Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider) {
    this.module = module;
    this.fileHelperProvider = fileHelperProvider;
    this.attachmentFileSaverProvider = attachmentFileSaverProvider;
  }

  // Each call resolves both providers again and asks the module for a new view model.
  @Override
  public FullScreenChangeImageViewModel get() {
    return provideFullScreenChangeImageViewModel$app_fenmevioMasterRelease(module, fileHelperProvider.get(), attachmentFileSaverProvider.get());
  }

  public static FullScreenChangeImageModule_ProvideFullScreenChangeImageViewModel$app_fenmevioMasterReleaseFactory create(
      FullScreenChangeImageModule module, Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider) {
    return new FullScreenChangeImageModule_ProvideFullScreenChangeImageViewModel$app_fenmevioMasterReleaseFactory(module, fileHelperProvider, attachmentFileSaverProvider);
  }

  // Static so callers that already hold concrete values can skip the providers.
  // checkNotNullFromProvides throws NullPointerException if the module method returns null.
  public static FullScreenChangeImageViewModel provideFullScreenChangeImageViewModel$app_fenmevioMasterRelease(
      FullScreenChangeImageModule instance, FileHelper fileHelper,
      AttachmentFileSaver attachmentFileSaver) {
    return Preconditions.checkNotNullFromProvides(instance.provideFullScreenChangeImageViewModel$app_fenmevioMasterRelease(fileHelper, attachmentFileSaver));
  }
}
