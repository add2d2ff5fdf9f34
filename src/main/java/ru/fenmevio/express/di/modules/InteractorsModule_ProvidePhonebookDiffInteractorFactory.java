/*
 * Supplies PhonebookDiffInteractor from a PhoneEntryOSFetcher and a PhoneEntriesDao: get resolves
 * both providers, and the static helper forwards them to
 * InteractorsModule.providePhonebookDiffInteractor, throwing if the module returns null. The
 * factory holds only its module and the two providers, all fixed when create or the constructor
 * runs.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.PhoneEntriesDao;
import ru.fenmevio.express.domain.interactors.phonebook.PhonebookDiffInteractor;
import ru.fenmevio.express.utils.PhoneEntryOSFetcher;

/**
 * Singleton scope is metadata only; get calls the module method each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvidePhonebookDiffInteractorFactory implements Factory<PhonebookDiffInteractor> {
  public final InteractorsModule module;

  public final Provider<PhoneEntryOSFetcher> phoneEntryOSFetcherProvider;

  public final Provider<PhoneEntriesDao> phoneEntriesDaoProvider;

  public InteractorsModule_ProvidePhonebookDiffInteractorFactory(InteractorsModule module,
      Provider<PhoneEntryOSFetcher> phoneEntryOSFetcherProvider,
      Provider<PhoneEntriesDao> phoneEntriesDaoProvider) {
    this.module = module;
    this.phoneEntryOSFetcherProvider = phoneEntryOSFetcherProvider;
    this.phoneEntriesDaoProvider = phoneEntriesDaoProvider;
  }

  @Override
  public PhonebookDiffInteractor get() {
    // The fetcher resolves before the DAO, each on every call.
    return providePhonebookDiffInteractor(module, phoneEntryOSFetcherProvider.get(), phoneEntriesDaoProvider.get());
  }

  public static InteractorsModule_ProvidePhonebookDiffInteractorFactory create(
      InteractorsModule module, Provider<PhoneEntryOSFetcher> phoneEntryOSFetcherProvider,
      Provider<PhoneEntriesDao> phoneEntriesDaoProvider) {
    return new InteractorsModule_ProvidePhonebookDiffInteractorFactory(module, phoneEntryOSFetcherProvider, phoneEntriesDaoProvider);
  }

  /**
   * Accepts resolved instances, so a caller can build the interactor without providers.
   */
  public static PhonebookDiffInteractor providePhonebookDiffInteractor(InteractorsModule instance,
      PhoneEntryOSFetcher phoneEntryOSFetcher, PhoneEntriesDao phoneEntriesDao) {
    // Null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePhonebookDiffInteractor(phoneEntryOSFetcher, phoneEntriesDao));
  }
}
