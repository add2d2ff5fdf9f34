/*
 * Produces a StickerPacksInteractor from an API provider, user state and token providers and two
 * sticker DAOs, delegating construction to InteractorsModule.provideStickerPacksInteractor. The
 * constructor or create captures the module and the five providers. Each get() resolves all five
 * and passes them through the static helper, which enforces a non-null result.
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
import ru.fenmevio.express.domain.interactors.stickers.StickerPacksInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.stickers.data.dao.StickersDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideStickerPacksInteractorFactory implements Factory<StickerPacksInteractor> {
  public final InteractorsModule module;

  /**
   * This field holds a Provider of ApiProvider, so apiProvider.get() yields the ApiProvider
   * instance that the interactor receives.
   */
  public final Provider<ApiProvider> apiProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<StickerPacksDao> stickerPacksDaoProvider;

  public final Provider<StickersDao> stickersDaoProvider;

  public InteractorsModule_ProvideStickerPacksInteractorFactory(InteractorsModule module,
      Provider<ApiProvider> apiProvider, Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider, Provider<StickerPacksDao> stickerPacksDao,
      Provider<StickersDao> stickersDao) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.userStateProvider = userStateProvider;
    this.userTokenProvider = userTokenProvider;
    // The constructor parameters stickerPacksDao and stickersDao are providers, not DAOs. They are
    // stored as given and only resolved in get().
    this.stickerPacksDaoProvider = stickerPacksDao;
    this.stickersDaoProvider = stickersDao;
  }

  @Override
  public StickerPacksInteractor get() {
    // Resolution order is API, user state, user token, sticker packs DAO, then stickers DAO. An
    // exception from any provider stops the call before the module method runs, and each call goes
    // to the module again.
    return provideStickerPacksInteractor(module, apiProvider.get(), userStateProvider.get(), userTokenProvider.get(), stickerPacksDaoProvider.get(), stickersDaoProvider.get());
  }

  public static InteractorsModule_ProvideStickerPacksInteractorFactory create(InteractorsModule module,
      Provider<ApiProvider> apiProvider, Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider, Provider<StickerPacksDao> stickerPacksDao,
      Provider<StickersDao> stickersDao) {
    return new InteractorsModule_ProvideStickerPacksInteractorFactory(module, apiProvider, userStateProvider, userTokenProvider, stickerPacksDao, stickersDao);
  }

  public static StickerPacksInteractor provideStickerPacksInteractor(InteractorsModule instance,
      ApiProvider apiProvider, UserStateProvider userStateProvider,
      UserTokenProvider userTokenProvider, StickerPacksDao stickerPacksDao,
      StickersDao stickersDao) {
    // Throws NullPointerException when the module returns null; otherwise returns the module's
    // interactor unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideStickerPacksInteractor(apiProvider, userStateProvider, userTokenProvider, stickerPacksDao, stickersDao));
  }
}
