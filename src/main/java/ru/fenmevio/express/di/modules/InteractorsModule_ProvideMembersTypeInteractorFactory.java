/*
 * Supplies MembersTypeInteractor instances by resolving a UserStateProvider and an EnvelopeParser
 * and passing them to InteractorsModule.provideMembersTypeInteractor. create builds the factory.
 * get then resolves both providers on each call and goes through the static method, which throws
 * if the module returns null.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideMembersTypeInteractorFactory implements Factory<MembersTypeInteractor> {
  public final InteractorsModule module;

  /**
   * Provider of a UserStateProvider; the doubled name comes from the dependency type itself ending
   * in Provider.
   */
  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public InteractorsModule_ProvideMembersTypeInteractorFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<EnvelopeParser> envelopeParserProvider) {
    this.module = module;
    this.userStateProviderProvider = userStateProviderProvider;
    this.envelopeParserProvider = envelopeParserProvider;
  }

  @Override
  public MembersTypeInteractor get() {
    // Following the argument order, the user state is resolved before the envelope parser.
    return provideMembersTypeInteractor(module, userStateProviderProvider.get(), envelopeParserProvider.get());
  }

  public static InteractorsModule_ProvideMembersTypeInteractorFactory create(
      InteractorsModule module, Provider<UserStateProvider> userStateProviderProvider,
      Provider<EnvelopeParser> envelopeParserProvider) {
    return new InteractorsModule_ProvideMembersTypeInteractorFactory(module, userStateProviderProvider, envelopeParserProvider);
  }

  public static MembersTypeInteractor provideMembersTypeInteractor(InteractorsModule instance,
      UserStateProvider userStateProvider, EnvelopeParser envelopeParser) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMembersTypeInteractor(userStateProvider, envelopeParser));
  }
}
