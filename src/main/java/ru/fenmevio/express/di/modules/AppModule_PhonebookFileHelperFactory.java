/*
 * Creates a PhonebookFileHelper by giving AppModule.phonebookFileHelper a Context and a
 * FileHelper. Both arrive through providers, so the FileHelper is resolved only when get() runs.
 * It is whichever instance its provider yields at that moment, shared or new.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.domain_phonebook.utils.PhonebookFileHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_PhonebookFileHelperFactory implements Factory<PhonebookFileHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FileHelper> fileHelperProvider;

  public AppModule_PhonebookFileHelperFactory(AppModule module, Provider<Context> contextProvider,
      Provider<FileHelper> fileHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public PhonebookFileHelper get() {
    // Context is requested before FileHelper; if either provider throws, the module method is
    // never reached.
    return phonebookFileHelper(module, contextProvider.get(), fileHelperProvider.get());
  }

  public static AppModule_PhonebookFileHelperFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<FileHelper> fileHelperProvider) {
    return new AppModule_PhonebookFileHelperFactory(module, contextProvider, fileHelperProvider);
  }

  // Both the instance path and the static path end here, so the non-null rule on the result holds
  // for each.
  public static PhonebookFileHelper phonebookFileHelper(AppModule instance, Context context,
      FileHelper fileHelper) {
    return Preconditions.checkNotNullFromProvides(instance.phonebookFileHelper(context, fileHelper));
  }
}
