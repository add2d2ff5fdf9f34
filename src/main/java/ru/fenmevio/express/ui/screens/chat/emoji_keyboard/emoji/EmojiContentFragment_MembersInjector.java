/*
 * Fills the injectable fields of an EmojiContentFragment: three that BaseMviFragment's injector
 * sets, then the fragment's own view model and adapter. injectMembers resolves each provider once
 * per call and writes the value straight into the instance, so the fragment must not read these
 * fields before injection has run. The static inject methods let other code set a single field
 * without building this object.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji;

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
public final class EmojiContentFragment_MembersInjector implements MembersInjector<EmojiContentFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<EmojiContentViewModel> viewModelProvider;

  public final Provider<EmojiListAdapter> adapterProvider;

  public EmojiContentFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<EmojiContentViewModel> viewModelProvider,
      Provider<EmojiListAdapter> adapterProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Base-class fields are written first, then the fragment's own; each provider is resolved just
   * as its field is set, so a provider that throws leaves every later field unset.
   */
  @Override
  public void injectMembers(EmojiContentFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static MembersInjector<EmojiContentFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<EmojiContentViewModel> viewModelProvider,
      Provider<EmojiListAdapter> adapterProvider) {
    return new EmojiContentFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider, adapterProvider);
  }

  /**
   * Assigns the adapter field directly, which needs that field to be visible from this package; no
   * null check is made.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiContentFragment.adapter")
  public static void injectAdapter(EmojiContentFragment instance, EmojiListAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Same direct field write as injectAdapter, for the view model.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiContentFragment.viewModel")
  public static void injectViewModel(EmojiContentFragment instance, EmojiContentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
