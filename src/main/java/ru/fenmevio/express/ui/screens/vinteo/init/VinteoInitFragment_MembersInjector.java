/*
 * Sets the injectable fields of a VinteoInitFragment from four providers: three fields declared by
 * the MVI fragment base class and the fragment's own viewModel. injectMembers pulls a value from
 * each provider on every call, always in the same order. The static injectViewModel lets a
 * component assign the view model directly without holding providers.
 */
package ru.fenmevio.express.ui.screens.vinteo.init;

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
public final class VinteoInitFragment_MembersInjector implements MembersInjector<VinteoInitFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<VinteoInitViewModel> viewModelProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public VinteoInitFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<VinteoInitViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<VinteoInitFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<VinteoInitViewModel> viewModelProvider) {
    return new VinteoInitFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(VinteoInitFragment instance) {
    // Base-class fields go first and the view model is assigned last. Each get() here may build a
    // new object unless that provider caches its own result.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the viewModel field directly with no null check; the annotation records which field
   * this method targets.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.vinteo.init.VinteoInitFragment.viewModel")
  public static void injectViewModel(VinteoInitFragment instance, VinteoInitViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
