/*
 * Supplies the PhoenixExceptionEventBus by calling ManagersModule.providePhoenixExceptionEventBus,
 * which needs no dependencies, so the module is the only field.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.event_bus.PhoenixExceptionEventBus;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ManagersModule_ProvidePhoenixExceptionEventBusFactory implements Factory<PhoenixExceptionEventBus> {
  public final ManagersModule module;

  public ManagersModule_ProvidePhoenixExceptionEventBusFactory(ManagersModule module) {
    this.module = module;
  }

  @Override
  public PhoenixExceptionEventBus get() {
    return providePhoenixExceptionEventBus(module);
  }

  public static ManagersModule_ProvidePhoenixExceptionEventBusFactory create(
      ManagersModule module) {
    return new ManagersModule_ProvidePhoenixExceptionEventBusFactory(module);
  }

  public static PhoenixExceptionEventBus providePhoenixExceptionEventBus(ManagersModule instance) {
    // Static path shared with get(); checkNotNullFromProvides throws NullPointerException if the
    // module hands back null. No bus is cached, so each get() yields whatever the module returns
    // at that moment.
    return Preconditions.checkNotNullFromProvides(instance.providePhoenixExceptionEventBus());
  }
}
