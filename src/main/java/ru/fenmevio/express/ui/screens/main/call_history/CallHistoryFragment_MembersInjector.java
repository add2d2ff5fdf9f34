/*
 * Fills the injectable fields of a CallHistoryFragment from seven providers. injectMembers first
 * sets the three fields declared on the BaseMviFragment base through its injector. It then sets
 * the fragment's own view model, navigator, permissions helper and navigation holder through the
 * static inject methods below. Those static methods assign the fields directly, so the fields must
 * stay non-private and visible in this package. The component calls them itself rather than going
 * through injectMembers.
 */
package ru.fenmevio.express.ui.screens.main.call_history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CallHistoryFragment_MembersInjector implements MembersInjector<CallHistoryFragment> {
  // The first three providers feed fields of the base fragment; the last four feed fields declared
  // on CallHistoryFragment.
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<CallHistoryFragmentViewModel> viewModelProvider;

  public final Provider<CallUXNavigator> callUXNavigatorProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  // Stores the seven providers unchecked; they are read only in injectMembers.
  public CallHistoryFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<CallHistoryFragmentViewModel> viewModelProvider,
      Provider<CallUXNavigator> callUXNavigatorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.callUXNavigatorProvider = callUXNavigatorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  // Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
  public static MembersInjector<CallHistoryFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<CallHistoryFragmentViewModel> viewModelProvider,
      Provider<CallUXNavigator> callUXNavigatorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new CallHistoryFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider, callUXNavigatorProvider, permissionsHelperProvider, globalCiceroneHolderProvider);
  }

  // Base-class fields are set before the fragment's own, and each provider's get() runs once per
  // call. Injecting the same fragment twice therefore overwrites every field with whatever the
  // providers return the second time.
  @Override
  public void injectMembers(CallHistoryFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    // The view model is resolved only after the base fields are in place. A failure here leaves
    // the base fields set but the fragment's own four fields untouched.
    injectViewModel(instance, viewModelProvider.get());
    injectCallUXNavigator(instance, callUXNavigatorProvider.get());
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  // Writes straight into the field with no null check and no guard against overwriting a value
  // already set; the same holds for the three methods below.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.call_history.CallHistoryFragment.viewModel")
  public static void injectViewModel(CallHistoryFragment instance,
      CallHistoryFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.call_history.CallHistoryFragment.callUXNavigator")
  public static void injectCallUXNavigator(CallHistoryFragment instance,
      CallUXNavigator callUXNavigator) {
    instance.callUXNavigator = callUXNavigator;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.call_history.CallHistoryFragment.permissionsHelper")
  public static void injectPermissionsHelper(CallHistoryFragment instance,
      PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }

  // The component supplies this value straight from
  // SubFeatureCallHistoryDeps.globalCiceroneHolder() on every inject, with its null check applied
  // there.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.call_history.CallHistoryFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(CallHistoryFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }
}
