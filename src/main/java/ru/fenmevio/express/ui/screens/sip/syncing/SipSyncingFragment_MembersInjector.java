/*
 * Sets the injectable fields of a SipSyncingFragment from four providers supplied at construction.
 * injectMembers() pulls one value from each provider per call and writes the three base-class
 * fields through BaseMviFragment_MembersInjector before the fragment's own viewModel field. The
 * static injectViewModel can also be called on its own, as DaggerSipSyncingComponent does, without
 * going through the providers.
 */
package ru.fenmevio.express.ui.screens.sip.syncing;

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
public final class SipSyncingFragment_MembersInjector implements MembersInjector<SipSyncingFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<SipSyncingViewModel> viewModelProvider;

  /**
   * Only stores the providers; no value is resolved until injectMembers runs.
   */
  public SipSyncingFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<SipSyncingViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SipSyncingFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<SipSyncingViewModel> viewModelProvider) {
    return new SipSyncingFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SipSyncingFragment instance) {
    // get() runs on every injection, so whether two fragments share an object depends on the
    // provider passed in, not on this class.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    // The fragment's own field is written after the base-class ones; if any get() above throws,
    // the fields already assigned stay set.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The annotation records the qualified name of the field assigned below, which must be visible
   * from this package for the direct assignment to compile.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.sip.syncing.SipSyncingFragment.viewModel")
  public static void injectViewModel(SipSyncingFragment instance, SipSyncingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
