/*
 * Builds a CacheHelper from four dependencies: a settings API provider, a preferences helper, a
 * user state provider and a messages DAO. Each is pulled from its own provider and passed in that
 * order to AppModule's provideCacheHelper. The class keeps only the module and the four providers
 * as shared state and holds no instance of its own, so every get resolves all four providers and
 * calls the module method anew. The result is checked for null before it is returned.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.utils.CacheHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCacheHelperFactory implements Factory<CacheHelper> {
  public final AppModule module;

  public final Provider<SettingsApiProvider> settingsApiProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public AppModule_ProvideCacheHelperFactory(AppModule module,
      Provider<SettingsApiProvider> settingsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateProvider> userStateProvider, Provider<MessagesDao> messagesDaoProvider) {
    this.module = module;
    this.settingsApiProvider = settingsApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userStateProvider = userStateProvider;
    this.messagesDaoProvider = messagesDaoProvider;
  }

  @Override
  public CacheHelper get() {
    // All four providers are resolved before the module runs, in argument order; an exception from
    // any one of them stops the ones after it from being called.
    return provideCacheHelper(module, settingsApiProvider.get(), preferencesHelperProvider.get(), userStateProvider.get(), messagesDaoProvider.get());
  }

  public static AppModule_ProvideCacheHelperFactory create(AppModule module,
      Provider<SettingsApiProvider> settingsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateProvider> userStateProvider, Provider<MessagesDao> messagesDaoProvider) {
    return new AppModule_ProvideCacheHelperFactory(module, settingsApiProvider, preferencesHelperProvider, userStateProvider, messagesDaoProvider);
  }

  public static CacheHelper provideCacheHelper(AppModule instance,
      SettingsApiProvider settingsApiProvider, PreferencesHelper preferencesHelper,
      UserStateProvider userStateProvider, MessagesDao messagesDao) {
    // A null CacheHelper from the module is reported as a NullPointerException instead of being
    // handed to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheHelper(settingsApiProvider, preferencesHelper, userStateProvider, messagesDao));
  }
}
