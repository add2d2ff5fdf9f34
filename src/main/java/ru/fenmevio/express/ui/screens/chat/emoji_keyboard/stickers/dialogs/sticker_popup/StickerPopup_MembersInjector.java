/*
 * Fills the presenter field of a StickerPopup from one provider.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StickerPopup_MembersInjector implements MembersInjector<StickerPopup> {
  private final Provider<StickerPopupPresenter> presenterProvider;

  public StickerPopup_MembersInjector(Provider<StickerPopupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StickerPopup> create(
      Provider<StickerPopupPresenter> presenterProvider) {
    return new StickerPopup_MembersInjector(presenterProvider);
  }

  // Reads the provider once per call, so a second injection may replace the presenter with a
  // different instance.
  @Override
  public void injectMembers(StickerPopup instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Direct field write with no null check; it can be called without a provider.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopup.presenter")
  public static void injectPresenter(StickerPopup instance, StickerPopupPresenter presenter) {
    instance.presenter = presenter;
  }
}
