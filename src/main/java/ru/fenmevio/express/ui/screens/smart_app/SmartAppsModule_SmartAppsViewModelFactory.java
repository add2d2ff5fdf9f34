/*
 * Supplies SmartAppsViewModel by calling the module's smartAppsViewModel method with a
 * notifications bus, the app screens and the cicerone holder, each drawn from its provider on
 * every get(). The factory itself keeps no instance. The smart apps component wraps it in a
 * DoubleCheck caching provider, in line with the activity scope recorded on the class.
 */
package ru.fenmevio.express.ui.screens.smart_app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;

@ScopeMetadata("ru.fenmevio.express.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class SmartAppsModule_SmartAppsViewModelFactory implements Factory<SmartAppsViewModel> {
  public final SmartAppsModule module;

  public final Provider<NotificationsPanelEventBus> busProvider;

  public final Provider<AppScreens> screensProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  public SmartAppsModule_SmartAppsViewModelFactory(SmartAppsModule module,
      Provider<NotificationsPanelEventBus> busProvider, Provider<AppScreens> screensProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.screensProvider = screensProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  @Override
  public SmartAppsViewModel get() {
    // Builds a new view model on every call, so callers that need one shared instance must cache
    // it, as the component does.
    return smartAppsViewModel(module, busProvider.get(), screensProvider.get(), globalCiceroneHolderProvider.get());
  }

  public static SmartAppsModule_SmartAppsViewModelFactory create(SmartAppsModule module,
      Provider<NotificationsPanelEventBus> busProvider, Provider<AppScreens> screensProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new SmartAppsModule_SmartAppsViewModelFactory(module, busProvider, screensProvider, globalCiceroneHolderProvider);
  }

  /**
   * Static path used by get(); a null returned from the module method raises NullPointerException
   * here instead of reaching the fragment.
   */
  public static SmartAppsViewModel smartAppsViewModel(SmartAppsModule instance,
      NotificationsPanelEventBus bus, AppScreens screens, GlobalCiceroneHolder globalCiceroneHolder) {
    return Preconditions.checkNotNullFromProvides(instance.smartAppsViewModel(bus, screens, globalCiceroneHolder));
  }
}
