/*
 * Builds an AttachmentMapper on demand by taking an EnvelopeParser and a FileHelper from two
 * injected providers and passing them, with the module, to
 * InteractorsModule.provideAttachmentMapper. get() goes through the static
 * provideAttachmentMapper, so both routes apply the same null check, and nothing is cached between
 * calls.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.domain.mappers.AttachmentMapper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideAttachmentMapperFactory implements Factory<AttachmentMapper> {
  public final InteractorsModule module;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<FileHelper> fileHelperProvider;

  public InteractorsModule_ProvideAttachmentMapperFactory(InteractorsModule module,
      Provider<EnvelopeParser> envelopeParserProvider, Provider<FileHelper> fileHelperProvider) {
    this.module = module;
    this.envelopeParserProvider = envelopeParserProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public AttachmentMapper get() {
    // Each call asks both providers again, envelope parser first and file helper second, and
    // builds a new mapper through the module; whether the inputs repeat across calls depends on
    // those providers.
    return provideAttachmentMapper(module, envelopeParserProvider.get(), fileHelperProvider.get());
  }

  public static InteractorsModule_ProvideAttachmentMapperFactory create(InteractorsModule module,
      Provider<EnvelopeParser> envelopeParserProvider, Provider<FileHelper> fileHelperProvider) {
    return new InteractorsModule_ProvideAttachmentMapperFactory(module, envelopeParserProvider, fileHelperProvider);
  }

  public static AttachmentMapper provideAttachmentMapper(InteractorsModule instance,
      EnvelopeParser envelopeParser, FileHelper fileHelper) {
    // Throws NullPointerException if the module method returns null, so a null mapper never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentMapper(envelopeParser, fileHelper));
  }
}
