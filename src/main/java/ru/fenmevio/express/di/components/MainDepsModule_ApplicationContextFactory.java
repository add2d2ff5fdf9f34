/*
 * Adapts MainDepsModule.applicationContext() to Dagger's Factory interface. get() delegates to the
 * static applicationContext(), which calls the module on every invocation and throws
 * NullPointerException if it returns null. The Singleton tag caches nothing by itself, so
 * DaggerMainDepsComponent wraps this factory in DoubleCheck to hand out one Context.
 */
package ru.fenmevio.express.di.components;

import android.content.Context;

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
public final class MainDepsModule_ApplicationContextFactory implements Factory<Context> {
  private final MainDepsModule module;

  public MainDepsModule_ApplicationContextFactory(MainDepsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return applicationContext(module);
  }

  public static MainDepsModule_ApplicationContextFactory create(MainDepsModule module) {
    return new MainDepsModule_ApplicationContextFactory(module);
  }

  public static Context applicationContext(MainDepsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.applicationContext());
  }
}
