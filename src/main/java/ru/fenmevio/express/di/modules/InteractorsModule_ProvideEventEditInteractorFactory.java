/*
 * Supplies EventEditInteractor instances to the Dagger object graph by turning ten Providers into
 * the ten arguments of InteractorsModule.provideEventEditInteractor. The constructor and create()
 * only store the module and the providers, and nothing is resolved at that point. Each get() asks
 * every provider for a value in parameter order and hands the results to the static provide
 * method. That method calls the module and rejects a null result, so the graph never receives null
 * for this binding.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_markdown.MarkdownInteractor;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain.event_bus.MessageEventBus;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentDeleteInteractor;
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor;
import ru.fenmevio.express.domain.interactors.encryption.PayloadSigner;
import ru.fenmevio.express.domain.interactors.message.EventEditInteractor;
import ru.fenmevio.express.domain.interactors.message.PinMessageChangedInteractor;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway;

/**
 * The Singleton scope named here is not applied by this class. get() holds no cached instance, so
 * each call reaches the module method again unless the caller wraps this factory in a caching
 * provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideEventEditInteractorFactory implements Factory<EventEditInteractor> {
  /**
   * Module instance whose provideEventEditInteractor method does the actual construction. It is
   * stored by reference, so any state inside it is shared with every other factory given the same
   * module.
   */
  public final InteractorsModule module;

  /**
   * Each Provider field is resolved only inside get(), so a dependency that is costly or not yet
   * ready is not touched when the factory is built.
   */
  public final Provider<PayloadEncryptor> payloadEncryptorProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  /**
   * Reaches the module as the parameter named sender. The same gateway type is also a dependency
   * of InteractorsModule_ProvideEventInfoRequestHelperFactory.
   */
  public final Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<MessageEventBus> messageEventBusProvider;

  public final Provider<PayloadSigner> payloadSignerProvider;

  public final Provider<MarkdownInteractor> markdownInteractorProvider;

  public final Provider<AttachmentDeleteInteractor> attachmentDeleteInteractorProvider;

  public final Provider<PinMessageChangedInteractor> pinMessageChangedInteractorProvider;

  public InteractorsModule_ProvideEventEditInteractorFactory(InteractorsModule module,
      Provider<PayloadEncryptor> payloadEncryptorProvider, Provider<EnvelopeParser> envelopeParserProvider,
      Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider, Provider<MessageEventBus> messageEventBusProvider, Provider<PayloadSigner> payloadSignerProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider, Provider<AttachmentDeleteInteractor> attachmentDeleteInteractorProvider,
      Provider<PinMessageChangedInteractor> pinMessageChangedInteractorProvider) {
    // These are assignments only, with no null checks. A null provider is accepted here and fails
    // later with a NullPointerException when get() calls it.
    this.module = module;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.phoenixEventSenderGatewayProvider = phoenixEventSenderGatewayProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.messageEventBusProvider = messageEventBusProvider;
    this.payloadSignerProvider = payloadSignerProvider;
    this.markdownInteractorProvider = markdownInteractorProvider;
    this.attachmentDeleteInteractorProvider = attachmentDeleteInteractorProvider;
    this.pinMessageChangedInteractorProvider = pinMessageChangedInteractorProvider;
  }

  @Override
  public EventEditInteractor get() {
    // Java evaluates the arguments left to right, so providers run in the module's parameter
    // order. A provider that throws aborts the call, and no interactor is built.
    return provideEventEditInteractor(module, payloadEncryptorProvider.get(), envelopeParserProvider.get(), phoenixEventSenderGatewayProvider.get(), messagesDaoProvider.get(), attachmentsDaoProvider.get(), messageEventBusProvider.get(), payloadSignerProvider.get(), markdownInteractorProvider.get(), attachmentDeleteInteractorProvider.get(), pinMessageChangedInteractorProvider.get());
  }

  /**
   * Static entry that gives the same result as the constructor, with the same argument order.
   */
  public static InteractorsModule_ProvideEventEditInteractorFactory create(InteractorsModule module,
      Provider<PayloadEncryptor> payloadEncryptorProvider, Provider<EnvelopeParser> envelopeParserProvider,
      Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider, Provider<MessageEventBus> messageEventBusProvider, Provider<PayloadSigner> payloadSignerProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider, Provider<AttachmentDeleteInteractor> attachmentDeleteInteractorProvider,
      Provider<PinMessageChangedInteractor> pinMessageChangedInteractorProvider) {
    return new InteractorsModule_ProvideEventEditInteractorFactory(module, payloadEncryptorProvider, envelopeParserProvider, phoenixEventSenderGatewayProvider, messagesDaoProvider, attachmentsDaoProvider, messageEventBusProvider, payloadSignerProvider, markdownInteractorProvider, attachmentDeleteInteractorProvider, pinMessageChangedInteractorProvider);
  }

  /**
   * Takes already resolved instances, so a caller holding the objects can skip the Providers. The
   * argument order must match the parameter order of InteractorsModule.provideEventEditInteractor.
   */
  public static EventEditInteractor provideEventEditInteractor(InteractorsModule instance,
      PayloadEncryptor payloadEncryptor, EnvelopeParser envelopeParser,
      PhoenixEventSenderGateway sender, MessagesDao messagesDao, AttachmentsDao attachmentsDao,
      MessageEventBus messageEventBus, PayloadSigner payloadSigner,
      MarkdownInteractor markdownInteractor,
      AttachmentDeleteInteractor attachmentDeleteInteractor,
      PinMessageChangedInteractor pinMessageChangedInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the failure surfaces at the binding that produced it.
    return Preconditions.checkNotNullFromProvides(instance.provideEventEditInteractor(payloadEncryptor, envelopeParser, sender, messagesDao, attachmentsDao, messageEventBus, payloadSigner, markdownInteractor, attachmentDeleteInteractor, pinMessageChangedInteractor));
  }
}
