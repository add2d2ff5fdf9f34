/*
 * Fills the injectable fields of a ChatDescriptionFragment from four providers held by the
 * injector. injectMembers first sets the three base fragment fields through
 * BaseMviFragment_MembersInjector, then the fragment's own viewModel field, calling each
 * provider's get once per injection. DaggerChatDescriptionFragmentComponent also calls the static
 * injectViewModel directly, passing a value it obtained itself instead of going through an
 * instance of this class.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.description;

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
public final class ChatDescriptionFragment_MembersInjector implements MembersInjector<ChatDescriptionFragment> {
  /**
   * The providers are stored unresolved, so each is asked for a value only when injectMembers
   * runs, not when the injector is built.
   */
  private final Provider<ViewErrorShare> viewErrorShareProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<BuildConfigProvider> buildConfigProviderProvider;

  private final Provider<ChatDescriptionViewModel> viewModelProvider;

  public ChatDescriptionFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<ChatDescriptionViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChatDescriptionFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<ChatDescriptionViewModel> viewModelProvider) {
    return new ChatDescriptionFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ChatDescriptionFragment instance) {
    // The base fragment fields are set before the view model, the same order the component's own
    // injection method uses.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.group_chat_info.description.ChatDescriptionFragment.viewModel")
  public static void injectViewModel(ChatDescriptionFragment instance, ChatDescriptionViewModel viewModel) {
    // The field is written directly, so viewModel cannot be private; a null argument is stored
    // without any check.
    instance.viewModel = viewModel;
  }
}
