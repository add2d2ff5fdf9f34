/*
 * Supplies a DebugEventsStatisticsInterceptor that NetworkModule builds from a TrafficCounter. The
 * interceptor is then injected into the OkHttpInterceptorProvider factory.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.interceptors.DebugEventsStatisticsInterceptor;
import ru.fenmevio.express.domain.interactors.debug.TrafficCounter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_DebugEventsStatisticsInterceptorFactory implements Factory<DebugEventsStatisticsInterceptor> {
  public final NetworkModule module;

  public final Provider<TrafficCounter> counterProvider;

  public NetworkModule_DebugEventsStatisticsInterceptorFactory(NetworkModule module,
      Provider<TrafficCounter> counterProvider) {
    this.module = module;
    this.counterProvider = counterProvider;
  }

  @Override
  public DebugEventsStatisticsInterceptor get() {
    // The counter is pulled from its provider on each get(), before the module method runs. If
    // that lookup throws, no interceptor is built.
    return debugEventsStatisticsInterceptor(module, counterProvider.get());
  }

  public static NetworkModule_DebugEventsStatisticsInterceptorFactory create(NetworkModule module,
      Provider<TrafficCounter> counterProvider) {
    return new NetworkModule_DebugEventsStatisticsInterceptorFactory(module, counterProvider);
  }

  public static DebugEventsStatisticsInterceptor debugEventsStatisticsInterceptor(
      NetworkModule instance, TrafficCounter counter) {
    // Static entry point for callers that already hold a TrafficCounter. The null check turns a
    // null module result into a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.debugEventsStatisticsInterceptor(counter));
  }
}
