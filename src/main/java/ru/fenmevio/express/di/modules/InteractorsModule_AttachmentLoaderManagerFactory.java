/*
 * Supplies an AttachmentLoadStarter by handing an Android Context, an AttachmentsQueueLoader and
 * an AttachmentLoaderInteractor to InteractorsModule.attachmentLoaderManager. get() resolves all
 * three providers at call time and goes through the static attachmentLoaderManager helper, which
 * rejects a null result. The module and the three providers are fixed at construction and never
 * reassigned.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentsQueueLoader;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_AttachmentLoaderManagerFactory implements Factory<AttachmentLoadStarter> {
  public final InteractorsModule module;

  /**
   * Provides the Context given to the module; which Context (application or other) depends on the
   * binding behind this provider.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AttachmentsQueueLoader> attachmentsQueueLoaderProvider;

  public final Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider;

  public InteractorsModule_AttachmentLoaderManagerFactory(InteractorsModule module,
      Provider<Context> contextProvider,
      Provider<AttachmentsQueueLoader> attachmentsQueueLoaderProvider,
      Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.attachmentsQueueLoaderProvider = attachmentsQueueLoaderProvider;
    this.attachmentLoaderInteractorProvider = attachmentLoaderInteractorProvider;
  }

  @Override
  public AttachmentLoadStarter get() {
    // The three providers are resolved in argument order, Context first, and the result is
    // returned without caching.
    return attachmentLoaderManager(module, contextProvider.get(), attachmentsQueueLoaderProvider.get(), attachmentLoaderInteractorProvider.get());
  }

  /**
   * Static factory equivalent to the constructor; it stores the providers without resolving them.
   */
  public static InteractorsModule_AttachmentLoaderManagerFactory create(
      InteractorsModule module, Provider<Context> contextProvider,
      Provider<AttachmentsQueueLoader> attachmentsQueueLoaderProvider,
      Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider) {
    return new InteractorsModule_AttachmentLoaderManagerFactory(module, contextProvider, attachmentsQueueLoaderProvider, attachmentLoaderInteractorProvider);
  }

  public static AttachmentLoadStarter attachmentLoaderManager(InteractorsModule instance,
      Context context, AttachmentsQueueLoader attachmentsQueueLoader,
      AttachmentLoaderInteractor attachmentLoaderInteractor) {
    // Throws NullPointerException if attachmentLoaderManager returns null; otherwise the module's
    // object is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.attachmentLoaderManager(context, attachmentsQueueLoader, attachmentLoaderInteractor));
  }
}
