package ru.fenmevio.express.di.components;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_base.di.MainDepsProvider;
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_key_value_storage.di.KeyValueStorageDepsProvider;
import ru.fenmevio.express.core_navigation.NavigationProvider;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.mvi.BottomSheetMviFragment_MembersInjector;
import ru.fenmevio.express.di.modules.AppDebugModule;
import ru.fenmevio.express.di.modules.AppModule;
import ru.fenmevio.express.di.modules.DatabaseModule;
import ru.fenmevio.express.di.modules.InteractorsModule;
import ru.fenmevio.express.di.modules.ManagersModule;
import ru.fenmevio.express.di.modules.NetworkModule;
import ru.fenmevio.express.di.modules.RepositoriesModule;
import ru.fenmevio.express.di.modules.proxy.DomainSettingsDepsModule;
import ru.fenmevio.express.di.modules.proxy.DomainUserStateDepsModule;
import ru.fenmevio.express.di.modules.proxy.FeatureAuthQRDepsModule;
import ru.fenmevio.express.di.modules.proxy.FeatureEnterPhoneDepsModule;
import ru.fenmevio.express.di.modules.proxy.FeatureUserProfileDepsModule;
import ru.fenmevio.express.domain_crypto.di.CryptoProvider;
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.di.UserStateDepsProvider;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiContentComponent;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiContentFragment;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiContentFragment_MembersInjector;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiContentModule;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiContentModule_EmojiContentViewModelFactory;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiContentModule_EmojiListAdapterFactory;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiContentViewModel;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiListAdapter;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchComponent;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchFragment;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchFragment_MembersInjector;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchModule;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchModule_EmojiContentViewModelFactory;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchViewModel;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.UserStickersComponent;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.UserStickersFragment;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.UserStickersFragment_MembersInjector;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.UserStickersModule;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.UserStickersModule_ProvideUserStickersViewModelFactory;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.UserStickersViewModel;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library.StickersLibraryComponent;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library.StickersLibraryDialogFragment;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library.StickersLibraryDialogFragment_MembersInjector;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library.StickersLibraryModule;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library.StickersLibraryModule_ProvideStickersLibraryViewModelFactory;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library.StickersLibraryViewModel;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopup;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopupComponent;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopupModule;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopupModule_ProvideStickerOptionsPresenterFactory;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopupPresenter;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopup_MembersInjector;

@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Collects the modules and dependency providers for one component. Fields stay null until set or
   * until build fills in defaults.
   */
  public static final class Builder {
    public AppModule appModule;

    public DatabaseModule databaseModule;

    public NetworkModule networkModule;

    public ManagersModule managersModule;

    public RepositoriesModule repositoriesModule;

    public InteractorsModule interactorsModule;

    public AppDebugModule appDebugModule;

    public FeatureAuthQRDepsModule featureAuthQRDepsModule;

    public FeatureEnterPhoneDepsModule featureEnterPhoneDepsModule;

    public FeatureUserProfileDepsModule featureUserProfileDepsModule;

    public DomainUserStateDepsModule domainUserStateDepsModule;

    public DomainSettingsDepsModule domainSettingsDepsModule;

    public MainDepsProvider mainDepsProvider;

    public KeyValueStorageDepsProvider keyValueStorageDepsProvider;

    public NavigationProvider navigationProvider;

    public UserStateDepsProvider userStateDepsProvider;

    public CryptoProvider cryptoProvider;

    public Builder() {
    }

    /**
     * Each setter rejects null with NullPointerException and replaces any earlier value, so the
     * last call wins.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder managersModule(ManagersModule managersModule) {
      this.managersModule = Preconditions.checkNotNull(managersModule);
      return this;
    }

    public Builder repositoriesModule(RepositoriesModule repositoriesModule) {
      this.repositoriesModule = Preconditions.checkNotNull(repositoriesModule);
      return this;
    }

    public Builder interactorsModule(InteractorsModule interactorsModule) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModule);
      return this;
    }

    public Builder appDebugModule(AppDebugModule appDebugModule) {
      this.appDebugModule = Preconditions.checkNotNull(appDebugModule);
      return this;
    }

    public Builder featureAuthQRDepsModule(FeatureAuthQRDepsModule featureAuthQRDepsModule) {
      this.featureAuthQRDepsModule = Preconditions.checkNotNull(featureAuthQRDepsModule);
      return this;
    }

    public Builder featureEnterPhoneDepsModule(
        FeatureEnterPhoneDepsModule featureEnterPhoneDepsModule) {
      this.featureEnterPhoneDepsModule = Preconditions.checkNotNull(featureEnterPhoneDepsModule);
      return this;
    }

    public Builder featureUserProfileDepsModule(
        FeatureUserProfileDepsModule featureUserProfileDepsModule) {
      this.featureUserProfileDepsModule = Preconditions.checkNotNull(featureUserProfileDepsModule);
      return this;
    }

    public Builder navigationProvider(NavigationProvider navigationProvider) {
      this.navigationProvider = Preconditions.checkNotNull(navigationProvider);
      return this;
    }

    public Builder domainUserStateDepsModule(DomainUserStateDepsModule domainUserStateDepsModule) {
      this.domainUserStateDepsModule = Preconditions.checkNotNull(domainUserStateDepsModule);
      return this;
    }

    public Builder cryptoProvider(CryptoProvider cryptoProvider) {
      this.cryptoProvider = Preconditions.checkNotNull(cryptoProvider);
      return this;
    }

    public Builder domainSettingsDepsModule(DomainSettingsDepsModule domainSettingsDepsModule) {
      this.domainSettingsDepsModule = Preconditions.checkNotNull(domainSettingsDepsModule);
      return this;
    }

    public Builder mainDepsProvider(MainDepsProvider mainDepsProvider) {
      this.mainDepsProvider = Preconditions.checkNotNull(mainDepsProvider);
      return this;
    }

    public Builder keyValueStorageDepsProvider(
        KeyValueStorageDepsProvider keyValueStorageDepsProvider) {
      this.keyValueStorageDepsProvider = Preconditions.checkNotNull(keyValueStorageDepsProvider);
      return this;
    }

    public Builder userStateDepsProvider(UserStateDepsProvider userStateDepsProvider) {
      this.userStateDepsProvider = Preconditions.checkNotNull(userStateDepsProvider);
      return this;
    }

    /**
     * Builds the component after checking its inputs. appModule and the five dependency providers
     * have no fallback: if any is unset, build throws IllegalStateException naming the missing
     * type. Every other module is created here when absent. build writes those defaults back into
     * this builder, so a second build reuses the same module instances instead of creating new
     * ones.
     */
    public AppComponent build() {
      // appModule is checked before any defaults are filled in, so a builder missing both
      // appModule and a provider reports appModule first and is left unchanged.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Modules with no-arg constructors fall back to defaults when not set
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (managersModule == null) {
        this.managersModule = new ManagersModule();
      }
      if (repositoriesModule == null) {
        this.repositoriesModule = new RepositoriesModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      if (appDebugModule == null) {
        this.appDebugModule = new AppDebugModule();
      }
      if (featureAuthQRDepsModule == null) {
        this.featureAuthQRDepsModule = new FeatureAuthQRDepsModule();
      }
      if (featureEnterPhoneDepsModule == null) {
        this.featureEnterPhoneDepsModule = new FeatureEnterPhoneDepsModule();
      }
      if (featureUserProfileDepsModule == null) {
        this.featureUserProfileDepsModule = new FeatureUserProfileDepsModule();
      }
      if (domainUserStateDepsModule == null) {
        this.domainUserStateDepsModule = new DomainUserStateDepsModule();
      }
      if (domainSettingsDepsModule == null) {
        this.domainSettingsDepsModule = new DomainSettingsDepsModule();
      }
      // These component dependencies are checked only after the defaults are filled in. If one of
      // them is missing, the builder keeps the default modules it has just created.
      Preconditions.checkBuilderRequirement(mainDepsProvider, MainDepsProvider.class);
      Preconditions.checkBuilderRequirement(keyValueStorageDepsProvider, KeyValueStorageDepsProvider.class);
      Preconditions.checkBuilderRequirement(navigationProvider, NavigationProvider.class);
      Preconditions.checkBuilderRequirement(userStateDepsProvider, UserStateDepsProvider.class);
      Preconditions.checkBuilderRequirement(cryptoProvider, CryptoProvider.class);
      return new AppComponentImpl(appModule, databaseModule, networkModule, managersModule,
          repositoriesModule, interactorsModule, appDebugModule, featureAuthQRDepsModule,
          featureEnterPhoneDepsModule, featureUserProfileDepsModule, domainUserStateDepsModule,
          domainSettingsDepsModule, mainDepsProvider, keyValueStorageDepsProvider,
          navigationProvider, userStateDepsProvider, cryptoProvider);
    }
  }

  /**
   * Holds the dependency providers passed in by the builder and exposes them to the nested
   * component classes through its fields.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * A self-reference, so code here reaches the component through the same field name that the
     * nested component classes use.
     */
    public final AppComponentImpl appComponentImpl = this;

    public final MainDepsProvider mainDepsProvider;

    public final NavigationProvider navigationProvider;

    public final UserStateDepsProvider userStateDepsProvider;

    public final AppDebugModule appDebugModule;

    public final KeyValueStorageDepsProvider keyValueStorageDepsProvider;

    public final FeatureEnterPhoneDepsModule featureEnterPhoneDepsModule;

    public final DomainUserStateDepsModule domainUserStateDepsModule;

    public final CryptoProvider cryptoProvider;

    public final FeatureAuthQRDepsModule featureAuthQRDepsModule;

    public final FeatureUserProfileDepsModule featureUserProfileDepsModule;

    /**
     * Adapts KeyValueStorageDepsProvider to Provider so factories can take it lazily.
     */
    public static final class PreferencesHelperProvider implements Provider<PreferencesHelper> {
      public final KeyValueStorageDepsProvider keyValueStorageDepsProvider;

      public PreferencesHelperProvider(KeyValueStorageDepsProvider keyValueStorageDepsProvider) {
        this.keyValueStorageDepsProvider = keyValueStorageDepsProvider;
      }

      @Override
      public PreferencesHelper get() {
        // The dependency is called on every get(). Nothing is cached, so each call returns
        // whatever prefHelper() gives at that moment. A null return throws NullPointerException.
        return Preconditions.checkNotNullFromComponent(keyValueStorageDepsProvider.prefHelper());
      }
    }

    /**
     * Reads the encrypted storage from CryptoProvider on every get(). Null is rejected with
     * NullPointerException.
     */
    public static final class EncryptedKeyValueStorageProvider implements Provider<EncryptedKeyValueStorage> {
      public final CryptoProvider cryptoProvider;

      public EncryptedKeyValueStorageProvider(CryptoProvider cryptoProvider) {
        this.cryptoProvider = cryptoProvider;
      }

      @Override
      public EncryptedKeyValueStorage get() {
        return Preconditions.checkNotNullFromComponent(cryptoProvider.encryptedKeyValueStorage());
      }
    }

    /**
     * Reads the key store from CryptoProvider on each get(), with the same null check.
     */
    public static final class MyKeysStoreProvider implements Provider<MyKeysStore> {
      public final CryptoProvider cryptoProvider;

      public MyKeysStoreProvider(CryptoProvider cryptoProvider) {
        this.cryptoProvider = cryptoProvider;
      }

      @Override
      public MyKeysStore get() {
        return Preconditions.checkNotNullFromComponent(cryptoProvider.myKeysStore());
      }
    }

    /**
     * Reads the global router holder from NavigationProvider on each get(). Null is rejected.
     */
    public static final class GlobalCiceroneHolderProvider implements Provider<GlobalCiceroneHolder> {
      public final NavigationProvider navigationProvider;

      public GlobalCiceroneHolderProvider(NavigationProvider navigationProvider) {
        this.navigationProvider = navigationProvider;
      }

      @Override
      public GlobalCiceroneHolder get() {
        return Preconditions.checkNotNullFromComponent(navigationProvider.globalCiceroneHolder());
      }
    }

    /**
     * Each of the next four sources wraps one UserStateDepsProvider method. They are called anew
     * on every get(), and a null result throws.
     */
    public static final class UserStateManagerProvider implements Provider<UserStateManager> {
      public final UserStateDepsProvider userStateDepsProvider;

      public UserStateManagerProvider(UserStateDepsProvider userStateDepsProvider) {
        this.userStateDepsProvider = userStateDepsProvider;
      }

      @Override
      public UserStateManager get() {
        return Preconditions.checkNotNullFromComponent(userStateDepsProvider.userStateManager());
      }
    }

    public static final class UserTokenProviderSource implements Provider<UserTokenProvider> {
      public final UserStateDepsProvider userStateDepsProvider;

      public UserTokenProviderSource(UserStateDepsProvider userStateDepsProvider) {
        this.userStateDepsProvider = userStateDepsProvider;
      }

      @Override
      public UserTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(userStateDepsProvider.userTokenProvider());
      }
    }

    public static final class UserStateProviderSource implements Provider<UserStateProvider> {
      public final UserStateDepsProvider userStateDepsProvider;

      public UserStateProviderSource(UserStateDepsProvider userStateDepsProvider) {
        this.userStateDepsProvider = userStateDepsProvider;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(userStateDepsProvider.userStateProvider());
      }
    }

    public static final class TokensStoreProvider implements Provider<TokensStore> {
      public final UserStateDepsProvider userStateDepsProvider;

      public TokensStoreProvider(UserStateDepsProvider userStateDepsProvider) {
        this.userStateDepsProvider = userStateDepsProvider;
      }

      @Override
      public TokensStore get() {
        return Preconditions.checkNotNullFromComponent(userStateDepsProvider.tokensStore());
      }
    }

    /**
     * The build config is read from MainDepsProvider on each get(). The inject methods call the
     * same method directly rather than through this class.
     */
    public static final class BuildConfigProviderProvider implements Provider<BuildConfigProvider> {
      public final MainDepsProvider mainDepsProvider;

      public BuildConfigProviderProvider(MainDepsProvider mainDepsProvider) {
        this.mainDepsProvider = mainDepsProvider;
      }

      @Override
      public BuildConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(mainDepsProvider.buildConfigProvider());
      }
    }

    /**
     * Supplies the application context from MainDepsProvider, rejecting null.
     */
    public static final class ContextProvider implements Provider<Context> {
      public final MainDepsProvider mainDepsProvider;

      public ContextProvider(MainDepsProvider mainDepsProvider) {
        this.mainDepsProvider = mainDepsProvider;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(mainDepsProvider.applicationContext());
      }
    }
  }

  /**
   * One instance serves one emoji content scope. It shares the app component's providers and holds
   * its own cached view model and adapter.
   */
  public static final class EmojiContentComponentImpl implements EmojiContentComponent {
    public final AppComponentImpl appComponentImpl;

    public Provider<EmojiContentViewModel> emojiContentViewModelProvider;

    public Provider<EmojiListAdapter> emojiListAdapterProvider;

    public EmojiContentComponentImpl(AppComponentImpl appComponentImpl,
        EmojiContentModule emojiContentModuleParam) {
      this.appComponentImpl = appComponentImpl;
      // DoubleCheck caches the first view model it builds. Every inject on this component instance
      // therefore gets the same EmojiContentViewModel, and a new component is needed to get a new
      // one. The factory is given the emoji interactor provider rather than a value, so that
      // dependency is resolved only when the view model is first built.
      this.emojiContentViewModelProvider = DoubleCheck.provider(EmojiContentModule_EmojiContentViewModelFactory.create(emojiContentModuleParam, appComponentImpl.frequentlyUsedEmojiInteractorProvider));
      // The adapter is cached the same way: one EmojiListAdapter per component instance, shared by
      // every fragment injected through it.
      this.emojiListAdapterProvider = DoubleCheck.provider(EmojiContentModule_EmojiListAdapterFactory.create(emojiContentModuleParam));
    }

    @Override
    public void inject(EmojiContentFragment emojiContentFragment) {
      // Base-class members are injected before the fragment's own fields. The cached view model is
      // fetched last, so any earlier call that throws leaves the view model unset.
      BaseMviFragment_MembersInjector.injectViewErrorShare(emojiContentFragment, appComponentImpl.viewErrorShareProvider.get());
      // appScreens is fetched from the navigation provider on every inject, not cached. A null
      // result throws NullPointerException instead of being injected.
      BaseMviFragment_MembersInjector.injectAppScreens(emojiContentFragment, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationProvider.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(emojiContentFragment, Preconditions.checkNotNullFromComponent(appComponentImpl.mainDepsProvider.buildConfigProvider()));
      // Both get() calls return the cached instances, so calling inject again on the same fragment
      // or on another fragment assigns the same objects.
      EmojiContentFragment_MembersInjector.injectViewModel(emojiContentFragment, emojiContentViewModelProvider.get());
      EmojiContentFragment_MembersInjector.injectAdapter(emojiContentFragment, emojiListAdapterProvider.get());
    }
  }

  /**
   * Serves the emoji search fragment and shares the app component's context and interactor
   * providers.
   */
  public static final class EmojiSearchComponentImpl implements EmojiSearchComponent {
    public final AppComponentImpl appComponentImpl;

    public Provider<EmojiSearchViewModel> emojiContentViewModelProvider;

    public EmojiSearchComponentImpl(AppComponentImpl appComponentImpl,
        EmojiSearchModule emojiSearchModuleParam) {
      this.appComponentImpl = appComponentImpl;
      // This field holds the EmojiSearchViewModel, cached once per component instance. The context
      // and both interactor providers are resolved only on the first get().
      this.emojiContentViewModelProvider = DoubleCheck.provider(EmojiSearchModule_EmojiContentViewModelFactory.create(emojiSearchModuleParam, appComponentImpl.contextProvider, appComponentImpl.frequentlyUsedEmojiInteractorProvider, appComponentImpl.envelopeParserProvider));
    }

    @Override
    public void inject(EmojiSearchFragment emojiSearchFragment) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(emojiSearchFragment, appComponentImpl.viewErrorShareProvider.get());
      BaseMviFragment_MembersInjector.injectAppScreens(emojiSearchFragment, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationProvider.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(emojiSearchFragment, Preconditions.checkNotNullFromComponent(appComponentImpl.mainDepsProvider.buildConfigProvider()));
      EmojiSearchFragment_MembersInjector.injectViewModel(emojiSearchFragment, emojiContentViewModelProvider.get());
    }
  }

  /**
   * Serves the user stickers fragment. It caches a view model built from the app component's
   * sticker DAOs and interactors.
   */
  public static final class UserStickersComponentImpl implements UserStickersComponent {
    public final AppComponentImpl appComponentImpl;

    public Provider<UserStickersViewModel> provideUserStickersViewModelProvider;

    public UserStickersComponentImpl(AppComponentImpl appComponentImpl,
        UserStickersModule userStickersModuleParam) {
      this.appComponentImpl = appComponentImpl;
      // One UserStickersViewModel per component instance. Its six providers are resolved only when
      // the view model is first built, not when this component is created.
      this.provideUserStickersViewModelProvider = DoubleCheck.provider(UserStickersModule_ProvideUserStickersViewModelFactory.create(userStickersModuleParam, appComponentImpl.stickerPacksDaoProvider, appComponentImpl.recentStickersInteractorProvider, appComponentImpl.syncStickerPacksInteractorProvider, appComponentImpl.userStickerPacksInteractorProvider, appComponentImpl.stickersDaoProvider, appComponentImpl.favouriteStickersInteractorProvider));
    }

    @Override
    public void inject(UserStickersFragment userStickersFragment) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(userStickersFragment, appComponentImpl.viewErrorShareProvider.get());
      BaseMviFragment_MembersInjector.injectAppScreens(userStickersFragment, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationProvider.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(userStickersFragment, Preconditions.checkNotNullFromComponent(appComponentImpl.mainDepsProvider.buildConfigProvider()));
      UserStickersFragment_MembersInjector.injectViewModel(userStickersFragment, provideUserStickersViewModelProvider.get());
    }
  }

  /**
   * Serves the stickers library bottom sheet.
   */
  public static final class StickersLibraryComponentImpl implements StickersLibraryComponent {
    public final AppComponentImpl appComponentImpl;

    public Provider<StickersLibraryViewModel> provideStickersLibraryViewModelProvider;

    public StickersLibraryComponentImpl(AppComponentImpl appComponentImpl,
        StickersLibraryModule stickersLibraryModuleParam) {
      this.appComponentImpl = appComponentImpl;
      // One StickersLibraryViewModel per component instance. Its DAO, interactor and mapper
      // dependencies are resolved on the first get().
      this.provideStickersLibraryViewModelProvider = DoubleCheck.provider(StickersLibraryModule_ProvideStickersLibraryViewModelFactory.create(stickersLibraryModuleParam, appComponentImpl.userStickerPacksDaoProvider, appComponentImpl.stickerPacksDaoProvider, appComponentImpl.syncStickerPacksInteractorProvider, appComponentImpl.userStickerPacksInteractorProvider, appComponentImpl.stickerToVOMapperProvider));
    }

    @Override
    public void inject(StickersLibraryDialogFragment stickersLibraryDialogFragment) {
      // This bottom sheet receives only the build config from its base class. No error-share or
      // screens object is injected for it, unlike the MVI fragments.
      BottomSheetMviFragment_MembersInjector.injectBuildConfigProvider(stickersLibraryDialogFragment, Preconditions.checkNotNullFromComponent(appComponentImpl.mainDepsProvider.buildConfigProvider()));
      StickersLibraryDialogFragment_MembersInjector.injectViewModel(stickersLibraryDialogFragment, provideStickersLibraryViewModelProvider.get());
    }
  }

  /**
   * Serves the sticker popup. The popup is injected with its presenter alone.
   */
  public static final class StickerPopupComponentImpl implements StickerPopupComponent {
    public final AppComponentImpl appComponentImpl;

    public Provider<StickerPopupPresenter> provideStickerOptionsPresenterProvider;

    public StickerPopupComponentImpl(AppComponentImpl appComponentImpl,
        StickerPopupModule stickerPopupModuleParam) {
      this.appComponentImpl = appComponentImpl;
      // One StickerPopupPresenter per component instance. Repeated injects through the same
      // component share the same presenter.
      this.provideStickerOptionsPresenterProvider = DoubleCheck.provider(StickerPopupModule_ProvideStickerOptionsPresenterFactory.create(stickerPopupModuleParam, appComponentImpl.favouriteStickersInteractorProvider, appComponentImpl.stickersDaoProvider));
    }

    @Override
    public void inject(StickerPopup stickerPopup) {
      // The popup gets only its presenter. No base-class members are injected here.
      StickerPopup_MembersInjector.injectPresenter(stickerPopup, provideStickerOptionsPresenterProvider.get());
    }
  }
}
