/*
 * Supplies the PhonebookProgressEventBus by calling
 * ManagersModule.providePhonebookProgressEventBus with no arguments; the module reference is the
 * factory's only state.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ManagersModule_ProvidePhonebookProgressEventBusFactory implements Factory<PhonebookProgressEventBus> {
  public final ManagersModule module;

  public ManagersModule_ProvidePhonebookProgressEventBusFactory(ManagersModule module) {
    this.module = module;
  }

  @Override
  public PhonebookProgressEventBus get() {
    return providePhonebookProgressEventBus(module);
  }

  public static ManagersModule_ProvidePhonebookProgressEventBusFactory create(
      ManagersModule module) {
    return new ManagersModule_ProvidePhonebookProgressEventBusFactory(module);
  }

  public static PhonebookProgressEventBus providePhonebookProgressEventBus(ManagersModule instance) {
    // Both get() and direct static callers end here, where checkNotNullFromProvides throws
    // NullPointerException if the module returns null. Since no bus is stored, each get() makes a
    // new module call.
    return Preconditions.checkNotNullFromProvides(instance.providePhonebookProgressEventBus());
  }
}
