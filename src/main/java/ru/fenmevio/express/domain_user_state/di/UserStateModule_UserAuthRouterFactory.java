/*
 * Produces a UserAuthRouter from the current UserStateProvider and the app's AppScreens via the
 * module's userAuthRouter method. get() pulls both inputs from their providers on each call, so
 * creating a router can also trigger creation of the UserStateProvider. Caching is left to the
 * component, which wraps this factory in a DoubleCheck and passes it the shared state-provider
 * instance.
 */
package ru.fenmevio.express.domain_user_state.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserStateModule_UserAuthRouterFactory implements Factory<UserAuthRouter> {
  public final UserStateModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<AppScreens> appScreensProvider;

  public UserStateModule_UserAuthRouterFactory(UserStateModule module,
      Provider<UserStateProvider> userStateProvider, Provider<AppScreens> appScreensProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.appScreensProvider = appScreensProvider;
  }

  @Override
  public UserAuthRouter get() {
    // The state provider is resolved before AppScreens, because Java evaluates arguments left to
    // right.
    return userAuthRouter(module, userStateProvider.get(), appScreensProvider.get());
  }

  // Only keeps the providers; neither the state provider nor the screens are touched until get().
  public static UserStateModule_UserAuthRouterFactory create(UserStateModule module,
      Provider<UserStateProvider> userStateProvider, Provider<AppScreens> appScreensProvider) {
    return new UserStateModule_UserAuthRouterFactory(module, userStateProvider, appScreensProvider);
  }

  // Throws a NullPointerException when the module's userAuthRouter returns null.
  public static UserAuthRouter userAuthRouter(UserStateModule instance,
      UserStateProvider userStateProvider, AppScreens appScreens) {
    return Preconditions.checkNotNullFromProvides(instance.userAuthRouter(userStateProvider, appScreens));
  }
}
