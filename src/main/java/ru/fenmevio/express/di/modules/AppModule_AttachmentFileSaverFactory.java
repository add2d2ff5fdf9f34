/*
 * Produces an AttachmentFileSaver from a Context, a FileHelper and a BuildConfigProvider, each
 * reached through its own provider. get() pulls all three on each call and passes them to
 * AppModule.attachmentFileSaver. The static method of the same name makes that call and rejects a
 * null result with NullPointerException.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_AttachmentFileSaverFactory implements Factory<AttachmentFileSaver> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public AppModule_AttachmentFileSaverFactory(AppModule module,
      Provider<Context> contextProvider, Provider<FileHelper> fileHelperProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
  }

  @Override
  public AttachmentFileSaver get() {
    // Dependencies are resolved in the order Context, FileHelper, BuildConfigProvider. Without a
    // caching wrapper around this factory, every call yields a new saver.
    return attachmentFileSaver(module, contextProvider.get(), fileHelperProvider.get(), buildConfigProviderProvider.get());
  }

  public static AppModule_AttachmentFileSaverFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<FileHelper> fileHelperProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider) {
    // create() only forwards to the constructor and adds no checks, so null providers are accepted
    // here and fail later, on get().
    return new AppModule_AttachmentFileSaverFactory(module, contextProvider, fileHelperProvider, buildConfigProviderProvider);
  }

  public static AttachmentFileSaver attachmentFileSaver(AppModule instance, Context context,
      FileHelper fileHelper, BuildConfigProvider buildConfigProvider) {
    return Preconditions.checkNotNullFromProvides(instance.attachmentFileSaver(context, fileHelper, buildConfigProvider));
  }
}
