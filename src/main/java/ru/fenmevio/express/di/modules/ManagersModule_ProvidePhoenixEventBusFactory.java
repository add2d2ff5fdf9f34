/*
 * Supplies the PhoenixEventBus through ManagersModule.providePhoenixEventBus; this is the bus type
 * that the PhoenixClientsManager factory in this package takes as an input.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.event_bus.PhoenixEventBus;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ManagersModule_ProvidePhoenixEventBusFactory implements Factory<PhoenixEventBus> {
  public final ManagersModule module;

  public ManagersModule_ProvidePhoenixEventBusFactory(ManagersModule module) {
    this.module = module;
  }

  @Override
  public PhoenixEventBus get() {
    return providePhoenixEventBus(module);
  }

  public static ManagersModule_ProvidePhoenixEventBusFactory create(ManagersModule module) {
    return new ManagersModule_ProvidePhoenixEventBusFactory(module);
  }

  public static PhoenixEventBus providePhoenixEventBus(ManagersModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null bus. Each get() calls the
    // module again, as nothing is stored.
    return Preconditions.checkNotNullFromProvides(instance.providePhoenixEventBus());
  }
}
