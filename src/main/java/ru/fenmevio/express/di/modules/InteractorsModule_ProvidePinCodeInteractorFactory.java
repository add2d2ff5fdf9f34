/*
 * Supplies a PinCodeInteractor built by the InteractorsModule's providePinCodeInteractor from
 * seven collaborators: an Android Context, preferences, encrypted key-value storage, the
 * clear-user interactor, an app-lifecycle event bus, the user-state provider and the build-config
 * provider. The constructor and create keep only the providers. get() resolves them in declaration
 * order and routes through the static method, which turns a null module result into a
 * NullPointerException. The singleton scope recorded on the class is left to whatever wraps this
 * factory, since every get() runs the module method again.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_presentation.domain.AppLifecycleEventBus;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvidePinCodeInteractorFactory implements Factory<PinCodeInteractor> {
  public final InteractorsModule module;

  public final Provider<Context> contextProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<EncryptedKeyValueStorage> encryptedKeyValueStorageProvider;

  public final Provider<ClearUserInteractor> clearUserInteractorProvider;

  public final Provider<AppLifecycleEventBus> appLifecycleEventBusProvider;

  /**
   * A Provider of the UserStateProvider type; the doubled name comes from appending Provider to
   * the dependency's name, as with every other field here.
   */
  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public InteractorsModule_ProvidePinCodeInteractorFactory(InteractorsModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<EncryptedKeyValueStorage> encryptedKeyValueStorageProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<AppLifecycleEventBus> appLifecycleEventBusProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.encryptedKeyValueStorageProvider = encryptedKeyValueStorageProvider;
    this.clearUserInteractorProvider = clearUserInteractorProvider;
    this.appLifecycleEventBusProvider = appLifecycleEventBusProvider;
    this.userStateProviderProvider = userStateProviderProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
  }

  /**
   * Arguments are evaluated left to right, so contextProvider is asked first and
   * buildConfigProviderProvider last. An exception from any provider stops the chain before the
   * module method runs.
   */
  @Override
  public PinCodeInteractor get() {
    return providePinCodeInteractor(module, contextProvider.get(), preferencesHelperProvider.get(), encryptedKeyValueStorageProvider.get(), clearUserInteractorProvider.get(), appLifecycleEventBusProvider.get(), userStateProviderProvider.get(), buildConfigProviderProvider.get());
  }

  /**
   * Only stores the providers, so creating the factory resolves nothing.
   */
  public static InteractorsModule_ProvidePinCodeInteractorFactory create(InteractorsModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<EncryptedKeyValueStorage> encryptedKeyValueStorageProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<AppLifecycleEventBus> appLifecycleEventBusProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider) {
    return new InteractorsModule_ProvidePinCodeInteractorFactory(module, contextProvider, preferencesHelperProvider, encryptedKeyValueStorageProvider, clearUserInteractorProvider, appLifecycleEventBusProvider, userStateProviderProvider, buildConfigProviderProvider);
  }

  /**
   * Lets code that already holds the seven instances skip the providers. A null return from the
   * module is still rejected by checkNotNullFromProvides.
   */
  public static PinCodeInteractor providePinCodeInteractor(InteractorsModule module,
      Context context, PreferencesHelper preferencesHelper,
      EncryptedKeyValueStorage encryptedKeyValueStorage,
      ClearUserInteractor clearUserInteractor, AppLifecycleEventBus appLifecycleEventBus,
      UserStateProvider userStateProvider, BuildConfigProvider buildConfigProvider) {
    return Preconditions.checkNotNullFromProvides(module.providePinCodeInteractor(context, preferencesHelper, encryptedKeyValueStorage, clearUserInteractor, appLifecycleEventBus, userStateProvider, buildConfigProvider));
  }
}
