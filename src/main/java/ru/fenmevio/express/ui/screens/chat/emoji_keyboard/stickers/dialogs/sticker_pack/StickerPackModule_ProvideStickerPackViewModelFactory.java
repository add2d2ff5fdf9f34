/*
 * Wraps StickerPackModule.provideStickerPackViewModel as a Factory. It stores the module and three
 * providers and reads nothing until get(). Each get() pulls a sticker packs interactor, a user
 * sticker packs interactor and a mapper, in that order, and passes them to the module. The
 * metadata names FragmentScope, and the sticker pack component adds the caching by wrapping this
 * factory in DoubleCheck.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.stickers.StickerPacksInteractor;
import ru.fenmevio.express.domain.interactors.stickers.StickerToVOMapper;
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StickerPackModule_ProvideStickerPackViewModelFactory implements Factory<StickerPackViewModel> {
  private final StickerPackModule module;

  private final Provider<StickerPacksInteractor> stickerPacksInteractorProvider;

  private final Provider<UserStickerPacksInteractor> userStickerPacksInteractorProvider;

  private final Provider<StickerToVOMapper> stickerToVOMapperProvider;

  public StickerPackModule_ProvideStickerPackViewModelFactory(StickerPackModule module,
      Provider<StickerPacksInteractor> stickerPacksInteractorProvider,
      Provider<UserStickerPacksInteractor> userStickerPacksInteractorProvider,
      Provider<StickerToVOMapper> stickerToVOMapperProvider) {
    this.module = module;
    this.stickerPacksInteractorProvider = stickerPacksInteractorProvider;
    this.userStickerPacksInteractorProvider = userStickerPacksInteractorProvider;
    this.stickerToVOMapperProvider = stickerToVOMapperProvider;
  }

  // Not cached here: every call reads all three providers again and calls the module again. If one
  // provider throws, the module is not called.
  @Override
  public StickerPackViewModel get() {
    return provideStickerPackViewModel(module, stickerPacksInteractorProvider.get(), userStickerPacksInteractorProvider.get(), stickerToVOMapperProvider.get());
  }

  // Only stores the arguments, so the providers may be ones that cannot yet produce values, as
  // long as they can by the first get().
  public static StickerPackModule_ProvideStickerPackViewModelFactory create(StickerPackModule module,
      Provider<StickerPacksInteractor> stickerPacksInteractorProvider,
      Provider<UserStickerPacksInteractor> userStickerPacksInteractorProvider,
      Provider<StickerToVOMapper> stickerToVOMapperProvider) {
    return new StickerPackModule_ProvideStickerPackViewModelFactory(module, stickerPacksInteractorProvider, userStickerPacksInteractorProvider, stickerToVOMapperProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
  // view model never reaches a fragment; callers holding ready instances can use this without the
  // providers.
  public static StickerPackViewModel provideStickerPackViewModel(StickerPackModule instance,
      StickerPacksInteractor stickerPacksInteractor,
      UserStickerPacksInteractor userStickerPacksInteractor,
      StickerToVOMapper stickerToVOMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideStickerPackViewModel(stickerPacksInteractor, userStickerPacksInteractor, stickerToVOMapper));
  }
}
