/*
 * Builds the FirebaseSynchronizer for the dependency graph by taking nine dependencies from their
 * Providers and handing them to ManagersModule.firebaseSynchronizer. Calling get() resolves every
 * Provider in a fixed order and passes the results to the static firebaseSynchronizer method. That
 * static method can also be called directly when the caller already holds the instances. The only
 * state is the module and the Providers captured at construction. Nothing is cached, so each get()
 * asks the module for a new object.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.FcmMessagesDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;
import ru.fenmevio.express.services.phoenix_client.FirebaseSynchronizer;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers;
import ru.fenmevio.express.workers.WorkersManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ManagersModule_FirebaseSynchronizerFactory implements Factory<FirebaseSynchronizer> {
  /**
   * The module whose firebaseSynchronizer method builds the result; every get() call goes through
   * this same instance.
   */
  public final ManagersModule module;

  /**
   * Each dependency is stored as a Provider rather than a value, so it is resolved only when get()
   * runs and never at construction time.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<FcmMessagesDao> fcmMessagesDao;

  public final Provider<GetEventsInteractor> getEventsInteractor;

  public final Provider<ChatsDao> chatsDao;

  public final Provider<MessagesDao> messagesDao;

  public final Provider<PhoenixClientsManager> phoenixClientsManager;

  public final Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumers;

  public final Provider<WorkersManager> workersManager;

  public final Provider<NotificationsPanelEventBus> notificationsPanelEventBus;

  /**
   * Stores the module and the Providers without checking them; a null Provider fails with a
   * NullPointerException only when get() calls it.
   */
  public ManagersModule_FirebaseSynchronizerFactory(ManagersModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<FcmMessagesDao> fcmMessagesDao,
      Provider<GetEventsInteractor> getEventsInteractor,
      Provider<ChatsDao> chatsDao, Provider<MessagesDao> messagesDao,
      Provider<PhoenixClientsManager> phoenixClientsManager,
      Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumers,
      Provider<WorkersManager> workersManager,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBus) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.fcmMessagesDao = fcmMessagesDao;
    this.getEventsInteractor = getEventsInteractor;
    this.chatsDao = chatsDao;
    this.messagesDao = messagesDao;
    this.phoenixClientsManager = phoenixClientsManager;
    this.phoenixKeepAliveConsumers = phoenixKeepAliveConsumers;
    this.workersManager = workersManager;
    this.notificationsPanelEventBus = notificationsPanelEventBus;
  }

  @Override
  public FirebaseSynchronizer get() {
    // Arguments are evaluated left to right, so userStateProvider is resolved first and
    // notificationsPanelEventBus last; if any Provider throws, the Providers after it and the
    // module method are never called.
    return firebaseSynchronizer(module, userStateProvider.get(), fcmMessagesDao.get(), getEventsInteractor.get(), chatsDao.get(), messagesDao.get(), phoenixClientsManager.get(), phoenixKeepAliveConsumers.get(), workersManager.get(), notificationsPanelEventBus.get());
  }

  /**
   * Adds nothing beyond calling the constructor with the same arguments in the same order.
   */
  public static ManagersModule_FirebaseSynchronizerFactory create(ManagersModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<FcmMessagesDao> fcmMessagesDao,
      Provider<GetEventsInteractor> getEventsInteractor,
      Provider<ChatsDao> chatsDao, Provider<MessagesDao> messagesDao,
      Provider<PhoenixClientsManager> phoenixClientsManager,
      Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumers,
      Provider<WorkersManager> workersManager,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBus) {
    return new ManagersModule_FirebaseSynchronizerFactory(module, userStateProvider, fcmMessagesDao, getEventsInteractor, chatsDao, messagesDao, phoenixClientsManager, phoenixKeepAliveConsumers, workersManager, notificationsPanelEventBus);
  }

  /**
   * Lets a caller that already has all nine instances build the synchronizer without any
   * Providers; it is the one place this binding invokes the module.
   */
  public static FirebaseSynchronizer firebaseSynchronizer(ManagersModule instance,
      UserStateProvider userStateProvider, FcmMessagesDao fcmMessagesDao,
      GetEventsInteractor getEventsInteractor, ChatsDao chatsDao, MessagesDao messagesDao,
      PhoenixClientsManager phoenixClientsManager,
      PhoenixKeepAliveConsumers phoenixKeepAliveConsumers, WorkersManager workersManager,
      NotificationsPanelEventBus notificationsPanelEventBus) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() either returns a non-null synchronizer or throws.
    return Preconditions.checkNotNullFromProvides(instance.firebaseSynchronizer(userStateProvider, fcmMessagesDao, getEventsInteractor, chatsDao, messagesDao, phoenixClientsManager, phoenixKeepAliveConsumers, workersManager, notificationsPanelEventBus));
  }
}
