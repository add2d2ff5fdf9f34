/*
 * Supplies MarkdownInteractor instances by passing a Context from its provider to
 * InteractorsModule.provideMarkdownInteractor and rejecting a null result; get repeats this on
 * every call without caching.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_markdown.MarkdownInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideMarkdownInteractorFactory implements Factory<MarkdownInteractor> {
  public final InteractorsModule module;

  public final Provider<Context> contextProvider;

  public InteractorsModule_ProvideMarkdownInteractorFactory(InteractorsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MarkdownInteractor get() {
    // The Context is fetched before the module is called, so a failing context provider stops
    // construction before the module is reached.
    return provideMarkdownInteractor(module, contextProvider.get());
  }

  public static InteractorsModule_ProvideMarkdownInteractorFactory create(InteractorsModule module,
      Provider<Context> contextProvider) {
    return new InteractorsModule_ProvideMarkdownInteractorFactory(module, contextProvider);
  }

  public static MarkdownInteractor provideMarkdownInteractor(InteractorsModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMarkdownInteractor(context));
  }
}
