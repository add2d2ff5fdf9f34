/*
 * Supplies a Router by calling the module's router() method and rejecting a null result. The
 * ScopeMetadata annotation records FragmentScope for this binding. The factory itself keeps no
 * instance, so any reuse has to come from whoever wraps it.
 */
package ru.fenmevio.express.feature_user_profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_navigation.cicerone.Router;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class UserProfilesFragmentModule_RouterFactory implements Factory<Router> {
  public final UserProfilesFragmentModule module;

  public UserProfilesFragmentModule_RouterFactory(UserProfilesFragmentModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    // Builds anew on every call by delegating to the static router method.
    return router(module);
  }

  public static UserProfilesFragmentModule_RouterFactory create(UserProfilesFragmentModule module) {
    return new UserProfilesFragmentModule_RouterFactory(module);
  }

  public static Router router(UserProfilesFragmentModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module's router() returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.router());
  }
}
