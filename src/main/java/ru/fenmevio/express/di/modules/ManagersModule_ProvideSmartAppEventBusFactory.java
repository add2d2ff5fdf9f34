/*
 * Supplies the SmartAppEventBus binding by calling ManagersModule.provideSmartAppEventBus. That
 * method needs no inputs, so the module reference is the factory's only field.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.event_bus.SmartAppEventBus;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagersModule_ProvideSmartAppEventBusFactory implements Factory<SmartAppEventBus> {
  public final ManagersModule module;

  public ManagersModule_ProvideSmartAppEventBusFactory(ManagersModule module) {
    this.module = module;
  }

  @Override
  public SmartAppEventBus get() {
    // Every call goes back to the module, with no instance kept between calls. A null return
    // triggers NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        module.provideSmartAppEventBus());
  }

  public static ManagersModule_ProvideSmartAppEventBusFactory create(ManagersModule module) {
    return new ManagersModule_ProvideSmartAppEventBusFactory(module);
  }

  /** Proxies {@link ManagersModule#provideSmartAppEventBus()}. */
  public static SmartAppEventBus provideSmartAppEventBus(ManagersModule instance) {
    // Same call and null rule, driven by a module instance the caller supplies.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSmartAppEventBus());
  }
}
