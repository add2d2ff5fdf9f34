/*
 * Builds the RecentStickersInteractor from three sticker DAOs, the sticker settings interactor and
 * a mapper to view objects, all taken from injected providers. get() resolves the five
 * dependencies and passes them, with the module, to the static recentStickersInteractor. That
 * method calls the module's method and null-checks the result. Code that already holds the
 * instances can call the static method directly and skip the providers. No instance is kept
 * between calls.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.stickers.RecentStickersInteractor;
import ru.fenmevio.express.domain.interactors.stickers.StickerToVOMapper;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.StickerSettingsInteractor;
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao;
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao;
import ru.fenmevio.express.stickers.data.dao.StickersDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_RecentStickersInteractorFactory implements Factory<RecentStickersInteractor> {
  /**
   * The module whose recentStickersInteractor method does the construction. It is passed
   * explicitly because the static helper is not tied to any factory instance.
   */
  public final InteractorsModule module;

  public final Provider<RecentStickersDao> recentStickersDaoProvider;

  public final Provider<StickersDao> stickersDaoProvider;

  public final Provider<FavouriteStickersDao> favouriteStickersDaoProvider;

  public final Provider<StickerSettingsInteractor> stickerSettingsInteractorProvider;

  public final Provider<StickerToVOMapper> stickerToVOMapperProvider;

  public InteractorsModule_RecentStickersInteractorFactory(InteractorsModule module,
      Provider<RecentStickersDao> recentStickersDaoProvider,
      Provider<StickersDao> stickersDaoProvider,
      Provider<FavouriteStickersDao> favouriteStickersDaoProvider,
      Provider<StickerSettingsInteractor> stickerSettingsInteractorProvider,
      Provider<StickerToVOMapper> stickerToVOMapperProvider) {
    this.module = module;
    this.recentStickersDaoProvider = recentStickersDaoProvider;
    this.stickersDaoProvider = stickersDaoProvider;
    this.favouriteStickersDaoProvider = favouriteStickersDaoProvider;
    this.stickerSettingsInteractorProvider = stickerSettingsInteractorProvider;
    this.stickerToVOMapperProvider = stickerToVOMapperProvider;
  }

  @Override
  public RecentStickersInteractor get() {
    // Java evaluates arguments left to right, so the providers are asked in the order shown: the
    // recent stickers DAO first and the mapper last. If one provider throws, the later ones are
    // never asked and no interactor is built.
    return recentStickersInteractor(module, recentStickersDaoProvider.get(), stickersDaoProvider.get(), favouriteStickersDaoProvider.get(), stickerSettingsInteractorProvider.get(), stickerToVOMapperProvider.get());
  }

  /**
   * Works the same as the constructor. The providers are only stored, not called, so creating the
   * factory resolves no dependency.
   */
  public static InteractorsModule_RecentStickersInteractorFactory create(InteractorsModule module,
      Provider<RecentStickersDao> recentStickersDaoProvider,
      Provider<StickersDao> stickersDaoProvider,
      Provider<FavouriteStickersDao> favouriteStickersDaoProvider,
      Provider<StickerSettingsInteractor> stickerSettingsInteractorProvider,
      Provider<StickerToVOMapper> stickerToVOMapperProvider) {
    return new InteractorsModule_RecentStickersInteractorFactory(module, recentStickersDaoProvider, stickersDaoProvider, favouriteStickersDaoProvider, stickerSettingsInteractorProvider, stickerToVOMapperProvider);
  }

  public static RecentStickersInteractor recentStickersInteractor(InteractorsModule instance,
      RecentStickersDao recentStickersDao, StickersDao stickersDao,
      FavouriteStickersDao favouritesDao, StickerSettingsInteractor stickerSettingsInteractor,
      StickerToVOMapper stickerToVOMapper) {
    // The module receives the favourites DAO as its third argument, after the recent and general
    // sticker DAOs. A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.recentStickersInteractor(recentStickersDao, stickersDao, favouritesDao, stickerSettingsInteractor, stickerToVOMapper));
  }
}
