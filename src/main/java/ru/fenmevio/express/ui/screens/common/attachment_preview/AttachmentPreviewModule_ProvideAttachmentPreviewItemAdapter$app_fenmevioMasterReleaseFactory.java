/*
 * Implements a Dagger factory that supplies an AttachmentPreviewItemAdapter by calling the
 * module's provide method, which takes no arguments. The factory stores no adapter, so every get()
 * produces whatever the module method returns at that moment.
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
public final class AttachmentPreviewModule_ProvideAttachmentPreviewItemAdapter$app_fenmevioMasterReleaseFactory implements Factory<AttachmentPreviewItemAdapter> {
  public final AttachmentPreviewModule module;

  public AttachmentPreviewModule_ProvideAttachmentPreviewItemAdapter$app_fenmevioMasterReleaseFactory(
      AttachmentPreviewModule module) {
    this.module = module;
  }

  @Override
  public AttachmentPreviewItemAdapter get() {
    // Goes through the static helper below, so the not-null check applies here as well.
    return provideAttachmentPreviewItemAdapter$app_fenmevioMasterRelease(module);
  }

  // Static creator that wraps the given module. It does not check the module for null; a null
  // module fails only when get() calls through it.
  public static AttachmentPreviewModule_ProvideAttachmentPreviewItemAdapter$app_fenmevioMasterReleaseFactory create(
      AttachmentPreviewModule module) {
    return new AttachmentPreviewModule_ProvideAttachmentPreviewItemAdapter$app_fenmevioMasterReleaseFactory(module);
  }

  public static AttachmentPreviewItemAdapter provideAttachmentPreviewItemAdapter$app_fenmevioMasterRelease(
      AttachmentPreviewModule instance) {
    // The $app_fenmevioMasterRelease suffix is how Kotlin names an internal member for Java
    // callers. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentPreviewItemAdapter$app_fenmevioMasterRelease());
  }
}
