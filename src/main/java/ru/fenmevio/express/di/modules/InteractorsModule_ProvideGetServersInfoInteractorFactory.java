/*
 * Supplies GetServersInfoInteractor by resolving a PhoenixEventSender provider and a ServersDao
 * provider on every get() and passing them to the module's provideGetServersInfoInteractor, whose
 * result must not be null.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ServersDao;
import ru.fenmevio.express.domain.interactors.chat.GetServersInfoInteractor;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideGetServersInfoInteractorFactory implements Factory<GetServersInfoInteractor> {
  public final InteractorsModule module;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<ServersDao> serversDaoProvider;

  /**
   * provider1 supplies PhoenixEventSender and provider2 supplies ServersDao, matching the module
   * method's order; neither is checked for null here.
   */
  public InteractorsModule_ProvideGetServersInfoInteractorFactory(InteractorsModule module,
      Provider<PhoenixEventSender> provider1, Provider<ServersDao> provider2) {
    this.module = module;
    this.phoenixEventSenderProvider = provider1;
    this.serversDaoProvider = provider2;
  }

  @Override
  public GetServersInfoInteractor get() {
    // phoenixEventSenderProvider resolves before serversDaoProvider. No result is cached between
    // calls, so each get() reaches the module method again.
    return provideGetServersInfoInteractor(module, phoenixEventSenderProvider.get(), serversDaoProvider.get());
  }

  public static InteractorsModule_ProvideGetServersInfoInteractorFactory create(
      InteractorsModule module, Provider<PhoenixEventSender> provider1,
      Provider<ServersDao> provider2) {
    return new InteractorsModule_ProvideGetServersInfoInteractorFactory(module, provider1, provider2);
  }

  public static GetServersInfoInteractor provideGetServersInfoInteractor(InteractorsModule instance,
      PhoenixEventSender phoenixEventSender, ServersDao serversDao) {
    // Passes a non-null module result through unchanged and throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetServersInfoInteractor(phoenixEventSender, serversDao));
  }
}
