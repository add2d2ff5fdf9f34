/*
 * Supplies FcmConferencesEventHandler, whose only dependency is the NotificationsPanelEventBus.
 * get() resolves that provider and passes it, with the module, to the static provide method, which
 * rejects a null result.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.push_service.FcmConferencesEventHandler;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;

/**
 * No instance is cached despite the Singleton metadata, so each get() calls the module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideFcmConferencesEventHandlerFactory implements Factory<FcmConferencesEventHandler> {
  public final InteractorsModule module;

  /**
   * The same NotificationsPanelEventBus type is also passed to the FcmCallEventHandler binding.
   */
  public final Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider;

  public InteractorsModule_ProvideFcmConferencesEventHandlerFactory(InteractorsModule module,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider) {
    this.module = module;
    this.notificationsPanelEventBusProvider = notificationsPanelEventBusProvider;
  }

  @Override
  public FcmConferencesEventHandler get() {
    // The event bus is resolved when get() is called, not when the factory is built.
    return provideFcmConferencesEventHandler(module, notificationsPanelEventBusProvider.get());
  }

  public static InteractorsModule_ProvideFcmConferencesEventHandlerFactory create(
      InteractorsModule module, Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider) {
    return new InteractorsModule_ProvideFcmConferencesEventHandlerFactory(module, notificationsPanelEventBusProvider);
  }

  public static FcmConferencesEventHandler provideFcmConferencesEventHandler(
      InteractorsModule instance, NotificationsPanelEventBus notificationsPanelEventBus) {
    // A null handler from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFcmConferencesEventHandler(notificationsPanelEventBus));
  }
}
