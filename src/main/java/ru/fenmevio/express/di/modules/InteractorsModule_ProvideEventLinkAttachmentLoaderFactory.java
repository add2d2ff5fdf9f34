/*
 * Assembles EventLinkAttachmentLoader from twelve dependencies: four DAOs, the message event bus,
 * five interactor types, a stack event listener and an EventEditInteractor. Construction only
 * records the module and the providers. get() resolves all twelve in parameter order and routes
 * them through the static provide method to InteractorsModule, whose result must be non-null.
 * Because an EventEditInteractor is one of the inputs, resolving this binding also runs whatever
 * provider supplies that interactor, and everything that provider needs in turn.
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
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao;
import ru.fenmevio.express.data.database.dao.StackDao;
import ru.fenmevio.express.data.model.database_events.stack.StackEventListener;
import ru.fenmevio.express.domain.event_bus.MessageEventBus;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor;
import ru.fenmevio.express.domain.interactors.attachments.PreviewInteractor;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.message.CreateStackDBInteractor;
import ru.fenmevio.express.domain.interactors.message.EventEditInteractor;
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader;

/**
 * The Singleton scope is recorded, not applied. get() keeps no instance, so each call resolves the
 * whole dependency chain again, including the EventEditInteractor provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideEventLinkAttachmentLoaderFactory implements Factory<EventLinkAttachmentLoader> {
  public final InteractorsModule module;

  /**
   * MessagesDao and AttachmentsDao are also inputs to the EventEditInteractor binding. If the
   * graph supplies them as single shared instances, the loader and that interactor work through
   * the same DAO objects.
   */
  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<StackDao> stackDaoProvider;

  public final Provider<MessagesForSilentResponseDao> messagesForSilentResponseDaoProvider;

  public final Provider<MessageEventBus> messageEventBusProvider;

  /**
   * Reaches the module under the parameter name previewRequestInteractor. The field name differs,
   * but it carries the same PreviewInteractor argument.
   */
  public final Provider<PreviewInteractor> previewInteractorProvider;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  public final Provider<AttachmentSaveInteractor> attachmentSaveInteractorProvider;

  public final Provider<CreateStackDBInteractor> createStackDBInteractorProvider;

  public final Provider<AttachmentPushInteractor> attachmentPushInteractorProvider;

  public final Provider<StackEventListener> stackEventListenerProvider;

  /**
   * Resolved eagerly inside get(). The provider behind it must not itself need an
   * EventLinkAttachmentLoader, or the two get() calls would recurse into each other.
   */
  public final Provider<EventEditInteractor> eventEditInteractorProvider;

  public InteractorsModule_ProvideEventLinkAttachmentLoaderFactory(InteractorsModule module,
      Provider<MessagesDao> messagesDaoProvider, Provider<AttachmentsDao> attachmentsDaoProvider, Provider<StackDao> stackDaoProvider,
      Provider<MessagesForSilentResponseDao> messagesForSilentResponseDaoProvider, Provider<MessageEventBus> messageEventBusProvider,
      Provider<PreviewInteractor> previewInteractorProvider, Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<AttachmentSaveInteractor> attachmentSaveInteractorProvider, Provider<CreateStackDBInteractor> createStackDBInteractorProvider,
      Provider<AttachmentPushInteractor> attachmentPushInteractorProvider, Provider<StackEventListener> stackEventListenerProvider,
      Provider<EventEditInteractor> eventEditInteractorProvider) {
    // Only stores references, leaving resolution to get(). The factory can therefore be created
    // before any DAO or interactor exists.
    this.module = module;
    this.messagesDaoProvider = messagesDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.stackDaoProvider = stackDaoProvider;
    this.messagesForSilentResponseDaoProvider = messagesForSilentResponseDaoProvider;
    this.messageEventBusProvider = messageEventBusProvider;
    this.previewInteractorProvider = previewInteractorProvider;
    this.connectionInteractorProvider = connectionInteractorProvider;
    this.attachmentSaveInteractorProvider = attachmentSaveInteractorProvider;
    this.createStackDBInteractorProvider = createStackDBInteractorProvider;
    this.attachmentPushInteractorProvider = attachmentPushInteractorProvider;
    this.stackEventListenerProvider = stackEventListenerProvider;
    this.eventEditInteractorProvider = eventEditInteractorProvider;
  }

  @Override
  public EventLinkAttachmentLoader get() {
    // Twelve provider calls run in a fixed order. The EventEditInteractor provider runs last,
    // after every DAO and interactor before it has been built. An exception anywhere stops the
    // chain, and no loader is returned.
    return provideEventLinkAttachmentLoader(module, messagesDaoProvider.get(), attachmentsDaoProvider.get(), stackDaoProvider.get(), messagesForSilentResponseDaoProvider.get(), messageEventBusProvider.get(), previewInteractorProvider.get(), connectionInteractorProvider.get(), attachmentSaveInteractorProvider.get(), createStackDBInteractorProvider.get(), attachmentPushInteractorProvider.get(), stackEventListenerProvider.get(), eventEditInteractorProvider.get());
  }

  /**
   * Static construction entry with the same argument order as the constructor.
   */
  public static InteractorsModule_ProvideEventLinkAttachmentLoaderFactory create(
      InteractorsModule module, Provider<MessagesDao> messagesDaoProvider, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<StackDao> stackDaoProvider, Provider<MessagesForSilentResponseDao> messagesForSilentResponseDaoProvider,
      Provider<MessageEventBus> messageEventBusProvider, Provider<PreviewInteractor> previewInteractorProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider, Provider<AttachmentSaveInteractor> attachmentSaveInteractorProvider,
      Provider<CreateStackDBInteractor> createStackDBInteractorProvider, Provider<AttachmentPushInteractor> attachmentPushInteractorProvider,
      Provider<StackEventListener> stackEventListenerProvider, Provider<EventEditInteractor> eventEditInteractorProvider) {
    return new InteractorsModule_ProvideEventLinkAttachmentLoaderFactory(module, messagesDaoProvider, attachmentsDaoProvider, stackDaoProvider, messagesForSilentResponseDaoProvider, messageEventBusProvider, previewInteractorProvider, connectionInteractorProvider, attachmentSaveInteractorProvider, createStackDBInteractorProvider, attachmentPushInteractorProvider, stackEventListenerProvider, eventEditInteractorProvider);
  }

  /**
   * The parameter attachmentDao receives the AttachmentsDao instance. The argument order must
   * match InteractorsModule.provideEventLinkAttachmentLoader.
   */
  public static EventLinkAttachmentLoader provideEventLinkAttachmentLoader(InteractorsModule instance,
      MessagesDao messagesDao, AttachmentsDao attachmentDao, StackDao stackDao,
      MessagesForSilentResponseDao messagesForSilentResponseDao, MessageEventBus messageEventBus,
      PreviewInteractor previewRequestInteractor, ConnectionInteractor connectionInteractor,
      AttachmentSaveInteractor attachmentSaveInteractor,
      CreateStackDBInteractor createStackDBInteractor,
      AttachmentPushInteractor attachmentPushInteractor, StackEventListener stackEventListener,
      EventEditInteractor eventEditInteractor) {
    // Rejects a null loader from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventLinkAttachmentLoader(messagesDao, attachmentDao, stackDao, messagesForSilentResponseDao, messageEventBus, previewRequestInteractor, connectionInteractor, attachmentSaveInteractor, createStackDBInteractor, attachmentPushInteractor, stackEventListener, eventEditInteractor));
  }
}
