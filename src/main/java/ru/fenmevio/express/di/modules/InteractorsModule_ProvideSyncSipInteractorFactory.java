/*
 * Supplies a SyncSipInteractor built by InteractorsModule.provideSyncSipInteractor from a
 * PhoenixClientsManager and a SipController. The module and both providers are captured at
 * construction. Each get() resolves them and goes through the static helper, which refuses a null
 * result.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.push_service.SyncSipInteractor;
import ru.fenmevio.express.domain.interactors.voex.sip.SipController;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideSyncSipInteractorFactory implements Factory<SyncSipInteractor> {
  public final InteractorsModule module;

  public final Provider<PhoenixClientsManager> phoenixClientsManagerProvider;

  public final Provider<SipController> sipControllerProvider;

  public InteractorsModule_ProvideSyncSipInteractorFactory(InteractorsModule module,
      Provider<PhoenixClientsManager> phoenixClientsManagerProvider,
      Provider<SipController> sipControllerProvider) {
    this.module = module;
    this.phoenixClientsManagerProvider = phoenixClientsManagerProvider;
    this.sipControllerProvider = sipControllerProvider;
  }

  @Override
  public SyncSipInteractor get() {
    // The clients manager is resolved before the SIP controller, so a failure in the first leaves
    // the second unrequested. Each call consults the module again.
    return provideSyncSipInteractor(module, phoenixClientsManagerProvider.get(), sipControllerProvider.get());
  }

  public static InteractorsModule_ProvideSyncSipInteractorFactory create(InteractorsModule module,
      Provider<PhoenixClientsManager> phoenixClientsManagerProvider,
      Provider<SipController> sipControllerProvider) {
    // Equivalent to calling the constructor with the same three arguments.
    return new InteractorsModule_ProvideSyncSipInteractorFactory(module, phoenixClientsManagerProvider, sipControllerProvider);
  }

  public static SyncSipInteractor provideSyncSipInteractor(InteractorsModule instance,
      PhoenixClientsManager phoenixClientsManager, SipController sipController) {
    // Returns the module's interactor unchanged, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncSipInteractor(phoenixClientsManager, sipController));
  }
}
