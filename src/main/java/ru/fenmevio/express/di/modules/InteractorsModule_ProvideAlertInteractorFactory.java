/*
 * Builds the AlertInteractor by passing a Context, the activity holder, preferences helper,
 * device-info helper and AppOperations to InteractorsModule.provideAlertInteractor. Providers are
 * stored at construction and resolved one by one only when get() runs. Their values flow with the
 * module into the static provideAlertInteractor, which rejects a null result. The factory caches
 * nothing, so each get() yields the module's fresh return value.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.AppOperations;
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_presentation.domain.ActivityHolder;
import ru.fenmevio.express.domain.interactors.system.AlertInteractor;

/**
 * The singleton scope is recorded as metadata; get() in this class does not reuse a previous
 * result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideAlertInteractorFactory implements Factory<AlertInteractor> {
  public final InteractorsModule module;

  /**
   * The Context this provider returns goes straight to the module's context parameter; the factory
   * does not inspect it.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ActivityHolder> activityHolderProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<DeviceInfoHelper> deviceInfoHelperProvider;

  public final Provider<AppOperations> appOperationsProvider;

  public InteractorsModule_ProvideAlertInteractorFactory(InteractorsModule module,
      Provider<Context> contextProvider, Provider<ActivityHolder> activityHolderProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DeviceInfoHelper> deviceInfoHelperProvider,
      Provider<AppOperations> appOperationsProvider) {
    // Assignments have no null checks, so a null provider is detected only on the first get().
    this.module = module;
    this.contextProvider = contextProvider;
    this.activityHolderProvider = activityHolderProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.deviceInfoHelperProvider = deviceInfoHelperProvider;
    this.appOperationsProvider = appOperationsProvider;
  }

  @Override
  public AlertInteractor get() {
    // Java evaluates these calls left to right: context, activity holder, preferences, device
    // info, AppOperations. A failure at any point stops the remaining calls and the module is
    // never invoked.
    return provideAlertInteractor(module, contextProvider.get(), activityHolderProvider.get(), preferencesHelperProvider.get(), deviceInfoHelperProvider.get(), appOperationsProvider.get());
  }

  /**
   * Static creation point equivalent to the constructor, with the same argument order.
   */
  public static InteractorsModule_ProvideAlertInteractorFactory create(InteractorsModule module,
      Provider<Context> contextProvider, Provider<ActivityHolder> activityHolderProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DeviceInfoHelper> deviceInfoHelperProvider,
      Provider<AppOperations> appOperationsProvider) {
    return new InteractorsModule_ProvideAlertInteractorFactory(module, contextProvider, activityHolderProvider, preferencesHelperProvider, deviceInfoHelperProvider, appOperationsProvider);
  }

  public static AlertInteractor provideAlertInteractor(InteractorsModule instance, Context context,
      ActivityHolder activityHolder, PreferencesHelper preferencesHelper,
      DeviceInfoHelper deviceInfoHelper, AppOperations appOperations) {
    // checkNotNullFromProvides makes a null from the module fail at once with a
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideAlertInteractor(context, activityHolder, preferencesHelper, deviceInfoHelper, appOperations));
  }
}
