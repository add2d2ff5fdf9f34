/*
 * Assigns the active SIP fragment's injected fields. injectMembers sets all of them from five
 * providers, while the static helpers set one field at a time and are what the active component
 * calls directly. Base-fragment fields are always set before the fragment's own view model and
 * permissions helper.
 */
package ru.fenmevio.express.ui.screens.sip.active;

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
public final class SipActiveFragment_MembersInjector implements MembersInjector<SipActiveFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<SipActiveViewModel> viewModelProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  // Only stores the providers. Nothing is resolved until injectMembers runs.
  public SipActiveFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<SipActiveViewModel> viewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
  }

  public static MembersInjector<SipActiveFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<SipActiveViewModel> viewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider) {
    return new SipActiveFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider, permissionsHelperProvider);
  }

  // Calls get() on every provider each time, so whether the fragment receives a shared or a fresh
  // object depends on the providers passed in. Returned values are assigned as they are, with no
  // null check in this class.
  @Override
  public void injectMembers(SipActiveFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
  }

  // Writes the field directly, so SipActiveFragment.viewModel must stay visible to this package.
  // The annotation records which field is set, and the active component passes its cached view
  // model here.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.sip.active.SipActiveFragment.viewModel")
  public static void injectViewModel(SipActiveFragment instance, SipActiveViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Makes the same direct field write as injectViewModel, but for the permissions helper, so
  // making that field private breaks this assignment.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.sip.active.SipActiveFragment.permissionsHelper")
  public static void injectPermissionsHelper(SipActiveFragment instance,
      PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }
}
