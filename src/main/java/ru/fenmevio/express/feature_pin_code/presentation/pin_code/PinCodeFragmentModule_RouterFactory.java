/*
 * Supplies a Router for the pin-code fragment scope by calling the module's router method and
 * refusing a null result.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_navigation.cicerone.Router;

@ScopeMetadata(
    value = "ru.fenmevio.express.core_base.di.FragmentScope"
)
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinCodeFragmentModule_RouterFactory implements Factory<Router> {
  public final PinCodeFragmentModule module;

  public PinCodeFragmentModule_RouterFactory(PinCodeFragmentModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return router(module);
  }

  public static PinCodeFragmentModule_RouterFactory create(PinCodeFragmentModule module) {
    return new PinCodeFragmentModule_RouterFactory(module);
  }

  // Static so callers holding a module can get a Router without creating a factory. A null from
  // module.router() throws a NullPointerException.
  public static Router router(PinCodeFragmentModule module) {
    return Preconditions.checkNotNullFromProvides(module.router());
  }
}
