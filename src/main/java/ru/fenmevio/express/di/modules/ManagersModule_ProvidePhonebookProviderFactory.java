/*
 * Builds PhonebookProvider objects for Dagger by passing four dependencies to
 * ManagersModule.providePhonebookProvider. The constructor, or the static create, stores the
 * module and four Provider handles that have not yet been resolved. Each get() call then resolves
 * all four handles, calls the module method and rejects a null result. The static
 * providePhonebookProvider makes the same module call for code that already holds the four
 * instances.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.domain.managers.PhonebookProvider;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;

/**
 * Records the Singleton scope of the module binding. get() keeps no instance, so each call runs
 * the module method again, and any reuse of one PhonebookProvider must come from whatever holds
 * this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagersModule_ProvidePhonebookProviderFactory implements Factory<PhonebookProvider> {
  public final ManagersModule module;

  /**
   * The dependencies are kept as Provider handles, not instances, so none of them is resolved
   * before get() runs.
   */
  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<ApiProvider> apiProvider;

  public ManagersModule_ProvidePhonebookProviderFactory(
      ManagersModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<ApiProvider> apiProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userStateProvider = userStateProvider;
    this.userTokenProvider = userTokenProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PhonebookProvider get() {
    // Java evaluates arguments left to right, so the handles are asked in order: preferences, user
    // state, user token, then API. If the module method returns null, checkNotNullFromProvides
    // throws NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(
        module.providePhonebookProvider(
            preferencesHelperProvider.get(),
            userStateProvider.get(),
            userTokenProvider.get(),
            apiProvider.get()));
  }

  public static ManagersModule_ProvidePhonebookProviderFactory create(
      ManagersModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<ApiProvider> apiProvider) {
    return new ManagersModule_ProvidePhonebookProviderFactory(
        module,
        preferencesHelperProvider,
        userStateProvider,
        userTokenProvider,
        apiProvider);
  }

  /** Proxies {@link ManagersModule#providePhonebookProvider(PreferencesHelper, UserStateProvider, UserTokenProvider, ApiProvider)}. */
  public static PhonebookProvider providePhonebookProvider(
      ManagersModule instance,
      PreferencesHelper keyValueStorageProvider,
      UserStateProvider userStateProvider,
      UserTokenProvider userTokenProvider,
      ApiProvider apiProvider) {
    // Uses the same null rule as get(), but with instances the caller supplies, so no Provider is
    // consulted.
    return Preconditions.checkNotNullFromProvides(
        instance.providePhonebookProvider(
            keyValueStorageProvider,
            userStateProvider,
            userTokenProvider,
            apiProvider));
  }
}
