/*
 * Supplies an FcmSmartAppMessageHandler by resolving the notifications panel event bus, the smart
 * apps interactor and the smart app DAO, then passing them to the module's
 * provideSmartAppMessageHandler. Construction only stores references, and get() resolves the three
 * providers each time it runs. The work is then delegated to a static helper that rejects a null
 * handler.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.SmartAppDao;
import ru.fenmevio.express.domain.interactors.push_service.FcmSmartAppMessageHandler;
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideSmartAppMessageHandlerFactory implements Factory<FcmSmartAppMessageHandler> {
  public final InteractorsModule module;

  /**
   * Kept unresolved, so the event bus is fetched only when get() runs and not when the factory is
   * built.
   */
  public final Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider;

  public final Provider<SmartAppsInteractor> smartAppsInteractorProvider;

  public final Provider<SmartAppDao> smartAppDaoProvider;

  public InteractorsModule_ProvideSmartAppMessageHandlerFactory(InteractorsModule module,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider,
      Provider<SmartAppsInteractor> smartAppsInteractorProvider,
      Provider<SmartAppDao> smartAppDaoProvider) {
    this.module = module;
    this.notificationsPanelEventBusProvider = notificationsPanelEventBusProvider;
    this.smartAppsInteractorProvider = smartAppsInteractorProvider;
    this.smartAppDaoProvider = smartAppDaoProvider;
  }

  @Override
  public FcmSmartAppMessageHandler get() {
    // The providers are resolved left to right, and nothing is cached here. Each call therefore
    // asks the module for a handler again, and any sharing of one handler depends on the module or
    // on code outside this class.
    return provideSmartAppMessageHandler(module, notificationsPanelEventBusProvider.get(), smartAppsInteractorProvider.get(), smartAppDaoProvider.get());
  }

  public static InteractorsModule_ProvideSmartAppMessageHandlerFactory create(
      InteractorsModule module,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider,
      Provider<SmartAppsInteractor> smartAppsInteractorProvider,
      Provider<SmartAppDao> smartAppDaoProvider) {
    return new InteractorsModule_ProvideSmartAppMessageHandlerFactory(module, notificationsPanelEventBusProvider, smartAppsInteractorProvider, smartAppDaoProvider);
  }

  public static FcmSmartAppMessageHandler provideSmartAppMessageHandler(InteractorsModule instance,
      NotificationsPanelEventBus notificationsPanelEventBus,
      SmartAppsInteractor smartAppsInteractor, SmartAppDao smartAppDao) {
    // If the module returns null, a NullPointerException is thrown instead of a null handler being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideSmartAppMessageHandler(notificationsPanelEventBus, smartAppsInteractor, smartAppDao));
  }
}
