/*
 * Produces a UserStateManager by resolving a PreferencesHelper and passing it to the module's
 * provideUserStateManager. get() resolves the helper and calls the module on each call, without
 * caching; the singleton scope recorded on the class is honoured by the component, which wraps
 * this factory in a DoubleCheck.
 */
package ru.fenmevio.express.domain_user_state.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.domain_user_state.UserStateManager;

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
public final class UserStateModule_ProvideUserStateManagerFactory implements Factory<UserStateManager> {
  public final UserStateModule module;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public UserStateModule_ProvideUserStateManagerFactory(UserStateModule module,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public UserStateManager get() {
    // Calling get() twice on an unwrapped factory yields two separate managers, because the module
    // is called each time.
    return provideUserStateManager(module, preferencesHelperProvider.get());
  }

  // Only stores the arguments; nothing is resolved until get(), so the helper provider may be
  // assigned before it can actually deliver.
  public static UserStateModule_ProvideUserStateManagerFactory create(UserStateModule module,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new UserStateModule_ProvideUserStateManagerFactory(module, preferencesHelperProvider);
  }

  // Runs the module method directly with an already resolved helper and throws a
  // NullPointerException if that method returns null.
  public static UserStateManager provideUserStateManager(UserStateModule instance,
      PreferencesHelper preferencesHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserStateManager(preferencesHelper));
  }
}
