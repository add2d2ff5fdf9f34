/*
 * Fills the injectable fields of a KeysFragment: three fields declared by the BaseMviFragment
 * base, set through that base's injector, and the fragment's own viewModel. Each injectMembers
 * call resolves all four providers again. Whether a fragment gets a shared or a new view model
 * therefore depends on the KeysViewModel provider passed to create.
 */
package ru.fenmevio.express.feature_auth_keys.presentation;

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
public final class KeysFragment_MembersInjector implements MembersInjector<KeysFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  // Source of the value written into KeysFragment.viewModel; its get is called once per
  // injectMembers call.
  public final Provider<KeysViewModel> keysViewModelProvider;

  public KeysFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<KeysViewModel> keysViewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.keysViewModelProvider = keysViewModelProvider;
  }

  public static MembersInjector<KeysFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<KeysViewModel> keysViewModelProvider) {
    return new KeysFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, keysViewModelProvider);
  }

  @Override
  public void injectMembers(KeysFragment instance) {
    // Base-class fields are set before the fragment's own view model, in the order viewErrorShare,
    // appScreens, buildConfigProvider; if a provider throws, the fields after it stay unset.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, keysViewModelProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.feature_auth_keys.presentation.KeysFragment.viewModel")
  public static void injectViewModel(KeysFragment instance, KeysViewModel viewModel) {
    // Writes the field directly and does not check for null, so the viewModel field must stay
    // visible to this package; InjectedFieldSignature above names that field.
    instance.viewModel = viewModel;
  }
}
