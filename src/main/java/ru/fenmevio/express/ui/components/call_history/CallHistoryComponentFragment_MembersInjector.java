/*
 * Fills the injectable fields of a CallHistoryComponentFragment from nine Providers that are kept
 * for the injector's whole lifetime. Each injectMembers call draws one value from every provider
 * in a fixed order and writes it into the fragment. The three fields that belong to
 * BaseMviFragment are written through BaseMviFragment_MembersInjector, and the other six through
 * the static inject methods below. Each of those methods is a plain field assignment, so the
 * target fields must be visible from this package.
 */
package ru.fenmevio.express.ui.components.call_history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent;
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator;

/**
 * The injector's only state is its providers, so one injector can fill any number of fragments.
 * Every call asks every provider again, so whether two fragments share an object depends only on
 * how that provider is bound.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallHistoryComponentFragment_MembersInjector implements MembersInjector<CallHistoryComponentFragment> {
  // Each field here is final, set once in the constructor and never reassigned. This one feeds the
  // base-class error-sharing field.
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  // Source of the fragment's viewModel field. It is asked on every injectMembers call, not once at
  // construction.
  public final Provider<CallHistoryComponentViewModel> viewModelProvider;

  public final Provider<CallPlateComponent> callPlateComponentProvider;

  public final Provider<CallUXNavigator> callUXNavigatorProvider;

  public final Provider<LocaleProvider> localeProviderProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  // Stores the providers without calling them or checking them for null. A null provider shows up
  // only as a NullPointerException once injectMembers runs.
  public CallHistoryComponentFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<CallHistoryComponentViewModel> viewModelProvider,
      Provider<CallPlateComponent> callPlateComponentProvider,
      Provider<CallUXNavigator> callUXNavigatorProvider,
      Provider<LocaleProvider> localeProviderProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.callPlateComponentProvider = callPlateComponentProvider;
    this.callUXNavigatorProvider = callUXNavigatorProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  // Static counterpart of the constructor with the same parameter order. It returns the
  // MembersInjector interface, so callers see only injectMembers.
  public static MembersInjector<CallHistoryComponentFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<CallHistoryComponentViewModel> viewModelProvider,
      Provider<CallPlateComponent> callPlateComponentProvider,
      Provider<CallUXNavigator> callUXNavigatorProvider,
      Provider<LocaleProvider> localeProviderProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new CallHistoryComponentFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider, callPlateComponentProvider, callUXNavigatorProvider, localeProviderProvider, permissionsHelperProvider, globalCiceroneHolderProvider);
  }

  // Base-class fields are written first, then this class's own fields. If a provider throws
  // partway, the fragment is left partly injected, with the earlier fields already set and the
  // later ones untouched.
  @Override
  public void injectMembers(CallHistoryComponentFragment instance) {
    // These three fields are declared on the base class, so the base injector's static setters are
    // reused rather than assigning them here.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectCallPlateComponent(instance, callPlateComponentProvider.get());
    injectCallUXNavigator(instance, callUXNavigatorProvider.get());
    injectLocaleProvider(instance, localeProviderProvider.get());
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  // The annotation records which fragment field this setter writes. Being static, it lets other
  // injection code set the field from a value it already holds, without a Provider.
  @InjectedFieldSignature("ru.fenmevio.express.ui.components.call_history.CallHistoryComponentFragment.viewModel")
  public static void injectViewModel(CallHistoryComponentFragment instance,
      CallHistoryComponentViewModel viewModel) {
    // Plain assignment with no null check, so whatever the provider returned is stored as is.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.components.call_history.CallHistoryComponentFragment.callPlateComponent")
  public static void injectCallPlateComponent(CallHistoryComponentFragment instance,
      CallPlateComponent callPlateComponent) {
    instance.callPlateComponent = callPlateComponent;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.components.call_history.CallHistoryComponentFragment.callUXNavigator")
  public static void injectCallUXNavigator(CallHistoryComponentFragment instance,
      CallUXNavigator callUXNavigator) {
    instance.callUXNavigator = callUXNavigator;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.components.call_history.CallHistoryComponentFragment.localeProvider")
  public static void injectLocaleProvider(CallHistoryComponentFragment instance,
      LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.components.call_history.CallHistoryComponentFragment.permissionsHelper")
  public static void injectPermissionsHelper(CallHistoryComponentFragment instance,
      PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.components.call_history.CallHistoryComponentFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(CallHistoryComponentFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }
}
