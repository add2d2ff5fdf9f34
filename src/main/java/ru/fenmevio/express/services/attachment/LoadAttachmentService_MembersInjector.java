/*
 * Sets the three dependencies of an existing LoadAttachmentService: an AttachmentLoadEventBus, an
 * AttachmentLoaderInteractor and an AttachmentsQueueLoader. create and the constructor only store
 * providers, so no value is fetched until injectMembers. injectMembers calls get() on each
 * provider once and hands the result to the matching static setter. The static setters can also be
 * called one at a time to fill or replace a single field without touching the other two.
 */
package ru.fenmevio.express.services.attachment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentsQueueLoader;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadAttachmentService_MembersInjector implements MembersInjector<LoadAttachmentService> {
  public final Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider;

  public final Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider;

  public final Provider<AttachmentsQueueLoader> attachmentsQueueLoaderProvider;

  // No provider is checked here, so a null one surfaces as a NullPointerException when
  // injectMembers first calls get() on it.
  public LoadAttachmentService_MembersInjector(
      Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider,
      Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider,
      Provider<AttachmentsQueueLoader> attachmentsQueueLoaderProvider) {
    this.attachmentLoadEventBusProvider = attachmentLoadEventBusProvider;
    this.attachmentLoaderInteractorProvider = attachmentLoaderInteractorProvider;
    this.attachmentsQueueLoaderProvider = attachmentsQueueLoaderProvider;
  }

  // Static factory with the same arguments and result as the constructor, typed as the
  // MembersInjector interface so callers need not name this class.
  public static MembersInjector<LoadAttachmentService> create(
      Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider,
      Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider,
      Provider<AttachmentsQueueLoader> attachmentsQueueLoaderProvider) {
    return new LoadAttachmentService_MembersInjector(attachmentLoadEventBusProvider, attachmentLoaderInteractorProvider, attachmentsQueueLoaderProvider);
  }

  @Override
  public void injectMembers(LoadAttachmentService instance) {
    // Fields are filled in declaration order. If a get() throws, the fields before it are already
    // set and those after it stay unset.
    injectAttachmentLoadEventBus(instance, attachmentLoadEventBusProvider.get());
    injectAttachmentLoaderInteractor(instance, attachmentLoaderInteractorProvider.get());
    injectAttachmentsQueueLoader(instance, attachmentsQueueLoaderProvider.get());
  }

  // Plain field write with no null check. The annotation names the target field, which therefore
  // cannot be private.
  @InjectedFieldSignature("ru.fenmevio.express.services.attachment.LoadAttachmentService.attachmentLoadEventBus")
  public static void injectAttachmentLoadEventBus(LoadAttachmentService instance,
      AttachmentLoadEventBus attachmentLoadEventBus) {
    instance.attachmentLoadEventBus = attachmentLoadEventBus;
  }

  @InjectedFieldSignature("ru.fenmevio.express.services.attachment.LoadAttachmentService.attachmentLoaderInteractor")
  public static void injectAttachmentLoaderInteractor(LoadAttachmentService instance,
      AttachmentLoaderInteractor attachmentLoaderInteractor) {
    instance.attachmentLoaderInteractor = attachmentLoaderInteractor;
  }

  // Calling this again simply overwrites the queue loader field with the new value.
  @InjectedFieldSignature("ru.fenmevio.express.services.attachment.LoadAttachmentService.attachmentsQueueLoader")
  public static void injectAttachmentsQueueLoader(LoadAttachmentService instance,
      AttachmentsQueueLoader attachmentsQueueLoader) {
    instance.attachmentsQueueLoader = attachmentsQueueLoader;
  }
}
