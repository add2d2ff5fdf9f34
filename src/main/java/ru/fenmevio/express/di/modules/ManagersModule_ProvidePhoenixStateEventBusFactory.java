/*
 * Supplies the PhoenixStateEventBus via ManagersModule.providePhoenixStateEventBus; that type is
 * an input of both the PhoenixClientsManager and PhoenixSynchronizer factories in this package.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.event_bus.PhoenixStateEventBus;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ManagersModule_ProvidePhoenixStateEventBusFactory implements Factory<PhoenixStateEventBus> {
  public final ManagersModule module;

  public ManagersModule_ProvidePhoenixStateEventBusFactory(ManagersModule module) {
    this.module = module;
  }

  @Override
  public PhoenixStateEventBus get() {
    return providePhoenixStateEventBus(module);
  }

  public static ManagersModule_ProvidePhoenixStateEventBusFactory create(ManagersModule module) {
    return new ManagersModule_ProvidePhoenixStateEventBusFactory(module);
  }

  public static PhoenixStateEventBus providePhoenixStateEventBus(ManagersModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null result. get() keeps nothing,
    // so it calls the module on every use.
    return Preconditions.checkNotNullFromProvides(instance.providePhoenixStateEventBus());
  }
}
