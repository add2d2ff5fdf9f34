/*
 * Supplies a ThemeManager to Dagger by calling the module's provideThemeManager with a
 * PreferencesHelper taken from the injected provider. get() resolves the helper and passes it to
 * the static provideThemeManager, which can also be called directly with a helper already in hand.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_presentation.domain.ThemeManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideThemeManagerFactory implements Factory<ThemeManager> {
  public final InteractorsModule module;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public InteractorsModule_ProvideThemeManagerFactory(InteractorsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ThemeManager get() {
    // The helper is resolved again on every call, and the factory holds no cached ThemeManager.
    return provideThemeManager(module, preferencesHelperProvider.get());
  }

  public static InteractorsModule_ProvideThemeManagerFactory create(InteractorsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new InteractorsModule_ProvideThemeManagerFactory(module, preferencesHelperProvider);
  }

  public static ThemeManager provideThemeManager(InteractorsModule instance,
      PreferencesHelper preferencesHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // ThemeManager never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideThemeManager(preferencesHelper));
  }
}
