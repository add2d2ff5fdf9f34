/*
 * Builds a CallEndVoInteractor from a UserStateProvider and an EnvelopeParser via
 * InteractorsModule.callEndVoInteractor. get() resolves both providers at call time, user state
 * first, then routes through the static callEndVoInteractor helper, which refuses a null result.
 * Holding providers rather than objects postpones creating either dependency until an interactor
 * is requested.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.domain.mappers.CallEndVoInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_CallEndVoInteractorFactory implements Factory<CallEndVoInteractor> {
  public final InteractorsModule module;

  /**
   * A Provider of UserStateProvider; calling get() on it yields the UserStateProvider passed to
   * the module.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public InteractorsModule_CallEndVoInteractorFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<EnvelopeParser> envelopeParserProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.envelopeParserProvider = envelopeParserProvider;
  }

  @Override
  public CallEndVoInteractor get() {
    // Both dependencies are resolved on every call, and a new module call happens each time, so
    // this class keeps no interactor.
    return callEndVoInteractor(module, userStateProvider.get(), envelopeParserProvider.get());
  }

  public static InteractorsModule_CallEndVoInteractorFactory create(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<EnvelopeParser> envelopeParserProvider) {
    return new InteractorsModule_CallEndVoInteractorFactory(module, userStateProvider, envelopeParserProvider);
  }

  /**
   * Static path for callers holding both objects; argument order follows the module method, user
   * state first.
   */
  public static CallEndVoInteractor callEndVoInteractor(InteractorsModule instance,
      UserStateProvider userStateProvider, EnvelopeParser envelopeParser) {
    // Throws NullPointerException if the module returns null, so injected CallEndVoInteractor
    // references are non-null.
    return Preconditions.checkNotNullFromProvides(instance.callEndVoInteractor(userStateProvider, envelopeParser));
  }
}
