/*
 * Supplies a StickerSettingsInteractor by handing four resolved dependencies to
 * InteractorsModule.stickerSettingsInteractor. create or the constructor binds the module and four
 * providers. Each get() then resolves every provider and passes the values through the static
 * helper, which rejects a null result. The class keeps no built instance between calls, so the
 * Singleton scope recorded in the annotation is not enforced by this class.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.StickerSettingsInteractor;
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao;
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao;
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_StickerSettingsInteractorFactory implements Factory<StickerSettingsInteractor> {
  /**
   * Module whose stickerSettingsInteractor method does the construction; the factory only holds it
   * by reference and forwards to it.
   */
  public final InteractorsModule module;

  public final Provider<SettingsInteractor> settingsInteractorProvider;

  public final Provider<UserStickerPacksDao> userStickerPacksDaoProvider;

  public final Provider<RecentStickersDao> recentStickersDaoProvider;

  public final Provider<FavouriteStickersDao> favouriteStickersDaoProvider;

  public InteractorsModule_StickerSettingsInteractorFactory(
      InteractorsModule module,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<UserStickerPacksDao> userStickerPacksDaoProvider,
      Provider<RecentStickersDao> recentStickersDaoProvider,
      Provider<FavouriteStickersDao> favouriteStickersDaoProvider) {
    this.module = module;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.userStickerPacksDaoProvider = userStickerPacksDaoProvider;
    this.recentStickersDaoProvider = recentStickersDaoProvider;
    this.favouriteStickersDaoProvider = favouriteStickersDaoProvider;
  }

  @Override
  public StickerSettingsInteractor get() {
    // Providers are read left to right in parameter order, so if one throws, the later ones are
    // not resolved and the module method is never called.
    return stickerSettingsInteractor(module, settingsInteractorProvider.get(), userStickerPacksDaoProvider.get(), recentStickersDaoProvider.get(), favouriteStickersDaoProvider.get());
  }

  public static InteractorsModule_StickerSettingsInteractorFactory create(
      InteractorsModule module,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<UserStickerPacksDao> userStickerPacksDaoProvider,
      Provider<RecentStickersDao> recentStickersDaoProvider,
      Provider<FavouriteStickersDao> favouriteStickersDaoProvider) {
    return new InteractorsModule_StickerSettingsInteractorFactory(module, settingsInteractorProvider, userStickerPacksDaoProvider, recentStickersDaoProvider, favouriteStickersDaoProvider);
  }

  /**
   * Static path for callers that already hold the four dependencies; checkNotNullFromProvides
   * throws NullPointerException if the module method returns null, so callers never receive null.
   */
  public static StickerSettingsInteractor stickerSettingsInteractor(InteractorsModule instance,
      SettingsInteractor settingsInteractor, UserStickerPacksDao userStickerPacksDao,
      RecentStickersDao recentStickersDao, FavouriteStickersDao favouriteStickersDao) {
    return Preconditions.checkNotNullFromProvides(instance.stickerSettingsInteractor(settingsInteractor, userStickerPacksDao, recentStickersDao, favouriteStickersDao));
  }
}
