/*
 * Copies thirteen dependency providers into the matching fields of an ExpressApp instance, as a
 * Dagger members injector. The graph builds the injector through create, which stores one Provider
 * per dependency. injectMembers then calls one static inject method per dependency, and each of
 * those writes the Provider itself, not a resolved object, into the named field. Because nothing
 * here calls get, no dependency is built during injection; ExpressApp obtains each object only
 * when it calls get on its field.
 */
package ru.fenmevio.express;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_presentation.domain.AppLifecycleEventBus;
import ru.fenmevio.express.data.KeyValueDataMigrator;
import ru.fenmevio.express.domain.handlers.EventHandler;
import ru.fenmevio.express.domain.handlers.PhoenixExceptionHandler;
import ru.fenmevio.express.domain.interactors.auth.ApiErrorHandler;
import ru.fenmevio.express.domain.interactors.system.MigrationInteractor;
import ru.fenmevio.express.domain.managers.UserSyncManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.notifications.NotificationPanelPresenter;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;
import ru.fenmevio.express.services.phoenix_client.PhoenixSynchronizer;

/**
 * The empty QualifierMetadata records that none of the injected fields carries a qualifier
 * annotation, so each binding is matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class ExpressApp_MembersInjector implements MembersInjector<ExpressApp> {
  /**
   * Each field holds the Provider handed to the constructor for one ExpressApp field. The fields
   * are final and never reassigned, so one injector writes the same providers into every instance
   * it injects.
   */
  public final Provider<AppLifecycleEventBus> appLifecycleEventBusProvider;

  public final Provider<PhoenixSynchronizer> phoenixSynchronizerProvider;

  public final Provider<PhoenixClientsManager> phoenixClientsManagerProvider;

  public final Provider<EventHandler> eventHandlerProvider;

  public final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public final Provider<PhoenixExceptionHandler> phoenixExceptionHandlerProvider;

  public final Provider<ClearUserInteractor> clearUserInteractorProvider;

  public final Provider<PreferencesHelper> prefHelperProvider;

  /**
   * Unlike its neighbours this field ends in Source rather than Provider, yet it still feeds
   * injectUserStateProvider, so renaming it means updating both the constructor and injectMembers.
   */
  public final Provider<UserStateProvider> userStateProviderSource;

  public final Provider<NotificationPanelPresenter> notificationPanelPresenterProvider;

  public final Provider<UserSyncManager> userSyncManagerProvider;

  public final Provider<MigrationInteractor> migrationInteractorProvider;

  public final Provider<KeyValueDataMigrator> keyValueDataMigratorProvider;

  /**
   * Stores the providers exactly as passed, with no null check; a null argument is kept and later
   * copied unchanged into the ExpressApp field.
   */
  public ExpressApp_MembersInjector(
      Provider<AppLifecycleEventBus> appLifecycleEventBusProvider,
      Provider<PhoenixSynchronizer> phoenixSynchronizerProvider,
      Provider<PhoenixClientsManager> phoenixClientsManagerProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<PhoenixExceptionHandler> phoenixExceptionHandlerProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<PreferencesHelper> prefHelperProvider,
      Provider<UserStateProvider> userStateProviderSource,
      Provider<NotificationPanelPresenter> notificationPanelPresenterProvider,
      Provider<UserSyncManager> userSyncManagerProvider,
      Provider<MigrationInteractor> migrationInteractorProvider,
      Provider<KeyValueDataMigrator> keyValueDataMigratorProvider) {
    this.appLifecycleEventBusProvider = appLifecycleEventBusProvider;
    this.phoenixSynchronizerProvider = phoenixSynchronizerProvider;
    this.phoenixClientsManagerProvider = phoenixClientsManagerProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.phoenixExceptionHandlerProvider = phoenixExceptionHandlerProvider;
    this.clearUserInteractorProvider = clearUserInteractorProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.userStateProviderSource = userStateProviderSource;
    this.notificationPanelPresenterProvider = notificationPanelPresenterProvider;
    this.userSyncManagerProvider = userSyncManagerProvider;
    this.migrationInteractorProvider = migrationInteractorProvider;
    this.keyValueDataMigratorProvider = keyValueDataMigratorProvider;
  }

  /**
   * Factory that returns a new injector on every call, forwarding the arguments in the same order.
   * Every parameter has a distinct Provider type, so swapping two arguments fails to compile
   * rather than silently miswiring a field.
   */
  public static MembersInjector<ExpressApp> create(
      Provider<AppLifecycleEventBus> appLifecycleEventBusProvider,
      Provider<PhoenixSynchronizer> phoenixSynchronizerProvider,
      Provider<PhoenixClientsManager> phoenixClientsManagerProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<PhoenixExceptionHandler> phoenixExceptionHandlerProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<PreferencesHelper> prefHelperProvider,
      Provider<UserStateProvider> userStateProviderSource,
      Provider<NotificationPanelPresenter> notificationPanelPresenterProvider,
      Provider<UserSyncManager> userSyncManagerProvider,
      Provider<MigrationInteractor> migrationInteractorProvider,
      Provider<KeyValueDataMigrator> keyValueDataMigratorProvider) {
    return new ExpressApp_MembersInjector(appLifecycleEventBusProvider, phoenixSynchronizerProvider, phoenixClientsManagerProvider, eventHandlerProvider, apiErrorHandlerProvider, phoenixExceptionHandlerProvider, clearUserInteractorProvider, prefHelperProvider, userStateProviderSource, notificationPanelPresenterProvider, userSyncManagerProvider, migrationInteractorProvider, keyValueDataMigratorProvider); 
  }

  /**
   * InjectedFieldSignature names the ExpressApp field this method writes. The Provider is assigned
   * directly, so ExpressApp must declare that field as a Provider of the same type and leave it
   * non-private, since the injector reaches it from the same package.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ExpressApp.apiErrorHandler")
  public static void injectApiErrorHandler(ExpressApp instance,
      Provider<ApiErrorHandler> apiErrorHandler) {
    // Calling get is left to ExpressApp; whether repeated calls return one shared object or new
    // ones depends on how the graph scopes that binding.
    instance.apiErrorHandler = apiErrorHandler;
  }

  /**
   * The target field is named appLifecycleEventManager although it takes the AppLifecycleEventBus
   * provider. Renaming that field requires changing both the signature string and this assignment.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ExpressApp.appLifecycleEventManager")
  public static void injectAppLifecycleEventManager(ExpressApp instance,
      Provider<AppLifecycleEventBus> appLifecycleEventManager) {
    instance.appLifecycleEventManager = appLifecycleEventManager;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ExpressApp.clearUserInteractor")
  public static void injectClearUserInteractor(ExpressApp instance,
      Provider<ClearUserInteractor> clearUserInteractor) {
    instance.clearUserInteractor = clearUserInteractor;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ExpressApp.eventHandler")
  public static void injectEventHandler(ExpressApp instance, Provider<EventHandler> eventHandler) {
    instance.eventHandler = eventHandler;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ExpressApp.keyValueDataMigrator")
  public static void injectKeyValueDataMigrator(ExpressApp instance,
      Provider<KeyValueDataMigrator> keyValueDataMigrator) {
    instance.keyValueDataMigrator = keyValueDataMigrator;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ExpressApp.migrationInteractor")
  public static void injectMigrationInteractor(ExpressApp instance,
      Provider<MigrationInteractor> migrationInteractor) {
    instance.migrationInteractor = migrationInteractor;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ExpressApp.notificationPanelPresenter")
  public static void injectNotificationPanelPresenter(ExpressApp instance,
      Provider<NotificationPanelPresenter> notificationPanelPresenter) {
    instance.notificationPanelPresenter = notificationPanelPresenter;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ExpressApp.phoenixClientsManager")
  public static void injectPhoenixClientsManager(ExpressApp instance,
      Provider<PhoenixClientsManager> phoenixClientsManager) {
    instance.phoenixClientsManager = phoenixClientsManager;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ExpressApp.phoenixExceptionHandler")
  public static void injectPhoenixExceptionHandler(ExpressApp instance,
      Provider<PhoenixExceptionHandler> phoenixExceptionHandler) {
    instance.phoenixExceptionHandler = phoenixExceptionHandler;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ExpressApp.phoenixSynchronizer")
  public static void injectPhoenixSynchronizer(ExpressApp instance,
      Provider<PhoenixSynchronizer> phoenixSynchronizer) {
    instance.phoenixSynchronizer = phoenixSynchronizer;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ExpressApp.prefHelper")
  public static void injectPrefHelper(ExpressApp instance, Provider<PreferencesHelper> prefHelper) {
    instance.prefHelper = prefHelper;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ExpressApp.userStateProvider")
  public static void injectUserStateProvider(ExpressApp instance,
      Provider<UserStateProvider> userStateProvider) {
    instance.userStateProvider = userStateProvider;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ExpressApp.userSyncManager")
  public static void injectUserSyncManager(ExpressApp instance,
      Provider<UserSyncManager> userSyncManager) {
    instance.userSyncManager = userSyncManager;
  }

  /**
   * Runs on an ExpressApp that already exists and overwrites all thirteen fields, so calling it a
   * second time just reassigns the same providers.
   */
  @Override
  public void injectMembers(ExpressApp instance) {
    // The calls follow the constructor's parameter order, not the alphabetical order of the static
    // methods. Each one only stores a reference and none calls get, so reordering them would
    // change nothing.
    injectAppLifecycleEventManager(instance, appLifecycleEventBusProvider);
    injectPhoenixSynchronizer(instance, phoenixSynchronizerProvider);
    injectPhoenixClientsManager(instance, phoenixClientsManagerProvider);
    injectEventHandler(instance, eventHandlerProvider);
    injectApiErrorHandler(instance, apiErrorHandlerProvider);
    injectPhoenixExceptionHandler(instance, phoenixExceptionHandlerProvider);
    injectClearUserInteractor(instance, clearUserInteractorProvider);
    injectPrefHelper(instance, prefHelperProvider);
    injectUserStateProvider(instance, userStateProviderSource);
    injectNotificationPanelPresenter(instance, notificationPanelPresenterProvider);
    injectUserSyncManager(instance, userSyncManagerProvider);
    injectMigrationInteractor(instance, migrationInteractorProvider);
    injectKeyValueDataMigrator(instance, keyValueDataMigratorProvider);
  }
}
