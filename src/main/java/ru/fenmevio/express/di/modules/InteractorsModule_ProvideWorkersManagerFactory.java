/*
 * Supplies a WorkersManager by passing an Android Context, taken from its Provider on each get()
 * call, to InteractorsModule.provideWorkersManager. A null result is rejected with a
 * NullPointerException.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.workers.WorkersManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InteractorsModule_ProvideWorkersManagerFactory implements Factory<WorkersManager> {
  public final InteractorsModule module;

  public final Provider<Context> contextProvider;

  public InteractorsModule_ProvideWorkersManagerFactory(InteractorsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkersManager get() {
    // The Context is fetched per call rather than held, so this factory keeps only the Provider.
    return provideWorkersManager(module, contextProvider.get());
  }

  public static InteractorsModule_ProvideWorkersManagerFactory create(InteractorsModule module,
      Provider<Context> contextProvider) {
    return new InteractorsModule_ProvideWorkersManagerFactory(module, contextProvider);
  }

  // Direct route for callers that already have a Context; the null check matches the one in get().
  public static WorkersManager provideWorkersManager(InteractorsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkersManager(context));
  }
}
