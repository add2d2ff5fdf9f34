/*
 * Supplies AttachmentFileManager by passing a FileHelper and an AttachmentFileSaver to
 * InteractorsModule.provideAttachmentFileManager. Both providers are stored untouched and queried
 * only when get runs.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentFileManager;

/**
 * Singleton appears here only as metadata; get returns a freshly built manager each time unless a
 * caller caches it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideAttachmentFileManagerFactory implements Factory<AttachmentFileManager> {
  public final InteractorsModule module;

  public final Provider<FileHelper> fileHelperProvider;

  public final Provider<AttachmentFileSaver> attachmentFileSaverProvider;

  public InteractorsModule_ProvideAttachmentFileManagerFactory(InteractorsModule module,
      Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider) {
    this.module = module;
    this.fileHelperProvider = fileHelperProvider;
    this.attachmentFileSaverProvider = attachmentFileSaverProvider;
  }

  @Override
  public AttachmentFileManager get() {
    // The file helper is obtained before the saver. Both come from their providers anew on each
    // call, and a null manager from the module raises a NullPointerException.
    return provideAttachmentFileManager(module, fileHelperProvider.get(), attachmentFileSaverProvider.get());
  }

  public static InteractorsModule_ProvideAttachmentFileManagerFactory create(
      InteractorsModule module, Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider) {
    return new InteractorsModule_ProvideAttachmentFileManagerFactory(module, fileHelperProvider, attachmentFileSaverProvider);
  }

  /**
   * Static path for callers that already hold both helpers; they reach the module method in the
   * same order.
   */
  public static AttachmentFileManager provideAttachmentFileManager(InteractorsModule instance,
      FileHelper fileHelper, AttachmentFileSaver attachmentFileSaver) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentFileManager(fileHelper, attachmentFileSaver));
  }
}
