/*
 * Supplies the TypingEventBus binding through ManagersModule.provideTypingEventBus, which has no
 * parameters, so the only stored state is the module.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.data.repository.TypingEventBus;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagersModule_ProvideTypingEventBusFactory implements Factory<TypingEventBus> {
  public final ManagersModule module;

  public ManagersModule_ProvideTypingEventBusFactory(ManagersModule module) {
    this.module = module;
  }

  @Override
  public TypingEventBus get() {
    // Each call asks the module again rather than returning a kept object, and throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        module.provideTypingEventBus());
  }

  public static ManagersModule_ProvideTypingEventBusFactory create(ManagersModule module) {
    return new ManagersModule_ProvideTypingEventBusFactory(module);
  }

  /** Proxies {@link ManagersModule#provideTypingEventBus()}. */
  public static TypingEventBus provideTypingEventBus(ManagersModule instance) {
    // Static equivalent that takes the module explicitly, with the same null check.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTypingEventBus());
  }
}
