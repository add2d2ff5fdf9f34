/*
 * Supplies the ApiErrorEventBus binding from NetworkModule.apiErrorEventBus, which takes no
 * arguments, so the factory stores only the NetworkModule.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_network.ApiErrorEventBus;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ApiErrorEventBusFactory implements Factory<ApiErrorEventBus> {
  public final NetworkModule module;

  public NetworkModule_ApiErrorEventBusFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ApiErrorEventBus get() {
    // Each call invokes the module again; null causes NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.apiErrorEventBus());
  }

  public static NetworkModule_ApiErrorEventBusFactory create(NetworkModule module) {
    return new NetworkModule_ApiErrorEventBusFactory(module);
  }

  /** Proxies {@link NetworkModule#apiErrorEventBus()}. */
  public static ApiErrorEventBus apiErrorEventBus(NetworkModule instance) {
    // Static route to the same module call for a caller that holds the module, with the same null
    // check.
    return Preconditions.checkNotNullFromProvides(instance.apiErrorEventBus());
  }
}
