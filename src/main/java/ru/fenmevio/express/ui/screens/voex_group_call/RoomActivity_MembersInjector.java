/*
 * Sets the injectable fields of a RoomActivity from seven providers: five fields declared by the
 * MVI activity base class and the activity's own viewModel and screens. injectMembers calls every
 * provider once per injection, in a fixed order with base fields first. The two static inject
 * methods write those two activity fields directly, so a component can assign them without holding
 * providers, as the room component's inject() does.
 */
package ru.fenmevio.express.ui.screens.voex_group_call;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.domain.ThemeManager;
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class RoomActivity_MembersInjector implements MembersInjector<RoomActivity> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

  /**
   * appScreensProvider and screensProvider both carry AppScreens but fill different fields. The
   * first fills the base class's field; the second fills the activity's own screens field.
   */
  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<ThemeManager> themeManagerProvider;

  public final Provider<RoomViewModel> roomViewModelProvider;

  public final Provider<AppScreens> screensProvider;

  /**
   * Parameter order must match create and the field each provider fills. Swapping the two
   * AppScreens providers would swap which field receives which value.
   */
  public RoomActivity_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<RoomViewModel> roomViewModelProvider,
      Provider<AppScreens> screensProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.activityLifecycleHandlerProvider = activityLifecycleHandlerProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.roomViewModelProvider = roomViewModelProvider;
    this.screensProvider = screensProvider;
  }

  public static MembersInjector<RoomActivity> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<RoomViewModel> roomViewModelProvider,
      Provider<AppScreens> screensProvider) {
    return new RoomActivity_MembersInjector(viewErrorShareProvider, activityLifecycleHandlerProvider, appScreensProvider, buildConfigProvider, themeManagerProvider, roomViewModelProvider, screensProvider);
  }

  @Override
  public void injectMembers(RoomActivity instance) {
    // Nothing is cached here: every injectMembers call asks each provider again. A second call can
    // therefore replace the view model unless its provider is memoized.
    BaseMviActivity_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviActivity_MembersInjector.injectActivityLifecycleHandler(instance, activityLifecycleHandlerProvider.get());
    BaseMviActivity_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviActivity_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    BaseMviActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    injectViewModel(instance, roomViewModelProvider.get());
    // screens is set last, after the view model.
    injectScreens(instance, screensProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.voex_group_call.RoomActivity.viewModel")
  public static void injectViewModel(RoomActivity instance, RoomViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.voex_group_call.RoomActivity.screens")
  public static void injectScreens(RoomActivity instance, AppScreens screens) {
    instance.screens = screens;
  }
}
