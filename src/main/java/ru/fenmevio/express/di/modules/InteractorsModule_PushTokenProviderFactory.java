/*
 * Supplies a PushTokenProvider by giving the Context from contextProvider to
 * InteractorsModule.pushTokenProvider. Each get() call asks for the Context again and builds a new
 * object. Nothing is cached here, so the singleton scope recorded in the annotations only takes
 * effect if something wraps this factory.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.services.push.PushTokenProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_PushTokenProviderFactory implements Factory<PushTokenProvider> {
  public final InteractorsModule module;

  public final Provider<Context> contextProvider;

  public InteractorsModule_PushTokenProviderFactory(InteractorsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushTokenProvider get() {
    // Every call resolves the Context and calls the module method again, so two calls give two
    // separate providers.
    return pushTokenProvider(module, contextProvider.get());
  }

  public static InteractorsModule_PushTokenProviderFactory create(InteractorsModule module,
      Provider<Context> contextProvider) {
    return new InteractorsModule_PushTokenProviderFactory(module, contextProvider);
  }

  public static PushTokenProvider pushTokenProvider(InteractorsModule instance, Context context) {
    // If the module method returns null, a NullPointerException is thrown here and null is never
    // passed on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.pushTokenProvider(context));
  }
}
