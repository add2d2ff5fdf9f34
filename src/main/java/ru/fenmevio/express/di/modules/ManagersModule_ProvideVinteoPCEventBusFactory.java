/*
 * Supplies the VinteoPCEventBus binding by calling ManagersModule.provideVinteoPCEventBus. That
 * method takes no inputs, so the factory keeps only the module.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.event_bus.VinteoPCEventBus;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagersModule_ProvideVinteoPCEventBusFactory implements Factory<VinteoPCEventBus> {
  public final ManagersModule module;

  public ManagersModule_ProvideVinteoPCEventBusFactory(ManagersModule module) {
    this.module = module;
  }

  @Override
  public VinteoPCEventBus get() {
    // The module method runs on every get(). A null return is turned into NullPointerException
    // instead of being handed on.
    return Preconditions.checkNotNullFromProvides(
        module.provideVinteoPCEventBus());
  }

  public static ManagersModule_ProvideVinteoPCEventBusFactory create(ManagersModule module) {
    return new ManagersModule_ProvideVinteoPCEventBusFactory(module);
  }

  /** Proxies {@link ManagersModule#provideVinteoPCEventBus()}. */
  public static VinteoPCEventBus provideVinteoPCEventBus(ManagersModule instance) {
    // Same call and null rule, reached statically with a module argument.
    return Preconditions.checkNotNullFromProvides(
        instance.provideVinteoPCEventBus());
  }
}
