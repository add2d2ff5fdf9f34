/*
 * Supplies AttachmentCheckStateInteractor by passing the AttachmentsAntivirusCheckDao to
 * InteractorsModule.provideAttachmentCheckStateInteractor. The DAO provider is stored at
 * construction and read only when get runs.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.AttachmentsAntivirusCheckDao;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentCheckStateInteractor;

/**
 * Only the scope is recorded here. Get holds nothing between calls, so a single shared interactor
 * must come from a caller that caches it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideAttachmentCheckStateInteractorFactory implements Factory<AttachmentCheckStateInteractor> {
  public final InteractorsModule module;

  public final Provider<AttachmentsAntivirusCheckDao> attachmentsAntivirusCheckDaoProvider;

  public InteractorsModule_ProvideAttachmentCheckStateInteractorFactory(InteractorsModule module,
      Provider<AttachmentsAntivirusCheckDao> attachmentsAntivirusCheckDaoProvider) {
    this.module = module;
    this.attachmentsAntivirusCheckDaoProvider = attachmentsAntivirusCheckDaoProvider;
  }

  @Override
  public AttachmentCheckStateInteractor get() {
    // Each call fetches the DAO from its provider and asks the module for a new interactor; a null
    // return raises a NullPointerException.
    return provideAttachmentCheckStateInteractor(module, attachmentsAntivirusCheckDaoProvider.get());
  }

  public static InteractorsModule_ProvideAttachmentCheckStateInteractorFactory create(
      InteractorsModule module,
      Provider<AttachmentsAntivirusCheckDao> attachmentsAntivirusCheckDaoProvider) {
    return new InteractorsModule_ProvideAttachmentCheckStateInteractorFactory(module, attachmentsAntivirusCheckDaoProvider);
  }

  /**
   * Direct construction path for a caller that already has the DAO; the module instance receives
   * it unchanged.
   */
  public static AttachmentCheckStateInteractor provideAttachmentCheckStateInteractor(
      InteractorsModule instance,
      AttachmentsAntivirusCheckDao attachmentsAntivirusCheckDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentCheckStateInteractor(attachmentsAntivirusCheckDao));
  }
}
