/*
 * Injects a RoomPreparingFragment from four separately supplied providers. injectMembers takes one
 * value from each provider and passes three of them to the base MVI fragment's injector for its
 * inherited fields. It then stores the view model in the fragment's own viewModel field. The
 * static injectViewModel is the one place that writes that field, and the room-preparing component
 * also calls it directly with its own cached view model.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.preparing;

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
public final class RoomPreparingFragment_MembersInjector implements MembersInjector<RoomPreparingFragment> {
  /**
   * Providers are stored instead of values, so each injectMembers call asks them again. Whether
   * that yields a fresh or a shared object depends on the Provider passed in.
   */
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<RoomPreparingViewModel> viewModelProvider;

  public RoomPreparingFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<RoomPreparingViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RoomPreparingFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<RoomPreparingViewModel> viewModelProvider) {
    return new RoomPreparingFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RoomPreparingFragment instance) {
    // Base-class fields are set before the view model, in the same order the component's own
    // injection method uses.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    // The view model comes from whatever viewModelProvider was given to create, which is not
    // necessarily the component's DoubleCheck-wrapped instance.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.voex_group_call.preparing.RoomPreparingFragment.viewModel")
  public static void injectViewModel(RoomPreparingFragment instance,
      RoomPreparingViewModel viewModel) {
    // This is a plain field write with no null check, so the caller decides whether a null view
    // model can reach the fragment.
    instance.viewModel = viewModel;
  }
}
