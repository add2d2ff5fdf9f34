/*
 * Provides a FavouriteStickersInteractor by collecting three sticker DAOs, a
 * StickerSettingsInteractor and a StickerToVOMapper from providers and passing them to
 * InteractorsModule.favouriteStickersInteractor. The providers are stored when the factory is
 * created and queried only in get(), once each per call. The static helper then checks that the
 * module did not return null.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.stickers.FavouriteStickersInteractor;
import ru.fenmevio.express.domain.interactors.stickers.StickerToVOMapper;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.StickerSettingsInteractor;
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao;
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao;
import ru.fenmevio.express.stickers.data.dao.StickersDao;

/**
 * The scope is recorded as metadata only. This class calls the module method anew on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_FavouriteStickersInteractorFactory implements Factory<FavouriteStickersInteractor> {
  public final InteractorsModule module;

  public final Provider<FavouriteStickersDao> favouriteStickersDaoProvider;

  public final Provider<StickersDao> stickersDaoProvider;

  public final Provider<RecentStickersDao> recentStickersDaoProvider;

  public final Provider<StickerSettingsInteractor> stickerSettingsInteractorProvider;

  public final Provider<StickerToVOMapper> stickerToVOMapperProvider;

  /**
   * Assigns the module and the five providers in the order the module method expects them, without
   * null checks.
   */
  public InteractorsModule_FavouriteStickersInteractorFactory(InteractorsModule module,
      Provider<FavouriteStickersDao> favouriteStickersDaoProvider,
      Provider<StickersDao> stickersDaoProvider,
      Provider<RecentStickersDao> recentStickersDaoProvider,
      Provider<StickerSettingsInteractor> stickerSettingsInteractorProvider,
      Provider<StickerToVOMapper> stickerToVOMapperProvider) {
    this.module = module;
    this.favouriteStickersDaoProvider = favouriteStickersDaoProvider;
    this.stickersDaoProvider = stickersDaoProvider;
    this.recentStickersDaoProvider = recentStickersDaoProvider;
    this.stickerSettingsInteractorProvider = stickerSettingsInteractorProvider;
    this.stickerToVOMapperProvider = stickerToVOMapperProvider;
  }

  @Override
  public FavouriteStickersInteractor get() {
    // The three DAO providers resolve before the settings interactor and the mapper. Any exception
    // along the way stops the remaining lookups.
    return favouriteStickersInteractor(module, favouriteStickersDaoProvider.get(), stickersDaoProvider.get(), recentStickersDaoProvider.get(), stickerSettingsInteractorProvider.get(), stickerToVOMapperProvider.get());
  }

  /**
   * Creating a factory has no side effects beyond the constructor call, since no provider is
   * touched here.
   */
  public static InteractorsModule_FavouriteStickersInteractorFactory create(
      InteractorsModule module,
      Provider<FavouriteStickersDao> favouriteStickersDaoProvider,
      Provider<StickersDao> stickersDaoProvider,
      Provider<RecentStickersDao> recentStickersDaoProvider,
      Provider<StickerSettingsInteractor> stickerSettingsInteractorProvider,
      Provider<StickerToVOMapper> stickerToVOMapperProvider) {
    return new InteractorsModule_FavouriteStickersInteractorFactory(module, favouriteStickersDaoProvider, stickersDaoProvider, recentStickersDaoProvider, stickerSettingsInteractorProvider, stickerToVOMapperProvider);
  }

  /**
   * Allows construction from already-resolved objects and shares the null check with get().
   */
  public static FavouriteStickersInteractor favouriteStickersInteractor(InteractorsModule instance,
      FavouriteStickersDao favouriteStickersDao, StickersDao stickersDao,
      RecentStickersDao recentStickersDao, StickerSettingsInteractor stickerSettingsInteractor,
      StickerToVOMapper stickerToVOMapper) {
    // A null from the module becomes a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.favouriteStickersInteractor(favouriteStickersDao, stickersDao, recentStickersDao, stickerSettingsInteractor, stickerToVOMapper));
  }
}
