/*
 * Assigns the SIP joining fragment's injected fields. injectMembers sets all of them from four
 * providers, while the static injectViewModel sets just the view model and is what the joining
 * component calls directly. The three base-fragment fields are set before the view model.
 */
package ru.fenmevio.express.ui.screens.sip.joining;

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
public final class SipJoiningFragment_MembersInjector implements MembersInjector<SipJoiningFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<SipJoiningViewModel> viewModelProvider;

  // Stores the four providers unresolved; get() is first called inside injectMembers.
  public SipJoiningFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<SipJoiningViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SipJoiningFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<SipJoiningViewModel> viewModelProvider) {
    return new SipJoiningFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider);
  }

  // Resolves every provider on each call, so repeated injection shares objects only if the
  // providers themselves cache them. Values are assigned without any null check in this class.
  @Override
  public void injectMembers(SipJoiningFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Assigns SipJoiningFragment.viewModel directly, which requires that field to stay accessible
  // from this package. The joining component calls this with its cached view model.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.sip.joining.SipJoiningFragment.viewModel")
  public static void injectViewModel(SipJoiningFragment instance, SipJoiningViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
