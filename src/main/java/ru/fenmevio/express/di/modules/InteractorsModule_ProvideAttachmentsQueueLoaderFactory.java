/*
 * Produces an AttachmentsQueueLoader from an AttachmentsDao, an AttachmentLoaderInteractor and an
 * AttachmentLoadEventBus by calling InteractorsModule.provideAttachmentsQueueLoader. The three
 * Providers are stored at construction and resolved only inside get(), then the module's result is
 * null-checked before it is returned.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentsQueueLoader;

/**
 * The Singleton scope is recorded for Dagger. Each get() here still invokes the module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideAttachmentsQueueLoaderFactory implements Factory<AttachmentsQueueLoader> {
  public final InteractorsModule module;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider;

  public final Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider;

  public InteractorsModule_ProvideAttachmentsQueueLoaderFactory(InteractorsModule module,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider,
      Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider) {
    this.module = module;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.attachmentLoaderInteractorProvider = attachmentLoaderInteractorProvider;
    this.attachmentLoadEventBusProvider = attachmentLoadEventBusProvider;
  }

  @Override
  public AttachmentsQueueLoader get() {
    // Fetches the DAO, then the loader interactor, then the event bus. If one Provider throws, the
    // others after it are skipped.
    return provideAttachmentsQueueLoader(module, attachmentsDaoProvider.get(), attachmentLoaderInteractorProvider.get(), attachmentLoadEventBusProvider.get());
  }

  public static InteractorsModule_ProvideAttachmentsQueueLoaderFactory create(
      InteractorsModule module, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider,
      Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider) {
    return new InteractorsModule_ProvideAttachmentsQueueLoaderFactory(module, attachmentsDaoProvider, attachmentLoaderInteractorProvider, attachmentLoadEventBusProvider);
  }

  public static AttachmentsQueueLoader provideAttachmentsQueueLoader(InteractorsModule instance,
      AttachmentsDao attachmentsDao, AttachmentLoaderInteractor attachmentLoaderInteractor,
      AttachmentLoadEventBus attachmentLoadEventBus) {
    // Throws a NullPointerException if the module method returns null. Otherwise it returns the
    // module's object unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentsQueueLoader(attachmentsDao, attachmentLoaderInteractor, attachmentLoadEventBus));
  }
}
