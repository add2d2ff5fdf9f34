/*
 * Fills the four injectable fields of NotificationsFragment: viewErrorShare, appScreens and
 * buildConfigProvider inherited from the base MVI fragment, plus its own viewModel. injectMembers
 * takes one value from each of the four providers per call and writes them base fields first. The
 * providers decide whether each value is fresh or shared. Only viewModel has a setter here,
 * because the other three are set through BaseMviFragment_MembersInjector.
 */
package ru.fenmevio.express.ui.screens.main.settings.notifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  /**
   * A provider of a BuildConfigProvider, hence the doubled name. get() yields the
   * BuildConfigProvider itself, not another provider.
   */
  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<NotificationsViewModel> viewModelProvider;

  public NotificationsFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<NotificationsViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<NotificationsViewModel> viewModelProvider) {
    return new NotificationsFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    // The view model is requested last, so if a base-field provider throws, the view model's
    // provider is never called.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationsFragment.viewModel")
  public static void injectViewModel(NotificationsFragment instance,
      NotificationsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
