/*
 * Injects a PublisherStreamFragment from four separately supplied providers. injectMembers takes
 * one value from each provider and passes three of them to the base MVI fragment's injector for
 * its inherited fields. It then assigns the fourth to the fragment's own viewModel field through
 * injectViewModel. The publisher-stream component calls injectViewModel directly with its cached
 * view model, so that static method is the shared path that writes the field.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream;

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
public final class PublisherStreamFragment_MembersInjector implements MembersInjector<PublisherStreamFragment> {
  /**
   * Only the providers are held, so every injectMembers call fetches new values from them.
   */
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<PublisherStreamViewModel> viewModelProvider;

  public PublisherStreamFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<PublisherStreamViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PublisherStreamFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<PublisherStreamViewModel> viewModelProvider) {
    return new PublisherStreamFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PublisherStreamFragment instance) {
    // Base-class fields are written first, in the same order as the component's injection method.
    // The order matters only if a provider depends on an earlier one.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    // The view model comes from the provider handed to create, not necessarily the component's
    // cached one.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream.PublisherStreamFragment.viewModel")
  public static void injectViewModel(PublisherStreamFragment instance,
      PublisherStreamViewModel viewModel) {
    // The field is assigned without a null check, so the caller controls what value reaches the
    // fragment.
    instance.viewModel = viewModel;
  }
}
