/*
 * Builds a SearchMergedContactsInteractor from three other search interactors: the Express, Cts
 * and trusted Cts contact searches. Each is obtained through its provider inside get(), which can
 * in turn run those interactors' own factories. All three are then passed, with the module, to
 * provideSearchMergedContactsInteractor. The static helper makes that call and refuses a null
 * result, while create() only stores the providers for later.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.phonebook.SearchCtsContactsInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.SearchExpressContactsInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.SearchTrustedCtsContactsInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideSearchMergedContactsInteractorFactory implements Factory<SearchMergedContactsInteractor> {
  public final InteractorsModule module;

  /**
   * The three providers are kept unresolved, so the underlying search interactors are not built
   * until the merged one is requested.
   */
  public final Provider<SearchExpressContactsInteractor> expressContactsInteractorProvider;

  public final Provider<SearchCtsContactsInteractor> ctsContactsInteractorProvider;

  public final Provider<SearchTrustedCtsContactsInteractor> trustedCtsContactsInteractorProvider;

  public InteractorsModule_ProvideSearchMergedContactsInteractorFactory(
      InteractorsModule module,
      Provider<SearchExpressContactsInteractor> expressContactsInteractorProvider,
      Provider<SearchCtsContactsInteractor> ctsContactsInteractorProvider,
      Provider<SearchTrustedCtsContactsInteractor> trustedCtsContactsInteractorProvider) {
    this.module = module;
    this.expressContactsInteractorProvider = expressContactsInteractorProvider;
    this.ctsContactsInteractorProvider = ctsContactsInteractorProvider;
    this.trustedCtsContactsInteractorProvider = trustedCtsContactsInteractorProvider;
  }

  @Override
  public SearchMergedContactsInteractor get() {
    // Express search resolves first, then Cts, then trusted Cts; if an earlier provider throws,
    // the later ones are skipped and the module is not called.
    return provideSearchMergedContactsInteractor(module, expressContactsInteractorProvider.get(), ctsContactsInteractorProvider.get(), trustedCtsContactsInteractorProvider.get());
  }

  /**
   * Captures the module and the three providers without resolving them.
   */
  public static InteractorsModule_ProvideSearchMergedContactsInteractorFactory create(
      InteractorsModule module,
      Provider<SearchExpressContactsInteractor> expressContactsInteractorProvider,
      Provider<SearchCtsContactsInteractor> ctsContactsInteractorProvider,
      Provider<SearchTrustedCtsContactsInteractor> trustedCtsContactsInteractorProvider) {
    return new InteractorsModule_ProvideSearchMergedContactsInteractorFactory(module, expressContactsInteractorProvider, ctsContactsInteractorProvider, trustedCtsContactsInteractorProvider);
  }

  public static SearchMergedContactsInteractor provideSearchMergedContactsInteractor(
      InteractorsModule instance, SearchExpressContactsInteractor expressContactsInteractor,
      SearchCtsContactsInteractor ctsContactsInteractor,
      SearchTrustedCtsContactsInteractor trustedCtsContactsInteractor) {
    // A null return from the module raises NullPointerException here instead of passing null into
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchMergedContactsInteractor(expressContactsInteractor, ctsContactsInteractor, trustedCtsContactsInteractor));
  }
}
