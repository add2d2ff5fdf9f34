/*
 * Injects a RoomSyncingFragment's fields from four providers. The three fields declared on the
 * base MVI fragment are set through that base class's injector, and the view model field is set
 * through the static method here. Each injectMembers call asks every provider for a value again,
 * so whether the fragment receives shared or new objects depends on the providers passed to
 * create. The component in this package does not build an instance of this class; it calls
 * injectViewModel directly.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.syncing;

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
public final class RoomSyncingFragment_MembersInjector implements MembersInjector<RoomSyncingFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<RoomSyncingViewModel> viewModelProvider;

  public RoomSyncingFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<RoomSyncingViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // Static factory equivalent to the constructor. Neither one checks the providers, so a null
  // provider only fails when injectMembers calls get on it.
  public static MembersInjector<RoomSyncingFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<RoomSyncingViewModel> viewModelProvider) {
    return new RoomSyncingFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider);
  }

  // Base class fields go first, then the subclass's own view model, the same order the component
  // uses.
  @Override
  public void injectMembers(RoomSyncingFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Assigns the field directly, so RoomSyncingFragment.viewModel must be non-private and reachable
  // from this package. The signature annotation names that field for Dagger's metadata.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.voex_group_call.syncing.RoomSyncingFragment.viewModel")
  public static void injectViewModel(RoomSyncingFragment instance, RoomSyncingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
