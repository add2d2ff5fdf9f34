/*
 * Supplies a StringVerifier from the no-argument InteractorsModule.stringVerifier, mirroring the
 * StringSigner factory that draws on the same module.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain_crypto.encryption.StringVerifier;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_StringVerifierFactory implements Factory<StringVerifier> {
  public final InteractorsModule module;

  public InteractorsModule_StringVerifierFactory(InteractorsModule module) {
    this.module = module;
  }

  @Override
  public StringVerifier get() {
    // Each call reaches the module afresh and nothing is stored here, so repeated get() calls
    // return whatever the module builds each time.
    return stringVerifier(module);
  }

  public static InteractorsModule_StringVerifierFactory create(InteractorsModule module) {
    return new InteractorsModule_StringVerifierFactory(module);
  }

  /**
   * A null verifier from the module is turned into a NullPointerException.
   */
  public static StringVerifier stringVerifier(InteractorsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.stringVerifier());
  }
}
