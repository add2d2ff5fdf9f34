/*
 * Supplies a SmartAppsInteractor by resolving twelve dependencies and passing them to the module's
 * provideSmartAppsInteractor. The dependencies are preferences, the phonebook, three DAOs, the
 * unread counters interactor, two event buses, the event sender, user state reading and managing,
 * and feature toggles. The factory holds only the module and the unresolved providers. Each get()
 * resolves all twelve in field order, calls the module through the static helper, and rejects a
 * null result. Nothing built is cached here, so the singleton annotation alone does not make
 * repeated get() calls return the same interactor.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.SmartAppDao;
import ru.fenmevio.express.domain.event_bus.AppMenuUpdateEventBus;
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor;
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor;
import ru.fenmevio.express.domain.managers.PhonebookProvider;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

/**
 * The scope annotation is recorded for the object graph; this class acts the same with or without
 * it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideSmartAppsInteractorFactory implements Factory<SmartAppsInteractor> {
  /**
   * Module used for every build; because it is final, no call can switch to a different module.
   */
  public final InteractorsModule module;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Named without the Provider suffix, but it is a Provider of PhonebookProvider and must be
   * unwrapped with get() before use.
   */
  public final Provider<PhonebookProvider> phonebookProvider;

  public final Provider<SmartAppDao> smartAppDaoProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  /**
   * Kept as a provider and resolved only in get(), so building this factory does not build the
   * unread counters interactor.
   */
  public final Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider;

  public final Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  /**
   * Also a Provider despite the name; the next field supplies the user state manager separately,
   * so both reading and managing user state reach the module.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<AppMenuUpdateEventBus> appMenuUpdateEventBusProvider;

  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  /**
   * Parameter order matches the field order and the order of the module call. The parameter types
   * all differ, so swapping two of them in a call would not compile.
   */
  public InteractorsModule_ProvideSmartAppsInteractorFactory(InteractorsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PhonebookProvider> phonebookProvider, Provider<SmartAppDao> smartAppDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<AppMenuUpdateEventBus> appMenuUpdateEventBusProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    // Fields are assigned without null checks, and a null provider fails only when get() first
    // dereferences it.
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.phonebookProvider = phonebookProvider;
    this.smartAppDaoProvider = smartAppDaoProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.updateUnreadCountersInteractorProvider = updateUnreadCountersInteractorProvider;
    this.notificationsPanelEventBusProvider = notificationsPanelEventBusProvider;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.userStateProvider = userStateProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.appMenuUpdateEventBusProvider = appMenuUpdateEventBusProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public SmartAppsInteractor get() {
    // Arguments are evaluated left to right, so preferences are resolved first and feature toggles
    // last. An exception from any provider stops the chain before the module is called, and
    // nothing partial is kept.
    return provideSmartAppsInteractor(module, preferencesHelperProvider.get(), phonebookProvider.get(), smartAppDaoProvider.get(), chatMembersDaoProvider.get(), updateUnreadCountersInteractorProvider.get(), notificationsPanelEventBusProvider.get(), phoenixEventSenderProvider.get(), chatsDaoProvider.get(), userStateProvider.get(), userStateManagerProvider.get(), appMenuUpdateEventBusProvider.get(), featureToggleManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it adds no checks and forwards all thirteen arguments
   * unchanged.
   */
  public static InteractorsModule_ProvideSmartAppsInteractorFactory create(
      InteractorsModule module, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PhonebookProvider> phonebookProvider, Provider<SmartAppDao> smartAppDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<AppMenuUpdateEventBus> appMenuUpdateEventBusProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    return new InteractorsModule_ProvideSmartAppsInteractorFactory(module, preferencesHelperProvider, phonebookProvider, smartAppDaoProvider, chatMembersDaoProvider, updateUnreadCountersInteractorProvider, notificationsPanelEventBusProvider, phoenixEventSenderProvider, chatsDaoProvider, userStateProvider, userStateManagerProvider, appMenuUpdateEventBusProvider, featureToggleManagerProvider);
  }

  /**
   * Static route to the module method for callers that already hold resolved values; the twelve
   * dependencies are passed in the same order they arrive.
   */
  public static SmartAppsInteractor provideSmartAppsInteractor(InteractorsModule instance,
      PreferencesHelper preferencesHelper, PhonebookProvider phonebookProvider,
      SmartAppDao smartAppDao, ChatMembersDao chatMembersDao,
      UpdateUnreadCountersInteractor updateUnreadCountersInteractor,
      NotificationsPanelEventBus notificationsPanelEventBus,
      PhoenixEventSender phoenixEventSender, ChatsDao chatsDao,
      UserStateProvider userStateProvider, UserStateManager userStateManager,
      AppMenuUpdateEventBus appMenuUpdateEventBus, FeatureToggleManager featureToggleManager) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSmartAppsInteractor(preferencesHelper, phonebookProvider, smartAppDao, chatMembersDao, updateUnreadCountersInteractor, notificationsPanelEventBus, phoenixEventSender, chatsDao, userStateProvider, userStateManager, appMenuUpdateEventBus, featureToggleManager));
  }
}
