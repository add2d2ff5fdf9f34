/*
 * Provides a FileHelper built by AppModule.fileHelper from a Context and a BuildConfigProvider.
 * The factory stores only the module and the two providers. get() fetches both values at call time
 * and delegates to the static fileHelper(), which guards against a null return.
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
import ru.fenmevio.express.core_file_storage.utils.FileHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_FileHelperFactory implements Factory<FileHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public AppModule_FileHelperFactory(AppModule module, Provider<Context> contextProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
  }

  @Override
  public FileHelper get() {
    // Each call returns whatever the module builds now; the Singleton tag above does not make this
    // factory reuse an earlier FileHelper.
    return fileHelper(module, contextProvider.get(), buildConfigProviderProvider.get());
  }

  public static AppModule_FileHelperFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<BuildConfigProvider> buildConfigProviderProvider) {
    return new AppModule_FileHelperFactory(module, contextProvider, buildConfigProviderProvider);
  }

  // Being static, it can be called with dependencies already in hand, bypassing the providers
  // while keeping the null check.
  public static FileHelper fileHelper(AppModule instance, Context context,
      BuildConfigProvider buildConfigProvider) {
    return Preconditions.checkNotNullFromProvides(instance.fileHelper(context, buildConfigProvider));
  }
}
