/*
 * Supplies a StickerSuggestsInteractor built by InteractorsModule.stickerSuggestsInteractor from a
 * StickersDao, a StickerPacksDao and a StickerToVOMapper. Providers are stored at construction and
 * only queried inside get(), so each dependency is looked up once per get() call. No result is
 * cached in this class.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.StickerPacksDao;
import ru.fenmevio.express.domain.interactors.stickers.StickerSuggestsInteractor;
import ru.fenmevio.express.domain.interactors.stickers.StickerToVOMapper;
import ru.fenmevio.express.stickers.data.dao.StickersDao;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_StickerSuggestsInteractorFactory implements Factory<StickerSuggestsInteractor> {
  public final InteractorsModule module;

  public final Provider<StickersDao> stickersDaoProvider;

  public final Provider<StickerPacksDao> stickerPacksDaoProvider;

  /**
   * Each field is final and set only by the constructor, so the bindings cannot change after
   * create returns.
   */
  public final Provider<StickerToVOMapper> stickerToVOMapperProvider;

  public InteractorsModule_StickerSuggestsInteractorFactory(
      InteractorsModule module,
      Provider<StickersDao> stickersDaoProvider,
      Provider<StickerPacksDao> stickerPacksDaoProvider,
      Provider<StickerToVOMapper> stickerToVOMapperProvider) {
    this.module = module;
    this.stickersDaoProvider = stickersDaoProvider;
    this.stickerPacksDaoProvider = stickerPacksDaoProvider;
    this.stickerToVOMapperProvider = stickerToVOMapperProvider;
  }

  @Override
  public StickerSuggestsInteractor get() {
    // Resolves the stickers DAO, the packs DAO and the mapper in that order, then delegates; a
    // failure in an earlier provider stops the later lookups.
    return stickerSuggestsInteractor(module, stickersDaoProvider.get(), stickerPacksDaoProvider.get(), stickerToVOMapperProvider.get());
  }

  public static InteractorsModule_StickerSuggestsInteractorFactory create(
      InteractorsModule module, Provider<StickersDao> stickersDaoProvider,
      Provider<StickerPacksDao> stickerPacksDaoProvider,
      Provider<StickerToVOMapper> stickerToVOMapperProvider) {
    return new InteractorsModule_StickerSuggestsInteractorFactory(module, stickersDaoProvider, stickerPacksDaoProvider, stickerToVOMapperProvider);
  }

  /**
   * Usable without a factory instance; a null from the module method surfaces as a
   * NullPointerException from checkNotNullFromProvides rather than as a null interactor.
   */
  public static StickerSuggestsInteractor stickerSuggestsInteractor(InteractorsModule instance,
      StickersDao stickersDao, StickerPacksDao stickerPacksDao,
      StickerToVOMapper stickerToVOMapper) {
    return Preconditions.checkNotNullFromProvides(instance.stickerSuggestsInteractor(stickersDao, stickerPacksDao, stickerToVOMapper));
  }
}
