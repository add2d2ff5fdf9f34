/*
 * Supplies AppEventSender objects to a Dagger object graph by passing six collaborators, taken
 * from javax.inject providers, to InteractorsModule.provideAppEventSender. Construction only
 * stores the module and the providers, and no dependency is resolved until get runs. Every get
 * call asks each provider for a value and invokes the module method again. A null from that method
 * becomes a NullPointerException instead of reaching a consumer.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.data.database.dao.AppEventStackDao;
import ru.fenmevio.express.domain.event_bus.PhoenixExceptionEventBus;
import ru.fenmevio.express.domain.interactors.encryption.AppEventEncryptor;
import ru.fenmevio.express.domain.interactors.message.AppEventSender;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

/**
 * The scope metadata records Singleton, and the empty qualifier metadata means the binding is
 * matched by type alone. Neither is enforced here, because get keeps no built instance, so sharing
 * one sender depends on the caller caching the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideAppEventSenderFactory implements Factory<AppEventSender> {
  /**
   * Module instance whose provideAppEventSender method does the actual construction; it receives
   * every call made through this factory.
   */
  public final InteractorsModule module;

  public final Provider<UuidUtil> uuidUtilProvider;

  public final Provider<AppEventEncryptor> encryptorProvider;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<AppEventStackDao> appEventStackDaoProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<PhoenixExceptionEventBus> phoenixExceptionEventBusProvider;

  public InteractorsModule_ProvideAppEventSenderFactory(InteractorsModule module,
      Provider<UuidUtil> uuidUtilProvider, Provider<AppEventEncryptor> encryptorProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<AppEventStackDao> appEventStackDaoProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<PhoenixExceptionEventBus> phoenixExceptionEventBusProvider) {
    this.module = module;
    this.uuidUtilProvider = uuidUtilProvider;
    this.encryptorProvider = encryptorProvider;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.appEventStackDaoProvider = appEventStackDaoProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.phoenixExceptionEventBusProvider = phoenixExceptionEventBusProvider;
  }

  @Override
  public AppEventSender get() {
    // Java evaluates the arguments left to right, so the uuid utility is obtained first and the
    // exception event bus last. If any provider throws, the module method is never reached.
    return provideAppEventSender(module, uuidUtilProvider.get(), encryptorProvider.get(), phoenixEventSenderProvider.get(), appEventStackDaoProvider.get(), envelopeParserProvider.get(), phoenixExceptionEventBusProvider.get());
  }

  /**
   * Same as calling the constructor; no provider is queried here, so the providers' own
   * dependencies need not be ready yet.
   */
  public static InteractorsModule_ProvideAppEventSenderFactory create(InteractorsModule module,
      Provider<UuidUtil> uuidUtilProvider, Provider<AppEventEncryptor> encryptorProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<AppEventStackDao> appEventStackDaoProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<PhoenixExceptionEventBus> phoenixExceptionEventBusProvider) {
    return new InteractorsModule_ProvideAppEventSenderFactory(module, uuidUtilProvider, encryptorProvider, phoenixEventSenderProvider, appEventStackDaoProvider, envelopeParserProvider, phoenixExceptionEventBusProvider);
  }

  /**
   * Static path that get goes through, also callable with dependencies already in hand. The values
   * are forwarded in the order the module method declares them.
   */
  public static AppEventSender provideAppEventSender(InteractorsModule instance, UuidUtil uuidUtil,
      AppEventEncryptor encryptor, PhoenixEventSender phoenixEventSender,
      AppEventStackDao appEventStackDao, EnvelopeParser envelopeParser,
      PhoenixExceptionEventBus phoenixExceptionEventBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppEventSender(uuidUtil, encryptor, phoenixEventSender, appEventStackDao, envelopeParser, phoenixExceptionEventBus));
  }
}
