/*
 * Implements a Dagger factory that supplies an AttachmentChooserItemAdapter by calling the
 * matching provide method on an AttachmentPreviewModule instance. The factory keeps no result of
 * its own, so each get() asks the module again. The ActivityScope metadata records the binding's
 * scope for the generated component.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.fenmevio.express.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AttachmentPreviewModule_ProvideAttachmentChooserItemAdapter$app_fenmevioMasterReleaseFactory implements Factory<AttachmentChooserItemAdapter> {
  public final AttachmentPreviewModule module;

  public AttachmentPreviewModule_ProvideAttachmentChooserItemAdapter$app_fenmevioMasterReleaseFactory(
      AttachmentPreviewModule module) {
    this.module = module;
  }

  @Override
  public AttachmentChooserItemAdapter get() {
    // Delegates to the static helper, so component code and this factory share one path, including
    // its null check.
    return provideAttachmentChooserItemAdapter$app_fenmevioMasterRelease(module);
  }

  public static AttachmentPreviewModule_ProvideAttachmentChooserItemAdapter$app_fenmevioMasterReleaseFactory create(
      AttachmentPreviewModule module) {
    return new AttachmentPreviewModule_ProvideAttachmentChooserItemAdapter$app_fenmevioMasterReleaseFactory(module);
  }

  public static AttachmentChooserItemAdapter provideAttachmentChooserItemAdapter$app_fenmevioMasterRelease(
      AttachmentPreviewModule instance) {
    // A null result from the module method makes checkNotNullFromProvides throw
    // NullPointerException, so a null adapter never reaches injection.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentChooserItemAdapter$app_fenmevioMasterRelease());
  }
}
