/*
 * Supplies AppLifecycleEventBus by calling ManagersModule.provideAppLifecycleEventBus, which needs
 * no other dependencies. Calling get() goes through the static method, which throws a
 * NullPointerException if the module returns null. No instance is cached here, so each get() asks
 * the module again.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_presentation.domain.AppLifecycleEventBus;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ManagersModule_ProvideAppLifecycleEventBusFactory implements Factory<AppLifecycleEventBus> {
  public final ManagersModule module;

  public ManagersModule_ProvideAppLifecycleEventBusFactory(ManagersModule module) {
    this.module = module;
  }

  @Override
  public AppLifecycleEventBus get() {
    return provideAppLifecycleEventBus(module);
  }

  public static ManagersModule_ProvideAppLifecycleEventBusFactory create(ManagersModule module) {
    return new ManagersModule_ProvideAppLifecycleEventBusFactory(module);
  }

  public static AppLifecycleEventBus provideAppLifecycleEventBus(ManagersModule instance) {
    // The module method takes no arguments, so the module held by this factory is the only input.
    return Preconditions.checkNotNullFromProvides(instance.provideAppLifecycleEventBus());
  }
}
