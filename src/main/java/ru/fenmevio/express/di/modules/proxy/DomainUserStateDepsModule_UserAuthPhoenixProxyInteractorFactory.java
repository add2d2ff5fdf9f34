package ru.fenmevio.express.di.modules.proxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain_user_auth.UserAuthPhoenixProxyInteractor;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainUserStateDepsModule_UserAuthPhoenixProxyInteractorFactory implements Factory<UserAuthPhoenixProxyInteractor> {
  public final DomainUserStateDepsModule module;

  public final Provider<PhoenixClientsManager> phoenixClientsManagerProvider;

  public DomainUserStateDepsModule_UserAuthPhoenixProxyInteractorFactory(
      DomainUserStateDepsModule module,
      Provider<PhoenixClientsManager> phoenixClientsManagerProvider) {
    this.module = module;
    this.phoenixClientsManagerProvider = phoenixClientsManagerProvider;
  }

  @Override
  public UserAuthPhoenixProxyInteractor get() {
    // Because the manager is resolved here, a failure in its provider surfaces when get() is
    // called, not when the factory is created.
    return userAuthPhoenixProxyInteractor(module, phoenixClientsManagerProvider.get());
  }

  public static DomainUserStateDepsModule_UserAuthPhoenixProxyInteractorFactory create(
      DomainUserStateDepsModule module,
      Provider<PhoenixClientsManager> phoenixClientsManagerProvider) {
    return new DomainUserStateDepsModule_UserAuthPhoenixProxyInteractorFactory(module, phoenixClientsManagerProvider);
  }

  public static UserAuthPhoenixProxyInteractor userAuthPhoenixProxyInteractor(
      DomainUserStateDepsModule instance, PhoenixClientsManager phoenixClientsManager) {
    // A null result is rejected with NullPointerException before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.userAuthPhoenixProxyInteractor(phoenixClientsManager));
  }
}
