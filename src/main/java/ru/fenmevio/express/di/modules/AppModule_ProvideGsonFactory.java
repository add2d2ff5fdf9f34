/*
 * Supplies Gson to Dagger by calling AppModule.provideGson on the stored module. It has no other
 * dependencies, so get() and the static helper take only the module.
 */
package ru.fenmevio.express.di.modules;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  public final AppModule module;

  public AppModule_ProvideGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static AppModule_ProvideGsonFactory create(AppModule module) {
    return new AppModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(AppModule instance) {
    // Throws NullPointerException if provideGson returns null. Each call runs provideGson again,
    // because the class keeps no instance.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
