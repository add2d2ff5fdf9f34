/*
 * Fills a SupportFragment's injected fields from two providers. injectMembers first hands the
 * BuildConfigProvider to the base bottom-sheet fragment's injector, then writes the
 * SupportViewModel into the fragment's viewModel field. Both providers are asked for a value
 * through get() on every call, so each fragment instance receives whatever those providers return
 * at that moment.
 */
package ru.fenmevio.express.feature_support.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_presentation.mvi.BottomSheetMviFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  /**
   * Source of the value written into the base fragment's build-config field.
   */
  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<SupportViewModel> viewModelProvider;

  public SupportFragment_MembersInjector(Provider<BuildConfigProvider> buildConfigProvider,
      Provider<SupportViewModel> viewModelProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<SupportViewModel> viewModelProvider) {
    return new SupportFragment_MembersInjector(buildConfigProvider, viewModelProvider);}

  @Override
  public void injectMembers(SupportFragment instance) {
    // The build-config field belongs to the bottom-sheet base fragment, so its base injector
    // writes it; only the subclass's own field is set here.
    BottomSheetMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.feature_support.presentation.SupportFragment.viewModel")
  public static void injectViewModel(SupportFragment instance, SupportViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
