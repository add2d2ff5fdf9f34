/*
 * Builds the object graph for the keys screen and injects KeysFragment. Builder needs both a
 * KeysFragmentModule and a FeatureAuthKeysDeps, and build passes them to
 * KeysFragmentComponentImpl, whose initialize wires every provider. The Supplier classes forward
 * to the deps object on each call, while each module binding is wrapped in DoubleCheck, which
 * creates it once per component and reuses it. Accessor methods return either those cached
 * bindings or values read straight from deps, and inject fills a fragment's base fields and its
 * KeysViewModel.
 */
package ru.fenmevio.express.feature_auth_keys.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.app_navigation.ChildHostsManager;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_navigation.cicerone.Router;
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.domain.ThemeManager;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao;
import ru.fenmevio.express.domain_crypto.domain.KeysBackupInteractor;
import ru.fenmevio.express.domain_crypto.domain.KeysRequestInteractor;
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore;
import ru.fenmevio.express.domain_user_auth.ActivationsManager;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserProfilesApiProvider;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.MyProfileInteractor;
import ru.fenmevio.express.domain_user_state.domain.PreloadProfilesInteractor;
import ru.fenmevio.express.domain_user_state.domain.SyncMyRtsProfileInteractor;
import ru.fenmevio.express.feature_auth_keys.FeatureAuthKeysDeps;
import ru.fenmevio.express.feature_auth_keys.data.UserKeysInMemoryStorage;
import ru.fenmevio.express.feature_auth_keys.presentation.KeysFragment;
import ru.fenmevio.express.feature_auth_keys.presentation.KeysFragment_MembersInjector;
import ru.fenmevio.express.feature_auth_keys.presentation.KeysViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerKeysFragmentComponent {
  // Both setters must be called before build, in any order.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the deps object and one provider per binding; in the shown code the provider fields are
  // assigned only in initialize.
  public static final class KeysFragmentComponentImpl implements KeysFragmentComponent {
    /**
     * Kept so that accessor methods and injectKeysFragment can read deps values on demand after
     * construction.
     */
    public final FeatureAuthKeysDeps featureAuthKeysDeps;

    public Provider<UserStateProvider> userStateProviderProvider;

    public Provider<Gson> gsonProvider;

    public Provider<OkHttpInterceptorProvider> okHttpInterceptorProviderProvider;

    public Provider<KeysBackupInteractor> keysBackupInteractorProvider;

    public Provider<KeysRequestInteractor> keysRequestInteractorProvider;

    public Provider<UserStateManager> userStateManagerProvider;

    public Provider<UserTokenProvider> userTokenProviderProvider;

    public Provider<UserProfilesApiProvider> userProfilesApiProviderProvider;

    public Provider<PreloadProfilesInteractor> preloadProfilesInteractorProvider;

    public Provider<FileHelper> fileHelperProvider;

    public Provider<AttachmentFileSaver> attachmentFileSaverProvider;

    public Provider<MyProfileInteractor> myProfileInteractorProvider;

    public Provider<SyncMyRtsProfileInteractor> syncMyRtsProfileInteractorProvider;

    public Provider<UserKeysInMemoryStorage> userKeysInMemoryStorageProvider;

    public Provider<Router> routerProvider;

    public Provider<KeysViewModel> keysViewModelProvider;

    public KeysFragmentComponentImpl(KeysFragmentModule keysFragmentModuleParam,
        FeatureAuthKeysDeps featureAuthKeysDepsParam) {
      this.featureAuthKeysDeps = featureAuthKeysDepsParam;
      // initialize reads the parameter, not the field, so storing the field first matters only for
      // later accessor and injection calls.
      initialize(keysFragmentModuleParam, featureAuthKeysDepsParam);
    }

    private void initialize(final KeysFragmentModule keysFragmentModuleParam,
        final FeatureAuthKeysDeps featureAuthKeysDepsParam) {
      // The plain suppliers are assigned first because each factory create call below captures the
      // current field value. A field that is still null at that point would be stored as null and
      // would fail only when that binding is first requested.
      this.userStateProviderProvider = new UserStateProviderSupplier(featureAuthKeysDepsParam);
      this.gsonProvider = new GsonSupplier(featureAuthKeysDepsParam);
      this.okHttpInterceptorProviderProvider = new OkHttpInterceptorProviderSupplier(featureAuthKeysDepsParam);
      // DoubleCheck caches the first result, so a single KeysBackupInteractor serves every
      // keysBackupInteractor() call on this component. The backup and request interactors are
      // built from the same three inputs.
      this.keysBackupInteractorProvider = DoubleCheck.provider(KeysFragmentModule_KeysBackupInteractorFactory.create(keysFragmentModuleParam, userStateProviderProvider, gsonProvider, okHttpInterceptorProviderProvider));
      this.keysRequestInteractorProvider = DoubleCheck.provider(KeysFragmentModule_KeysRequestInteractorFactory.create(keysFragmentModuleParam, userStateProviderProvider, gsonProvider, okHttpInterceptorProviderProvider));
      // These suppliers are set here, after the interactors above that do not need them and before
      // the profile interactor that does.
      this.userStateManagerProvider = new UserStateManagerSupplier(featureAuthKeysDepsParam);
      this.userTokenProviderProvider = new UserTokenProviderSupplier(featureAuthKeysDepsParam);
      this.userProfilesApiProviderProvider = new UserProfilesApiProviderSupplier(featureAuthKeysDepsParam);
      this.preloadProfilesInteractorProvider = new PreloadProfilesInteractorSupplier(featureAuthKeysDepsParam);
      this.fileHelperProvider = new FileHelperSupplier(featureAuthKeysDepsParam);
      this.attachmentFileSaverProvider = new AttachmentFileSaverSupplier(featureAuthKeysDepsParam);
      // Takes seven providers, all assigned above, and is used only as an input to
      // syncMyRtsProfileInteractorProvider.
      this.myProfileInteractorProvider = DoubleCheck.provider(KeysFragmentModule_MyProfileInteractorFactory.create(keysFragmentModuleParam, userStateProviderProvider, userStateManagerProvider, userTokenProviderProvider, userProfilesApiProviderProvider, preloadProfilesInteractorProvider, fileHelperProvider, attachmentFileSaverProvider));
      this.syncMyRtsProfileInteractorProvider = DoubleCheck.provider(KeysFragmentModule_SyncMyRtsProfileInteractorFactory.create(keysFragmentModuleParam, userStateManagerProvider, myProfileInteractorProvider));
      // Built from the module alone. Because it is cached, the KeysViewModel and callers of
      // userKeysInMemoryStorage() share one UserKeysInMemoryStorage instance.
      this.userKeysInMemoryStorageProvider = DoubleCheck.provider(KeysFragmentModule_PrivateKeysInMemoryStorageFactory.create(keysFragmentModuleParam));
      this.routerProvider = DoubleCheck.provider(KeysFragmentModule_RouterFactory.create(keysFragmentModuleParam));
      // Assigned last because it depends on keysRequestInteractorProvider and
      // userKeysInMemoryStorageProvider. Being cached, it yields one KeysViewModel per component,
      // so every fragment injected through this component gets the same view model.
      this.keysViewModelProvider = DoubleCheck.provider(KeysFragmentModule_KeysViewModelFactory.create(keysFragmentModuleParam, userStateProviderProvider, userStateManagerProvider, userTokenProviderProvider, keysRequestInteractorProvider, userKeysInMemoryStorageProvider));
    }

    @Override
    public void inject(KeysFragment keysFragment) {
      // Delegates to injectKeysFragment and ignores the fragment it returns.
      injectKeysFragment(keysFragment);
    }

    @Override
    public GlobalCiceroneHolder globalCiceroneHolder() {
      // Read from deps on every call with no caching; checkNotNullFromComponent throws
      // NullPointerException if deps returns null. The other deps-backed accessors below behave
      // the same way.
      return Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.globalCiceroneHolder());
    }

    @Override
    public KeysBackupInteractor keysBackupInteractor() {
      // The first call creates the interactor and pulls its inputs from deps; later calls return
      // the cached instance.
      return keysBackupInteractorProvider.get();
    }

    @Override
    public KeysRequestInteractor keysRequestInteractor() {
      // Cached like keysBackupInteractor(), and this same instance is the one the KeysViewModel
      // receives.
      return keysRequestInteractorProvider.get();
    }

    @Override
    public MyKeysStore myKeysStore() {
      return Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.myKeysStore());
    }

    @Override
    public Router router() {
      return routerProvider.get();
    }

    @Override
    public SyncMyRtsProfileInteractor syncMyRtsProfileInteractor() {
      // Building this on first use also builds the cached MyProfileInteractor it depends on, if
      // that has not been built yet.
      return syncMyRtsProfileInteractorProvider.get();
    }

    @Override
    public UserKeysInMemoryStorage userKeysInMemoryStorage() {
      return userKeysInMemoryStorageProvider.get();
    }

    @Override
    public AppScreens appScreens() {
      return Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.appScreens());
    }

    @Override
    public UserAuthRouter userAuthRouter() {
      return Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.userAuthRouter());
    }

    @Override
    public UserStateManager userStateManager() {
      // Reads deps directly rather than through userStateManagerProvider, so no cache sits between
      // the caller and deps.
      return Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.userStateManager());
    }

    @Override
    public ClearUserInteractor clearUserInteractor() {
      return Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.clearUserInteractor());
    }

    @Override
    public UserStateProvider userStateProvider() {
      return Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.userStateProvider());
    }

    @Override
    public UserTokenProvider userTokenProvider() {
      return Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.userTokenProvider());
    }

    @Override
    public UsersKeysDao usersKeysDao() {
      return Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.usersKeysDao());
    }

    @Override
    public ActivationsManager activationsManager() {
      return Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.activationsManager());
    }

    @Override
    public ThemeManager themeManager() {
      return Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.themeManager());
    }

    @Override
    public BuildConfigProvider buildConfigProvider() {
      return Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.buildConfigProvider());
    }

    @Override
    public ChildHostsManager childHostManager() {
      return Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.childHostManager());
    }

    @Override
    public ViewErrorShare viewErrorShare() {
      return Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.viewErrorShare());
    }

    private KeysFragment injectKeysFragment(KeysFragment instance) {
      // Base fields are read straight from deps, with each value null-checked, before the view
      // model is set. A null from deps stops injection, and the fields already written stay set.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.buildConfigProvider()));
      // The first injection builds the view model and, through its inputs, the request interactor
      // and the key storage.
      KeysFragment_MembersInjector.injectViewModel(instance, keysViewModelProvider.get());
      return instance;
    }

    /**
     * Each Supplier adapts one deps method to Provider without caching, so every get() calls deps
     * again. These suppliers are what let deps values feed the module factories.
     */
    public static final class AttachmentFileSaverSupplier implements Provider<AttachmentFileSaver> {
      public final FeatureAuthKeysDeps featureAuthKeysDeps;

      public AttachmentFileSaverSupplier(FeatureAuthKeysDeps featureAuthKeysDeps) {
        this.featureAuthKeysDeps = featureAuthKeysDeps;
      }

      @Override
      public AttachmentFileSaver get() {
        return Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.attachmentFileSaver());
      }
    }

    public static final class FileHelperSupplier implements Provider<FileHelper> {
      public final FeatureAuthKeysDeps featureAuthKeysDeps;

      public FileHelperSupplier(FeatureAuthKeysDeps featureAuthKeysDeps) {
        this.featureAuthKeysDeps = featureAuthKeysDeps;
      }

      @Override
      public FileHelper get() {
        return Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.fileHelper());
      }
    }

    public static final class PreloadProfilesInteractorSupplier implements Provider<PreloadProfilesInteractor> {
      public final FeatureAuthKeysDeps featureAuthKeysDeps;

      public PreloadProfilesInteractorSupplier(FeatureAuthKeysDeps featureAuthKeysDeps) {
        this.featureAuthKeysDeps = featureAuthKeysDeps;
      }

      @Override
      public PreloadProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.preloadProfilesInteractor());
      }
    }

    public static final class UserProfilesApiProviderSupplier implements Provider<UserProfilesApiProvider> {
      public final FeatureAuthKeysDeps featureAuthKeysDeps;

      public UserProfilesApiProviderSupplier(FeatureAuthKeysDeps featureAuthKeysDeps) {
        this.featureAuthKeysDeps = featureAuthKeysDeps;
      }

      @Override
      public UserProfilesApiProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.userProfilesApiProvider());
      }
    }

    public static final class UserStateProviderSupplier implements Provider<UserStateProvider> {
      public final FeatureAuthKeysDeps featureAuthKeysDeps;

      public UserStateProviderSupplier(FeatureAuthKeysDeps featureAuthKeysDeps) {
        this.featureAuthKeysDeps = featureAuthKeysDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.userStateProvider());
      }
    }

    public static final class GsonSupplier implements Provider<Gson> {
      public final FeatureAuthKeysDeps featureAuthKeysDeps;

      public GsonSupplier(FeatureAuthKeysDeps featureAuthKeysDeps) {
        this.featureAuthKeysDeps = featureAuthKeysDeps;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.gson());
      }
    }

    public static final class OkHttpInterceptorProviderSupplier implements Provider<OkHttpInterceptorProvider> {
      public final FeatureAuthKeysDeps featureAuthKeysDeps;

      public OkHttpInterceptorProviderSupplier(FeatureAuthKeysDeps featureAuthKeysDeps) {
        this.featureAuthKeysDeps = featureAuthKeysDeps;
      }

      @Override
      public OkHttpInterceptorProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.okHttpInterceptorProvider());
      }
    }

    public static final class UserStateManagerSupplier implements Provider<UserStateManager> {
      public final FeatureAuthKeysDeps featureAuthKeysDeps;

      public UserStateManagerSupplier(FeatureAuthKeysDeps featureAuthKeysDeps) {
        this.featureAuthKeysDeps = featureAuthKeysDeps;
      }

      @Override
      public UserStateManager get() {
        return Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.userStateManager());
      }
    }

    public static final class UserTokenProviderSupplier implements Provider<UserTokenProvider> {
      public final FeatureAuthKeysDeps featureAuthKeysDeps;

      public UserTokenProviderSupplier(FeatureAuthKeysDeps featureAuthKeysDeps) {
        this.featureAuthKeysDeps = featureAuthKeysDeps;
      }

      @Override
      public UserTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthKeysDeps.userTokenProvider());
      }
    }
  }

  public static final class Builder {
    /**
     * Null until its setter runs; build rejects it if it is still unset.
     */
    public KeysFragmentModule keysFragmentModule;

    public FeatureAuthKeysDeps featureAuthKeysDeps;

    public Builder() {
    }

    public Builder featureAuthKeysDeps(FeatureAuthKeysDeps featureAuthKeysDeps) {
      // Rejects null right away with NullPointerException instead of waiting for build.
      this.featureAuthKeysDeps = Preconditions.checkNotNull(featureAuthKeysDeps);
      return this;
    }

    public Builder keysFragmentModule(KeysFragmentModule keysFragmentModule) {
      this.keysFragmentModule = Preconditions.checkNotNull(keysFragmentModule);
      return this;
    }

    public KeysFragmentComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was never called; the
      // module is checked before the deps.
      Preconditions.checkBuilderRequirement(keysFragmentModule, KeysFragmentModule.class);
      Preconditions.checkBuilderRequirement(featureAuthKeysDeps, FeatureAuthKeysDeps.class);
      // Each build call creates a new component with its own cached bindings. Two components share
      // only the deps and module objects passed in.
      return new KeysFragmentComponentImpl(keysFragmentModule, featureAuthKeysDeps);
    }
  }
}
