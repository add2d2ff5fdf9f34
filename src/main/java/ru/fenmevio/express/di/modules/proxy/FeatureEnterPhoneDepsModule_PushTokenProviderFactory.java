/*
 * Supplies the feature-level PushTokenProvider to Dagger by adapting the push service's
 * PushTokenProvider through FeatureEnterPhoneDepsModule.pushTokenProvider. get() resolves the
 * service provider and hands it to the static helper, which calls the module and rejects null.
 */
package ru.fenmevio.express.di.modules.proxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.feature_auth_enter_phone.domain.PushTokenProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureEnterPhoneDepsModule_PushTokenProviderFactory implements Factory<PushTokenProvider> {
  public final FeatureEnterPhoneDepsModule module;

  // Fully qualified because its simple name clashes with the imported feature-domain
  // PushTokenProvider that this factory returns.
  public final Provider<ru.fenmevio.express.services.push.PushTokenProvider> servicePushTokenProvider;

  public FeatureEnterPhoneDepsModule_PushTokenProviderFactory(FeatureEnterPhoneDepsModule module,
      Provider<ru.fenmevio.express.services.push.PushTokenProvider> servicePushTokenProvider) {
    this.module = module;
    this.servicePushTokenProvider = servicePushTokenProvider;
  }

  @Override
  public PushTokenProvider get() {
    // Each call resolves the service provider anew, and no result is kept between calls.
    return pushTokenProvider(module, servicePushTokenProvider.get());
  }

  public static FeatureEnterPhoneDepsModule_PushTokenProviderFactory create(
      FeatureEnterPhoneDepsModule module,
      Provider<ru.fenmevio.express.services.push.PushTokenProvider> servicePushTokenProvider) {
    return new FeatureEnterPhoneDepsModule_PushTokenProviderFactory(module, servicePushTokenProvider);
  }

  public static PushTokenProvider pushTokenProvider(FeatureEnterPhoneDepsModule instance,
      ru.fenmevio.express.services.push.PushTokenProvider servicePushTokenProvider) {
    // Fails with NullPointerException when the module returns null, instead of letting null reach
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.pushTokenProvider(servicePushTokenProvider));
  }
}
