/*
 * Supplies a SyncStickerPacksInteractor, which needs six collaborators: the API provider, the user
 * state and token providers, the stickers and sticker pack DAOs, and a UserStickerPacksInteractor.
 * The constructor only stores the providers. get() resolves all six in parameter order and hands
 * them to InteractorsModule.syncStickerPacksInteractor through the static helper, which rejects a
 * null result. Because the user sticker packs interactor is taken through a provider, it is not
 * resolved until get() runs.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.data.database.dao.StickerPacksDao;
import ru.fenmevio.express.domain.interactors.stickers.SyncStickerPacksInteractor;
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.stickers.data.dao.StickersDao;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_SyncStickerPacksInteractorFactory implements Factory<SyncStickerPacksInteractor> {
  public final InteractorsModule module;

  /**
   * apiProvider is a Provider of ApiProvider: calling get() on it yields the ApiProvider object
   * that is passed to the module.
   */
  public final Provider<ApiProvider> apiProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<StickersDao> stickersDaoProvider;

  public final Provider<StickerPacksDao> stickerPacksDaoProvider;

  /**
   * Resolved last in get(); UserStickerPacksInteractor itself depends on StickerSettingsInteractor
   * and the sticker DAOs, as its own factory in this package shows.
   */
  public final Provider<UserStickerPacksInteractor> userStickerPacksInteractorProvider;

  public InteractorsModule_SyncStickerPacksInteractorFactory(InteractorsModule module,
      Provider<ApiProvider> apiProvider, Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider, Provider<StickersDao> stickersDaoProvider,
      Provider<StickerPacksDao> stickerPacksDaoProvider,
      Provider<UserStickerPacksInteractor> userStickerPacksInteractorProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.userStateProvider = userStateProvider;
    this.userTokenProvider = userTokenProvider;
    this.stickersDaoProvider = stickersDaoProvider;
    this.stickerPacksDaoProvider = stickerPacksDaoProvider;
    this.userStickerPacksInteractorProvider = userStickerPacksInteractorProvider;
  }

  @Override
  public SyncStickerPacksInteractor get() {
    // Seven values are passed: the module plus six resolved dependencies. An exception from any
    // provider propagates, and no interactor is built.
    return syncStickerPacksInteractor(module, apiProvider.get(), userStateProvider.get(), userTokenProvider.get(), stickersDaoProvider.get(), stickerPacksDaoProvider.get(), userStickerPacksInteractorProvider.get());
  }

  public static InteractorsModule_SyncStickerPacksInteractorFactory create(
      InteractorsModule module, Provider<ApiProvider> apiProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider, Provider<StickersDao> stickersDaoProvider,
      Provider<StickerPacksDao> stickerPacksDaoProvider,
      Provider<UserStickerPacksInteractor> userStickerPacksInteractorProvider) {
    return new InteractorsModule_SyncStickerPacksInteractorFactory(module, apiProvider, userStateProvider, userTokenProvider, stickersDaoProvider, stickerPacksDaoProvider, userStickerPacksInteractorProvider);
  }

  /**
   * Callers holding already-built dependencies can use this directly; a null from the module is
   * reported as a NullPointerException.
   */
  public static SyncStickerPacksInteractor syncStickerPacksInteractor(InteractorsModule instance,
      ApiProvider apiProvider, UserStateProvider userStateProvider,
      UserTokenProvider userTokenProvider, StickersDao stickersDao,
      StickerPacksDao stickerPacksDao,
      UserStickerPacksInteractor userStickerPacksInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.syncStickerPacksInteractor(apiProvider, userStateProvider, userTokenProvider, stickersDao, stickerPacksDao, userStickerPacksInteractor));
  }
}
