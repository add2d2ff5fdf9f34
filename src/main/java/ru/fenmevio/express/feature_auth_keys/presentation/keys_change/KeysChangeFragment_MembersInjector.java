/*
 * Injects a KeysChangeFragment from four providers: first the three BaseMviFragment fields through
 * that base's injector, then the fragment's viewModel. The component alongside does not create
 * this class. It fills the base fields itself and calls the static injectViewModel directly, while
 * injectMembers serves callers that pass providers through create.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_change;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeysChangeFragment_MembersInjector implements MembersInjector<KeysChangeFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  // Resolved once per injectMembers call; whether that yields a shared view model depends on the
  // provider given to create.
  public final Provider<KeysChangeViewModel> keysChangeViewModelProvider;

  public KeysChangeFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<KeysChangeViewModel> keysChangeViewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.keysChangeViewModelProvider = keysChangeViewModelProvider;
  }

  public static MembersInjector<KeysChangeFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<KeysChangeViewModel> keysChangeViewModelProvider) {
    return new KeysChangeFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, keysChangeViewModelProvider);
  }

  @Override
  public void injectMembers(KeysChangeFragment instance) {
    // Order is viewErrorShare, appScreens, buildConfigProvider, then viewModel; if a provider
    // throws, the fields after it stay unset.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, keysChangeViewModelProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeFragment.viewModel")
  public static void injectViewModel(KeysChangeFragment instance,
      KeysChangeViewModel viewModel) {
    // Plain field write with no null check; the component passes the DoubleCheck result, which
    // cannot be null because the factory rejects null.
    instance.viewModel = viewModel;
  }
}
