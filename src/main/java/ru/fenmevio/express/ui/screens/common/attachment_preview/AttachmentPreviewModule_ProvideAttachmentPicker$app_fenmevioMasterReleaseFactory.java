/*
 * Implements a Dagger factory that builds an AttachmentPicker from an AttachmentPreviewModule and
 * a FileHelper. On each get(), it first resolves the FileHelper from its provider and then passes
 * it to the module's provide method. The factory stores no result, and the ActivityScope metadata
 * records the binding's scope for the component.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentPicker;

@ScopeMetadata("ru.fenmevio.express.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AttachmentPreviewModule_ProvideAttachmentPicker$app_fenmevioMasterReleaseFactory implements Factory<AttachmentPicker> {
  public final AttachmentPreviewModule module;

  public final Provider<FileHelper> fileHelperProvider;

  public AttachmentPreviewModule_ProvideAttachmentPicker$app_fenmevioMasterReleaseFactory(
      AttachmentPreviewModule module, Provider<FileHelper> fileHelperProvider) {
    this.module = module;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public AttachmentPicker get() {
    // The FileHelper is resolved on every call to get(), before the module method runs. If the
    // FileHelper provider throws, the module is never called.
    return provideAttachmentPicker$app_fenmevioMasterRelease(module, fileHelperProvider.get());
  }

  public static AttachmentPreviewModule_ProvideAttachmentPicker$app_fenmevioMasterReleaseFactory create(
      AttachmentPreviewModule module, Provider<FileHelper> fileHelperProvider) {
    return new AttachmentPreviewModule_ProvideAttachmentPicker$app_fenmevioMasterReleaseFactory(module, fileHelperProvider);
  }

  // Static so generated code can pass an already resolved FileHelper directly. A null picker from
  // the module throws NullPointerException via checkNotNullFromProvides.
  public static AttachmentPicker provideAttachmentPicker$app_fenmevioMasterRelease(
      AttachmentPreviewModule instance, FileHelper fileHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentPicker$app_fenmevioMasterRelease(fileHelper));
  }
}
