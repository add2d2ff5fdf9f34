/*
 * Supplies the content picker activity's view model by delegating to
 * ContentPickerActivityModule.attachmentPickerActivityViewModel(). get() does no caching itself.
 * DaggerContentPickerActivityComponent wraps this factory in DoubleCheck, so the module method
 * runs once per component.
 */
package ru.fenmevio.express.content_picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.content_picker.presentation.activity.ContentPickerActivityViewModel;

@ScopeMetadata("ru.fenmevio.express.core_base.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ContentPickerActivityModule_AttachmentPickerActivityViewModelFactory implements Factory<ContentPickerActivityViewModel> {
  public final ContentPickerActivityModule module;

  public ContentPickerActivityModule_AttachmentPickerActivityViewModelFactory(
      ContentPickerActivityModule module) {
    this.module = module;
  }

  @Override
  public ContentPickerActivityViewModel get() {
    return attachmentPickerActivityViewModel(module);
  }

  public static ContentPickerActivityModule_AttachmentPickerActivityViewModelFactory create(
      ContentPickerActivityModule module) {
    return new ContentPickerActivityModule_AttachmentPickerActivityViewModelFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a missing
   * view model fails here at injection rather than later inside the activity.
   */
  public static ContentPickerActivityViewModel attachmentPickerActivityViewModel(
      ContentPickerActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.attachmentPickerActivityViewModel());
  }
}
