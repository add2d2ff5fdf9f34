/*
 * Creates a KeysBackupInteractor by passing a user state provider, a Gson instance and an OkHttp
 * interceptor provider to KeysFragmentModule.keysBackupInteractor. get() pulls a value from each
 * input provider and calls the module every time, with no caching. Sharing one instance therefore
 * depends on a wrapper, such as the DoubleCheck the keys component uses.
 */
package ru.fenmevio.express.feature_auth_keys.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider;
import ru.fenmevio.express.domain_crypto.domain.KeysBackupInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * The FragmentScope recorded here takes effect only through the caching wrapper the component
 * places around this factory.
 */
@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeysFragmentModule_KeysBackupInteractorFactory implements Factory<KeysBackupInteractor> {
  public final KeysFragmentModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<Gson> gson;

  public final Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider;

  public KeysFragmentModule_KeysBackupInteractorFactory(KeysFragmentModule module,
      Provider<UserStateProvider> userStateProvider, Provider<Gson> gson,
      Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.gson = gson;
    this.okHttpInterceptorProvider = okHttpInterceptorProvider;
  }

  @Override
  public KeysBackupInteractor get() {
    // Inputs are fetched in parameter order. If any provider throws, the module method is not
    // called.
    return keysBackupInteractor(module, userStateProvider.get(), gson.get(), okHttpInterceptorProvider.get());
  }

  public static KeysFragmentModule_KeysBackupInteractorFactory create(KeysFragmentModule module,
      Provider<UserStateProvider> userStateProvider, Provider<Gson> gson,
      Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider) {
    return new KeysFragmentModule_KeysBackupInteractorFactory(module, userStateProvider, gson, okHttpInterceptorProvider);
  }

  // Static, so a caller that already holds the three inputs can get the interactor without
  // creating a factory.
  public static KeysBackupInteractor keysBackupInteractor(KeysFragmentModule instance,
      UserStateProvider userStateProvider, Gson gson,
      OkHttpInterceptorProvider okHttpInterceptorProvider) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException
    // here, instead of letting null reach consumers.
    return Preconditions.checkNotNullFromProvides(instance.keysBackupInteractor(userStateProvider, gson, okHttpInterceptorProvider));
  }
}
