/*
 * Supplies a SubscribeEventMetaInteractor whose only dependency is a PhoenixEventSender, handing
 * it to InteractorsModule.provideSubscribeEventMetaInteractor. get() resolves the sender provider
 * on each call and goes through the static helper, which turns a null module result into an
 * exception.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.event.SubscribeEventMetaInteractor;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideSubscribeEventMetaInteractorFactory implements Factory<SubscribeEventMetaInteractor> {
  public final InteractorsModule module;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public InteractorsModule_ProvideSubscribeEventMetaInteractorFactory(InteractorsModule module,
      Provider<PhoenixEventSender> phoenixEventSenderProvider) {
    this.module = module;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
  }

  @Override
  public SubscribeEventMetaInteractor get() {
    // The sender provider is asked on every call and nothing is stored between calls, so reuse of
    // the interactor depends on whatever holds this factory.
    return provideSubscribeEventMetaInteractor(module, phoenixEventSenderProvider.get());
  }

  public static InteractorsModule_ProvideSubscribeEventMetaInteractorFactory create(InteractorsModule module,
      Provider<PhoenixEventSender> phoenixEventSenderProvider) {
    return new InteractorsModule_ProvideSubscribeEventMetaInteractorFactory(module, phoenixEventSenderProvider);
  }

  public static SubscribeEventMetaInteractor provideSubscribeEventMetaInteractor(
      InteractorsModule instance, PhoenixEventSender phoenixEventSender) {
    // Callable directly with an already resolved sender, and it never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscribeEventMetaInteractor(phoenixEventSender));
  }
}
