/*
 * Supplies AttachmentLoaderInteractor by passing an AttachmentLoader, an AttachmentMapper, an
 * AttachmentLoadEventBus, an AttachmentSaveInteractor and the AttachmentsDao to
 * InteractorsModule.provideAttachmentLoaderInteractor. One of these inputs is itself an interactor
 * obtained through a provider, so building this binding can trigger building that one too. The
 * five providers are only stored at construction. Each get call resolves all of them and runs the
 * module method, and a null result becomes a NullPointerException.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.repository.attachment_loader.AttachmentLoader;
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor;
import ru.fenmevio.express.domain.mappers.AttachmentMapper;

/**
 * Scope and empty qualifier data are descriptive; no instance is cached by this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideAttachmentLoaderInteractorFactory implements Factory<AttachmentLoaderInteractor> {
  public final InteractorsModule module;

  public final Provider<AttachmentLoader> attachmentLoaderProvider;

  public final Provider<AttachmentMapper> attachmentMapperProvider;

  public final Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider;

  /**
   * Provider for another interactor. It is resolved on every get, so a loader built here receives
   * whatever instance that provider returns at that moment.
   */
  public final Provider<AttachmentSaveInteractor> attachmentSaveInteractorProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public InteractorsModule_ProvideAttachmentLoaderInteractorFactory(InteractorsModule module,
      Provider<AttachmentLoader> attachmentLoaderProvider,
      Provider<AttachmentMapper> attachmentMapperProvider,
      Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider,
      Provider<AttachmentSaveInteractor> attachmentSaveInteractorProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider) {
    this.module = module;
    this.attachmentLoaderProvider = attachmentLoaderProvider;
    this.attachmentMapperProvider = attachmentMapperProvider;
    this.attachmentLoadEventBusProvider = attachmentLoadEventBusProvider;
    this.attachmentSaveInteractorProvider = attachmentSaveInteractorProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
  }

  @Override
  public AttachmentLoaderInteractor get() {
    // Order of resolution is loader, mapper, event bus, save interactor, then DAO. An exception
    // from any of them stops the later lookups and the module call.
    return provideAttachmentLoaderInteractor(module, attachmentLoaderProvider.get(), attachmentMapperProvider.get(), attachmentLoadEventBusProvider.get(), attachmentSaveInteractorProvider.get(), attachmentsDaoProvider.get());
  }

  public static InteractorsModule_ProvideAttachmentLoaderInteractorFactory create(
      InteractorsModule module, Provider<AttachmentLoader> attachmentLoaderProvider,
      Provider<AttachmentMapper> attachmentMapperProvider,
      Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider,
      Provider<AttachmentSaveInteractor> attachmentSaveInteractorProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider) {
    return new InteractorsModule_ProvideAttachmentLoaderInteractorFactory(module, attachmentLoaderProvider, attachmentMapperProvider, attachmentLoadEventBusProvider, attachmentSaveInteractorProvider, attachmentsDaoProvider);
  }

  /**
   * Static path for callers holding all five objects; it forwards them unchanged to the module
   * method and returns its non-null result.
   */
  public static AttachmentLoaderInteractor provideAttachmentLoaderInteractor(
      InteractorsModule instance, AttachmentLoader attachmentLoader,
      AttachmentMapper attachmentMapper, AttachmentLoadEventBus attachmentLoadEventBus,
      AttachmentSaveInteractor attachmentSaveInteractor, AttachmentsDao attachmentsDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentLoaderInteractor(attachmentLoader, attachmentMapper, attachmentLoadEventBus, attachmentSaveInteractor, attachmentsDao));
  }
}
