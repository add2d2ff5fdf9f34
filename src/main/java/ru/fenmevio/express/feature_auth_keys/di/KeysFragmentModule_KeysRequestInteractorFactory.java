/*
 * Produces a KeysRequestInteractor from KeysFragmentModule.keysRequestInteractor, using the same
 * three inputs as the backup interactor factory: user state provider, Gson and OkHttp interceptor
 * provider. Each get() call asks every input provider for a value and then calls the module again.
 * Reuse comes only from the DoubleCheck wrapper in the keys component, which also hands that one
 * instance to the view model factory.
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
import ru.fenmevio.express.domain_crypto.domain.KeysRequestInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeysFragmentModule_KeysRequestInteractorFactory implements Factory<KeysRequestInteractor> {
  public final KeysFragmentModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<Gson> gson;

  public final Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider;

  public KeysFragmentModule_KeysRequestInteractorFactory(KeysFragmentModule module,
      Provider<UserStateProvider> userStateProvider, Provider<Gson> gson,
      Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.gson = gson;
    this.okHttpInterceptorProvider = okHttpInterceptorProvider;
  }

  @Override
  public KeysRequestInteractor get() {
    // Inputs are requested in order: user state, Gson, then interceptor provider. An exception
    // from any of them means the module is never called.
    return keysRequestInteractor(module, userStateProvider.get(), gson.get(), okHttpInterceptorProvider.get());
  }

  public static KeysFragmentModule_KeysRequestInteractorFactory create(KeysFragmentModule module,
      Provider<UserStateProvider> userStateProvider, Provider<Gson> gson,
      Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider) {
    return new KeysFragmentModule_KeysRequestInteractorFactory(module, userStateProvider, gson, okHttpInterceptorProvider);
  }

  // Static entry point for callers that already hold the inputs. It skips the providers but keeps
  // the null check.
  public static KeysRequestInteractor keysRequestInteractor(KeysFragmentModule instance,
      UserStateProvider userStateProvider, Gson gson,
      OkHttpInterceptorProvider okHttpInterceptorProvider) {
    // A null from the module method becomes a NullPointerException at this call, not at the
    // interactor's later use.
    return Preconditions.checkNotNullFromProvides(instance.keysRequestInteractor(userStateProvider, gson, okHttpInterceptorProvider));
  }
}
