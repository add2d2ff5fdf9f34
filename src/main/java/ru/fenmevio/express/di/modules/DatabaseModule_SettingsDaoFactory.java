package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.domain_settings.data.SettingsDao;

/**
 * Supplies SettingsDao through DatabaseModule.settingsDao. This class holds no DAO between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_SettingsDaoFactory implements Factory<SettingsDao> {
  public final DatabaseModule module;

  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_SettingsDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SettingsDao get() {
    // Resolves the database anew each time before delegating to the module.
    return settingsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_SettingsDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_SettingsDaoFactory(module, databaseProvider);
  }

  /**
   * A null instance or a null DAO from the module throws NullPointerException.
   */
  public static SettingsDao settingsDao(DatabaseModule instance, ExpressDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.settingsDao(database));
  }
}
