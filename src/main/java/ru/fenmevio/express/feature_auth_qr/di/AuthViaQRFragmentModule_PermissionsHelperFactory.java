/*
 * Supplies the PermissionsHelper for the QR-auth fragment scope by calling the module's
 * permissionsHelper method and refusing a null result.
 */
package ru.fenmevio.express.feature_auth_qr.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@ScopeMetadata(
    value = "ru.fenmevio.express.core_base.di.FragmentScope"
)
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthViaQRFragmentModule_PermissionsHelperFactory implements Factory<PermissionsHelper> {
  public final AuthViaQRFragmentModule module;

  public AuthViaQRFragmentModule_PermissionsHelperFactory(AuthViaQRFragmentModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    return permissionsHelper(module);
  }

  public static AuthViaQRFragmentModule_PermissionsHelperFactory create(
      AuthViaQRFragmentModule module) {
    return new AuthViaQRFragmentModule_PermissionsHelperFactory(module);
  }

  // The static form lets callers that already hold the module skip creating a factory. A null from
  // module.permissionsHelper() throws a NullPointerException here, so it never reaches the
  // fragment.
  public static PermissionsHelper permissionsHelper(AuthViaQRFragmentModule module) {
    return Preconditions.checkNotNullFromProvides(module.permissionsHelper());
  }
}
