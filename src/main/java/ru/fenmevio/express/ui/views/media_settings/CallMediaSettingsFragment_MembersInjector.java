/*
 * Injects a CallMediaSettingsFragment's fields from four providers. The three fields declared on
 * the base MVI fragment are set through that base class's injector, and the CallMediaViewModel
 * field is set through the static method here. Every injectMembers call asks each provider for a
 * new value, so sharing depends on the providers handed to create. The component in this package
 * does not instantiate this class; it calls injectViewModel directly after setting the base fields
 * from its deps object.
 */
package ru.fenmevio.express.ui.views.media_settings;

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
public final class CallMediaSettingsFragment_MembersInjector implements MembersInjector<CallMediaSettingsFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<CallMediaViewModel> viewModelProvider;

  public CallMediaSettingsFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<CallMediaViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // Static factory equivalent to the constructor. Neither one checks the providers, so a null
  // provider only fails when injectMembers calls get on it.
  public static MembersInjector<CallMediaSettingsFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<CallMediaViewModel> viewModelProvider) {
    return new CallMediaSettingsFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider);
  }

  // The base class fields are set first and the view model last; the component keeps the same
  // order.
  @Override
  public void injectMembers(CallMediaSettingsFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Writes the field directly, so CallMediaSettingsFragment.viewModel must be non-private and
  // visible in this package. The annotation records that field's name for Dagger's metadata.
  @InjectedFieldSignature("ru.fenmevio.express.ui.views.media_settings.CallMediaSettingsFragment.viewModel")
  public static void injectViewModel(CallMediaSettingsFragment instance,
      CallMediaViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
