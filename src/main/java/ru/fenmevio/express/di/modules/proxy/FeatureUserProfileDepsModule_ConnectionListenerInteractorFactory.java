/*
 * Produces a ConnectionListenerInteractor for the user-profile feature by wrapping the
 * ConnectionInteractor through FeatureUserProfileDepsModule.connectionListenerInteractor. The
 * module and the provider are fixed at construction. Each get() resolves the ConnectionInteractor
 * and passes both to the static helper, which invokes the module and checks the result for null.
 */
package ru.fenmevio.express.di.modules.proxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.feature_user_profile.domain.ConnectionListenerInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureUserProfileDepsModule_ConnectionListenerInteractorFactory implements Factory<ConnectionListenerInteractor> {
  public final FeatureUserProfileDepsModule module;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  public FeatureUserProfileDepsModule_ConnectionListenerInteractorFactory(
      FeatureUserProfileDepsModule module,
      Provider<ConnectionInteractor> connectionInteractorProvider) {
    this.module = module;
    this.connectionInteractorProvider = connectionInteractorProvider;
  }

  @Override
  public ConnectionListenerInteractor get() {
    // Resolution is lazy and repeated: the ConnectionInteractor provider is consulted only when
    // get() is called, once per call.
    return connectionListenerInteractor(module, connectionInteractorProvider.get());
  }

  public static ConnectionListenerInteractor connectionListenerInteractor(
      FeatureUserProfileDepsModule instance, ConnectionInteractor connectionInteractor) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.connectionListenerInteractor(connectionInteractor));
  }

  public static FeatureUserProfileDepsModule_ConnectionListenerInteractorFactory create(
      FeatureUserProfileDepsModule module,
      Provider<ConnectionInteractor> connectionInteractorProvider) {
    // Equivalent to calling the constructor. The provider is not touched until get() runs.
    return new FeatureUserProfileDepsModule_ConnectionListenerInteractorFactory(module, connectionInteractorProvider);
  }
}
