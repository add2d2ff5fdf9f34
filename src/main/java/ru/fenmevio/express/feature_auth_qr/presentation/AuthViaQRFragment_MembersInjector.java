/*
 * Fills an AuthViaQRFragment's injected fields from six providers. The three base-fragment fields
 * go through BaseMviFragment_MembersInjector, and the view model, config provider and permissions
 * helper are assigned directly. The static inject methods let a component set single fields
 * without building this injector.
 */
package ru.fenmevio.express.feature_auth_qr.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthViaQRFragment_MembersInjector implements MembersInjector<AuthViaQRFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  // Two separate providers of the same BuildConfigProvider type feed two different fields. This
  // one fills the base fragment's field, while configProviderProvider fills the fragment's own
  // configProvider.
  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<AuthViaQRViewModel> viewModelProvider;

  public final Provider<BuildConfigProvider> configProviderProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public AuthViaQRFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<AuthViaQRViewModel> viewModelProvider,
      Provider<BuildConfigProvider> configProviderProvider,
      Provider<PermissionsHelper> permissionsHelperProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
    this.configProviderProvider = configProviderProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
  }

  public static MembersInjector<AuthViaQRFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<AuthViaQRViewModel> viewModelProvider,
      Provider<BuildConfigProvider> configProviderProvider,
      Provider<PermissionsHelper> permissionsHelperProvider) {
    return new AuthViaQRFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider, configProviderProvider, permissionsHelperProvider);
  }

  // Each provider is called once per injection, base fields first and then fragment fields.
  // Whether repeated injections receive the same objects depends on the providers passed to
  // create. Nothing here checks the provided values for null.
  @Override
  public void injectMembers(AuthViaQRFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectConfigProvider(instance, configProviderProvider.get());
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
  }

  // Assigns the field directly, so AuthViaQRFragment.viewModel must be reachable from this
  // package. The annotation records which field the method writes.
  @InjectedFieldSignature("ru.fenmevio.express.feature_auth_qr.presentation.AuthViaQRFragment.viewModel")
  public static void injectViewModel(AuthViaQRFragment instance, AuthViaQRViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.fenmevio.express.feature_auth_qr.presentation.AuthViaQRFragment.configProvider")
  public static void injectConfigProvider(AuthViaQRFragment instance,
      BuildConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }

  // Same direct assignment as the other setters. DaggerAuthViaQRFragmentComponent passes its
  // memoized PermissionsHelper here.
  @InjectedFieldSignature("ru.fenmevio.express.feature_auth_qr.presentation.AuthViaQRFragment.permissionsHelper")
  public static void injectPermissionsHelper(AuthViaQRFragment instance,
      PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }
}
