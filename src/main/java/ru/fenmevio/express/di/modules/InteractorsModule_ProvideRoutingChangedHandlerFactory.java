/*
 * Yields a RoutingChangedHandler from InteractorsModule, feeding it a PreferencesHelper, a
 * UserStateProvider and a Gson instance resolved from their providers. Unlike the Singleton-scoped
 * factories beside it, its ScopeMetadata carries no scope, so the binding records no scope and the
 * module method runs on every get().
 */
package ru.fenmevio.express.di.modules;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.RoutingChangedHandler;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideRoutingChangedHandlerFactory implements Factory<RoutingChangedHandler> {
  public final InteractorsModule module;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<Gson> gsonProvider;

  public InteractorsModule_ProvideRoutingChangedHandlerFactory(InteractorsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateProvider> userStateProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userStateProvider = userStateProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RoutingChangedHandler get() {
    // Providers resolve left to right: preferences, then user state, then Gson. A throw from any
    // of them stops the build before the module is called.
    return provideRoutingChangedHandler(module, preferencesHelperProvider.get(), userStateProvider.get(), gsonProvider.get());
  }

  /**
   * Stores the four references without resolving anything.
   */
  public static InteractorsModule_ProvideRoutingChangedHandlerFactory create(
      InteractorsModule module, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateProvider> userStateProvider, Provider<Gson> gsonProvider) {
    return new InteractorsModule_ProvideRoutingChangedHandlerFactory(module, preferencesHelperProvider, userStateProvider, gsonProvider);
  }

  public static RoutingChangedHandler provideRoutingChangedHandler(InteractorsModule instance,
      PreferencesHelper preferencesHelper, UserStateProvider userStateProvider, Gson gson) {
    // A null handler from the module triggers NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRoutingChangedHandler(preferencesHelper, userStateProvider, gson));
  }
}
