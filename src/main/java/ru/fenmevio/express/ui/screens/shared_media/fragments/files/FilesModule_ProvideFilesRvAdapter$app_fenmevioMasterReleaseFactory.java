/*
 * Creates the SharedMediaRvAdapter for the files page by resolving the LocaleProvider from its
 * provider and passing it to FilesModule.provideFilesRvAdapter$app_fenmevioMasterRelease. Nothing
 * is cached here: each get() resolves the locale provider and calls the module again. The files
 * component wraps this factory in DoubleCheck, so that happens once per component.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.files;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.ui.screens.shared_media.SharedMediaRvAdapter;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class FilesModule_ProvideFilesRvAdapter$app_fenmevioMasterReleaseFactory implements Factory<SharedMediaRvAdapter> {
  public final FilesModule module;

  public final Provider<LocaleProvider> localeProvider;

  public FilesModule_ProvideFilesRvAdapter$app_fenmevioMasterReleaseFactory(FilesModule module,
      Provider<LocaleProvider> localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public SharedMediaRvAdapter get() {
    return provideFilesRvAdapter$app_fenmevioMasterRelease(module, localeProvider.get());
  }

  public static FilesModule_ProvideFilesRvAdapter$app_fenmevioMasterReleaseFactory create(
      FilesModule module, Provider<LocaleProvider> localeProvider) {
    return new FilesModule_ProvideFilesRvAdapter$app_fenmevioMasterReleaseFactory(module, localeProvider);
  }

  /**
   * Static form that needs no factory instance. A null result from the module method raises a
   * NullPointerException through checkNotNullFromProvides.
   */
  public static SharedMediaRvAdapter provideFilesRvAdapter$app_fenmevioMasterRelease(
      FilesModule instance, LocaleProvider localeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilesRvAdapter$app_fenmevioMasterRelease(localeProvider));
  }
}
