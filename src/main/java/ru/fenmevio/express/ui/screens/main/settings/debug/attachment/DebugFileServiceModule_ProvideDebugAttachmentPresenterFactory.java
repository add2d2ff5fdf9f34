/*
 * Creates a debug file-service presenter from a logger and a share-log interactor by handing both
 * to the module's provider method. get() resolves both dependencies again on each call and keeps
 * no instance. Any reuse comes from the caller wrapping this factory, as the component does with
 * DoubleCheck. The scope metadata names the fragment scope that the provider method belongs to.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.attachment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger;
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class DebugFileServiceModule_ProvideDebugAttachmentPresenterFactory implements Factory<DebugFileServicePresenter> {
  /**
   * The module instance whose provider method actually builds the presenter.
   */
  public final DebugFileServiceModule module;

  public final Provider<FileServiceLogger> loggerProvider;

  public final Provider<ShareLogInteractor> interactorProvider;

  public DebugFileServiceModule_ProvideDebugAttachmentPresenterFactory(
      DebugFileServiceModule module, Provider<FileServiceLogger> loggerProvider,
      Provider<ShareLogInteractor> interactorProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DebugFileServicePresenter get() {
    // Java evaluates arguments left to right, so the logger is resolved before the interactor. A
    // failure in the logger lookup therefore stops the interactor from being fetched.
    return provideDebugAttachmentPresenter(module, loggerProvider.get(), interactorProvider.get());
  }

  public static DebugFileServiceModule_ProvideDebugAttachmentPresenterFactory create(
      DebugFileServiceModule module, Provider<FileServiceLogger> loggerProvider,
      Provider<ShareLogInteractor> interactorProvider) {
    // Wraps the given providers without resolving them; nothing is looked up until get().
    return new DebugFileServiceModule_ProvideDebugAttachmentPresenterFactory(module, loggerProvider, interactorProvider);
  }

  public static DebugFileServicePresenter provideDebugAttachmentPresenter(
      DebugFileServiceModule instance, FileServiceLogger logger, ShareLogInteractor interactor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugAttachmentPresenter(logger, interactor));
  }
}
