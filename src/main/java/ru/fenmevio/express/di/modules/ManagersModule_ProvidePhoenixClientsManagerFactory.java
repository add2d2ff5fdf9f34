/*
 * Produces the PhoenixClientsManager by gathering thirteen dependencies and passing them to
 * ManagersModule.providePhoenixClientsManager. These run from an Android Context and a preferences
 * helper to event buses, key and traffic helpers, a Gson instance and keep-alive consumers. The
 * constructor only stores the providers, and nothing is resolved until get() runs, so building
 * this factory never forces its dependencies into existence. Two inputs, PhoenixStateEventBus and
 * PhoenixEventBus, are the same types that sibling factories in this package supply from the
 * module. Every path ends in the shared static method, which rejects a null result.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.core_presentation.domain.AppLifecycleEventBus;
import ru.fenmevio.express.domain.event_bus.PhoenixEventBus;
import ru.fenmevio.express.domain.event_bus.PhoenixStateEventBus;
import ru.fenmevio.express.domain.interactors.debug.TrafficCounter;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ManagersModule_ProvidePhoenixClientsManagerFactory implements Factory<PhoenixClientsManager> {
  /**
   * Module instance whose providePhoenixClientsManager does the real construction; it is held so
   * the static helper can be called with it on every get().
   */
  public final ManagersModule module;

  /**
   * The dependencies are kept as Provider rather than as values, so each one is looked up only
   * when get() runs. This lets the factory be built before its dependencies exist.
   */
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<PhoenixStateEventBus> phoenixStateEventBusProvider;

  public final Provider<PhoenixEventBus> phoenixEventBusProvider;

  public final Provider<AppLifecycleEventBus> appLifecycleEventBusProvider;

  public final Provider<KeysManager> keysManagerProvider;

  public final Provider<TrafficCounter> trafficCounterProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<UuidUtil> uuidUtilProvider;

  public final Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumersProvider;

  /**
   * Stores the module and thirteen providers unchanged, with no null checks. A null provider only
   * fails later, with NullPointerException, when get() calls it.
   */
  public ManagersModule_ProvidePhoenixClientsManagerFactory(ManagersModule module,
      Provider<Context> contextProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<PhoenixStateEventBus> phoenixStateEventBusProvider,
      Provider<PhoenixEventBus> phoenixEventBusProvider,
      Provider<AppLifecycleEventBus> appLifecycleEventBusProvider,
      Provider<KeysManager> keysManagerProvider, Provider<TrafficCounter> trafficCounterProvider,
      Provider<EnvelopeParser> envelopeParserProvider, Provider<Gson> gsonProvider,
      Provider<UuidUtil> uuidUtilProvider,
      Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userStateProvider = userStateProvider;
    this.userTokenProvider = userTokenProvider;
    this.phoenixStateEventBusProvider = phoenixStateEventBusProvider;
    this.phoenixEventBusProvider = phoenixEventBusProvider;
    this.appLifecycleEventBusProvider = appLifecycleEventBusProvider;
    this.keysManagerProvider = keysManagerProvider;
    this.trafficCounterProvider = trafficCounterProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.gsonProvider = gsonProvider;
    this.uuidUtilProvider = uuidUtilProvider;
    this.phoenixKeepAliveConsumersProvider = phoenixKeepAliveConsumersProvider;
  }

  @Override
  public PhoenixClientsManager get() {
    // Each provider is resolved in argument order, Context first and PhoenixKeepAliveConsumers
    // last, so thirteen get() calls precede the single module call. If any of them throws, the
    // module method is never reached and the exception passes to the caller. Nothing is cached, so
    // a second get() repeats all fourteen calls.
    return providePhoenixClientsManager(module, contextProvider.get(), preferencesHelperProvider.get(), userStateProvider.get(), userTokenProvider.get(), phoenixStateEventBusProvider.get(), phoenixEventBusProvider.get(), appLifecycleEventBusProvider.get(), keysManagerProvider.get(), trafficCounterProvider.get(), envelopeParserProvider.get(), gsonProvider.get(), uuidUtilProvider.get(), phoenixKeepAliveConsumersProvider.get());
  }

  /**
   * Static entry point taking the same module and providers as the constructor, in the same order;
   * it is equivalent to calling the constructor directly.
   */
  public static ManagersModule_ProvidePhoenixClientsManagerFactory create(ManagersModule module,
      Provider<Context> contextProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<PhoenixStateEventBus> phoenixStateEventBusProvider,
      Provider<PhoenixEventBus> phoenixEventBusProvider,
      Provider<AppLifecycleEventBus> appLifecycleEventBusProvider,
      Provider<KeysManager> keysManagerProvider, Provider<TrafficCounter> trafficCounterProvider,
      Provider<EnvelopeParser> envelopeParserProvider, Provider<Gson> gsonProvider,
      Provider<UuidUtil> uuidUtilProvider,
      Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumersProvider) {
    return new ManagersModule_ProvidePhoenixClientsManagerFactory(module, contextProvider, preferencesHelperProvider, userStateProvider, userTokenProvider, phoenixStateEventBusProvider, phoenixEventBusProvider, appLifecycleEventBusProvider, keysManagerProvider, trafficCounterProvider, envelopeParserProvider, gsonProvider, uuidUtilProvider, phoenixKeepAliveConsumersProvider);
  }

  public static PhoenixClientsManager providePhoenixClientsManager(ManagersModule instance,
      Context context, PreferencesHelper preferencesHelper, UserStateProvider userStateProvider,
      UserTokenProvider userTokenProvider, PhoenixStateEventBus phoenixStateEventBus,
      PhoenixEventBus phoenixEventBus, AppLifecycleEventBus appLifecycleEventBus,
      KeysManager keysManager, TrafficCounter trafficCounter, EnvelopeParser envelopeParser,
      Gson gson, UuidUtil uuidUtil, PhoenixKeepAliveConsumers phoenixKeepAliveConsumers) {
    // Takes already resolved values instead of providers, so callers holding instances can build
    // the manager without wrapping them. checkNotNullFromProvides throws NullPointerException when
    // the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePhoenixClientsManager(context, preferencesHelper, userStateProvider, userTokenProvider, phoenixStateEventBus, phoenixEventBus, appLifecycleEventBus, keysManager, trafficCounter, envelopeParser, gson, uuidUtil, phoenixKeepAliveConsumers));
  }
}
