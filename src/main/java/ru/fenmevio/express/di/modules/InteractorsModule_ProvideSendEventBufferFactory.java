/*
 * Supplies the dependency-injection graph with an EventBuffer built by
 * InteractorsModule.provideSendEventBuffer. The constructor or create() stores the module and
 * eight unresolved providers. Each get() call resolves those providers, passes the values to the
 * static provideSendEventBuffer, and that method calls the module. The module's result is checked
 * for null before it is returned. This class keeps no cached instance, so each get() runs the
 * module method again.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.EventBufferDao;
import ru.fenmevio.express.data.database.dao.StackDao;
import ru.fenmevio.express.data.model.database_events.stack.StackEventListener;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter;
import ru.fenmevio.express.domain.interactors.message.CreateStackDBInteractor;
import ru.fenmevio.express.domain.interactors.message.buffer.EventBuffer;
import ru.fenmevio.express.domain.interactors.message.buffer.EventBufferDBEventBus;

/**
 * The singleton scope is only recorded here as metadata for the component that uses this factory;
 * nothing in this class enforces it, because get() never remembers a previous result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideSendEventBufferFactory implements Factory<EventBuffer> {
  /**
   * All real construction is delegated to this module instance; this class adds no logic beyond
   * resolving arguments and checking the result.
   */
  public final InteractorsModule module;

  /**
   * Providers are stored unresolved, and get() asks each one again on every call, so a dependency
   * that is not scoped may come back as a new object each time.
   */
  public final Provider<EventBufferDao> eventBufferDaoProvider;

  public final Provider<StackDao> stackDaoProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<AttachmentLoadStarter> attachmentLoadStarterProvider;

  public final Provider<CreateStackDBInteractor> createStackDBInteractorProvider;

  public final Provider<EventBufferDBEventBus> eventBufferDBEventBusProvider;

  public final Provider<UuidUtil> uuidUtilProvider;

  public final Provider<StackEventListener> stackEventListenerProvider;

  /**
   * No argument is checked here; a null provider or module only shows up as a NullPointerException
   * when get() runs.
   */
  public InteractorsModule_ProvideSendEventBufferFactory(InteractorsModule module,
      Provider<EventBufferDao> eventBufferDaoProvider, Provider<StackDao> stackDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<AttachmentLoadStarter> attachmentLoadStarterProvider,
      Provider<CreateStackDBInteractor> createStackDBInteractorProvider,
      Provider<EventBufferDBEventBus> eventBufferDBEventBusProvider,
      Provider<UuidUtil> uuidUtilProvider, Provider<StackEventListener> stackEventListenerProvider) {
    this.module = module;
    this.eventBufferDaoProvider = eventBufferDaoProvider;
    this.stackDaoProvider = stackDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.attachmentLoadStarterProvider = attachmentLoadStarterProvider;
    this.createStackDBInteractorProvider = createStackDBInteractorProvider;
    this.eventBufferDBEventBusProvider = eventBufferDBEventBusProvider;
    this.uuidUtilProvider = uuidUtilProvider;
    this.stackEventListenerProvider = stackEventListenerProvider;
  }

  @Override
  public EventBuffer get() {
    // Java evaluates arguments left to right, so the eight providers are asked in the order
    // written; if one throws, the later ones are never asked and the module method is not called.
    return provideSendEventBuffer(module, eventBufferDaoProvider.get(), stackDaoProvider.get(), attachmentsDaoProvider.get(), attachmentLoadStarterProvider.get(), createStackDBInteractorProvider.get(), eventBufferDBEventBusProvider.get(), uuidUtilProvider.get(), stackEventListenerProvider.get());
  }

  public static InteractorsModule_ProvideSendEventBufferFactory create(InteractorsModule module,
      Provider<EventBufferDao> eventBufferDaoProvider, Provider<StackDao> stackDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<AttachmentLoadStarter> attachmentLoadStarterProvider,
      Provider<CreateStackDBInteractor> createStackDBInteractorProvider,
      Provider<EventBufferDBEventBus> eventBufferDBEventBusProvider,
      Provider<UuidUtil> uuidUtilProvider, Provider<StackEventListener> stackEventListenerProvider) {
    // Passes every provider through by position, so the parameter order of create() must stay the
    // same as the constructor's.
    return new InteractorsModule_ProvideSendEventBufferFactory(module, eventBufferDaoProvider, stackDaoProvider, attachmentsDaoProvider, attachmentLoadStarterProvider, createStackDBInteractorProvider, eventBufferDBEventBusProvider, uuidUtilProvider, stackEventListenerProvider);
  }

  /**
   * Lets a caller that already holds the eight instances build the buffer without any providers;
   * the parameter order matches the module method it forwards to.
   */
  public static EventBuffer provideSendEventBuffer(InteractorsModule instance,
      EventBufferDao eventBufferDao, StackDao stackDao, AttachmentsDao attachmentsDao,
      AttachmentLoadStarter attachmentLoadStarter,
      CreateStackDBInteractor createStackDBInteractor,
      EventBufferDBEventBus eventBufferDBEventBus, UuidUtil uuidUtil,
      StackEventListener stackEventListener) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException at
    // this point instead of passing null on to whatever injected the EventBuffer.
    return Preconditions.checkNotNullFromProvides(instance.provideSendEventBuffer(eventBufferDao, stackDao, attachmentsDao, attachmentLoadStarter, createStackDBInteractor, eventBufferDBEventBus, uuidUtil, stackEventListener));
  }
}
