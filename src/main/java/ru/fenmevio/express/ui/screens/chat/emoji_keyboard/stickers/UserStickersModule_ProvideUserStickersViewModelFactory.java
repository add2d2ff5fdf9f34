/*
 * Builds UserStickersViewModel by passing six resolved dependencies to
 * UserStickersModule.provideUserStickersViewModel. get() reads each provider once per call, in a
 * fixed order: sticker packs DAO, recent stickers interactor, sync interactor, user packs
 * interactor, stickers DAO, favourites interactor. It hands them to the static helper, which calls
 * the module and throws on a null result. The providers and the module are held unchanged from
 * construction. Only the module method decides whether a new view model is created each time.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.StickerPacksDao;
import ru.fenmevio.express.domain.interactors.stickers.FavouriteStickersInteractor;
import ru.fenmevio.express.domain.interactors.stickers.RecentStickersInteractor;
import ru.fenmevio.express.domain.interactors.stickers.SyncStickerPacksInteractor;
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor;
import ru.fenmevio.express.stickers.data.dao.StickersDao;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserStickersModule_ProvideUserStickersViewModelFactory implements Factory<UserStickersViewModel> {
  // Module instance is needed because provideUserStickersViewModel is an instance method, not a
  // static one.
  public final UserStickersModule module;

  public final Provider<StickerPacksDao> stickerPacksDaoProvider;

  public final Provider<RecentStickersInteractor> recentStickersInteractorProvider;

  public final Provider<SyncStickerPacksInteractor> syncStickerPacksInteractorProvider;

  public final Provider<UserStickerPacksInteractor> userStickerPacksInteractorProvider;

  // This DAO type comes from the stickers.data.dao package, unlike StickerPacksDao, which comes
  // from data.database.dao, so the two are not interchangeable.
  public final Provider<StickersDao> stickersDaoProvider;

  public final Provider<FavouriteStickersInteractor> favouriteStickersInteractorProvider;

  public UserStickersModule_ProvideUserStickersViewModelFactory(UserStickersModule module,
      Provider<StickerPacksDao> stickerPacksDaoProvider,
      Provider<RecentStickersInteractor> recentStickersInteractorProvider,
      Provider<SyncStickerPacksInteractor> syncStickerPacksInteractorProvider,
      Provider<UserStickerPacksInteractor> userStickerPacksInteractorProvider,
      Provider<StickersDao> stickersDaoProvider,
      Provider<FavouriteStickersInteractor> favouriteStickersInteractorProvider) {
    this.module = module;
    this.stickerPacksDaoProvider = stickerPacksDaoProvider;
    this.recentStickersInteractorProvider = recentStickersInteractorProvider;
    this.syncStickerPacksInteractorProvider = syncStickerPacksInteractorProvider;
    this.userStickerPacksInteractorProvider = userStickerPacksInteractorProvider;
    this.stickersDaoProvider = stickersDaoProvider;
    this.favouriteStickersInteractorProvider = favouriteStickersInteractorProvider;
  }

  @Override
  public UserStickersViewModel get() {
    // One get() here makes six provider lookups. Their order must match the module method's
    // parameters, because two DAO types and four interactor types sit side by side.
    return provideUserStickersViewModel(module, stickerPacksDaoProvider.get(), recentStickersInteractorProvider.get(), syncStickerPacksInteractorProvider.get(), userStickerPacksInteractorProvider.get(), stickersDaoProvider.get(), favouriteStickersInteractorProvider.get());
  }

  // Builds the factory without checking any argument, so a null module or provider only surfaces
  // on the first get().
  public static UserStickersModule_ProvideUserStickersViewModelFactory create(
      UserStickersModule module, Provider<StickerPacksDao> stickerPacksDaoProvider,
      Provider<RecentStickersInteractor> recentStickersInteractorProvider,
      Provider<SyncStickerPacksInteractor> syncStickerPacksInteractorProvider,
      Provider<UserStickerPacksInteractor> userStickerPacksInteractorProvider,
      Provider<StickersDao> stickersDaoProvider,
      Provider<FavouriteStickersInteractor> favouriteStickersInteractorProvider) {
    return new UserStickersModule_ProvideUserStickersViewModelFactory(module, stickerPacksDaoProvider, recentStickersInteractorProvider, syncStickerPacksInteractorProvider, userStickerPacksInteractorProvider, stickersDaoProvider, favouriteStickersInteractorProvider);
  }

  // Static form lets code with already resolved dependencies build the view model without going
  // through providers.
  public static UserStickersViewModel provideUserStickersViewModel(UserStickersModule instance,
      StickerPacksDao stickerPacksDao, RecentStickersInteractor recentStickersInteractor,
      SyncStickerPacksInteractor syncStickerPacksInteractor,
      UserStickerPacksInteractor userStickerPacksInteractor, StickersDao stickersDao,
      FavouriteStickersInteractor favouriteStickersInteractor) {
    // checkNotNullFromProvides turns a null from the module into an immediate NullPointerException
    // here, rather than a null field in UserStickersFragment.
    return Preconditions.checkNotNullFromProvides(instance.provideUserStickersViewModel(stickerPacksDao, recentStickersInteractor, syncStickerPacksInteractor, userStickerPacksInteractor, stickersDao, favouriteStickersInteractor));
  }
}
