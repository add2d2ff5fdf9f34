/*
 * Supplies HistoryRequestHelper instances to the Dagger graph by taking three dependencies from
 * their providers and passing them to InteractorsModule.provideHistoryRequestHelper. The component
 * builds the factory with create and calls get whenever it needs a helper. Each get pulls a value
 * from every provider and goes through the static provideHistoryRequestHelper, which rejects a
 * null result. Nothing here caches the helper, so any single-instance behaviour implied by the
 * Singleton scope metadata has to come from whatever wraps this factory.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryRequestHelper;
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideHistoryRequestHelperFactory implements Factory<HistoryRequestHelper> {
  /**
   * Its instance method builds the helper, and it is held so get can call it later; the
   * constructor does not check it for null.
   */
  public final InteractorsModule module;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider;

  public final Provider<StealthModeInteractor> stealthModeInteractorProvider;

  public InteractorsModule_ProvideHistoryRequestHelperFactory(InteractorsModule module,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider,
      Provider<StealthModeInteractor> stealthModeInteractorProvider) {
    this.module = module;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.phoenixEventSenderGatewayProvider = phoenixEventSenderGatewayProvider;
    this.stealthModeInteractorProvider = stealthModeInteractorProvider;
  }

  @Override
  public HistoryRequestHelper get() {
    // Java evaluates arguments left to right, so on every call the sender is resolved first, then
    // the gateway, then the stealth mode interactor.
    return provideHistoryRequestHelper(module, phoenixEventSenderProvider.get(), phoenixEventSenderGatewayProvider.get(), stealthModeInteractorProvider.get());
  }

  public static InteractorsModule_ProvideHistoryRequestHelperFactory create(InteractorsModule module,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider,
      Provider<StealthModeInteractor> stealthModeInteractorProvider) {
    return new InteractorsModule_ProvideHistoryRequestHelperFactory(module, phoenixEventSenderProvider, phoenixEventSenderGatewayProvider, stealthModeInteractorProvider);
  }

  public static HistoryRequestHelper provideHistoryRequestHelper(InteractorsModule instance,
      PhoenixEventSender phoenixEventSender, PhoenixEventSenderGateway phoenixEventSenderGateway,
      StealthModeInteractor stealthModeInteractor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryRequestHelper(phoenixEventSender, phoenixEventSenderGateway, stealthModeInteractor));
  }
}
