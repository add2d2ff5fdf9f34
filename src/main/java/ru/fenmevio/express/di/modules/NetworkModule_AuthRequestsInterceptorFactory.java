/*
 * Supplies an AuthRequestsInterceptor by resolving a StringSigner and a MyKeysStore from their
 * providers and passing both to NetworkModule.authRequestsInterceptor. The gateway interceptor
 * factory takes the same signer and key-store inputs. The interceptor built here is one of the
 * seven arguments of the OkHttpInterceptorProvider factory.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.interceptors.AuthRequestsInterceptor;
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore;
import ru.fenmevio.express.domain_crypto.encryption.StringSigner;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_AuthRequestsInterceptorFactory implements Factory<AuthRequestsInterceptor> {
  public final NetworkModule module;

  public final Provider<StringSigner> signerProvider;

  public final Provider<MyKeysStore> storeProvider;

  public NetworkModule_AuthRequestsInterceptorFactory(NetworkModule module,
      Provider<StringSigner> signerProvider, Provider<MyKeysStore> storeProvider) {
    this.module = module;
    this.signerProvider = signerProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AuthRequestsInterceptor get() {
    // Both providers are resolved on every call, signer first. Nothing here keeps the interceptor,
    // so each get() asks the module for a new one.
    return authRequestsInterceptor(module, signerProvider.get(), storeProvider.get());
  }

  public static AuthRequestsInterceptor authRequestsInterceptor(NetworkModule instance,
      StringSigner signer, MyKeysStore store) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.authRequestsInterceptor(signer, store));
  }

  public static NetworkModule_AuthRequestsInterceptorFactory create(NetworkModule module,
      Provider<StringSigner> signerProvider, Provider<MyKeysStore> storeProvider) {
    return new NetworkModule_AuthRequestsInterceptorFactory(module, signerProvider, storeProvider);
  }
}
