/*
 * Supplies a StringSigner from InteractorsModule.stringSigner, which takes no dependencies, so the
 * factory holds only the module.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain_crypto.encryption.StringSigner;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_StringSignerFactory implements Factory<StringSigner> {
  public final InteractorsModule module;

  public InteractorsModule_StringSignerFactory(InteractorsModule module) {
    this.module = module;
  }

  @Override
  public StringSigner get() {
    // Each get() calls the module method again; this class stores no signer between calls.
    return stringSigner(module);
  }

  public static InteractorsModule_StringSignerFactory create(InteractorsModule module) {
    return new InteractorsModule_StringSignerFactory(module);
  }

  /**
   * Throws NullPointerException instead of returning null when the module method yields null.
   */
  public static StringSigner stringSigner(InteractorsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.stringSigner());
  }
}
