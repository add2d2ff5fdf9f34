/*
 * Supplies a PushLogInteractor. get() resolves the Context provider and passes the Context to
 * AppModule.providePushLogInteractor, whose result must be non-null.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.debug.PushLogInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidePushLogInteractorFactory implements Factory<PushLogInteractor> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvidePushLogInteractorFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushLogInteractor get() {
    // This factory does no caching, so two calls mean two Context lookups and two module calls.
    return providePushLogInteractor(module, contextProvider.get());
  }

  public static AppModule_ProvidePushLogInteractorFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePushLogInteractorFactory(module, contextProvider);
  }

  public static PushLogInteractor providePushLogInteractor(AppModule instance, Context context) {
    // Being static, this lets a caller that already holds a Context build the interactor without a
    // factory. It throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePushLogInteractor(context));
  }
}
