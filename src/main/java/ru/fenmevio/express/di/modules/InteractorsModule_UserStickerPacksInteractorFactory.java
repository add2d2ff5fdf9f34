/*
 * Supplies a UserStickerPacksInteractor by wiring seven collaborators into
 * InteractorsModule.userStickerPacksInteractor: the user sticker pack, sticker pack and sticker
 * DAOs, the sticker settings, recent and favourite sticker interactors, and the sticker-to-VO
 * mapper. The constructor stores providers only. get() resolves all seven in parameter order and
 * routes them through the static helper, which throws on a null result. The settings and mapper
 * dependencies have their own factories in this package, and the sync sticker packs factory in
 * turn depends on the type built here.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.StickerPacksDao;
import ru.fenmevio.express.domain.interactors.stickers.FavouriteStickersInteractor;
import ru.fenmevio.express.domain.interactors.stickers.RecentStickersInteractor;
import ru.fenmevio.express.domain.interactors.stickers.StickerToVOMapper;
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.StickerSettingsInteractor;
import ru.fenmevio.express.stickers.data.dao.StickersDao;
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_UserStickerPacksInteractorFactory implements Factory<UserStickerPacksInteractor> {
  public final InteractorsModule module;

  /**
   * Two different pack DAOs are held: UserStickerPacksDao from the stickers data package and
   * StickerPacksDao from the database package. Their distinct types keep them from being swapped
   * in the call below.
   */
  public final Provider<UserStickerPacksDao> userStickerPacksDaoProvider;

  public final Provider<StickerPacksDao> stickerPacksDaoProvider;

  public final Provider<StickersDao> stickersDaoProvider;

  /**
   * Taken through a provider, so the StickerSettingsInteractor and its own four dependencies are
   * resolved only when get() runs.
   */
  public final Provider<StickerSettingsInteractor> stickerSettingsInteractorProvider;

  public final Provider<RecentStickersInteractor> recentStickersInteractorProvider;

  public final Provider<FavouriteStickersInteractor> favouriteStickersInteractorProvider;

  /**
   * The same mapper type that the sticker suggestion factory consumes; each get() fetches it again
   * from this provider.
   */
  public final Provider<StickerToVOMapper> stickerToVOMapperProvider;

  public InteractorsModule_UserStickerPacksInteractorFactory(InteractorsModule module,
      Provider<UserStickerPacksDao> userStickerPacksDaoProvider,
      Provider<StickerPacksDao> stickerPacksDaoProvider, Provider<StickersDao> stickersDaoProvider,
      Provider<StickerSettingsInteractor> stickerSettingsInteractorProvider,
      Provider<RecentStickersInteractor> recentStickersInteractorProvider,
      Provider<FavouriteStickersInteractor> favouriteStickersInteractorProvider,
      Provider<StickerToVOMapper> stickerToVOMapperProvider) {
    this.module = module;
    this.userStickerPacksDaoProvider = userStickerPacksDaoProvider;
    this.stickerPacksDaoProvider = stickerPacksDaoProvider;
    this.stickersDaoProvider = stickersDaoProvider;
    this.stickerSettingsInteractorProvider = stickerSettingsInteractorProvider;
    this.recentStickersInteractorProvider = recentStickersInteractorProvider;
    this.favouriteStickersInteractorProvider = favouriteStickersInteractorProvider;
    this.stickerToVOMapperProvider = stickerToVOMapperProvider;
  }

  @Override
  public UserStickerPacksInteractor get() {
    // Eight values reach the static helper: the module and seven resolved dependencies, evaluated
    // left to right. An exception from any provider stops the rest, and nothing is returned.
    return userStickerPacksInteractor(module, userStickerPacksDaoProvider.get(), stickerPacksDaoProvider.get(), stickersDaoProvider.get(), stickerSettingsInteractorProvider.get(), recentStickersInteractorProvider.get(), favouriteStickersInteractorProvider.get(), stickerToVOMapperProvider.get());
  }

  /**
   * create forwards all eight arguments unchanged to the constructor and checks none of them.
   */
  public static InteractorsModule_UserStickerPacksInteractorFactory create(
      InteractorsModule module, Provider<UserStickerPacksDao> userStickerPacksDaoProvider,
      Provider<StickerPacksDao> stickerPacksDaoProvider, Provider<StickersDao> stickersDaoProvider,
      Provider<StickerSettingsInteractor> stickerSettingsInteractorProvider,
      Provider<RecentStickersInteractor> recentStickersInteractorProvider,
      Provider<FavouriteStickersInteractor> favouriteStickersInteractorProvider,
      Provider<StickerToVOMapper> stickerToVOMapperProvider) {
    return new InteractorsModule_UserStickerPacksInteractorFactory(module, userStickerPacksDaoProvider, stickerPacksDaoProvider, stickersDaoProvider, stickerSettingsInteractorProvider, recentStickersInteractorProvider, favouriteStickersInteractorProvider, stickerToVOMapperProvider);
  }

  /**
   * Static build path for callers with ready dependencies; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static UserStickerPacksInteractor userStickerPacksInteractor(InteractorsModule instance,
      UserStickerPacksDao userStickerPacksDao, StickerPacksDao stickerPacksDao,
      StickersDao stickersDao, StickerSettingsInteractor stickerSettingsInteractor,
      RecentStickersInteractor recentStickersInteractor,
      FavouriteStickersInteractor favouriteStickersInteractor,
      StickerToVOMapper stickerToVOMapper) {
    return Preconditions.checkNotNullFromProvides(instance.userStickerPacksInteractor(userStickerPacksDao, stickerPacksDao, stickersDao, stickerSettingsInteractor, recentStickersInteractor, favouriteStickersInteractor, stickerToVOMapper));
  }
}
