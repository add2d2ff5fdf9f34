/*
 * Exposes MainDepsModule.buildConfigProvider() through Dagger's Factory interface so components
 * can pull it by Provider. The factory keeps only the module, and each get() reaches it through
 * the static buildConfigProvider(), which asks the module again.
 */
package ru.fenmevio.express.di.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_base.BuildConfigProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainDepsModule_BuildConfigProviderFactory implements Factory<BuildConfigProvider> {
  private final MainDepsModule module;

  public MainDepsModule_BuildConfigProviderFactory(MainDepsModule module) {
    this.module = module;
  }

  @Override
  public BuildConfigProvider get() {
    return buildConfigProvider(module);
  }

  public static MainDepsModule_BuildConfigProviderFactory create(MainDepsModule module) {
    return new MainDepsModule_BuildConfigProviderFactory(module);
  }

  public static BuildConfigProvider buildConfigProvider(MainDepsModule instance) {
    // A null from the module stops here as a NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.buildConfigProvider());
  }
}
