/*
 * Produces AppOperations for a Dagger object graph from an Android Context and an ActivityHolder,
 * by forwarding both to InteractorsModule.provideAppOperations. Nothing is resolved at
 * construction. Each get call resolves both providers, calls the module method anew and turns a
 * null result into a NullPointerException.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.AppOperations;
import ru.fenmevio.express.core_presentation.domain.ActivityHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideAppOperationsFactory implements Factory<AppOperations> {
  public final InteractorsModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ActivityHolder> activityHolderProvider;

  public InteractorsModule_ProvideAppOperationsFactory(InteractorsModule module,
      Provider<Context> contextProvider, Provider<ActivityHolder> activityHolderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.activityHolderProvider = activityHolderProvider;
  }

  @Override
  public AppOperations get() {
    // The context is resolved before the activity holder. Since no result is kept, two get calls
    // can return two distinct AppOperations objects.
    return provideAppOperations(module, contextProvider.get(), activityHolderProvider.get());
  }

  public static InteractorsModule_ProvideAppOperationsFactory create(InteractorsModule module,
      Provider<Context> contextProvider, Provider<ActivityHolder> activityHolderProvider) {
    return new InteractorsModule_ProvideAppOperationsFactory(module, contextProvider, activityHolderProvider);
  }

  /**
   * Lets a caller that already holds both objects build AppOperations without a factory instance.
   */
  public static AppOperations provideAppOperations(InteractorsModule instance, Context context,
      ActivityHolder activityHolder) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppOperations(context, activityHolder));
  }
}
