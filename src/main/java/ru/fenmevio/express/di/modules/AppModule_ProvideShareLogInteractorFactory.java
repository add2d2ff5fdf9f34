/*
 * Supplies a ShareLogInteractor by resolving a FileHelper and an AttachmentFileSaver and passing
 * both to AppModule.provideShareLogInteractor. get() fetches both dependencies on every call,
 * FileHelper first, and the static provide method turns a null module result into an exception.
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
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideShareLogInteractorFactory implements Factory<ShareLogInteractor> {
  public final AppModule module;

  /**
   * Resolved before attachmentFileSaverProvider in get(), following argument order.
   */
  public final Provider<FileHelper> fileHelperProvider;

  public final Provider<AttachmentFileSaver> attachmentFileSaverProvider;

  /**
   * Stores the two providers without resolving or checking them.
   */
  public AppModule_ProvideShareLogInteractorFactory(AppModule module,
      Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider) {
    this.module = module;
    this.fileHelperProvider = fileHelperProvider;
    this.attachmentFileSaverProvider = attachmentFileSaverProvider;
  }

  @Override
  public ShareLogInteractor get() {
    // Each call builds a new interactor through the module; no result is kept on the factory.
    return provideShareLogInteractor(module, fileHelperProvider.get(), attachmentFileSaverProvider.get());
  }

  public static AppModule_ProvideShareLogInteractorFactory create(AppModule module,
      Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider) {
    // Takes the same parameters in the same order as the constructor.
    return new AppModule_ProvideShareLogInteractorFactory(module, fileHelperProvider, attachmentFileSaverProvider);
  }

  public static ShareLogInteractor provideShareLogInteractor(AppModule instance,
      FileHelper fileHelper, AttachmentFileSaver attachmentFileSaver) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideShareLogInteractor(fileHelper, attachmentFileSaver));
  }
}
