/*
 * Supplies the Router from the module's router() method, using no inputs besides the module, and
 * checks the result for null. The component wraps this factory in DoubleCheck, so globalRouter()
 * always returns a single instance.
 */
package ru.fenmevio.express.feature_auth_cts_login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_navigation.cicerone.Router;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CtsAuthFragmentModule_RouterFactory implements Factory<Router> {
  public final CtsAuthFragmentModule module;

  public CtsAuthFragmentModule_RouterFactory(CtsAuthFragmentModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return router(module);
  }

  public static CtsAuthFragmentModule_RouterFactory create(CtsAuthFragmentModule module) {
    return new CtsAuthFragmentModule_RouterFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static Router router(CtsAuthFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.router());
  }
}
