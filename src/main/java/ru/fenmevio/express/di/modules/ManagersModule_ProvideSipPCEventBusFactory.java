/*
 * Supplies the SipPCEventBus binding from ManagersModule.provideSipPCEventBus, a method without
 * parameters, so the module is the only state this factory keeps.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.event_bus.SipPCEventBus;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagersModule_ProvideSipPCEventBusFactory implements Factory<SipPCEventBus> {
  public final ManagersModule module;

  public ManagersModule_ProvideSipPCEventBusFactory(ManagersModule module) {
    this.module = module;
  }

  @Override
  public SipPCEventBus get() {
    // A new module call happens on every get(). If it yields null, NullPointerException is thrown
    // instead of a value being returned.
    return Preconditions.checkNotNullFromProvides(
        module.provideSipPCEventBus());
  }

  public static ManagersModule_ProvideSipPCEventBusFactory create(ManagersModule module) {
    return new ManagersModule_ProvideSipPCEventBusFactory(module);
  }

  /** Proxies {@link ManagersModule#provideSipPCEventBus()}. */
  public static SipPCEventBus provideSipPCEventBus(ManagersModule instance) {
    // Static equivalent of get() that takes the module as an argument.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSipPCEventBus());
  }
}
