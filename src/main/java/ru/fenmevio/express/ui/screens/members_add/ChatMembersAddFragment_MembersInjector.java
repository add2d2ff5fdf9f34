/*
 * Writes the four injectable fields of a ChatMembersAddFragment from providers given at
 * construction. injectMembers resolves each provider once per call: the error share, app screens
 * and build-config provider are set through BaseMviFragment_MembersInjector, then the screen's
 * view model through injectViewModel. DaggerChatMembersAddComponent uses only the static
 * injectViewModel, passing a view model from its memoized provider.
 */
package ru.fenmevio.express.ui.screens.members_add;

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
public final class ChatMembersAddFragment_MembersInjector implements MembersInjector<ChatMembersAddFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  /**
   * Resolved on every injectMembers call; whether that yields one shared view model or a new one
   * is decided by the provider passed in, such as the memoized one in
   * DaggerChatMembersAddComponent.
   */
  public final Provider<ChatMembersAddViewModel> viewModelProvider;

  public ChatMembersAddFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ChatMembersAddViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChatMembersAddFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ChatMembersAddViewModel> viewModelProvider) {
    return new ChatMembersAddFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ChatMembersAddFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the fragment's viewModel field directly and accepts null without complaint; the
   * annotation records which field is written.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.members_add.ChatMembersAddFragment.viewModel")
  public static void injectViewModel(ChatMembersAddFragment instance,
      ChatMembersAddViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
