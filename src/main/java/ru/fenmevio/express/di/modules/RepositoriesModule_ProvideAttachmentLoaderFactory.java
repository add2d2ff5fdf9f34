package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.repository.attachment_loader.AttachmentLoader;
import ru.fenmevio.express.domain.event_bus.LoadProgressEventBus;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPullInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor;
import ru.fenmevio.express.domain.interactors.message.buffer.EventBufferDBEventBus;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvideAttachmentLoaderFactory implements Factory<AttachmentLoader> {
  // Module instance whose provideAttachmentLoader does the actual construction; every get() call
  // shares it.
  public final RepositoriesModule module;

  // Each Provider field is resolved only when get() runs, not when the factory is constructed.
  // Dependencies are therefore touched only on demand.
  public final Provider<Context> contextProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<AttachmentPullInteractor> attachmentPullInteractorProvider;

  public final Provider<AttachmentPushInteractor> attachmentPushInteractorProvider;

  public final Provider<LoadProgressEventBus> loadProgressEventBusProvider;

  public final Provider<EventBufferDBEventBus> eventBufferDBEventBusProvider;

  public RepositoriesModule_ProvideAttachmentLoaderFactory(RepositoriesModule module,
      Provider<Context> contextProvider, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<AttachmentPullInteractor> attachmentPullInteractorProvider,
      Provider<AttachmentPushInteractor> attachmentPushInteractorProvider,
      Provider<LoadProgressEventBus> loadProgressEventBusProvider,
      Provider<EventBufferDBEventBus> eventBufferDBEventBusProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.attachmentPullInteractorProvider = attachmentPullInteractorProvider;
    this.attachmentPushInteractorProvider = attachmentPushInteractorProvider;
    this.loadProgressEventBusProvider = loadProgressEventBusProvider;
    this.eventBufferDBEventBusProvider = eventBufferDBEventBusProvider;
  }

  @Override
  public AttachmentLoader get() {
    // Java evaluates the arguments left to right, so the six providers are queried in this order:
    // context, DAO, pull interactor, push interactor, progress bus, buffer bus. If a provider
    // throws, the rest of the chain is skipped and the module is never called.
    return provideAttachmentLoader(module, contextProvider.get(), attachmentsDaoProvider.get(), attachmentPullInteractorProvider.get(), attachmentPushInteractorProvider.get(), loadProgressEventBusProvider.get(), eventBufferDBEventBusProvider.get());
  }

  // Static counterpart of the constructor; it only stores the providers and resolves none of them.
  public static RepositoriesModule_ProvideAttachmentLoaderFactory create(RepositoriesModule module,
      Provider<Context> contextProvider, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<AttachmentPullInteractor> attachmentPullInteractorProvider,
      Provider<AttachmentPushInteractor> attachmentPushInteractorProvider,
      Provider<LoadProgressEventBus> loadProgressEventBusProvider,
      Provider<EventBufferDBEventBus> eventBufferDBEventBusProvider) {
    return new RepositoriesModule_ProvideAttachmentLoaderFactory(module, contextProvider, attachmentsDaoProvider, attachmentPullInteractorProvider, attachmentPushInteractorProvider, loadProgressEventBusProvider, eventBufferDBEventBusProvider);
  }

  public static AttachmentLoader provideAttachmentLoader(RepositoriesModule instance,
      Context context, AttachmentsDao attachmentsDao,
      AttachmentPullInteractor attachmentPullInteractor,
      AttachmentPushInteractor attachmentPushInteractor,
      LoadProgressEventBus loadProgressEventBus, EventBufferDBEventBus eventBufferDBEventBus) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so this
    // path never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentLoader(context, attachmentsDao, attachmentPullInteractor, attachmentPushInteractor, loadProgressEventBus, eventBufferDBEventBus));
  }
}
