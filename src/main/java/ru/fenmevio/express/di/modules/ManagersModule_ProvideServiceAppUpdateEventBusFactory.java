/*
 * Supplies the AppMenuUpdateEventBus binding. The module method that builds it is
 * provideServiceAppUpdateEventBus, so the factory and proxy names follow that method rather than
 * the returned type. It needs no other dependency and holds only the module.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.event_bus.AppMenuUpdateEventBus;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagersModule_ProvideServiceAppUpdateEventBusFactory implements Factory<AppMenuUpdateEventBus> {
  public final ManagersModule module;

  public ManagersModule_ProvideServiceAppUpdateEventBusFactory(ManagersModule module) {
    this.module = module;
  }

  @Override
  public AppMenuUpdateEventBus get() {
    // Nothing is cached here: every get() runs the module method again, and a null result ends in
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideServiceAppUpdateEventBus());
  }

  public static ManagersModule_ProvideServiceAppUpdateEventBusFactory create(ManagersModule module) {
    return new ManagersModule_ProvideServiceAppUpdateEventBusFactory(module);
  }

  /** Proxies {@link ManagersModule#provideServiceAppUpdateEventBus()}. */
  public static AppMenuUpdateEventBus provideServiceAppUpdateEventBus(ManagersModule instance) {
    // Same module call and null check, for a caller that passes the module directly.
    return Preconditions.checkNotNullFromProvides(
        instance.provideServiceAppUpdateEventBus());
  }
}
