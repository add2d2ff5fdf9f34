/*
 * Injects a PinCodeSettingsFragment from five providers. The three fields declared on
 * BaseMviFragment are set through that class's own members injector, and the view model and
 * navigation holder are assigned here. The static injectViewModel and injectGlobalCiceroneHolder
 * are also called by the component, which passes ready values instead of providers, so both paths
 * write the same fields.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings;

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

@DaggerGenerated
@QualifierMetadata
public final class PinCodeSettingsFragment_MembersInjector implements MembersInjector<PinCodeSettingsFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<PinCodeSettingsViewModel> viewModelProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  /**
   * Providers are stored without null checks; a null provider only shows up as a
   * NullPointerException when injectMembers calls get().
   */
  public PinCodeSettingsFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<PinCodeSettingsViewModel> viewModelProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  public static MembersInjector<PinCodeSettingsFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<PinCodeSettingsViewModel> viewModelProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new PinCodeSettingsFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider, globalCiceroneHolderProvider);
  }

  /**
   * Calls get() once per provider per injection, in the same order the component uses: base-class
   * fields first, then viewModel and globalCiceroneHolder. Whether repeated injections share one
   * view model depends on the provider supplied, for example a DoubleCheck wrapper.
   */
  @Override
  public void injectMembers(PinCodeSettingsFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must stay non-private and reachable from this
   * package; the annotation names the field being written.
   */
  @InjectedFieldSignature("ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings.PinCodeSettingsFragment.viewModel")
  public static void injectViewModel(PinCodeSettingsFragment instance,
      PinCodeSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same direct assignment as injectViewModel, with no null check on the holder passed in.
   */
  @InjectedFieldSignature("ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings.PinCodeSettingsFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(PinCodeSettingsFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }
}
