/*
 * Supplies a TypingEventSender by giving InteractorsModule.typingEventSender a PhoenixEventSender,
 * which is resolved from its provider on every get() call.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.typing.TypingEventSender;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_TypingEventSenderFactory implements Factory<TypingEventSender> {
  public final InteractorsModule module;

  /**
   * The only dependency; it is stored unresolved, so the PhoenixEventSender is not looked up until
   * the first get().
   */
  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public InteractorsModule_TypingEventSenderFactory(InteractorsModule module,
      Provider<PhoenixEventSender> phoenixEventSenderProvider) {
    this.module = module;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
  }

  @Override
  public TypingEventSender get() {
    // Returns whatever the module builds around the resolved sender; this class keeps no copy of
    // the result.
    return typingEventSender(module, phoenixEventSenderProvider.get());
  }

  public static InteractorsModule_TypingEventSenderFactory create(InteractorsModule module,
      Provider<PhoenixEventSender> phoenixEventSenderProvider) {
    return new InteractorsModule_TypingEventSenderFactory(module, phoenixEventSenderProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
   * handing null to injected code.
   */
  public static TypingEventSender typingEventSender(InteractorsModule instance,
      PhoenixEventSender phoenixEventSender) {
    return Preconditions.checkNotNullFromProvides(instance.typingEventSender(phoenixEventSender));
  }
}
