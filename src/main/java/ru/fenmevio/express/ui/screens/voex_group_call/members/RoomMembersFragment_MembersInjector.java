/*
 * Injects a RoomMembersFragment from four providers, filling the base MVI fragment's error sharer,
 * screens and build config fields and then the fragment's own view model. Each injectMembers call
 * asks every provider once, so any caching depends on the providers passed in.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members;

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
    "KotlinInternalInJava"
})
public final class RoomMembersFragment_MembersInjector implements MembersInjector<RoomMembersFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<RoomMembersViewModel> viewModelProvider;

  // Stores the providers without calling them; nothing is resolved until injectMembers runs.
  public RoomMembersFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<RoomMembersViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RoomMembersFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<RoomMembersViewModel> viewModelProvider) {
    return new RoomMembersFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider);
  }

  // Base class fields go in before the view model, matching the order the component uses when it
  // injects directly.
  @Override
  public void injectMembers(RoomMembersFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Static so a component can set the field with an already resolved view model, as
  // DaggerRoomMembersComponent does; a direct assignment requires the fragment's viewModel field
  // to be non-private.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.voex_group_call.members.RoomMembersFragment.viewModel")
  public static void injectViewModel(RoomMembersFragment instance, RoomMembersViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
