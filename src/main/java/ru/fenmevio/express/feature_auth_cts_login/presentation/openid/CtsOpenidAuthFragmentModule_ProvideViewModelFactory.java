/*
 * Builds a CtsOpenidAuthViewModel on demand by handing off to
 * CtsOpenidAuthFragmentModule.provideViewModel. The factory holds the module and twelve providers.
 * get() takes one instance from each provider, in the same order as the module method's
 * parameters, and passes them through the static provideViewModel, which rejects a null result.
 * The factory keeps no instance itself, so each get() builds a new view model. The component in
 * this document wraps the factory in DoubleCheck, and that wrapper is what limits it to one view
 * model per component. The scope annotation only records ChildFragmentScope as metadata.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.openid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.cicerone.Router;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.domain_user_auth.CtsAuthInteractor;
import ru.fenmevio.express.domain_user_auth.UserAuthPhoenixProxyInteractor;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;

@ScopeMetadata("ru.fenmevio.express.core_base.di.ChildFragmentScope")
@DaggerGenerated
@QualifierMetadata
public final class CtsOpenidAuthFragmentModule_ProvideViewModelFactory implements Factory<CtsOpenidAuthViewModel> {
  /**
   * The module instance whose provideViewModel does the actual construction. It is passed in
   * rather than created here, so any state it carries comes from whoever built the component.
   */
  public final CtsOpenidAuthFragmentModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserAuthRouter> userAuthRouterProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<CtsAuthInteractor> ctsAuthInteractorProvider;

  public final Provider<ClearUserInteractor> clearUserInteractorProvider;

  public final Provider<Router> routerProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<TokensStore> tokensStoreProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<AdAuthenticator> adAuthenticatorProvider;

  public final Provider<UserAuthPhoenixProxyInteractor> userAuthPhoenixProxyInteractorProvider;

  /**
   * Only stores references, and no provider is queried until get(). The twelve dependency types
   * are all distinct, so passing providers in the wrong order fails to compile instead of wiring
   * the wrong object.
   */
  public CtsOpenidAuthFragmentModule_ProvideViewModelFactory(CtsOpenidAuthFragmentModule module,
      Provider<UserStateProvider> userStateProvider, Provider<UserAuthRouter> userAuthRouterProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<CtsAuthInteractor> ctsAuthInteractorProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider, Provider<Router> routerProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<TokensStore> tokensStoreProvider, Provider<UserTokenProvider> userTokenProvider,
      Provider<AdAuthenticator> adAuthenticatorProvider,
      Provider<UserAuthPhoenixProxyInteractor> userAuthPhoenixProxyInteractorProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.userAuthRouterProvider = userAuthRouterProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.ctsAuthInteractorProvider = ctsAuthInteractorProvider;
    this.clearUserInteractorProvider = clearUserInteractorProvider;
    this.routerProvider = routerProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.tokensStoreProvider = tokensStoreProvider;
    this.userTokenProvider = userTokenProvider;
    this.adAuthenticatorProvider = adAuthenticatorProvider;
    this.userAuthPhoenixProxyInteractorProvider = userAuthPhoenixProxyInteractorProvider;
  }

  @Override
  public CtsOpenidAuthViewModel get() {
    // All twelve provider get() calls happen here, left to right, on every call of this method. If
    // any provider throws, the exception propagates and no view model is returned.
    return provideViewModel(module, userStateProvider.get(), userAuthRouterProvider.get(), envelopeParserProvider.get(), ctsAuthInteractorProvider.get(), clearUserInteractorProvider.get(), routerProvider.get(), buildConfigProvider.get(), userStateManagerProvider.get(), tokensStoreProvider.get(), userTokenProvider.get(), adAuthenticatorProvider.get(), userAuthPhoenixProxyInteractorProvider.get());
  }

  /**
   * Static entry point that the component uses. It does the same as the constructor and queries
   * nothing yet.
   */
  public static CtsOpenidAuthFragmentModule_ProvideViewModelFactory create(
      CtsOpenidAuthFragmentModule module, Provider<UserStateProvider> userStateProvider,
      Provider<UserAuthRouter> userAuthRouterProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<CtsAuthInteractor> ctsAuthInteractorProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider, Provider<Router> routerProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<TokensStore> tokensStoreProvider, Provider<UserTokenProvider> userTokenProvider,
      Provider<AdAuthenticator> adAuthenticatorProvider,
      Provider<UserAuthPhoenixProxyInteractor> userAuthPhoenixProxyInteractorProvider) {
    return new CtsOpenidAuthFragmentModule_ProvideViewModelFactory(module, userStateProvider, userAuthRouterProvider, envelopeParserProvider, ctsAuthInteractorProvider, clearUserInteractorProvider, routerProvider, buildConfigProvider, userStateManagerProvider, tokensStoreProvider, userTokenProvider, adAuthenticatorProvider, userAuthPhoenixProxyInteractorProvider);
  }

  /**
   * Builds the view model from already resolved instances, without going through providers. The
   * module is passed explicitly because it is an instance, not a static holder.
   */
  public static CtsOpenidAuthViewModel provideViewModel(CtsOpenidAuthFragmentModule module,
      UserStateProvider userStateProvider, UserAuthRouter userAuthRouter,
      EnvelopeParser envelopeParser, CtsAuthInteractor ctsAuthInteractor,
      ClearUserInteractor clearUserInteractor, Router router, BuildConfigProvider buildConfigProvider,
      UserStateManager userStateManager, TokensStore tokensStore,
      UserTokenProvider userTokenProvider, AdAuthenticator adAuthenticator,
      UserAuthPhoenixProxyInteractor userAuthPhoenixProxyInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands null to a caller or to a DoubleCheck cache.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(userStateProvider, userAuthRouter, envelopeParser, ctsAuthInteractor, clearUserInteractor, router, buildConfigProvider, userStateManager, tokensStore, userTokenProvider, adAuthenticator, userAuthPhoenixProxyInteractor));
  }
}
