/*
 * Produces the PhoenixEventSender from a PhoenixClientsManager, an EnvelopeParser and a
 * GlobalChatsInteractor via ManagersModule.providePhoenixEventSender. Its PhoenixClientsManager
 * input is the type that ManagersModule_ProvidePhoenixClientsManagerFactory builds, and
 * EnvelopeParser is an input of that factory too. Providers are held until get() runs, and every
 * path passes through the null-checking static helper.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.services.phoenix_client.GlobalChatsInteractor;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ManagersModule_ProvidePhoenixEventSenderFactory implements Factory<PhoenixEventSender> {
  public final ManagersModule module;

  public final Provider<PhoenixClientsManager> phoenixClientsManagerProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<GlobalChatsInteractor> globalChatsInteractorProvider;

  public ManagersModule_ProvidePhoenixEventSenderFactory(ManagersModule module,
      Provider<PhoenixClientsManager> phoenixClientsManagerProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<GlobalChatsInteractor> globalChatsInteractorProvider) {
    this.module = module;
    this.phoenixClientsManagerProvider = phoenixClientsManagerProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.globalChatsInteractorProvider = globalChatsInteractorProvider;
  }

  @Override
  public PhoenixEventSender get() {
    // Resolves the clients manager, then the parser, then the chats interactor, and makes one
    // module call. No sender is retained, so repeated get() calls repeat all four steps, and a
    // throwing provider stops the sequence before the module runs.
    return providePhoenixEventSender(module, phoenixClientsManagerProvider.get(), envelopeParserProvider.get(), globalChatsInteractorProvider.get());
  }

  /**
   * Takes the same arguments as the constructor, in the same order.
   */
  public static ManagersModule_ProvidePhoenixEventSenderFactory create(ManagersModule module,
      Provider<PhoenixClientsManager> phoenixClientsManagerProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<GlobalChatsInteractor> globalChatsInteractorProvider) {
    return new ManagersModule_ProvidePhoenixEventSenderFactory(module, phoenixClientsManagerProvider, envelopeParserProvider, globalChatsInteractorProvider);
  }

  public static PhoenixEventSender providePhoenixEventSender(ManagersModule instance,
      PhoenixClientsManager phoenixClientsManager, EnvelopeParser envelopeParser,
      GlobalChatsInteractor globalChatsInteractor) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, keeping
    // null out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.providePhoenixEventSender(phoenixClientsManager, envelopeParser, globalChatsInteractor));
  }
}
