/*
 * Fills the dependency fields of an EnterPhoneFragment from five providers it holds. injectMembers
 * asks each provider for one value per call. It first sets the three fields declared on the MVI
 * base fragment through BaseMviFragment_MembersInjector, then the fragment's own view model and
 * permissions helper. The two static inject methods assign the fields directly, so those fields
 * must stay visible to this package. Callers that already hold the values can use those methods
 * without building an injector.
 */
package ru.fenmevio.express.feature_auth_enter_phone.presentation;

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

@DaggerGenerated
@QualifierMetadata
public final class EnterPhoneFragment_MembersInjector implements MembersInjector<EnterPhoneFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<EnterPhoneViewModel> viewModelProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  /**
   * Only stores the providers and asks none of them for a value. Building the injector therefore
   * creates no dependency; each one is first requested in injectMembers.
   */
  public EnterPhoneFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<EnterPhoneViewModel> viewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
  }

  /**
   * Equivalent to calling the constructor, but the caller receives the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<EnterPhoneFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<EnterPhoneViewModel> viewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider) {
    return new EnterPhoneFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider, permissionsHelperProvider);
  }

  @Override
  public void injectMembers(EnterPhoneFragment instance) {
    // Each get() runs once per injection. Whether two injections receive the same object or
    // separate objects depends on how each provider was bound, not on this class.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. It has to name the same
   * field that the assignment below targets.
   */
  @InjectedFieldSignature("ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneFragment.viewModel")
  public static void injectViewModel(EnterPhoneFragment instance, EnterPhoneViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same pattern as injectViewModel, for the permissions helper field.
   */
  @InjectedFieldSignature("ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneFragment.permissionsHelper")
  public static void injectPermissionsHelper(EnterPhoneFragment instance,
      PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }
}
