/*
 * Provides a ProfilePreloader by passing a ProfilesInteractor and an EnvelopeParser to
 * InteractorsModule.provideProfilePreloader. Both Providers are resolved on each get() and a null
 * result is refused. The ProfilesInteractor it takes is the type that
 * InteractorsModule_ProvideProfilesInteractorFactory produces, and the ProfilePreloader it yields
 * is the type that InteractorsModule_ProvidePutChatEventInteractorFactory consumes.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.mappers.ProfilePreloader;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideProfilePreloaderFactory implements Factory<ProfilePreloader> {
  public final InteractorsModule module;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public InteractorsModule_ProvideProfilePreloaderFactory(InteractorsModule module,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<EnvelopeParser> envelopeParserProvider) {
    this.module = module;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.envelopeParserProvider = envelopeParserProvider;
  }

  @Override
  public ProfilePreloader get() {
    // profilesInteractorProvider is resolved before envelopeParserProvider. The module is called
    // afresh each time and no instance is kept here.
    return provideProfilePreloader(module, profilesInteractorProvider.get(), envelopeParserProvider.get());
  }

  /**
   * Wraps the constructor without validating its arguments.
   */
  public static InteractorsModule_ProvideProfilePreloaderFactory create(InteractorsModule module,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<EnvelopeParser> envelopeParserProvider) {
    return new InteractorsModule_ProvideProfilePreloaderFactory(module, profilesInteractorProvider, envelopeParserProvider);
  }

  /**
   * Null-checked static variant for callers that already hold both dependencies.
   */
  public static ProfilePreloader provideProfilePreloader(InteractorsModule instance,
      ProfilesInteractor profilesInteractor, EnvelopeParser envelopeParser) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfilePreloader(profilesInteractor, envelopeParser));
  }
}
