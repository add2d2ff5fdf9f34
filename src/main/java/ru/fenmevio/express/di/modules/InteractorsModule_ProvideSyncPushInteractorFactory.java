/*
 * Builds an FcmMessageHandler from a PhoenixClientsManager, PhoenixKeepAliveConsumers, a
 * FirebaseSynchronizer, an FcmMessagesDao and a NotificationsPanelEventBus, using
 * InteractorsModule.provideSyncPushInteractor. The factory keeps the module and the five
 * providers. Each get() resolves them and passes them through the static helper, whose null check
 * means a handler is returned or an exception is thrown.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.FcmMessagesDao;
import ru.fenmevio.express.domain.interactors.push_service.FcmMessageHandler;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;
import ru.fenmevio.express.services.phoenix_client.FirebaseSynchronizer;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideSyncPushInteractorFactory implements Factory<FcmMessageHandler> {
  public final InteractorsModule module;

  /**
   * Providers are held unresolved, so building this factory creates none of the clients manager,
   * keep-alive consumers, synchronizer, DAO or event bus.
   */
  public final Provider<PhoenixClientsManager> phoenixClientsManagerProvider;

  public final Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumersProvider;

  public final Provider<FirebaseSynchronizer> firebaseSynchronizerProvider;

  public final Provider<FcmMessagesDao> fcmMessagesDaoProvider;

  public final Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider;

  public InteractorsModule_ProvideSyncPushInteractorFactory(InteractorsModule module,
      Provider<PhoenixClientsManager> phoenixClientsManagerProvider,
      Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumersProvider,
      Provider<FirebaseSynchronizer> firebaseSynchronizerProvider,
      Provider<FcmMessagesDao> fcmMessagesDaoProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider) {
    this.module = module;
    this.phoenixClientsManagerProvider = phoenixClientsManagerProvider;
    this.phoenixKeepAliveConsumersProvider = phoenixKeepAliveConsumersProvider;
    this.firebaseSynchronizerProvider = firebaseSynchronizerProvider;
    this.fcmMessagesDaoProvider = fcmMessagesDaoProvider;
    this.notificationsPanelEventBusProvider = notificationsPanelEventBusProvider;
  }

  @Override
  public FcmMessageHandler get() {
    // The factory and module method carry a push interactor name, but the type returned is
    // FcmMessageHandler. Resolution runs left to right, from the clients manager through to the
    // notifications panel event bus.
    return provideSyncPushInteractor(module, phoenixClientsManagerProvider.get(), phoenixKeepAliveConsumersProvider.get(), firebaseSynchronizerProvider.get(), fcmMessagesDaoProvider.get(), notificationsPanelEventBusProvider.get());
  }

  public static InteractorsModule_ProvideSyncPushInteractorFactory create(InteractorsModule module,
      Provider<PhoenixClientsManager> phoenixClientsManagerProvider,
      Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumersProvider,
      Provider<FirebaseSynchronizer> firebaseSynchronizerProvider,
      Provider<FcmMessagesDao> fcmMessagesDaoProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider) {
    return new InteractorsModule_ProvideSyncPushInteractorFactory(module, phoenixClientsManagerProvider, phoenixKeepAliveConsumersProvider, firebaseSynchronizerProvider, fcmMessagesDaoProvider, notificationsPanelEventBusProvider);
  }

  /**
   * Takes the resolved FcmMessagesDao as messagesDao and the notifications bus as panelEventBus,
   * forwarding them to the module in the same positions.
   */
  public static FcmMessageHandler provideSyncPushInteractor(InteractorsModule instance,
      PhoenixClientsManager phoenixClientsManager,
      PhoenixKeepAliveConsumers phoenixKeepAliveConsumers,
      FirebaseSynchronizer firebaseSynchronizer, FcmMessagesDao messagesDao,
      NotificationsPanelEventBus panelEventBus) {
    // A null from the module turns into a NullPointerException here rather than a null handler
    // reaching callers of get().
    return Preconditions.checkNotNullFromProvides(instance.provideSyncPushInteractor(phoenixClientsManager, phoenixKeepAliveConsumers, firebaseSynchronizer, messagesDao, panelEventBus));
  }
}
