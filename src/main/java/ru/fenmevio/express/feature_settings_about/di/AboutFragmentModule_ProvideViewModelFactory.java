/*
 * Supplies AboutViewModel instances to the dependency graph. Each get() pulls a UserStateProvider,
 * AppScreens and BuildConfigProvider from the injected providers and passes them to the module's
 * provideViewModel method. The static provideViewModel lets a caller run the same module method
 * with values it already holds, and it turns a null result into an exception.
 */
package ru.fenmevio.express.feature_settings_about.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.feature_settings_about.presentation.AboutViewModel;

/**
 * The fragment scope is only recorded here; this factory builds a fresh call on every get(). The
 * single-instance behaviour comes from the component wrapping the factory in DoubleCheck.
 */
@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class AboutFragmentModule_ProvideViewModelFactory implements Factory<AboutViewModel> {
  public final AboutFragmentModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public AboutFragmentModule_ProvideViewModelFactory(AboutFragmentModule module,
      Provider<UserStateProvider> userStateProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public AboutViewModel get() {
    // Dependencies are fetched in parameter order on each call, and nothing is cached at this
    // level. Two get() calls therefore reach the module twice.
    return provideViewModel(module, userStateProvider.get(), appScreensProvider.get(), buildConfigProvider.get());
  }

  public static AboutFragmentModule_ProvideViewModelFactory create(AboutFragmentModule module,
      Provider<UserStateProvider> userStateProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new AboutFragmentModule_ProvideViewModelFactory(module, userStateProvider, appScreensProvider, buildConfigProvider);
  }

  public static AboutViewModel provideViewModel(AboutFragmentModule instance,
      UserStateProvider userStateProvider, AppScreens appScreens,
      BuildConfigProvider buildConfigProvider) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of letting null reach the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(userStateProvider, appScreens, buildConfigProvider));
  }
}
