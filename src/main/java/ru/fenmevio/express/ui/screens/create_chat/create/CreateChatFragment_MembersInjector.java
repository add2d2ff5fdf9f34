/*
 * Fills the injectable fields of a CreateChatFragment from four Dagger providers. The constructor
 * or create() stores the providers. injectMembers then asks each provider for one value per call.
 * It passes the three shared values to BaseMviFragment_MembersInjector, whose setters write fields
 * declared on the base fragment, and then writes the screen's own viewModel field.
 * DaggerCreateChatComponent also calls the static injectViewModel setter directly, supplying
 * values from its host component instead of these providers.
 */
package ru.fenmevio.express.ui.screens.create_chat.create;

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
public final class CreateChatFragment_MembersInjector implements MembersInjector<CreateChatFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<CreateChatViewModel> viewModelProvider;

  public CreateChatFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<CreateChatViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // Equivalent to the constructor. The providers are stored as given with no null check here, so a
  // null provider only fails later, when injectMembers calls get() on it.
  public static MembersInjector<CreateChatFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<CreateChatViewModel> viewModelProvider) {
    return new CreateChatFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider);
  }

  // Each call makes a new request to every provider, so whether fragments share a view model
  // depends on how viewModelProvider was built. Base-class fields are set first, then the subclass
  // field.
  @Override
  public void injectMembers(CreateChatFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.create_chat.create.CreateChatFragment.viewModel")
  public static void injectViewModel(CreateChatFragment instance, CreateChatViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
