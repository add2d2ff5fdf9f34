/*
 * Supplies the Router binding by passing each get call to KeysFragmentModule.router, with no
 * arguments and no caching in this class.
 */
package ru.fenmevio.express.feature_auth_keys.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_navigation.cicerone.Router;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeysFragmentModule_RouterFactory implements Factory<Router> {
  public final KeysFragmentModule module;

  public KeysFragmentModule_RouterFactory(KeysFragmentModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return router(module);
  }

  public static KeysFragmentModule_RouterFactory create(KeysFragmentModule module) {
    return new KeysFragmentModule_RouterFactory(module);
  }

  public static Router router(KeysFragmentModule instance) {
    // Throws a NullPointerException when the module returns null, so callers of get can rely on a
    // non-null Router.
    return Preconditions.checkNotNullFromProvides(instance.router());
  }
}
