/*
 * Injects a RoomSelectMembersFragment by filling the bottom sheet base class's build config field
 * and then the fragment's view model. Both values come from providers passed to the constructor or
 * create, and each injectMembers call asks each provider once.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members_select;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_presentation.mvi.BottomSheetMviFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomSelectMembersFragment_MembersInjector implements MembersInjector<RoomSelectMembersFragment> {
  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<RoomSelectMembersViewModel> viewModelProvider;

  public RoomSelectMembersFragment_MembersInjector(
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<RoomSelectMembersViewModel> viewModelProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RoomSelectMembersFragment> create(
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<RoomSelectMembersViewModel> viewModelProvider) {
    return new RoomSelectMembersFragment_MembersInjector(buildConfigProvider, viewModelProvider);
  }

  // The base class field is set before the view model, matching the order used by
  // DaggerRoomSelectMembersComponent.
  @Override
  public void injectMembers(RoomSelectMembersFragment instance) {
    BottomSheetMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Static so the component can assign an already resolved view model directly; the assignment
  // needs the fragment's viewModel field to be non-private.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.voex_group_call.members_select.RoomSelectMembersFragment.viewModel")
  public static void injectViewModel(RoomSelectMembersFragment instance,
      RoomSelectMembersViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
