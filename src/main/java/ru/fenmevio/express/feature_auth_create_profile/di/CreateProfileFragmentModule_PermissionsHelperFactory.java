/*
 * Supplies PermissionsHelper by calling CreateProfileFragmentModule.permissionsHelper(), which
 * needs no other dependencies, and rejects a null result.
 */
package ru.fenmevio.express.feature_auth_create_profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CreateProfileFragmentModule_PermissionsHelperFactory implements Factory<PermissionsHelper> {
  public final CreateProfileFragmentModule module;

  public CreateProfileFragmentModule_PermissionsHelperFactory(CreateProfileFragmentModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    // No caching here: each get() calls the module again, so sharing one helper depends on the
    // component wrapping this factory.
    return permissionsHelper(module);
  }

  public static CreateProfileFragmentModule_PermissionsHelperFactory create(
      CreateProfileFragmentModule module) {
    return new CreateProfileFragmentModule_PermissionsHelperFactory(module);
  }

  public static PermissionsHelper permissionsHelper(CreateProfileFragmentModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.permissionsHelper());
  }
}
