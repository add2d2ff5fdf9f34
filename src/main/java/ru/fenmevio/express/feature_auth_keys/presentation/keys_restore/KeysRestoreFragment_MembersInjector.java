/*
 * Fills a KeysRestoreFragment's injected fields from four providers. Three are base-fragment
 * fields written through BaseMviFragment_MembersInjector, and the fourth is the fragment's own
 * viewModel field. The component shown does not create this injector; it calls the static
 * injectViewModel directly.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_restore;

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
public final class KeysRestoreFragment_MembersInjector implements MembersInjector<KeysRestoreFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  // Whether repeated injections share a view model depends entirely on this provider. The
  // component passes a DoubleCheck-wrapped provider, which gives one instance per component.
  public final Provider<KeysRestoreViewModel> viewModelProvider;

  public KeysRestoreFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<KeysRestoreViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<KeysRestoreFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<KeysRestoreViewModel> viewModelProvider) {
    // Only stores the four providers. Nothing is resolved until injectMembers runs.
    return new KeysRestoreFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(KeysRestoreFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // The annotation records which field this method writes. Direct assignment requires the
  // viewModel field to be non-private and reachable from this package.
  @InjectedFieldSignature("ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.KeysRestoreFragment.viewModel")
  public static void injectViewModel(KeysRestoreFragment instance, KeysRestoreViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
