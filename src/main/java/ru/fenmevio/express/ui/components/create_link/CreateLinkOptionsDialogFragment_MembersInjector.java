/*
 * Sets the fields a CreateLinkOptionsDialogFragment needs after it is created: three base fields
 * through BaseMviFragment_MembersInjector, and its own viewModel field directly. It holds four
 * providers from construction. injectMembers pulls one value from each provider in a fixed order,
 * base fields first and the view model last. The static injectViewModel can also be called on its
 * own, and the create-link component in this document does exactly that without building an
 * instance of this class.
 */
package ru.fenmevio.express.ui.components.create_link;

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
public final class CreateLinkOptionsDialogFragment_MembersInjector implements MembersInjector<CreateLinkOptionsDialogFragment> {
  /**
   * Providers are stored as given, with no null check, so a null provider only fails when
   * injectMembers calls get on it.
   */
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<CreateLinkOptionsViewModel> viewModelProvider;

  public CreateLinkOptionsDialogFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<CreateLinkOptionsViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CreateLinkOptionsDialogFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<CreateLinkOptionsViewModel> viewModelProvider) {
    return new CreateLinkOptionsDialogFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider);
  }

  /**
   * Each call invokes get on every provider again. Whether the fragment receives a shared or a
   * fresh object depends entirely on the providers passed in.
   */
  @Override
  public void injectMembers(CreateLinkOptionsDialogFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly with no null check. The annotation records the field's fully
   * qualified name.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.components.create_link.CreateLinkOptionsDialogFragment.viewModel")
  public static void injectViewModel(CreateLinkOptionsDialogFragment instance,
      CreateLinkOptionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
