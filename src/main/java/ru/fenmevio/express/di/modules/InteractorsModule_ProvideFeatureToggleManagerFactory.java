/*
 * Supplies a FeatureToggleManager to Dagger by taking a PreferencesHelper, a BuildConfigProvider
 * and a UserStateProvider from their providers and handing them to
 * InteractorsModule.provideFeatureToggleManager. Both the get() path and the static proxy end in
 * the same null check, so a module method that returns null fails with a NullPointerException
 * instead of injecting null. The Singleton scope is only recorded as metadata for the component.
 * The factory itself keeps no instance, so each get() call runs the module method again.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideFeatureToggleManagerFactory implements Factory<FeatureToggleManager> {
  /**
   * Module whose provides method builds the manager. It is stored once and reused on every get(),
   * so any state the module holds is shared by all objects built through this factory.
   */
  public final InteractorsModule module;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<UserStateProvider> userStateProvider;

  /**
   * Only stores the references and calls no provider. A null provider is not rejected here and
   * fails only when get() dereferences it.
   */
  public InteractorsModule_ProvideFeatureToggleManagerFactory(InteractorsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<UserStateProvider> userStateProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.userStateProvider = userStateProvider;
  }

  @Override
  public FeatureToggleManager get() {
    // Java evaluates the arguments left to right, so the preferences, build-config and user-state
    // providers are resolved in that order before the module method runs. An exception from any of
    // them stops the call before the manager is built.
    return provideFeatureToggleManager(module, preferencesHelperProvider.get(), buildConfigProvider.get(), userStateProvider.get());
  }

  public static InteractorsModule_ProvideFeatureToggleManagerFactory create(InteractorsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<UserStateProvider> userStateProvider) {
    return new InteractorsModule_ProvideFeatureToggleManagerFactory(module, preferencesHelperProvider, buildConfigProvider, userStateProvider);
  }

  /**
   * Proxies {@link InteractorsModule#provideFeatureToggleManager(PreferencesHelper, BuildConfigProvider, UserStateProvider)}.
   */
  public static FeatureToggleManager provideFeatureToggleManager(InteractorsModule instance,
      PreferencesHelper preferencesHelper, BuildConfigProvider buildConfigProvider,
      UserStateProvider userStateProvider) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null and throws a
    // NullPointerException when the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureToggleManager(preferencesHelper, buildConfigProvider, userStateProvider));
  }
}
