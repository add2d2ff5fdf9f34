/*
 * Exposes AppModule.provideActivityHolder() as a Factory with no dependencies beyond the module
 * itself. Each get() calls the module method again. Holding one ActivityHolder for the app relies
 * on a caching wrapper, since the Singleton tag only records the intended scope.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_presentation.domain.ActivityHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideActivityHolderFactory implements Factory<ActivityHolder> {
  private final AppModule module;

  public AppModule_ProvideActivityHolderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ActivityHolder get() {
    return provideActivityHolder(module);
  }

  public static AppModule_ProvideActivityHolderFactory create(AppModule module) {
    return new AppModule_ProvideActivityHolderFactory(module);
  }

  public static ActivityHolder provideActivityHolder(AppModule instance) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityHolder());
  }
}
