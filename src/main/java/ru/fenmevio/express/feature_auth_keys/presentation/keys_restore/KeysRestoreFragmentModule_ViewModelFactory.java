/*
 * Creates the keys-restore view model on request. get() pulls each of eleven dependencies from its
 * Provider and hands them to the module's viewModel method. The factory itself caches nothing, and
 * the component wraps it in DoubleCheck so only one instance exists per component. The scope
 * metadata records the child-fragment scope that this binding belongs to.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_restore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.cicerone.Router;
import ru.fenmevio.express.domain_crypto.domain.KeysBackupInteractor;
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.SyncMyRtsProfileInteractor;
import ru.fenmevio.express.feature_auth_keys.data.UserKeysInMemoryStorage;

@ScopeMetadata("ru.fenmevio.express.core_base.di.ChildFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeysRestoreFragmentModule_ViewModelFactory implements Factory<KeysRestoreViewModel> {
  // The module instance whose viewModel method actually constructs the object. The static
  // viewModel helper calls into it.
  public final KeysRestoreFragmentModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<UserAuthRouter> userAuthRouterProvider;

  public final Provider<KeysBackupInteractor> keysBackupInteractorProvider;

  public final Provider<UserKeysInMemoryStorage> userKeysInMemoryStorageProvider;

  public final Provider<MyKeysStore> myKeysStoreProvider;

  public final Provider<Router> routerProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<ClearUserInteractor> clearUserInteractorProvider;

  public final Provider<SyncMyRtsProfileInteractor> syncMyRtsProfileInteractorProvider;

  // The constructor only stores the providers and calls none of them, so building the factory has
  // no side effects on the dependencies.
  public KeysRestoreFragmentModule_ViewModelFactory(KeysRestoreFragmentModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<UserAuthRouter> userAuthRouterProvider,
      Provider<KeysBackupInteractor> keysBackupInteractorProvider,
      Provider<UserKeysInMemoryStorage> userKeysInMemoryStorageProvider,
      Provider<MyKeysStore> myKeysStoreProvider, Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<SyncMyRtsProfileInteractor> syncMyRtsProfileInteractorProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.userTokenProvider = userTokenProvider;
    this.userAuthRouterProvider = userAuthRouterProvider;
    this.keysBackupInteractorProvider = keysBackupInteractorProvider;
    this.userKeysInMemoryStorageProvider = userKeysInMemoryStorageProvider;
    this.myKeysStoreProvider = myKeysStoreProvider;
    this.routerProvider = routerProvider;
    this.appScreensProvider = appScreensProvider;
    this.clearUserInteractorProvider = clearUserInteractorProvider;
    this.syncMyRtsProfileInteractorProvider = syncMyRtsProfileInteractorProvider;
  }

  @Override
  public KeysRestoreViewModel get() {
    // Every call asks every provider again, in parameter order, and makes a new view model.
    // Without the caching wrapper, two get() calls would yield two distinct view models.
    return viewModel(module, userStateProvider.get(), userStateManagerProvider.get(), userTokenProvider.get(), userAuthRouterProvider.get(), keysBackupInteractorProvider.get(), userKeysInMemoryStorageProvider.get(), myKeysStoreProvider.get(), routerProvider.get(), appScreensProvider.get(), clearUserInteractorProvider.get(), syncMyRtsProfileInteractorProvider.get());
  }

  // The static entry point the component uses. It behaves exactly like the constructor and exists
  // so callers need not name the constructor.
  public static KeysRestoreFragmentModule_ViewModelFactory create(
      KeysRestoreFragmentModule module, Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<UserAuthRouter> userAuthRouterProvider,
      Provider<KeysBackupInteractor> keysBackupInteractorProvider,
      Provider<UserKeysInMemoryStorage> userKeysInMemoryStorageProvider,
      Provider<MyKeysStore> myKeysStoreProvider, Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<SyncMyRtsProfileInteractor> syncMyRtsProfileInteractorProvider) {
    return new KeysRestoreFragmentModule_ViewModelFactory(module, userStateProvider, userStateManagerProvider, userTokenProvider, userAuthRouterProvider, keysBackupInteractorProvider, userKeysInMemoryStorageProvider, myKeysStoreProvider, routerProvider, appScreensProvider, clearUserInteractorProvider, syncMyRtsProfileInteractorProvider);
  }

  // The dependencies are already resolved here, so the helper can also be called without any
  // providers. The module's result passes through checkNotNullFromProvides, which throws a
  // NullPointerException if the module returned null, so a null view model never reaches the
  // fragment.
  public static KeysRestoreViewModel viewModel(KeysRestoreFragmentModule instance,
      UserStateProvider userStateProvider, UserStateManager userStateManager,
      UserTokenProvider userTokenProvider, UserAuthRouter userAuthRouter,
      KeysBackupInteractor keysBackupInteractor,
      UserKeysInMemoryStorage userKeysInMemoryStorage, MyKeysStore myKeysStore, Router router,
      AppScreens appScreens, ClearUserInteractor clearUserInteractor,
      SyncMyRtsProfileInteractor syncMyRtsProfileInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(userStateProvider, userStateManager, userTokenProvider, userAuthRouter, keysBackupInteractor, userKeysInMemoryStorage, myKeysStore, router, appScreens, clearUserInteractor, syncMyRtsProfileInteractor));
  }
}
