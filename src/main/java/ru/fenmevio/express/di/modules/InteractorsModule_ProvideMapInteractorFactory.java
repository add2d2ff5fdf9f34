/*
 * Supplies MapInteractor instances by taking an Android Context from its provider and passing it
 * to InteractorsModule.provideMapInteractor, with the result checked for null; the factory caches
 * nothing itself.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.location.MapInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideMapInteractorFactory implements Factory<MapInteractor> {
  public final InteractorsModule module;

  public final Provider<Context> contextProvider;

  public InteractorsModule_ProvideMapInteractorFactory(InteractorsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MapInteractor get() {
    // The Context is fetched again on each call, so a new interactor is built unless something
    // outside this class caches the result.
    return provideMapInteractor(module, contextProvider.get());
  }

  public static InteractorsModule_ProvideMapInteractorFactory create(InteractorsModule module,
      Provider<Context> contextProvider) {
    return new InteractorsModule_ProvideMapInteractorFactory(module, contextProvider);
  }

  public static MapInteractor provideMapInteractor(InteractorsModule instance, Context context) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMapInteractor(context));
  }
}
