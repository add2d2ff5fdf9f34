/*
 * Supplies an AttachmentStateInteractor built from three provided parts: an attachment loader, the
 * streaming push interactor and the download interactor. get() resolves them and calls the static
 * method, which invokes InteractorsModule.provideAttachmentStateInteractor and rejects a null
 * result. Only providers are stored, and every get() repeats the lookup and construction.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.repository.attachment_loader.AttachmentLoader;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentStateInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentStreamingPushInteractor;
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentDownloadInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideAttachmentStateInteractorFactory implements Factory<AttachmentStateInteractor> {
  /**
   * Module receiver for provideAttachmentStateInteractor, held directly so every call uses the
   * same object.
   */
  public final InteractorsModule module;

  public final Provider<AttachmentLoader> attachmentLoaderProvider;

  /**
   * Streaming push interactor provider; the push-interactor factory above consumes the same type,
   * tying attachment state to upload streaming.
   */
  public final Provider<AttachmentStreamingPushInteractor> attachmentStreamingPushInteractorProvider;

  public final Provider<AttachmentDownloadInteractor> attachmentDownloadInteractorProvider;

  public InteractorsModule_ProvideAttachmentStateInteractorFactory(InteractorsModule module,
      Provider<AttachmentLoader> attachmentLoaderProvider,
      Provider<AttachmentStreamingPushInteractor> attachmentStreamingPushInteractorProvider,
      Provider<AttachmentDownloadInteractor> attachmentDownloadInteractorProvider) {
    this.module = module;
    this.attachmentLoaderProvider = attachmentLoaderProvider;
    this.attachmentStreamingPushInteractorProvider = attachmentStreamingPushInteractorProvider;
    this.attachmentDownloadInteractorProvider = attachmentDownloadInteractorProvider;
  }

  @Override
  public AttachmentStateInteractor get() {
    // Resolves the loader, then the streaming push interactor, then the download interactor; a
    // failure in an earlier provider skips the later ones and the module call.
    return provideAttachmentStateInteractor(module, attachmentLoaderProvider.get(), attachmentStreamingPushInteractorProvider.get(), attachmentDownloadInteractorProvider.get());
  }

  public static InteractorsModule_ProvideAttachmentStateInteractorFactory create(
      InteractorsModule module, Provider<AttachmentLoader> attachmentLoaderProvider,
      Provider<AttachmentStreamingPushInteractor> attachmentStreamingPushInteractorProvider,
      Provider<AttachmentDownloadInteractor> attachmentDownloadInteractorProvider) {
    return new InteractorsModule_ProvideAttachmentStateInteractorFactory(module, attachmentLoaderProvider, attachmentStreamingPushInteractorProvider, attachmentDownloadInteractorProvider);
  }

  public static AttachmentStateInteractor provideAttachmentStateInteractor(InteractorsModule instance,
      AttachmentLoader attachmentLoader,
      AttachmentStreamingPushInteractor attachmentStreamingPushInteractor,
      AttachmentDownloadInteractor attachmentDownloadInteractor) {
    // Throws NullPointerException if the module returns null, so a missing state interactor is
    // reported at construction rather than on first use.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentStateInteractor(attachmentLoader, attachmentStreamingPushInteractor, attachmentDownloadInteractor));
  }
}
