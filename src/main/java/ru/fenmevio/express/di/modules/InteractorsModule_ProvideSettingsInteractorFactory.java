/*
 * Supplies a SettingsInteractor by resolving twelve dependencies and passing them to
 * InteractorsModule.provideSettingsInteractor. The inputs cover network access (EnvelopeParser,
 * SettingsApiProvider, UserTokenProvider) and local storage (SettingsDao, PreferencesHelper and
 * three sticker DAOs). They also include user state and presentation helpers (UserStateProvider,
 * ThemeManager, ActivityHolder) and a BuildConfigProvider. get() resolves each provider in field
 * order, the static method forwards the values to the module, and a null result is rejected before
 * it is returned.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.core_presentation.domain.ActivityHolder;
import ru.fenmevio.express.core_presentation.domain.ThemeManager;
import ru.fenmevio.express.domain_settings.data.SettingsDao;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao;
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao;
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao;

/**
 * The singleton scope is stored as metadata for the consuming component; this factory itself does
 * not cache and builds through the module on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideSettingsInteractorFactory implements Factory<SettingsInteractor> {
  /**
   * The module holds the construction logic; this class only resolves arguments and null-checks
   * the result.
   */
  public final InteractorsModule module;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  /**
   * Holds a Provider of a SettingsApiProvider, so get() on this field returns the
   * SettingsApiProvider object, not an API instance.
   */
  public final Provider<SettingsApiProvider> settingsApiProvider;

  public final Provider<SettingsDao> settingsDaoProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Three separate sticker DAOs (user packs, recent, favourites) are passed to the interactor as
   * distinct dependencies and are resolved one after another in get().
   */
  public final Provider<UserStickerPacksDao> userStickerPacksDaoProvider;

  public final Provider<RecentStickersDao> recentStickersDaoProvider;

  public final Provider<FavouriteStickersDao> favouriteStickersDaoProvider;

  /**
   * userStateProvider and userTokenProvider are Providers of UserStateProvider and
   * UserTokenProvider objects; each needs one get() call to yield the object the module receives.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<ThemeManager> themeManagerProvider;

  public final Provider<ActivityHolder> activityHolderProvider;

  /**
   * Despite the name, this is a Provider wrapping a BuildConfigProvider, following the same naming
   * pattern as settingsApiProvider.
   */
  public final Provider<BuildConfigProvider> buildConfigProvider;

  /**
   * No argument is validated here; a null provider surfaces as a NullPointerException only when
   * get() calls it.
   */
  public InteractorsModule_ProvideSettingsInteractorFactory(InteractorsModule module,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<SettingsApiProvider> settingsApiProvider,
      Provider<SettingsDao> settingsDaoProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStickerPacksDao> userStickerPacksDaoProvider,
      Provider<RecentStickersDao> recentStickersDaoProvider,
      Provider<FavouriteStickersDao> favouriteStickersDaoProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<ActivityHolder> activityHolderProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.module = module;
    this.envelopeParserProvider = envelopeParserProvider;
    this.settingsApiProvider = settingsApiProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userStickerPacksDaoProvider = userStickerPacksDaoProvider;
    this.recentStickersDaoProvider = recentStickersDaoProvider;
    this.favouriteStickersDaoProvider = favouriteStickersDaoProvider;
    this.userStateProvider = userStateProvider;
    this.userTokenProvider = userTokenProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.activityHolderProvider = activityHolderProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public SettingsInteractor get() {
    // Arguments are evaluated left to right, so EnvelopeParser is obtained first and
    // BuildConfigProvider last; an exception from any provider stops the rest and the module call.
    return provideSettingsInteractor(module, envelopeParserProvider.get(), settingsApiProvider.get(), settingsDaoProvider.get(), preferencesHelperProvider.get(), userStickerPacksDaoProvider.get(), recentStickersDaoProvider.get(), favouriteStickersDaoProvider.get(), userStateProvider.get(), userTokenProvider.get(), themeManagerProvider.get(), activityHolderProvider.get(), buildConfigProvider.get());
  }

  public static InteractorsModule_ProvideSettingsInteractorFactory create(InteractorsModule module,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<SettingsApiProvider> settingsApiProvider,
      Provider<SettingsDao> settingsDaoProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStickerPacksDao> userStickerPacksDaoProvider,
      Provider<RecentStickersDao> recentStickersDaoProvider,
      Provider<FavouriteStickersDao> favouriteStickersDaoProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<ActivityHolder> activityHolderProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    // Forwards all twelve providers positionally, so create() and the constructor must keep the
    // same parameter order.
    return new InteractorsModule_ProvideSettingsInteractorFactory(module, envelopeParserProvider, settingsApiProvider, settingsDaoProvider, preferencesHelperProvider, userStickerPacksDaoProvider, recentStickersDaoProvider, favouriteStickersDaoProvider, userStateProvider, userTokenProvider, themeManagerProvider, activityHolderProvider, buildConfigProvider);
  }

  /**
   * Lets callers that already hold the twelve instances build the interactor without providers;
   * the parameter order follows the module method.
   */
  public static SettingsInteractor provideSettingsInteractor(InteractorsModule instance,
      EnvelopeParser envelopeParser, SettingsApiProvider settingsApiProvider,
      SettingsDao settingsDao, PreferencesHelper preferencesHelper,
      UserStickerPacksDao userStickerPacksDao, RecentStickersDao recentStickersDao,
      FavouriteStickersDao favouriteStickersDao, UserStateProvider userStateProvider,
      UserTokenProvider userTokenProvider, ThemeManager themeManager,
      ActivityHolder activityHolder, BuildConfigProvider buildConfigProvider) {
    // A null from the module becomes a NullPointerException here through checkNotNullFromProvides
    // rather than being handed to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsInteractor(envelopeParser, settingsApiProvider, settingsDao, preferencesHelper, userStickerPacksDao, recentStickersDao, favouriteStickersDao, userStateProvider, userTokenProvider, themeManager, activityHolder, buildConfigProvider));
  }
}
