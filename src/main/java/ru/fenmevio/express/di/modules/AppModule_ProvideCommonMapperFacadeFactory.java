/*
 * Supplies a ToCommonMapper by passing an EnvelopeParser from its provider into AppModule's
 * provideCommonMapperFacade, so the mapper depends on whatever parser that provider yields at call
 * time.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.domain.mappers.to_common.ToCommonMapper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCommonMapperFacadeFactory implements Factory<ToCommonMapper> {
  public final AppModule module;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public AppModule_ProvideCommonMapperFacadeFactory(AppModule module,
      Provider<EnvelopeParser> envelopeParserProvider) {
    this.module = module;
    this.envelopeParserProvider = envelopeParserProvider;
  }

  @Override
  public ToCommonMapper get() {
    // The parser is fetched on each call, so a provider that returns new instances gives each
    // mapper its own parser.
    return provideCommonMapperFacade(module, envelopeParserProvider.get());
  }

  public static AppModule_ProvideCommonMapperFacadeFactory create(AppModule module,
      Provider<EnvelopeParser> envelopeParserProvider) {
    // Wraps the module and the provider without resolving either; nothing is built until get is
    // called.
    return new AppModule_ProvideCommonMapperFacadeFactory(module, envelopeParserProvider);
  }

  public static ToCommonMapper provideCommonMapperFacade(AppModule instance,
      EnvelopeParser envelopeParser) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonMapperFacade(envelopeParser));
  }
}
