/*
 * Supplies an EventBufferDBEventBus straight from InteractorsModule with no other dependencies.
 * get() calls the static helper with the stored module, and the helper calls
 * provideSendEventBufferDBEventBus and null-checks the result. The Singleton scope is recorded as
 * metadata only; this factory holds no instance between calls.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.interactors.message.buffer.EventBufferDBEventBus;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideSendEventBufferDBEventBusFactory implements Factory<EventBufferDBEventBus> {
  public final InteractorsModule module;

  public InteractorsModule_ProvideSendEventBufferDBEventBusFactory(InteractorsModule module) {
    this.module = module;
  }

  @Override
  public EventBufferDBEventBus get() {
    return provideSendEventBufferDBEventBus(module);
  }

  public static InteractorsModule_ProvideSendEventBufferDBEventBusFactory create(
      InteractorsModule module) {
    return new InteractorsModule_ProvideSendEventBufferDBEventBusFactory(module);
  }

  public static EventBufferDBEventBus provideSendEventBufferDBEventBus(
      InteractorsModule instance) {
    // A null bus from the module causes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSendEventBufferDBEventBus());
  }
}
