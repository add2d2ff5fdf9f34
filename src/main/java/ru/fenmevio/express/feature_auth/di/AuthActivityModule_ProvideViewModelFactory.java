/*
 * Supplies AuthViewModel instances to Dagger. It resolves five dependencies from their providers
 * and passes them, together with the module, to AuthActivityModule.provideViewModel. The component
 * in this package builds it through create() and wraps it in DoubleCheck, so any caching happens
 * there. This factory itself calls the module on every get().
 */
package ru.fenmevio.express.feature_auth.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.domain_crypto.CryptoInteractor;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.feature_auth.presentation.AuthViewModel;

/**
 * The activity scope is recorded only as metadata; nothing in this class keeps the view model
 * between calls.
 */
@ScopeMetadata("ru.fenmevio.express.core_base.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class AuthActivityModule_ProvideViewModelFactory implements Factory<AuthViewModel> {
  /**
   * Module whose provideViewModel method does the real construction; it is held by reference and
   * called anew on every get().
   */
  public final AuthActivityModule module;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<UserAuthRouter> userAuthRouterProvider;

  public final Provider<CryptoInteractor> cryptoInteractorProvider;

  public AuthActivityModule_ProvideViewModelFactory(AuthActivityModule module,
      Provider<AppScreens> appScreensProvider, Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserAuthRouter> userAuthRouterProvider,
      Provider<CryptoInteractor> cryptoInteractorProvider) {
    this.module = module;
    this.appScreensProvider = appScreensProvider;
    this.userStateProvider = userStateProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.userAuthRouterProvider = userAuthRouterProvider;
    this.cryptoInteractorProvider = cryptoInteractorProvider;
  }

  @Override
  public AuthViewModel get() {
    // Each provider's get() is called in the module method's parameter order on every invocation.
    // Dependencies are therefore resolved freshly per call, not captured once at construction.
    return provideViewModel(module, appScreensProvider.get(), userStateProvider.get(), userStateManagerProvider.get(), userAuthRouterProvider.get(), cryptoInteractorProvider.get());
  }

  /**
   * Only stores the given references, so no provider is queried until get() runs.
   */
  public static AuthActivityModule_ProvideViewModelFactory create(AuthActivityModule module,
      Provider<AppScreens> appScreensProvider, Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserAuthRouter> userAuthRouterProvider,
      Provider<CryptoInteractor> cryptoInteractorProvider) {
    return new AuthActivityModule_ProvideViewModelFactory(module, appScreensProvider, userStateProvider, userStateManagerProvider, userAuthRouterProvider, cryptoInteractorProvider);
  }

  public static AuthViewModel provideViewModel(AuthActivityModule instance, AppScreens appScreens,
      UserStateProvider userStateProvider, UserStateManager userStateManager,
      UserAuthRouter userAuthRouter, CryptoInteractor cryptoInteractor) {
    // Throws NullPointerException if the module's provides method returns null, so a null view
    // model never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(appScreens, userStateProvider, userStateManager, userAuthRouter, cryptoInteractor));
  }
}
