/*
 * Produces a SplashViewModel by calling SplashActivityModule.provideSplashScreenPresenter with
 * five dependencies taken from Providers. get() resolves each Provider in field order and passes
 * the values to the static provideSplashScreenPresenter. That method calls the module and throws a
 * NullPointerException if the module returns null. DaggerSplashActivityComponent builds this
 * factory through create and wraps it in DoubleCheck, so under that component the view model is
 * made once.
 */
package ru.fenmevio.express.ui.screens.splash_screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.domain.interactors.system.AlertInteractor;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * The activity scope listed here is not enforced by this class, which rebuilds on every get(). The
 * single instance per component comes from the DoubleCheck wrapper in
 * DaggerSplashActivityComponent.
 */
@ScopeMetadata("ru.fenmevio.express.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class SplashActivityModule_ProvideSplashScreenPresenterFactory implements Factory<SplashViewModel> {
  public final SplashActivityModule module;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<UserAuthRouter> userAuthRouterProvider;

  public final Provider<AlertInteractor> alertInteractorProvider;

  public SplashActivityModule_ProvideSplashScreenPresenterFactory(SplashActivityModule module,
      Provider<AppScreens> appScreensProvider, Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserAuthRouter> userAuthRouterProvider,
      Provider<AlertInteractor> alertInteractorProvider) {
    this.module = module;
    this.appScreensProvider = appScreensProvider;
    this.userStateProvider = userStateProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.userAuthRouterProvider = userAuthRouterProvider;
    this.alertInteractorProvider = alertInteractorProvider;
  }

  @Override
  public SplashViewModel get() {
    // Arguments are evaluated left to right, so appScreens is fetched first and alertInteractor
    // last. An exception from any Provider stops the build before the module is called.
    return provideSplashScreenPresenter(module, appScreensProvider.get(), userStateProvider.get(), userStateManagerProvider.get(), userAuthRouterProvider.get(), alertInteractorProvider.get());
  }

  public static SplashActivityModule_ProvideSplashScreenPresenterFactory create(
      SplashActivityModule module, Provider<AppScreens> appScreensProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserAuthRouter> userAuthRouterProvider,
      Provider<AlertInteractor> alertInteractorProvider) {
    // Forwards to the constructor unchanged; no argument is null-checked, so a null Provider only
    // fails once get() runs.
    return new SplashActivityModule_ProvideSplashScreenPresenterFactory(module, appScreensProvider, userStateProvider, userStateManagerProvider, userAuthRouterProvider, alertInteractorProvider);
  }

  public static SplashViewModel provideSplashScreenPresenter(SplashActivityModule instance,
      AppScreens appScreens, UserStateProvider userStateProvider,
      UserStateManager userStateManager, UserAuthRouter userAuthRouter,
      AlertInteractor alertInteractor) {
    // Takes ready values, so it can build a view model without any Providers. The null check makes
    // a null from the module fail here, instead of reaching the activity's viewModel field.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashScreenPresenter(appScreens, userStateProvider, userStateManager, userAuthRouter, alertInteractor));
  }
}
