/*
 * Sets the five injectable fields of an SMSettingsFragment from providers handed in at
 * construction. injectMembers() resolves each provider once per call, writes the three base-class
 * fields through BaseMviFragment_MembersInjector, then the fragment's own viewModel and
 * globalCiceroneHolder. The two static setters can be called without an instance of this class,
 * which is how DaggerSMSettingsComponent fills the fragment-level fields from its own providers.
 */
package ru.fenmevio.express.ui.screens.sm_settings;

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

@QualifierMetadata
@DaggerGenerated
public final class SMSettingsFragment_MembersInjector implements MembersInjector<SMSettingsFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<SMSettingsViewModel> viewModelProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  /**
   * Only stores the providers; no value is resolved until injectMembers runs.
   */
  public SMSettingsFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<SMSettingsViewModel> viewModelProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  public static MembersInjector<SMSettingsFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<SMSettingsViewModel> viewModelProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new SMSettingsFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider, globalCiceroneHolderProvider);
  }

  @Override
  public void injectMembers(SMSettingsFragment instance) {
    // get() runs on every injection, so whether separate fragments share an object depends on the
    // provider supplied, not on this class.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // globalCiceroneHolder is written last; a provider that throws at any step leaves the fields
    // assigned before it in place.
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  /**
   * The annotation records the qualified name of the field assigned below, which must be visible
   * from this package for the direct assignment to compile.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.sm_settings.SMSettingsFragment.viewModel")
  public static void injectViewModel(SMSettingsFragment instance, SMSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same pattern for globalCiceroneHolder: the value is stored as given, and this method adds no
   * null check.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.sm_settings.SMSettingsFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(SMSettingsFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }
}
