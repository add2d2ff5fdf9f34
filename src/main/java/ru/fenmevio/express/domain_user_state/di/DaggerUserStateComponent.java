/*
 * Assembles the user-state object graph from four dependency holders and one module, and hands out
 * five products through the UserStateComponent interface. The Builder collects the inputs, and
 * UserStateComponentImpl wires one factory per product. Each factory is wrapped in a DoubleCheck,
 * so a product is created on its first request and then reused for the life of that component
 * instance. Small adapter classes turn methods on the dependency holders into providers; they call
 * those methods lazily and reject null results. The router and the token provider both receive the
 * same cached UserStateProvider.
 */
package ru.fenmevio.express.domain_user_state.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_base.di.MainDepsProvider;
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueProvider;
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_key_value_storage.di.KeyValueStorageDepsProvider;
import ru.fenmevio.express.core_navigation.NavigationProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;

/**
 * Serves only as a static entry point: the private constructor blocks instances, so all
 * construction goes through builder().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerUserStateComponent {
  private DaggerUserStateComponent() {
  }

  // Returns a fresh Builder on each call, so separate builders yield independent components.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Filled through the fluent setters below; build() requires every dependency holder but treats
     * userStateModule as optional.
     */
    public MainDepsProvider mainDepsProvider;

    public KeyValueStorageDepsProvider keyValueStorageDepsProvider;

    public NavigationProvider navigationProvider;

    public EncryptedKeyValueProvider encryptedKeyValueProvider;

    public UserStateModule userStateModule;

    public Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a null value never reaches build(); the
     * other setters follow the same rule.
     */
    public Builder mainDepsProvider(MainDepsProvider mainDepsProvider) {
      this.mainDepsProvider = Preconditions.checkNotNull(mainDepsProvider);
      return this;
    }

    public Builder keyValueStorageDepsProvider(
        KeyValueStorageDepsProvider keyValueStorageDepsProvider) {
      this.keyValueStorageDepsProvider = Preconditions.checkNotNull(keyValueStorageDepsProvider);
      return this;
    }

    public Builder navigationProvider(NavigationProvider navigationProvider) {
      this.navigationProvider = Preconditions.checkNotNull(navigationProvider);
      return this;
    }

    public Builder encryptedKeyValueProvider(EncryptedKeyValueProvider encryptedKeyValueProvider) {
      this.encryptedKeyValueProvider = Preconditions.checkNotNull(encryptedKeyValueProvider);
      return this;
    }

    public Builder userStateModule(UserStateModule userStateModule) {
      this.userStateModule = Preconditions.checkNotNull(userStateModule);
      return this;
    }

    /**
     * Each call creates a new component with its own singleton caches, but it reuses whatever
     * module and dependency holders this builder holds.
     */
    public UserStateComponent build() {
      // When no module was set, a default one is created and stored in the field, so a second
      // build() from the same builder reuses that module instance.
      if (userStateModule == null) {
        this.userStateModule = new UserStateModule();
      }
      // Throws IllegalStateException naming the missing type if a required dependency holder was
      // never set; the module default above is applied first, so the module is never reported
      // missing.
      Preconditions.checkBuilderRequirement(mainDepsProvider, MainDepsProvider.class);
      Preconditions.checkBuilderRequirement(keyValueStorageDepsProvider, KeyValueStorageDepsProvider.class);
      Preconditions.checkBuilderRequirement(navigationProvider, NavigationProvider.class);
      Preconditions.checkBuilderRequirement(encryptedKeyValueProvider, EncryptedKeyValueProvider.class);
      return new UserStateComponentImpl(userStateModule, mainDepsProvider, keyValueStorageDepsProvider, navigationProvider, encryptedKeyValueProvider);
    }
  }

  // Holds one cached provider per exposed product; initialize assigns the fields once and the
  // accessor methods read them.
  public static final class UserStateComponentImpl implements UserStateComponent {
    public Provider<UserStateManager> provideUserStateManagerProvider;

    public Provider<UserStateProvider> provideUserStateProvider;

    public Provider<UserAuthRouter> userAuthRouterProvider;

    public Provider<TokensStore> tokensStoreProvider;

    public Provider<UserTokenProvider> userTokenProvider;

    public UserStateComponentImpl(UserStateModule userStateModuleParam,
        MainDepsProvider mainDepsProviderParam,
        KeyValueStorageDepsProvider keyValueStorageDepsProviderParam,
        NavigationProvider navigationProviderParam,
        EncryptedKeyValueProvider encryptedKeyValueProviderParam) {

      initialize(userStateModuleParam, mainDepsProviderParam, keyValueStorageDepsProviderParam, navigationProviderParam, encryptedKeyValueProviderParam);

    }

    /**
     * Order matters: provideUserStateProvider and tokensStoreProvider are read as values when
     * later factories are created, so they must be assigned first, or those factories capture null
     * and fail on their first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserStateModule userStateModuleParam,
        final MainDepsProvider mainDepsProviderParam,
        final KeyValueStorageDepsProvider keyValueStorageDepsProviderParam,
        final NavigationProvider navigationProviderParam,
        final EncryptedKeyValueProvider encryptedKeyValueProviderParam) {
      // The manager and the state provider each get their own PreferencesHelperProvider adapter,
      // and both call prefHelper() on the same holder when first resolved.
      this.provideUserStateManagerProvider = DoubleCheck.provider(UserStateModule_ProvideUserStateManagerFactory.create(userStateModuleParam, new PreferencesHelperProvider(keyValueStorageDepsProviderParam)));
      this.provideUserStateProvider = DoubleCheck.provider(UserStateModule_ProvideUserStateProviderFactory.create(userStateModuleParam, new PreferencesHelperProvider(keyValueStorageDepsProviderParam), new MainDepsBuildConfigProvider(mainDepsProviderParam)));
      // Passes the DoubleCheck-wrapped provideUserStateProvider, so the router and the token
      // provider share one UserStateProvider instead of each building their own.
      this.userAuthRouterProvider = DoubleCheck.provider(UserStateModule_UserAuthRouterFactory.create(userStateModuleParam, provideUserStateProvider, new AppScreensProvider(navigationProviderParam)));
      this.tokensStoreProvider = DoubleCheck.provider(UserStateModule_TokensStoreFactory.create(userStateModuleParam, new EncryptedKeyValueStorageProvider(encryptedKeyValueProviderParam)));
      // The token provider depends on two cached providers, so resolving it creates
      // UserStateProvider and TokensStore as well if they do not exist yet.
      this.userTokenProvider = DoubleCheck.provider(UserStateModule_UserTokenProviderFactory.create(userStateModuleParam, provideUserStateProvider, tokensStoreProvider));
    }

    /**
     * The first call builds and caches the manager; later calls return that same instance.
     */
    @Override
    public UserStateManager userStateManager() {
      return provideUserStateManagerProvider.get();
    }

    @Override
    public UserStateProvider userStateProvider() {
      return provideUserStateProvider.get();
    }

    @Override
    public UserAuthRouter userAuthRouter() {
      // The first call also creates and caches the UserStateProvider if no earlier request did.
      return userAuthRouterProvider.get();
    }

    @Override
    public TokensStore tokensStore() {
      return tokensStoreProvider.get();
    }

    @Override
    public UserTokenProvider userTokenProvider() {
      return userTokenProvider.get();
    }

    /**
     * Adapts appScreens() to a Provider without caching; the DoubleCheck around the router factory
     * means it is normally asked once per component.
     */
    public static final class AppScreensProvider implements Provider<AppScreens> {
      public final NavigationProvider navigationProvider;

      public AppScreensProvider(NavigationProvider navigationProvider) {
        this.navigationProvider = navigationProvider;
      }

      @Override
      public AppScreens get() {
        // Throws a NullPointerException if the navigation holder returns null, so the failure
        // names the dependency method instead of surfacing inside the module.
        return Preconditions.checkNotNullFromComponent(navigationProvider.appScreens());
      }
    }

    /**
     * Adapts encryptedKeyValueStorage() to a Provider for the TokensStore factory, with the same
     * null check and no caching.
     */
    public static final class EncryptedKeyValueStorageProvider implements Provider<EncryptedKeyValueStorage> {
      public final EncryptedKeyValueProvider encryptedKeyValueProvider;

      public EncryptedKeyValueStorageProvider(EncryptedKeyValueProvider encryptedKeyValueProvider) {
        this.encryptedKeyValueProvider = encryptedKeyValueProvider;
      }

      @Override
      public EncryptedKeyValueStorage get() {
        return Preconditions.checkNotNullFromComponent(encryptedKeyValueProvider.encryptedKeyValueStorage());
      }
    }

    /**
     * Adapts prefHelper() and is created once for each product that needs preferences; each get()
     * calls prefHelper() again.
     */
    public static final class PreferencesHelperProvider implements Provider<PreferencesHelper> {
      public final KeyValueStorageDepsProvider keyValueStorageDepsProvider;

      public PreferencesHelperProvider(KeyValueStorageDepsProvider keyValueStorageDepsProvider) {
        this.keyValueStorageDepsProvider = keyValueStorageDepsProvider;
      }

      @Override
      public PreferencesHelper get() {
        return Preconditions.checkNotNullFromComponent(keyValueStorageDepsProvider.prefHelper());
      }
    }

    /**
     * Adapts buildConfigProvider() for the UserStateProvider factory; a null result throws a
     * NullPointerException.
     */
    public static final class MainDepsBuildConfigProvider implements Provider<BuildConfigProvider> {
      public final MainDepsProvider mainDepsProvider;

      public MainDepsBuildConfigProvider(MainDepsProvider mainDepsProvider) {
        this.mainDepsProvider = mainDepsProvider;
      }

      @Override
      public BuildConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(mainDepsProvider.buildConfigProvider());
      }
    }
  }
}
