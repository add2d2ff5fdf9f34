/*
 * Creates a TrafficCounter from a PreferencesHelper and an EnvelopeParser. Both are resolved
 * through providers only when get() is called, then passed to AppModule.providesTrafficCounter.
 * The static helper enforces that the module does not return null.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.domain.interactors.debug.TrafficCounter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesTrafficCounterFactory implements Factory<TrafficCounter> {
  public final AppModule module;

  // Both dependencies are held as providers. Creating this factory therefore touches neither
  // preferences nor the parser until an instance is actually requested.
  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public AppModule_ProvidesTrafficCounterFactory(AppModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<EnvelopeParser> envelopeParserProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.envelopeParserProvider = envelopeParserProvider;
  }

  @Override
  public TrafficCounter get() {
    // The preferences helper is resolved before the envelope parser, following argument order. If
    // either provider throws, the module method is never reached.
    return providesTrafficCounter(module, preferencesHelperProvider.get(), envelopeParserProvider.get());
  }

  public static AppModule_ProvidesTrafficCounterFactory create(AppModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<EnvelopeParser> envelopeParserProvider) {
    // Arguments are passed through positionally and unchanged; nothing is validated or cached at
    // creation time.
    return new AppModule_ProvidesTrafficCounterFactory(module, preferencesHelperProvider, envelopeParserProvider);
  }

  public static TrafficCounter providesTrafficCounter(AppModule instance,
      PreferencesHelper preferencesHelper, EnvelopeParser envelopeParser) {
    // The parameter order here is preferences first, parser second, matching the module method's
    // signature. A null TrafficCounter from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTrafficCounter(preferencesHelper, envelopeParser));
  }
}
