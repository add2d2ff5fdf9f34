/*
 * Supplies the ApiGatewayEventBus binding from NetworkModule.apiGatewayEventBus, with no other
 * inputs. That event bus type is the first argument NetworkModule.apiGateway takes in the
 * ApiGateway factory.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.api.ApiGatewayEventBus;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ApiGatewayEventBusFactory implements Factory<ApiGatewayEventBus> {
  public final NetworkModule module;

  public NetworkModule_ApiGatewayEventBusFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ApiGatewayEventBus get() {
    // Calls the module on every request. If it returns null, NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(module.apiGatewayEventBus());
  }

  public static NetworkModule_ApiGatewayEventBusFactory create(NetworkModule module) {
    return new NetworkModule_ApiGatewayEventBusFactory(module);
  }

  /** Proxies {@link NetworkModule#apiGatewayEventBus()}. */
  public static ApiGatewayEventBus apiGatewayEventBus(NetworkModule instance) {
    // Static form taking the module directly, under the same null rule.
    return Preconditions.checkNotNullFromProvides(instance.apiGatewayEventBus());
  }
}
