/*
 * Injects a CtsEmailCodeFragment from four providers. Three fields declared on the MVI base
 * fragment are set through BaseMviFragment_MembersInjector, and then the fragment's own view model
 * field is set. Each injectMembers call pulls a value from every provider, so whether instances
 * are reused depends on the providers passed to the constructor.
 */
package ru.fenmevio.express.feature_auth_cts_email_code.presentation;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CtsEmailCodeFragment_MembersInjector implements MembersInjector<CtsEmailCodeFragment> {
  private final Provider<ViewErrorShare> viewErrorShareProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<CtsEmailCodeViewModel> viewModelProvider;

  public CtsEmailCodeFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<CtsEmailCodeViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CtsEmailCodeFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<CtsEmailCodeViewModel> viewModelProvider) {
    return new CtsEmailCodeFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CtsEmailCodeFragment instance) {
    // Base fields are assigned before the view model, the same order the component's own injection
    // uses.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Static, so the component can set the view model without building this injector. It writes the
  // field directly, which requires viewModel to be visible from this package, and it does no null
  // check of its own.
  @InjectedFieldSignature("ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeFragment.viewModel")
  public static void injectViewModel(CtsEmailCodeFragment instance, CtsEmailCodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
