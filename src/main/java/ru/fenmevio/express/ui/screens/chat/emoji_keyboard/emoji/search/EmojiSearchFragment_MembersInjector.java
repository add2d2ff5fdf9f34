/*
 * Fills the dependency fields of an EmojiSearchFragment from four providers kept since
 * construction. Nothing is fetched when the injector is built. Each injectMembers call pulls one
 * value from every provider. It passes the three shared values to BaseMviFragment_MembersInjector,
 * so the base-class fields are set first, and then stores the screen's own view model through
 * injectViewModel.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search;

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
public final class EmojiSearchFragment_MembersInjector implements MembersInjector<EmojiSearchFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<EmojiSearchViewModel> viewModelProvider;

  public EmojiSearchFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<EmojiSearchViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // Static entry point that does the same as the constructor and checks nothing, so a null
  // provider only fails later, when injectMembers calls its get().
  public static MembersInjector<EmojiSearchFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<EmojiSearchViewModel> viewModelProvider) {
    return new EmojiSearchFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(EmojiSearchFragment instance) {
    // Superclass fields are written before the subclass's viewModel. Every call invokes get() on
    // all four providers again, so injecting the same fragment twice asks each provider twice.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchFragment.viewModel")
  public static void injectViewModel(EmojiSearchFragment instance, EmojiSearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
