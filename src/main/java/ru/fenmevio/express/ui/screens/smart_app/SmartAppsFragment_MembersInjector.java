/*
 * Sets SmartAppsFragment's injectable fields from six providers given at construction.
 * injectMembers pulls one value from each provider and writes it, starting with the three fields
 * owned by BaseMviFragment and ending with the fragment's own view model, screens and cicerone
 * holder. Each static inject method writes a single field, and the smart apps component calls
 * these static methods directly from its own injection code.
 */
package ru.fenmevio.express.ui.screens.smart_app;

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
public final class SmartAppsFragment_MembersInjector implements MembersInjector<SmartAppsFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<SmartAppsViewModel> viewModelProvider;

  /**
   * A second AppScreens provider, separate from appScreensProvider: that one fills the
   * BaseMviFragment field and this one the fragment's own screens field. Each is asked once per
   * injection, so the two fields may hold different objects unless the providers return a shared
   * one.
   */
  public final Provider<AppScreens> screensProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  public SmartAppsFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<SmartAppsViewModel> viewModelProvider, Provider<AppScreens> screensProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.screensProvider = screensProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  /**
   * Static factory that only calls the constructor; its argument order must match the
   * constructor's.
   */
  public static MembersInjector<SmartAppsFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<SmartAppsViewModel> viewModelProvider, Provider<AppScreens> screensProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new SmartAppsFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider, screensProvider, globalCiceroneHolderProvider);
  }

  @Override
  public void injectMembers(SmartAppsFragment instance) {
    // Each provider's get() runs at injection time, not at construction, so a provider that
    // creates new objects hands a fresh one to each fragment injected.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreens(instance, screensProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  /**
   * Writes straight into the field, so the field must stay non-private and visible from this
   * package; the annotation names the field this method sets.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.smart_app.SmartAppsFragment.viewModel")
  public static void injectViewModel(SmartAppsFragment instance, SmartAppsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.smart_app.SmartAppsFragment.screens")
  public static void injectScreens(SmartAppsFragment instance, AppScreens screens) {
    instance.screens = screens;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.smart_app.SmartAppsFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(SmartAppsFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }
}
