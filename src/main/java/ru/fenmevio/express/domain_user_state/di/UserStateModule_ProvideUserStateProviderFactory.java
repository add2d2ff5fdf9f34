/*
 * Produces a UserStateProvider from a PreferencesHelper and a BuildConfigProvider via the module's
 * provideUserStateProvider. get() resolves both inputs on each call and hands them to the static
 * method, which rejects a null result. The factory does not cache anything; the component's
 * DoubleCheck makes the result a single shared instance, and the router and token provider
 * factories depend on that instance.
 */
package ru.fenmevio.express.domain_user_state.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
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
public final class UserStateModule_ProvideUserStateProviderFactory implements Factory<UserStateProvider> {
  public final UserStateModule module;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public UserStateModule_ProvideUserStateProviderFactory(UserStateModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public UserStateProvider get() {
    // Java evaluates arguments left to right, so the preferences helper is resolved before the
    // build config on every call.
    return provideUserStateProvider(module, preferencesHelperProvider.get(), buildConfigProvider.get());
  }

  // Stores the three references unchanged for later use by get().
  public static UserStateModule_ProvideUserStateProviderFactory create(UserStateModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new UserStateModule_ProvideUserStateProviderFactory(module, preferencesHelperProvider, buildConfigProvider);
  }

  // Throws a NullPointerException if the module returns null, so a broken provider method fails
  // here instead of in a dependent router or token provider.
  public static UserStateProvider provideUserStateProvider(UserStateModule instance,
      PreferencesHelper preferencesHelper, BuildConfigProvider buildConfigProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserStateProvider(preferencesHelper, buildConfigProvider));
  }
}
