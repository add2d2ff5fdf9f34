/*
 * Sets the injected fields of a StickerPackDialogFragment from two providers. The build config
 * provider goes in through the BottomSheetMviFragment injector, then the fragment's own viewModel
 * field is written directly.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_presentation.mvi.BottomSheetMviFragment_MembersInjector;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StickerPackDialogFragment_MembersInjector implements MembersInjector<StickerPackDialogFragment> {
  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<StickerPackViewModel> viewModelProvider;

  public StickerPackDialogFragment_MembersInjector(
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<StickerPackViewModel> viewModelProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StickerPackDialogFragment> create(
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<StickerPackViewModel> viewModelProvider) {
    return new StickerPackDialogFragment_MembersInjector(buildConfigProvider, viewModelProvider);
  }

  // Each call reads both providers once, base field first. Whether repeated injections share a
  // view model depends only on the provider passed to create().
  @Override
  public void injectMembers(StickerPackDialogFragment instance) {
    BottomSheetMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Plain field write with no null check. The sticker pack component also calls it directly with a
  // value from its own cached provider, bypassing this class's providers.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack.StickerPackDialogFragment.viewModel")
  public static void injectViewModel(StickerPackDialogFragment instance,
      StickerPackViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
