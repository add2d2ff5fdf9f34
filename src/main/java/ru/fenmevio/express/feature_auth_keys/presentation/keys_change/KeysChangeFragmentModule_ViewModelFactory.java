/*
 * Creates the KeysChangeViewModel by passing ten dependencies, taken from providers, to
 * KeysChangeFragmentModule.viewModel. The component wraps an instance from create in DoubleCheck,
 * so get normally runs once per component. Called directly, each get resolves all ten providers
 * again and returns whatever the module builds. The ChildFragmentScope annotation is kept only as
 * metadata and changes nothing in this class.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_change;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain_crypto.domain.KeysBackupInteractor;
import ru.fenmevio.express.domain_crypto.domain.KeysRequestInteractor;
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore;
import ru.fenmevio.express.domain_user_auth.ActivationsManager;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.SyncMyRtsProfileInteractor;

@ScopeMetadata("ru.fenmevio.express.core_base.di.ChildFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeysChangeFragmentModule_ViewModelFactory implements Factory<KeysChangeViewModel> {
  // Module whose viewModel method does the construction; it is kept for the lifetime of the
  // factory.
  public final KeysChangeFragmentModule module;

  // Providers are stored in the same order as the module method's parameters; none is resolved
  // before get.
  public final Provider<ActivationsManager> activationsManagerProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<KeysBackupInteractor> keysBackupInteractorProvider;

  public final Provider<KeysRequestInteractor> keysRequestInteractorProvider;

  public final Provider<MyKeysStore> myKeysStoreProvider;

  public final Provider<ClearUserInteractor> clearUserInteractorProvider;

  public final Provider<SyncMyRtsProfileInteractor> syncMyRtsProfileInteractorProvider;

  public final Provider<UserAuthRouter> userAuthRouterProvider;

  // Stores references only; a null provider is not rejected here and throws a NullPointerException
  // only when get tries to resolve it.
  public KeysChangeFragmentModule_ViewModelFactory(KeysChangeFragmentModule module,
      Provider<ActivationsManager> activationsManagerProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<KeysBackupInteractor> keysBackupInteractorProvider,
      Provider<KeysRequestInteractor> keysRequestInteractorProvider,
      Provider<MyKeysStore> myKeysStoreProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<SyncMyRtsProfileInteractor> syncMyRtsProfileInteractorProvider,
      Provider<UserAuthRouter> userAuthRouterProvider) {
    this.module = module;
    this.activationsManagerProvider = activationsManagerProvider;
    this.userStateProvider = userStateProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.userTokenProvider = userTokenProvider;
    this.keysBackupInteractorProvider = keysBackupInteractorProvider;
    this.keysRequestInteractorProvider = keysRequestInteractorProvider;
    this.myKeysStoreProvider = myKeysStoreProvider;
    this.clearUserInteractorProvider = clearUserInteractorProvider;
    this.syncMyRtsProfileInteractorProvider = syncMyRtsProfileInteractorProvider;
    this.userAuthRouterProvider = userAuthRouterProvider;
  }

  @Override
  public KeysChangeViewModel get() {
    // Providers are resolved left to right in argument order, so with the component's adapters the
    // deps accessors run from activationsManager first to userAuthRouter last. A null from any of
    // them stops the call before the module runs.
    return viewModel(module, activationsManagerProvider.get(), userStateProvider.get(), userStateManagerProvider.get(), userTokenProvider.get(), keysBackupInteractorProvider.get(), keysRequestInteractorProvider.get(), myKeysStoreProvider.get(), clearUserInteractorProvider.get(), syncMyRtsProfileInteractorProvider.get(), userAuthRouterProvider.get());
  }

  // Same as calling the constructor with the same arguments; the component uses this entry point.
  public static KeysChangeFragmentModule_ViewModelFactory create(KeysChangeFragmentModule module,
      Provider<ActivationsManager> activationsManagerProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<KeysBackupInteractor> keysBackupInteractorProvider,
      Provider<KeysRequestInteractor> keysRequestInteractorProvider,
      Provider<MyKeysStore> myKeysStoreProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<SyncMyRtsProfileInteractor> syncMyRtsProfileInteractorProvider,
      Provider<UserAuthRouter> userAuthRouterProvider) {
    return new KeysChangeFragmentModule_ViewModelFactory(module, activationsManagerProvider, userStateProvider, userStateManagerProvider, userTokenProvider, keysBackupInteractorProvider, keysRequestInteractorProvider, myKeysStoreProvider, clearUserInteractorProvider, syncMyRtsProfileInteractorProvider, userAuthRouterProvider);
  }

  // Takes already resolved objects and passes each one unchanged, in the same position, to the
  // module method; no provider is involved on this path.
  public static KeysChangeViewModel viewModel(KeysChangeFragmentModule instance,
      ActivationsManager activationsManagerProvider, UserStateProvider userStateProvider,
      UserStateManager userStateManagerProvider, UserTokenProvider userTokenProvider,
      KeysBackupInteractor keysBackupInteractorProvider,
      KeysRequestInteractor keysRequestInteractorProvider, MyKeysStore myKeysStorageProvider,
      ClearUserInteractor clearUserInteractorProvider,
      SyncMyRtsProfileInteractor syncMyRtsProfileInteractorProvider,
      UserAuthRouter userAuthRouterProvider) {
    // A null view model from the module throws a NullPointerException here, so the DoubleCheck in
    // the component never caches null.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activationsManagerProvider, userStateProvider, userStateManagerProvider, userTokenProvider, keysBackupInteractorProvider, keysRequestInteractorProvider, myKeysStorageProvider, clearUserInteractorProvider, syncMyRtsProfileInteractorProvider, userAuthRouterProvider));
  }
}
