/*
 * Builds a MigrationInteractor through InteractorsModule.appStartInteractor. Unlike a plain
 * factory, it passes only PreferencesHelper as a resolved object. The database,
 * ClearUserInteractor and UserStateProvider are handed over as providers, so the module method
 * decides whether and when each one is created. The static helper null-checks the returned
 * interactor.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.domain.interactors.system.MigrationInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_AppStartInteractorFactory implements Factory<MigrationInteractor> {
  public final InteractorsModule module;

  public final Provider<ExpressDatabase> databaseProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<ClearUserInteractor> clearUserInteractorProvider;

  /**
   * Holds a Provider of UserStateProvider; the field name does not match its type, and this
   * provider is forwarded unresolved.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public InteractorsModule_AppStartInteractorFactory(InteractorsModule module,
      Provider<ExpressDatabase> databaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<UserStateProvider> userStateProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.clearUserInteractorProvider = clearUserInteractorProvider;
    this.userStateProvider = userStateProvider;
  }

  @Override
  public MigrationInteractor get() {
    // Only preferencesHelperProvider.get() runs here; the other three providers are passed through
    // untouched, so a costly or cyclic dependency such as the database is not created merely by
    // asking for the interactor.
    return appStartInteractor(module, databaseProvider, preferencesHelperProvider.get(), clearUserInteractorProvider, userStateProvider);
  }

  public static InteractorsModule_AppStartInteractorFactory create(InteractorsModule module,
      Provider<ExpressDatabase> databaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<UserStateProvider> userStateProvider) {
    return new InteractorsModule_AppStartInteractorFactory(module, databaseProvider, preferencesHelperProvider, clearUserInteractorProvider, userStateProvider);
  }

  /**
   * The parameter types mirror the module method: three Provider arguments and one plain
   * PreferencesHelper. A caller must pass providers, not instances, for the database, clear-user
   * and user-state dependencies.
   */
  public static MigrationInteractor appStartInteractor(InteractorsModule instance,
      Provider<ExpressDatabase> database, PreferencesHelper preferencesHelper,
      Provider<ClearUserInteractor> clearUserInteractor,
      Provider<UserStateProvider> userStateProvider) {
    // A null MigrationInteractor from the module is turned into a NullPointerException before it
    // can be injected.
    return Preconditions.checkNotNullFromProvides(instance.appStartInteractor(database, preferencesHelper, clearUserInteractor, userStateProvider));
  }
}
