/*
 * Supplies the AudioManagerEventBus by calling ManagersModule.provideAudioModeEventBus, which
 * takes no dependencies. Calling get() forwards to the static provideAudioModeEventBus, where a
 * null from the module becomes a NullPointerException. No instance is kept, so each get() calls
 * the module again.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.event_bus.AudioManagerEventBus;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ManagersModule_ProvideAudioModeEventBusFactory implements Factory<AudioManagerEventBus> {
  public final ManagersModule module;

  public ManagersModule_ProvideAudioModeEventBusFactory(ManagersModule module) {
    this.module = module;
  }

  @Override
  public AudioManagerEventBus get() {
    return provideAudioModeEventBus(module);
  }

  public static ManagersModule_ProvideAudioModeEventBusFactory create(ManagersModule module) {
    return new ManagersModule_ProvideAudioModeEventBusFactory(module);
  }

  public static AudioManagerEventBus provideAudioModeEventBus(ManagersModule instance) {
    // Callers holding the module can use this directly and skip the factory.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioModeEventBus());
  }
}
