/*
 * Supplies EventDeleteInteractor by resolving ten providers, among them a
 * PhoenixEventSenderGateway, DAOs for messages, attachments and the stack, two event buses and
 * attachment helpers. The results go to InteractorsModule.provideEventDeleteInteractor. The graph
 * gets the factory from create and calls get on demand; get resolves the providers in the module
 * method's parameter order and passes the result through a non-null check. Nothing is cached in
 * the factory, so every get runs the module method again despite the Singleton scope metadata.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.StackDao;
import ru.fenmevio.express.domain.event_bus.MessageEventBus;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter;
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentFileManager;
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor;
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor;
import ru.fenmevio.express.domain.interactors.message.PinMessageChangedInteractor;
import ru.fenmevio.express.domain.interactors.message.buffer.EventBufferDBEventBus;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideEventDeleteInteractorFactory implements Factory<EventDeleteInteractor> {
  /**
   * Receiver of provideEventDeleteInteractor; a null value is accepted at construction and fails
   * with a NullPointerException only inside get.
   */
  public final InteractorsModule module;

  /**
   * This is the first parameter of the module method, so the gateway is resolved before any DAO;
   * an exception from it stops all nine later lookups.
   */
  public final Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<StackDao> stackDaoProvider;

  /**
   * The same type is required by the EventChangedInteractor factory; whether both get one instance
   * depends only on the providers handed to each factory.
   */
  public final Provider<PinMessageChangedInteractor> pinMessageChangedInteractorProvider;

  public final Provider<MessageEventBus> messageEventBusProvider;

  public final Provider<AttachmentFileManager> attachmentFileManagerProvider;

  public final Provider<AttachmentLoadStarter> attachmentLoadStarterProvider;

  public final Provider<EventBufferDBEventBus> eventBufferDBEventBusProvider;

  /**
   * The EventChangedInteractor factory also takes this type, and it is the last dependency
   * resolved here.
   */
  public final Provider<UpdateLastEventInteractor> updateLastEventInteractorProvider;

  /**
   * Only assigns fields: providers are neither called nor null-checked, so construction does no
   * network, database or file work.
   */
  public InteractorsModule_ProvideEventDeleteInteractorFactory(InteractorsModule module,
      Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider,
      Provider<MessagesDao> messagesDaoProvider, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<StackDao> stackDaoProvider,
      Provider<PinMessageChangedInteractor> pinMessageChangedInteractorProvider,
      Provider<MessageEventBus> messageEventBusProvider,
      Provider<AttachmentFileManager> attachmentFileManagerProvider,
      Provider<AttachmentLoadStarter> attachmentLoadStarterProvider,
      Provider<EventBufferDBEventBus> eventBufferDBEventBusProvider,
      Provider<UpdateLastEventInteractor> updateLastEventInteractorProvider) {
    this.module = module;
    this.phoenixEventSenderGatewayProvider = phoenixEventSenderGatewayProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.stackDaoProvider = stackDaoProvider;
    this.pinMessageChangedInteractorProvider = pinMessageChangedInteractorProvider;
    this.messageEventBusProvider = messageEventBusProvider;
    this.attachmentFileManagerProvider = attachmentFileManagerProvider;
    this.attachmentLoadStarterProvider = attachmentLoadStarterProvider;
    this.eventBufferDBEventBusProvider = eventBufferDBEventBusProvider;
    this.updateLastEventInteractorProvider = updateLastEventInteractorProvider;
  }

  @Override
  public EventDeleteInteractor get() {
    // Ten lookups run left to right per call. If the fourth, stackDaoProvider, throws, the six
    // providers after it are skipped and no interactor is produced.
    return provideEventDeleteInteractor(module, phoenixEventSenderGatewayProvider.get(), messagesDaoProvider.get(), attachmentsDaoProvider.get(), stackDaoProvider.get(), pinMessageChangedInteractorProvider.get(), messageEventBusProvider.get(), attachmentFileManagerProvider.get(), attachmentLoadStarterProvider.get(), eventBufferDBEventBusProvider.get(), updateLastEventInteractorProvider.get());
  }

  /**
   * Performs no validation and returns a new factory each time; the providers must be passed in
   * the constructor's order.
   */
  public static InteractorsModule_ProvideEventDeleteInteractorFactory create(
      InteractorsModule module,
      Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider,
      Provider<MessagesDao> messagesDaoProvider, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<StackDao> stackDaoProvider,
      Provider<PinMessageChangedInteractor> pinMessageChangedInteractorProvider,
      Provider<MessageEventBus> messageEventBusProvider,
      Provider<AttachmentFileManager> attachmentFileManagerProvider,
      Provider<AttachmentLoadStarter> attachmentLoadStarterProvider,
      Provider<EventBufferDBEventBus> eventBufferDBEventBusProvider,
      Provider<UpdateLastEventInteractor> updateLastEventInteractorProvider) {
    return new InteractorsModule_ProvideEventDeleteInteractorFactory(module, phoenixEventSenderGatewayProvider, messagesDaoProvider, attachmentsDaoProvider, stackDaoProvider, pinMessageChangedInteractorProvider, messageEventBusProvider, attachmentFileManagerProvider, attachmentLoadStarterProvider, eventBufferDBEventBusProvider, updateLastEventInteractorProvider);
  }

  /**
   * Builds the interactor straight from resolved values, skipping the providers; the module must
   * be non-null.
   */
  public static EventDeleteInteractor provideEventDeleteInteractor(InteractorsModule instance,
      PhoenixEventSenderGateway phoenixEventSenderGateway, MessagesDao messagesDao,
      AttachmentsDao attachmentsDao, StackDao stackDao,
      PinMessageChangedInteractor pinMessageChangedInteractor, MessageEventBus messageEventBus,
      AttachmentFileManager attachmentFileManager,
      AttachmentLoadStarter attachmentLoadStarter, EventBufferDBEventBus eventBufferDBEventBus,
      UpdateLastEventInteractor updateLastEventInteractor) {
    // checkNotNullFromProvides turns a null result into a NullPointerException. The distinct
    // parameter types make a reordered call fail to compile.
    return Preconditions.checkNotNullFromProvides(instance.provideEventDeleteInteractor(phoenixEventSenderGateway, messagesDao, attachmentsDao, stackDao, pinMessageChangedInteractor, messageEventBus, attachmentFileManager, attachmentLoadStarter, eventBufferDBEventBus, updateLastEventInteractor));
  }
}
