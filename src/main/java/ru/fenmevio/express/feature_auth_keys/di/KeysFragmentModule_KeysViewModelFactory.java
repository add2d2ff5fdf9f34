/*
 * Produces a KeysViewModel by calling KeysFragmentModule.keysViewModel with the user state
 * provider, user state manager, user token provider, key request interactor and in-memory key
 * storage. Each get() call asks all five input providers for a value, in that order, and then
 * calls the module method. Nothing is cached here. In the keys component the result is cached by
 * DoubleCheck, and the request interactor and storage providers passed in are cached too, so the
 * view model shares those two instances with the component's accessors.
 */
package ru.fenmevio.express.feature_auth_keys.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain_crypto.domain.KeysRequestInteractor;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.feature_auth_keys.data.UserKeysInMemoryStorage;
import ru.fenmevio.express.feature_auth_keys.presentation.KeysViewModel;

/**
 * The FragmentScope recorded here is enforced by the wrapping component, not by this factory.
 */
@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeysFragmentModule_KeysViewModelFactory implements Factory<KeysViewModel> {
  // The module instance whose keysViewModel method builds the result; it is the same object given
  // to the component's builder.
  public final KeysFragmentModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserStateManager> userStateManager;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<KeysRequestInteractor> keysRequestInteractor;

  public final Provider<UserKeysInMemoryStorage> userKeysInMemoryStorage;

  public KeysFragmentModule_KeysViewModelFactory(KeysFragmentModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManager,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<KeysRequestInteractor> keysRequestInteractor,
      Provider<UserKeysInMemoryStorage> userKeysInMemoryStorage) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.userStateManager = userStateManager;
    this.userTokenProvider = userTokenProvider;
    this.keysRequestInteractor = keysRequestInteractor;
    this.userKeysInMemoryStorage = userKeysInMemoryStorage;
  }

  @Override
  public KeysViewModel get() {
    // If called repeatedly outside a caching wrapper, this builds a new view model each time. With
    // the keys component's cached inputs, two such view models would share one request interactor
    // and one key storage.
    return keysViewModel(module, userStateProvider.get(), userStateManager.get(), userTokenProvider.get(), keysRequestInteractor.get(), userKeysInMemoryStorage.get());
  }

  public static KeysFragmentModule_KeysViewModelFactory create(KeysFragmentModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManager,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<KeysRequestInteractor> keysRequestInteractor,
      Provider<UserKeysInMemoryStorage> userKeysInMemoryStorage) {
    return new KeysFragmentModule_KeysViewModelFactory(module, userStateProvider, userStateManager, userTokenProvider, keysRequestInteractor, userKeysInMemoryStorage);
  }

  // Static, so a caller holding all five inputs can build the view model directly. A null result
  // still fails the check below.
  public static KeysViewModel keysViewModel(KeysFragmentModule instance,
      UserStateProvider userStateProvider, UserStateManager userStateManager,
      UserTokenProvider userTokenProvider, KeysRequestInteractor keysRequestInteractor,
      UserKeysInMemoryStorage userKeysInMemoryStorage) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // fragment never receives a null view model from this path.
    return Preconditions.checkNotNullFromProvides(instance.keysViewModel(userStateProvider, userStateManager, userTokenProvider, keysRequestInteractor, userKeysInMemoryStorage));
  }
}
