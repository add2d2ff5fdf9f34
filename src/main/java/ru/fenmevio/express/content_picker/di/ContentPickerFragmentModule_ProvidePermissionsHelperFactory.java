/*
 * Supplies a PermissionsHelper by calling ContentPickerFragmentModule.providePermissionsHelper()
 * on each get(). The fragment component memoizes this factory with DoubleCheck, so one helper is
 * shared per component.
 */
package ru.fenmevio.express.content_picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ContentPickerFragmentModule_ProvidePermissionsHelperFactory implements Factory<PermissionsHelper> {
  public final ContentPickerFragmentModule module;

  public ContentPickerFragmentModule_ProvidePermissionsHelperFactory(
      ContentPickerFragmentModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    return providePermissionsHelper(module);
  }

  public static ContentPickerFragmentModule_ProvidePermissionsHelperFactory create(
      ContentPickerFragmentModule module) {
    return new ContentPickerFragmentModule_ProvidePermissionsHelperFactory(module);
  }

  public static PermissionsHelper providePermissionsHelper(ContentPickerFragmentModule instance) {
    // A null return from the module throws NullPointerException at once instead of reaching the
    // fragment as a null helper.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsHelper());
  }
}
