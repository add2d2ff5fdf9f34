/*
 * Supplies an AdAuthInteractor to Dagger by delegating to
 * FeatureEnterPhoneDepsModule.adAuthInteractor. The constructor or create stores the module and
 * two providers. Each get() pulls an AdAuthenticator and a DeviceInfoHelper from those providers
 * and passes them to the static adAuthInteractor helper, which calls the module and rejects a null
 * result.
 */
package ru.fenmevio.express.di.modules.proxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.DeviceInfoHelper;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.feature_auth_enter_phone.domain.AdAuthInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureEnterPhoneDepsModule_AdAuthInteractorFactory implements Factory<AdAuthInteractor> {
  public final FeatureEnterPhoneDepsModule module;

  public final Provider<AdAuthenticator> adAuthenticatorProvider;

  public final Provider<DeviceInfoHelper> deviceInfoHelperProvider;

  public FeatureEnterPhoneDepsModule_AdAuthInteractorFactory(FeatureEnterPhoneDepsModule module,
      Provider<AdAuthenticator> adAuthenticatorProvider,
      Provider<DeviceInfoHelper> deviceInfoHelperProvider) {
    this.module = module;
    this.adAuthenticatorProvider = adAuthenticatorProvider;
    this.deviceInfoHelperProvider = deviceInfoHelperProvider;
  }

  @Override
  public AdAuthInteractor get() {
    // Nothing is cached here, so every get() asks both providers again and calls the module method
    // again. The authenticator is fetched before the device info helper.
    return adAuthInteractor(module, adAuthenticatorProvider.get(), deviceInfoHelperProvider.get());
  }

  public static AdAuthInteractor adAuthInteractor(FeatureEnterPhoneDepsModule instance,
      AdAuthenticator adAuthenticator, DeviceInfoHelper deviceInfoHelper) {
    // Throws NullPointerException if the module method returns null, so consumers never receive a
    // null interactor.
    return Preconditions.checkNotNullFromProvides(instance.adAuthInteractor(adAuthenticator, deviceInfoHelper));
  }

  public static FeatureEnterPhoneDepsModule_AdAuthInteractorFactory create(
      FeatureEnterPhoneDepsModule module, Provider<AdAuthenticator> adAuthenticatorProvider,
      Provider<DeviceInfoHelper> deviceInfoHelperProvider) {
    return new FeatureEnterPhoneDepsModule_AdAuthInteractorFactory(module, adAuthenticatorProvider, deviceInfoHelperProvider);
  }
}
