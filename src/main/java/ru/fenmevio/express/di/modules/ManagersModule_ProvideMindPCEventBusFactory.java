/*
 * Supplies the MindPCEventBus through ManagersModule.provideMindPCEventBus; the module is the
 * factory's only state and no other dependency is needed.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.event_bus.MindPCEventBus;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ManagersModule_ProvideMindPCEventBusFactory implements Factory<MindPCEventBus> {
  public final ManagersModule module;

  public ManagersModule_ProvideMindPCEventBusFactory(ManagersModule module) {
    this.module = module;
  }

  @Override
  public MindPCEventBus get() {
    return provideMindPCEventBus(module);
  }

  public static ManagersModule_ProvideMindPCEventBusFactory create(ManagersModule module) {
    return new ManagersModule_ProvideMindPCEventBusFactory(module);
  }

  public static MindPCEventBus provideMindPCEventBus(ManagersModule instance) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    // This class keeps no bus, so each get() repeats the module call.
    return Preconditions.checkNotNullFromProvides(instance.provideMindPCEventBus());
  }
}
