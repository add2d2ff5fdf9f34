/*
 * Supplies a GatewayRequestsInterceptor, the interceptor with the widest set of inputs: user state
 * and token providers, the users' key DAO, a signer and a verifier, the local key store, and two
 * event buses. get() resolves all eight providers and hands them to
 * NetworkModule.gatewayRequestsInterceptor, and the static method applies the null check.
 * StringSigner and MyKeysStore are shared with the auth interceptor factory, and ApiErrorEventBus
 * with the error handling factory.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiGatewayEventBus;
import ru.fenmevio.express.api.interceptors.GatewayRequestsInterceptor;
import ru.fenmevio.express.core_network.ApiErrorEventBus;
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao;
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore;
import ru.fenmevio.express.domain_crypto.encryption.StringSigner;
import ru.fenmevio.express.domain_crypto.encryption.StringVerifier;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_GatewayRequestsInterceptorFactory implements Factory<GatewayRequestsInterceptor> {
  public final NetworkModule module;

  /**
   * Holds a Provider of UserStateProvider, which is unwrapped once per get() call.
   */
  public final Provider<UserStateProvider> stateProvider;

  public final Provider<UserTokenProvider> tokenProvider;

  public final Provider<UsersKeysDao> usersKeysDaoProvider;

  public final Provider<StringSigner> stringSignerProvider;

  public final Provider<StringVerifier> stringVerifierProvider;

  public final Provider<ApiGatewayEventBus> apiGatewayEventBusProvider;

  public final Provider<MyKeysStore> myKeysStoreProvider;

  public final Provider<ApiErrorEventBus> apiErrorEventBusProvider;

  /**
   * Stores the eight providers without resolving them, so building this factory does not yet
   * create any of the crypto, key or user-state objects.
   */
  public NetworkModule_GatewayRequestsInterceptorFactory(NetworkModule module,
      Provider<UserStateProvider> stateProvider, Provider<UserTokenProvider> tokenProvider,
      Provider<UsersKeysDao> usersKeysDaoProvider, Provider<StringSigner> stringSignerProvider,
      Provider<StringVerifier> stringVerifierProvider,
      Provider<ApiGatewayEventBus> apiGatewayEventBusProvider,
      Provider<MyKeysStore> myKeysStoreProvider,
      Provider<ApiErrorEventBus> apiErrorEventBusProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.tokenProvider = tokenProvider;
    this.usersKeysDaoProvider = usersKeysDaoProvider;
    this.stringSignerProvider = stringSignerProvider;
    this.stringVerifierProvider = stringVerifierProvider;
    this.apiGatewayEventBusProvider = apiGatewayEventBusProvider;
    this.myKeysStoreProvider = myKeysStoreProvider;
    this.apiErrorEventBusProvider = apiErrorEventBusProvider;
  }

  @Override
  public GatewayRequestsInterceptor get() {
    // All eight providers are resolved left to right, state first and error bus last, every time
    // get() runs. A failure in any lookup stops the chain before the module method is called, and
    // the resulting interceptor is not cached here.
    return gatewayRequestsInterceptor(module, stateProvider.get(), tokenProvider.get(), usersKeysDaoProvider.get(), stringSignerProvider.get(), stringVerifierProvider.get(), apiGatewayEventBusProvider.get(), myKeysStoreProvider.get(), apiErrorEventBusProvider.get());
  }

  public static NetworkModule_GatewayRequestsInterceptorFactory create(NetworkModule module,
      Provider<UserStateProvider> stateProvider, Provider<UserTokenProvider> tokenProvider,
      Provider<UsersKeysDao> usersKeysDaoProvider, Provider<StringSigner> stringSignerProvider,
      Provider<StringVerifier> stringVerifierProvider,
      Provider<ApiGatewayEventBus> apiGatewayEventBusProvider,
      Provider<MyKeysStore> myKeysStoreProvider,
      Provider<ApiErrorEventBus> apiErrorEventBusProvider) {
    // Equivalent to the constructor, with the same parameter order.
    return new NetworkModule_GatewayRequestsInterceptorFactory(module, stateProvider, tokenProvider, usersKeysDaoProvider, stringSignerProvider, stringVerifierProvider, apiGatewayEventBusProvider, myKeysStoreProvider, apiErrorEventBusProvider);
  }

  public static GatewayRequestsInterceptor gatewayRequestsInterceptor(NetworkModule instance,
      UserStateProvider stateProvider, UserTokenProvider tokenProvider, UsersKeysDao usersKeysDao,
      StringSigner stringSigner, StringVerifier stringVerifier,
      ApiGatewayEventBus apiGatewayEventBus, MyKeysStore myKeysStore,
      ApiErrorEventBus apiErrorEventBus) {
    // Arguments are forwarded in the module method's own parameter order. checkNotNullFromProvides
    // turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.gatewayRequestsInterceptor(stateProvider, tokenProvider, usersKeysDao, stringSigner, stringVerifier, apiGatewayEventBus, myKeysStore, apiErrorEventBus));
  }
}
