/*
 * Creates a DebugPhonebookPresenter by calling DebugPhonebookModule with a phone-entries DAO, a
 * contacts DAO and a share-log interactor, taken from providers when requested. It works either as
 * a Factory through get or through the static method for callers that already hold the three
 * values. The FragmentScope marker only records the scope; one-instance behaviour comes from the
 * component's DoubleCheck wrapper.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.phonebook;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ContactsDao;
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao;
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugPhonebookModule_ProvideDebugMainPresenterFactory implements Factory<DebugPhonebookPresenter> {
  private final DebugPhonebookModule module;

  private final Provider<PhoneEntriesDao> phoneEntriesDaoProvider;

  private final Provider<ContactsDao> contactsDaoProvider;

  private final Provider<ShareLogInteractor> shareLogInteractorProvider;

  public DebugPhonebookModule_ProvideDebugMainPresenterFactory(DebugPhonebookModule module,
      Provider<PhoneEntriesDao> phoneEntriesDaoProvider,
      Provider<ContactsDao> contactsDaoProvider,
      Provider<ShareLogInteractor> shareLogInteractorProvider) {
    this.module = module;
    this.phoneEntriesDaoProvider = phoneEntriesDaoProvider;
    this.contactsDaoProvider = contactsDaoProvider;
    this.shareLogInteractorProvider = shareLogInteractorProvider;
  }

  @Override
  public DebugPhonebookPresenter get() {
    // Reads all three providers on every call and builds a new presenter each time; the argument
    // order must match the module method.
    return provideDebugMainPresenter(module, phoneEntriesDaoProvider.get(), contactsDaoProvider.get(), shareLogInteractorProvider.get());
  }

  public static DebugPhonebookModule_ProvideDebugMainPresenterFactory create(
      DebugPhonebookModule module, Provider<PhoneEntriesDao> phoneEntriesDaoProvider,
      Provider<ContactsDao> contactsDaoProvider,
      Provider<ShareLogInteractor> shareLogInteractorProvider) {
    return new DebugPhonebookModule_ProvideDebugMainPresenterFactory(module, phoneEntriesDaoProvider, contactsDaoProvider, shareLogInteractorProvider);
  }

  public static DebugPhonebookPresenter provideDebugMainPresenter(DebugPhonebookModule instance,
      PhoneEntriesDao phoneEntriesDao, ContactsDao contactsDao,
      ShareLogInteractor shareLogInteractor) {
    // A null from the module throws NullPointerException, so no null presenter leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugMainPresenter(phoneEntriesDao, contactsDao, shareLogInteractor));
  }
}
