/*
 * Creates the MainActivityViewModel by passing ten provider-supplied values to
 * MainActivityModule.mainActivityNewViewModel. The component builds this factory once with its
 * deps-backed providers and caches its output through DoubleCheck. On its own, each get() pulls
 * ten fresh values and asks the module for a new view model. A null from the module method becomes
 * a NullPointerException rather than a null view model.
 */
package ru.fenmevio.express.ui.screens.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;
import ru.fenmevio.express.utils.CacheHelper;

/**
 * The activity-scope string matches how the component treats the result: one view model per
 * component, held by the DoubleCheck wrapper, not by this class.
 */
@ScopeMetadata("ru.fenmevio.express.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_MainActivityNewViewModelFactory implements Factory<MainActivityViewModel> {
  // The module object whose method actually constructs the view model; it is fixed at creation and
  // used on every get().
  public final MainActivityModule module;

  public final Provider<CacheHelper> cacheHelperProvider;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<PhonebookV4Synchronizer> phonebookV4SynchronizerProvider;

  public final Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider;

  public final Provider<ChatStarter> chatStarterProvider;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public final Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider;

  public final Provider<AppScreens> appScreensProvider;

  public MainActivityModule_MainActivityNewViewModelFactory(MainActivityModule module,
      Provider<CacheHelper> cacheHelperProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<PhonebookV4Synchronizer> phonebookV4SynchronizerProvider,
      Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider,
      Provider<ChatStarter> chatStarterProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider,
      Provider<AppScreens> appScreensProvider) {
    this.module = module;
    this.cacheHelperProvider = cacheHelperProvider;
    this.userStateProviderProvider = userStateProviderProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.phonebookV4SynchronizerProvider = phonebookV4SynchronizerProvider;
    this.joinDeepLinkInteractorProvider = joinDeepLinkInteractorProvider;
    this.chatStarterProvider = chatStarterProvider;
    this.connectionInteractorProvider = connectionInteractorProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.notificationsPanelEventBusProvider = notificationsPanelEventBusProvider;
    this.appScreensProvider = appScreensProvider;
  }

  // All ten providers are read before the module method is called. For example, a null from the
  // cache-helper provider aborts with NullPointerException, and the module is never invoked.
  @Override
  public MainActivityViewModel get() {
    return mainActivityNewViewModel(module, cacheHelperProvider.get(), userStateProviderProvider.get(), userStateManagerProvider.get(), phonebookV4SynchronizerProvider.get(), joinDeepLinkInteractorProvider.get(), chatStarterProvider.get(), connectionInteractorProvider.get(), featureToggleManagerProvider.get(), notificationsPanelEventBusProvider.get(), appScreensProvider.get());
  }

  // Only stores references; nothing is looked up until get(), so creating the factory has no side
  // effects on the deps.
  public static MainActivityModule_MainActivityNewViewModelFactory create(MainActivityModule module,
      Provider<CacheHelper> cacheHelperProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<PhonebookV4Synchronizer> phonebookV4SynchronizerProvider,
      Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider,
      Provider<ChatStarter> chatStarterProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider,
      Provider<AppScreens> appScreensProvider) {
    return new MainActivityModule_MainActivityNewViewModelFactory(module, cacheHelperProvider, userStateProviderProvider, userStateManagerProvider, phonebookV4SynchronizerProvider, joinDeepLinkInteractorProvider, chatStarterProvider, connectionInteractorProvider, featureToggleManagerProvider, notificationsPanelEventBusProvider, appScreensProvider);
  }

  // Direct route when the caller already holds the ten values; it applies the same non-null check
  // on the module's result as get() does.
  public static MainActivityViewModel mainActivityNewViewModel(MainActivityModule instance,
      CacheHelper cacheHelper, UserStateProvider userStateProvider,
      UserStateManager userStateManager, PhonebookV4Synchronizer phonebookV4Synchronizer,
      JoinDeepLinkInteractor joinDeepLinkInteractor, ChatStarter chatStarter,
      ConnectionInteractor connectionInteractor, FeatureToggleManager featureToggleManager,
      NotificationsPanelEventBus notificationsPanelEventBus, AppScreens appScreens) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // naming the provides method, instead of letting null reach the activity.
    return Preconditions.checkNotNullFromProvides(instance.mainActivityNewViewModel(cacheHelper, userStateProvider, userStateManager, phonebookV4Synchronizer, joinDeepLinkInteractor, chatStarter, connectionInteractor, featureToggleManager, notificationsPanelEventBus, appScreens));
  }
}
