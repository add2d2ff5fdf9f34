/*
 * Builds an AccountDeletingFeatureManager for Dagger from a FeatureToggleManager, via
 * FeatureUserProfileDepsModule.accountDeletingFeatureManager. get() pulls the toggle manager from
 * its provider and routes it through the static helper. That helper can also be called directly
 * with an explicit module instance, and create is the static counterpart of the constructor.
 */
package ru.fenmevio.express.di.modules.proxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.feature_user_profile.domain.AccountDeletingFeatureManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureUserProfileDepsModule_AccountDeletingFeatureManagerFactory implements Factory<AccountDeletingFeatureManager> {
  public final FeatureUserProfileDepsModule module;

  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public FeatureUserProfileDepsModule_AccountDeletingFeatureManagerFactory(
      FeatureUserProfileDepsModule module,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    this.module = module;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public AccountDeletingFeatureManager get() {
    // The toggle manager is fetched on every call, since this factory holds no cached instance.
    return accountDeletingFeatureManager(module, featureToggleManagerProvider.get());
  }

  public static AccountDeletingFeatureManager accountDeletingFeatureManager(
      FeatureUserProfileDepsModule instance, FeatureToggleManager featureToggleManager) {
    // A null return from the module becomes a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.accountDeletingFeatureManager(featureToggleManager));
  }

  public static FeatureUserProfileDepsModule_AccountDeletingFeatureManagerFactory create(
      FeatureUserProfileDepsModule module,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    // Stores the arguments as given. Nothing is resolved from the provider until get() runs.
    return new FeatureUserProfileDepsModule_AccountDeletingFeatureManagerFactory(module, featureToggleManagerProvider);
  }
}
