/*
 * Fills a ChatThreadsFragment's fields from four providers. injectMembers() first sets the three
 * fields the fragment shares with the MVI base fragment, using BaseMviFragment_MembersInjector. It
 * then sets the fragment's own viewModel through the static injectViewModel(), which
 * DaggerChatThreadsFragmentComponent also calls directly.
 */
package ru.fenmevio.express.ui.screens.chat_threads;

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
public final class ChatThreadsFragment_MembersInjector implements MembersInjector<ChatThreadsFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  /**
   * Whether the view model is shared across calls depends on the provider passed in; this class
   * does not cache it.
   */
  public final Provider<ChatThreadsViewModel> viewModelProvider;

  public ChatThreadsFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ChatThreadsViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChatThreadsFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ChatThreadsViewModel> viewModelProvider) {
    return new ChatThreadsFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ChatThreadsFragment instance) {
    // Base fields are set before the view model. A provider that throws leaves the later fields
    // unset, and values are not null-checked.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.chat_threads.ChatThreadsFragment.viewModel")
  public static void injectViewModel(ChatThreadsFragment instance, ChatThreadsViewModel viewModel) {
    // Direct write with no null check; a second call replaces the earlier view model.
    instance.viewModel = viewModel;
  }
}
