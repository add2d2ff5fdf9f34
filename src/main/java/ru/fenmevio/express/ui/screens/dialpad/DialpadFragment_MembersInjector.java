/*
 * Sets the four injectable fields of a DialpadFragment from four providers. injectMembers fills
 * the three base-fragment fields through BaseMviFragment_MembersInjector, then fills the view
 * model. It asks each provider for a value on every call, so whether instances are shared depends
 * entirely on the providers passed in. The static injectViewModel can also be called on its own,
 * which is how the dialpad component sets the view model.
 */
package ru.fenmevio.express.ui.screens.dialpad;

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
    "cast"
})
public final class DialpadFragment_MembersInjector implements MembersInjector<DialpadFragment> {
  private final Provider<ViewErrorShare> viewErrorShareProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<DialpadViewModel> viewModelProvider;

  // The providers are only stored here; none is called until injectMembers runs. Null providers
  // are not checked at this point.
  public DialpadFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<DialpadViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DialpadFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<DialpadViewModel> viewModelProvider) {
    return new DialpadFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider);
  }

  // The order matches the component: base fields first, view model last. If any get throws, the
  // fields assigned before it stay set.
  @Override
  public void injectMembers(DialpadFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // This is a plain field write, so DialpadFragment.viewModel must be visible from this package.
  // The annotation records which field the method fills.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.dialpad.DialpadFragment.viewModel")
  public static void injectViewModel(DialpadFragment instance, DialpadViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
