/*
 * Builds the links list adapter by reading the locale provider and passing its value to
 * LinksModule's adapter method. The create method only stores the module and the provider, so the
 * locale is read on each get and not before. Caching is left to the caller. A null adapter from
 * the module raises a NullPointerException.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.links;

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
public final class LinksModule_ProvideLinksRvAdapter$app_fenmevioMasterReleaseFactory implements Factory<SharedMediaRvAdapter> {
  public final LinksModule module;

  public final Provider<LocaleProvider> localeProvider;

  public LinksModule_ProvideLinksRvAdapter$app_fenmevioMasterReleaseFactory(
      LinksModule module, Provider<LocaleProvider> localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public SharedMediaRvAdapter get() {
    // The locale is fetched at call time, so each uncached get uses whatever the provider returns
    // at that moment.
    return provideLinksRvAdapter$app_fenmevioMasterRelease(module, localeProvider.get());
  }

  public static LinksModule_ProvideLinksRvAdapter$app_fenmevioMasterReleaseFactory create(
      LinksModule module, Provider<LocaleProvider> localeProvider) {
    return new LinksModule_ProvideLinksRvAdapter$app_fenmevioMasterReleaseFactory(module, localeProvider);
  }

  public static SharedMediaRvAdapter provideLinksRvAdapter$app_fenmevioMasterRelease(
      LinksModule instance, LocaleProvider localeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideLinksRvAdapter$app_fenmevioMasterRelease(localeProvider));
  }
}
