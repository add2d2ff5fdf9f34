/*
 * Wraps StickerPopupModule.provideStickerOptionsPresenter as a Factory that makes a
 * StickerPopupPresenter from a FavouriteStickersInteractor and a StickersDao. create() only stores
 * the module and providers. Each get() reads both providers, interactor first, and calls the
 * module. The metadata names FragmentScope, but this class itself keeps no instance.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.stickers.FavouriteStickersInteractor;
import ru.fenmevio.express.stickers.data.dao.StickersDao;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StickerPopupModule_ProvideStickerOptionsPresenterFactory implements Factory<StickerPopupPresenter> {
  private final StickerPopupModule module;

  private final Provider<FavouriteStickersInteractor> favouriteStickersInteractorProvider;

  private final Provider<StickersDao> stickersDaoProvider;

  public StickerPopupModule_ProvideStickerOptionsPresenterFactory(StickerPopupModule module,
      Provider<FavouriteStickersInteractor> favouriteStickersInteractorProvider,
      Provider<StickersDao> stickersDaoProvider) {
    this.module = module;
    this.favouriteStickersInteractorProvider = favouriteStickersInteractorProvider;
    this.stickersDaoProvider = stickersDaoProvider;
  }

  // Each call asks the module again. Without a caching wrapper, two calls give two presenters
  // unless the module itself returns a shared one.
  @Override
  public StickerPopupPresenter get() {
    return provideStickerOptionsPresenter(module, favouriteStickersInteractorProvider.get(), stickersDaoProvider.get());
  }

  public static StickerPopupModule_ProvideStickerOptionsPresenterFactory create(
      StickerPopupModule module,
      Provider<FavouriteStickersInteractor> favouriteStickersInteractorProvider,
      Provider<StickersDao> stickersDaoProvider) {
    return new StickerPopupModule_ProvideStickerOptionsPresenterFactory(module, favouriteStickersInteractorProvider, stickersDaoProvider);
  }

  // A null presenter from the module is turned into a NullPointerException here instead of being
  // handed on.
  public static StickerPopupPresenter provideStickerOptionsPresenter(StickerPopupModule instance,
      FavouriteStickersInteractor favouriteStickersInteractor, StickersDao stickersDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideStickerOptionsPresenter(favouriteStickersInteractor, stickersDao));
  }
}
