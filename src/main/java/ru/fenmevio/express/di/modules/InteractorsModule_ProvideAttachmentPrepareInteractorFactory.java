/*
 * Supplies an AttachmentSaveInteractor by gathering ten dependencies from injected providers and
 * passing them, with the module, to InteractorsModule.provideAttachmentPrepareInteractor. The
 * constructor and create only store the providers, and no dependency is resolved until get() runs.
 * get() then delegates to the static method, which can also be called directly with ready-made
 * arguments and applies the same null check. Nothing is cached here, so every get() returns
 * whatever the module method returns on that call, despite the Singleton scope recorded in the
 * metadata.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor;
import ru.fenmevio.express.domain.interactors.location.MapInteractor;
import ru.fenmevio.express.domain_phonebook.utils.PhonebookFileHelper;
import ru.fenmevio.express.utils.PhoneEntryOSFetcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideAttachmentPrepareInteractorFactory implements Factory<AttachmentSaveInteractor> {
  /**
   * Module instance whose provideAttachmentPrepareInteractor method does the real construction; it
   * is passed as the receiver to the static method on every call.
   */
  public final InteractorsModule module;

  /**
   * Supplies the Android Context; like every other field here it holds a provider rather than the
   * value, so the lookup waits until get().
   */
  public final Provider<Context> contextProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<FileHelper> fileHelperProvider;

  public final Provider<AttachmentFileSaver> attachmentFileSaverProvider;

  public final Provider<PhonebookFileHelper> phonebookFileHelperProvider;

  public final Provider<PhoneEntryOSFetcher> phoneEntryOSFetcherProvider;

  public final Provider<MapInteractor> mapInteractorProvider;

  public final Provider<UuidUtil> uuidUtilProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider;

  /**
   * Argument order must match create and the static method; because every parameter has a distinct
   * type, a misordered call fails to compile instead of wiring the wrong dependency.
   */
  public InteractorsModule_ProvideAttachmentPrepareInteractorFactory(InteractorsModule module,
      Provider<Context> contextProvider, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<PhonebookFileHelper> phonebookFileHelperProvider,
      Provider<PhoneEntryOSFetcher> phoneEntryOSFetcherProvider,
      Provider<MapInteractor> mapInteractorProvider, Provider<UuidUtil> uuidUtilProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.attachmentFileSaverProvider = attachmentFileSaverProvider;
    this.phonebookFileHelperProvider = phonebookFileHelperProvider;
    this.phoneEntryOSFetcherProvider = phoneEntryOSFetcherProvider;
    this.mapInteractorProvider = mapInteractorProvider;
    this.uuidUtilProvider = uuidUtilProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.attachmentLoadEventBusProvider = attachmentLoadEventBusProvider;
  }

  @Override
  public AttachmentSaveInteractor get() {
    // Resolves the ten providers left to right, context first and load event bus last; if one
    // throws, the later providers are never asked, the module method is not called and the
    // exception reaches the caller.
    return provideAttachmentPrepareInteractor(module, contextProvider.get(), attachmentsDaoProvider.get(), fileHelperProvider.get(), attachmentFileSaverProvider.get(), phonebookFileHelperProvider.get(), phoneEntryOSFetcherProvider.get(), mapInteractorProvider.get(), uuidUtilProvider.get(), envelopeParserProvider.get(), attachmentLoadEventBusProvider.get());
  }

  public static InteractorsModule_ProvideAttachmentPrepareInteractorFactory create(
      InteractorsModule module, Provider<Context> contextProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider, Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<PhonebookFileHelper> phonebookFileHelperProvider,
      Provider<PhoneEntryOSFetcher> phoneEntryOSFetcherProvider,
      Provider<MapInteractor> mapInteractorProvider, Provider<UuidUtil> uuidUtilProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider) {
    // Equivalent to the constructor and does no validation, so a null provider only shows up as a
    // NullPointerException when get() dereferences it.
    return new InteractorsModule_ProvideAttachmentPrepareInteractorFactory(module, contextProvider, attachmentsDaoProvider, fileHelperProvider, attachmentFileSaverProvider, phonebookFileHelperProvider, phoneEntryOSFetcherProvider, mapInteractorProvider, uuidUtilProvider, envelopeParserProvider, attachmentLoadEventBusProvider);
  }

  public static AttachmentSaveInteractor provideAttachmentPrepareInteractor(
      InteractorsModule instance, Context context, AttachmentsDao attachmentsDao,
      FileHelper fileHelper, AttachmentFileSaver attachmentFileSaver,
      PhonebookFileHelper phonebookFileHelper, PhoneEntryOSFetcher phoneEntryOSFetcher,
      MapInteractor mapInteractor, UuidUtil uuidUtil, EnvelopeParser envelopeParser,
      AttachmentLoadEventBus attachmentLoadEventBus) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, reporting
    // it as a null from a provides method instead of handing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentPrepareInteractor(context, attachmentsDao, fileHelper, attachmentFileSaver, phonebookFileHelper, phoneEntryOSFetcher, mapInteractor, uuidUtil, envelopeParser, attachmentLoadEventBus));
  }
}
