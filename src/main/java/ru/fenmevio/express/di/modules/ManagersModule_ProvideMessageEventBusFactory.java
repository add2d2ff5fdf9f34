/*
 * Supplies the MessageEventBus by delegating to ManagersModule.provideMessageEventBus, which takes
 * no further dependencies, so the factory holds only the module.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.event_bus.MessageEventBus;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ManagersModule_ProvideMessageEventBusFactory implements Factory<MessageEventBus> {
  public final ManagersModule module;

  public ManagersModule_ProvideMessageEventBusFactory(ManagersModule module) {
    this.module = module;
  }

  @Override
  public MessageEventBus get() {
    return provideMessageEventBus(module);
  }

  public static ManagersModule_ProvideMessageEventBusFactory create(ManagersModule module) {
    return new ManagersModule_ProvideMessageEventBusFactory(module);
  }

  public static MessageEventBus provideMessageEventBus(ManagersModule instance) {
    // Both get() and outside callers land here, and checkNotNullFromProvides throws
    // NullPointerException on a null bus. Since nothing is stored, each get() asks the module
    // again.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageEventBus());
  }
}
