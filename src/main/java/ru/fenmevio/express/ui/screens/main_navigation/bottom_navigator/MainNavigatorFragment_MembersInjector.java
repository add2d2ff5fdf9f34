/*
 * Fills the injectable fields of a MainNavigatorFragment from five providers held since
 * construction. injectMembers asks each provider for one value per call and writes the values in a
 * fixed order. The three fields inherited from the MVI fragment base go through
 * BaseMviFragment_MembersInjector, then the view model and the child hosts manager go through this
 * class's own static setters. Those static setters need no injector instance, so other wiring code
 * can call them directly with values it already holds.
 */
package ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.app_navigation.ChildHostsManager;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class MainNavigatorFragment_MembersInjector implements MembersInjector<MainNavigatorFragment> {
  /**
   * Each provider stays unresolved until injectMembers runs, so whether repeated injections
   * receive the same object or a fresh one depends on the provider passed in, not on this class.
   */
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<MainNavigatorViewModel> viewModelProvider;

  public final Provider<ChildHostsManager> childHostsManagerProvider;

  public MainNavigatorFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<MainNavigatorViewModel> viewModelProvider,
      Provider<ChildHostsManager> childHostsManagerProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.childHostsManagerProvider = childHostsManagerProvider;
  }

  public static MembersInjector<MainNavigatorFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<MainNavigatorViewModel> viewModelProvider,
      Provider<ChildHostsManager> childHostsManagerProvider) {
    return new MainNavigatorFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider, childHostsManagerProvider);
  }

  /**
   * No value is checked for null here, and a null instance fails with a NullPointerException at
   * the latest when injectViewModel writes its field.
   */
  @Override
  public void injectMembers(MainNavigatorFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectChildHostManager(instance, childHostsManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes; the assignment reaches
   * the fragment's field directly, so that field must stay visible to this package.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.MainNavigatorFragment.viewModel")
  public static void injectViewModel(MainNavigatorFragment instance, MainNavigatorViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.MainNavigatorFragment.childHostManager")
  public static void injectChildHostManager(MainNavigatorFragment instance,
      ChildHostsManager childHostManager) {
    instance.childHostManager = childHostManager;
  }
}
