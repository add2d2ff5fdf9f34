/*
 * Builds a QueuedEventSender for dependency injection by resolving a ConnectionInteractor and a
 * PhoenixEventSender from their providers and handing both to
 * InteractorsModule.provideQueuedEventSender. The instance method get() and the static
 * provideQueuedEventSender share that one call into the module, and a null result is rejected
 * before it reaches the caller.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.message.QueuedEventSender;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideQueuedEventSenderFactory
    implements Factory<QueuedEventSender> {
  /**
   * Module instance whose provideQueuedEventSender method builds the result; it is stored once and
   * reused for every get() call.
   */
  public final InteractorsModule module;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  public final Provider<PhoenixEventSender> phoneEventSenderProvider;

  public InteractorsModule_ProvideQueuedEventSenderFactory(
      InteractorsModule module,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<PhoenixEventSender> phoneEventSenderProvider) {
    this.module = module;
    this.connectionInteractorProvider = connectionInteractorProvider;
    this.phoneEventSenderProvider = phoneEventSenderProvider;
  }

  /**
   * Resolves the connection interactor first and the event sender second, then calls the module
   * method. Nothing is cached here, so each call runs the module method again.
   */
  @Override
  public QueuedEventSender get() {
    return provideQueuedEventSender(
        module,
        connectionInteractorProvider.get(),
        phoneEventSenderProvider.get());
  }

  public static InteractorsModule_ProvideQueuedEventSenderFactory create(
      InteractorsModule module,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<PhoenixEventSender> phoneEventSenderProvider) {
    return new InteractorsModule_ProvideQueuedEventSenderFactory(
        module, connectionInteractorProvider, phoneEventSenderProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers holding instances can skip the
   * providers. checkNotNullFromProvides throws NullPointerException if the module method returns
   * null, so no caller ever receives null from this factory.
   */
  public static QueuedEventSender provideQueuedEventSender(
      InteractorsModule instance,
      ConnectionInteractor connectionInteractor,
      PhoenixEventSender phoneEventSender) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideQueuedEventSender(connectionInteractor, phoneEventSender));
  }
}
