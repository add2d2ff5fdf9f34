/*
 * Supplies an EnvelopeParser by passing a Gson instance from its provider to AppModule's
 * provideEnvelopeParser, resolving Gson and calling the module again on each get.
 */
package ru.fenmevio.express.di.modules;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.EnvelopeParser;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideEnvelopeParserFactory implements Factory<EnvelopeParser> {
  public final AppModule module;

  public final Provider<Gson> gsonProvider;

  public AppModule_ProvideEnvelopeParserFactory(AppModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EnvelopeParser get() {
    // Gson is taken from the provider at call time, not at construction, so the provider must be
    // usable by the time get runs.
    return provideEnvelopeParser(module, gsonProvider.get());
  }

  public static AppModule_ProvideEnvelopeParserFactory create(AppModule module,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideEnvelopeParserFactory(module, gsonProvider);
  }

  public static EnvelopeParser provideEnvelopeParser(AppModule instance, Gson gson) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideEnvelopeParser(gson));
  }
}
