/*
 * Supplies a PermissionsHelper by delegating to EnterPhoneFragmentModule.permissionsHelper() on
 * every get(). It does no caching itself. The fragment scope named in the metadata takes effect
 * only because the component wraps this factory in DoubleCheck.
 */
package ru.fenmevio.express.feature_auth_enter_phone.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterPhoneFragmentModule_PermissionsHelperFactory implements Factory<PermissionsHelper> {
  public final EnterPhoneFragmentModule module;

  public EnterPhoneFragmentModule_PermissionsHelperFactory(EnterPhoneFragmentModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    return permissionsHelper(module);
  }

  public static EnterPhoneFragmentModule_PermissionsHelperFactory create(
      EnterPhoneFragmentModule module) {
    return new EnterPhoneFragmentModule_PermissionsHelperFactory(module);
  }

  // Static so the module method can be called without a factory instance. A null return from the
  // module throws NullPointerException instead of being handed out.
  public static PermissionsHelper permissionsHelper(EnterPhoneFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.permissionsHelper());
  }
}
