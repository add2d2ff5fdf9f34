/*
 * Supplies a DebugServersFacade by passing a PhoenixClientsManager, taken from its provider, to
 * the module's provideDebugServersFacade. Instances only store the module and provider. The static
 * helper does the module call and the null check.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.servers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.debug.DebugServersFacade;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugServersModule_ProvideDebugServersFacadeFactory implements Factory<DebugServersFacade> {
  private final DebugServersModule module;

  private final Provider<PhoenixClientsManager> phoenixClientsManagerProvider;

  public DebugServersModule_ProvideDebugServersFacadeFactory(DebugServersModule module,
      Provider<PhoenixClientsManager> phoenixClientsManagerProvider) {
    this.module = module;
    this.phoenixClientsManagerProvider = phoenixClientsManagerProvider;
  }

  @Override
  public DebugServersFacade get() {
    // The manager is fetched anew on every get(); one-time creation depends on the component's
    // DoubleCheck wrapper.
    return provideDebugServersFacade(module, phoenixClientsManagerProvider.get());
  }

  public static DebugServersModule_ProvideDebugServersFacadeFactory create(
      DebugServersModule module,
      Provider<PhoenixClientsManager> phoenixClientsManagerProvider) {
    return new DebugServersModule_ProvideDebugServersFacadeFactory(module, phoenixClientsManagerProvider);
  }

  public static DebugServersFacade provideDebugServersFacade(DebugServersModule instance,
      PhoenixClientsManager phoenixClientsManager) {
    // If the module returns no facade, NullPointerException is thrown here, before the presenter
    // factory can receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugServersFacade(phoenixClientsManager));
  }
}
