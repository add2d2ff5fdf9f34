/*
 * Supplies StickersLibraryViewModel by sending five resolved dependencies to
 * StickersLibraryModule.provideStickersLibraryViewModel. On each get(), it reads the user packs
 * DAO, sticker packs DAO, sync interactor, user packs interactor and the sticker-to-VO mapper in
 * that order. It then passes them with the module to the static helper, which throws if the module
 * returns null. Nothing is cached here, and the fragment-scope metadata only records where the
 * binding lives.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.StickerPacksDao;
import ru.fenmevio.express.domain.interactors.stickers.StickerToVOMapper;
import ru.fenmevio.express.domain.interactors.stickers.SyncStickerPacksInteractor;
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor;
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StickersLibraryModule_ProvideStickersLibraryViewModelFactory implements Factory<StickersLibraryViewModel> {
  // Kept as an instance because the view model is built by an instance method on the module.
  public final StickersLibraryModule module;

  // UserStickerPacksDao and StickerPacksDao come from different packages and are both passed, so
  // they must not be swapped in the argument list.
  public final Provider<UserStickerPacksDao> userStickerPacksDaoProvider;

  public final Provider<StickerPacksDao> stickerPacksDaoProvider;

  public final Provider<SyncStickerPacksInteractor> syncStickerPacksInteractorProvider;

  public final Provider<UserStickerPacksInteractor> userStickerPacksInteractorProvider;

  public final Provider<StickerToVOMapper> stickerToVOMapperProvider;

  public StickersLibraryModule_ProvideStickersLibraryViewModelFactory(
      StickersLibraryModule module, Provider<UserStickerPacksDao> userStickerPacksDaoProvider,
      Provider<StickerPacksDao> stickerPacksDaoProvider,
      Provider<SyncStickerPacksInteractor> syncStickerPacksInteractorProvider,
      Provider<UserStickerPacksInteractor> userStickerPacksInteractorProvider,
      Provider<StickerToVOMapper> stickerToVOMapperProvider) {
    this.module = module;
    this.userStickerPacksDaoProvider = userStickerPacksDaoProvider;
    this.stickerPacksDaoProvider = stickerPacksDaoProvider;
    this.syncStickerPacksInteractorProvider = syncStickerPacksInteractorProvider;
    this.userStickerPacksInteractorProvider = userStickerPacksInteractorProvider;
    this.stickerToVOMapperProvider = stickerToVOMapperProvider;
  }

  @Override
  public StickersLibraryViewModel get() {
    // Five provider lookups per call, passed in the module method's parameter order.
    return provideStickersLibraryViewModel(module, userStickerPacksDaoProvider.get(), stickerPacksDaoProvider.get(), syncStickerPacksInteractorProvider.get(), userStickerPacksInteractorProvider.get(), stickerToVOMapperProvider.get());
  }

  // Creates the factory without checks, so a null module or provider fails only on the first
  // get().
  public static StickersLibraryModule_ProvideStickersLibraryViewModelFactory create(
      StickersLibraryModule module,
      Provider<UserStickerPacksDao> userStickerPacksDaoProvider,
      Provider<StickerPacksDao> stickerPacksDaoProvider,
      Provider<SyncStickerPacksInteractor> syncStickerPacksInteractorProvider,
      Provider<UserStickerPacksInteractor> userStickerPacksInteractorProvider,
      Provider<StickerToVOMapper> stickerToVOMapperProvider) {
    return new StickersLibraryModule_ProvideStickersLibraryViewModelFactory(module, userStickerPacksDaoProvider, stickerPacksDaoProvider, syncStickerPacksInteractorProvider, userStickerPacksInteractorProvider, stickerToVOMapperProvider);
  }

  // Static form for code that already holds resolved dependencies and has no providers.
  public static StickersLibraryViewModel provideStickersLibraryViewModel(
      StickersLibraryModule instance, UserStickerPacksDao userStickerPacksDao,
      StickerPacksDao stickerPacksDao, SyncStickerPacksInteractor syncStickerPacksInteractor,
      UserStickerPacksInteractor userStickerPacksInteractor,
      StickerToVOMapper stickerToVOMapper) {
    // A null from the module becomes a NullPointerException here, before the value can reach the
    // dialog fragment's viewModel field.
    return Preconditions.checkNotNullFromProvides(instance.provideStickersLibraryViewModel(userStickerPacksDao, stickerPacksDao, syncStickerPacksInteractor, userStickerPacksInteractor, stickerToVOMapper));
  }
}
