/*
 * Provides ContactsPageViewModel by passing seven dependencies to ContactsPageModule.viewModel.
 * get pulls one value from each provider in the module method's parameter order, then delegates to
 * the static viewModel, which rejects a null result. The factory itself does not cache.
 * ScopeMetadata marks the binding as ChildFragmentScope, and DaggerContactsPageComponent wraps
 * this factory in DoubleCheck so that one view model is kept per component.
 */
package ru.fenmevio.express.ui.components.contacts.pager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ContactsDao;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor;
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("ru.fenmevio.express.core_base.di.ChildFragmentScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ContactsPageModule_ViewModelFactory implements Factory<ContactsPageViewModel> {
  // The module instance whose viewModel method actually constructs the object.
  public final ContactsPageModule module;

  // Providers below map one to one to the parameters of ContactsPageModule.viewModel, in the same
  // order.
  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<ContactsDao> contactsDaoProvider;

  public final Provider<CreateChatInteractor> createChatInteractorProvider;

  public final Provider<ChatStarter> chatStarterProvider;

  public final Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

  public final Provider<SearchMergedContactsInteractor> searchContactsInteractorProvider;

  public ContactsPageModule_ViewModelFactory(ContactsPageModule module,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<ContactsDao> contactsDaoProvider,
      Provider<CreateChatInteractor> createChatInteractorProvider,
      Provider<ChatStarter> chatStarterProvider,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider,
      Provider<SearchMergedContactsInteractor> searchContactsInteractorProvider) {
    this.module = module;
    this.userStateProviderProvider = userStateProviderProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.contactsDaoProvider = contactsDaoProvider;
    this.createChatInteractorProvider = createChatInteractorProvider;
    this.chatStarterProvider = chatStarterProvider;
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
    this.searchContactsInteractorProvider = searchContactsInteractorProvider;
  }

  // Calls the module method again on every invocation. Any reuse of the returned view model comes
  // from the DoubleCheck wrapper the component places around this factory, not from here.
  @Override
  public ContactsPageViewModel get() {
    return viewModel(module, userStateProviderProvider.get(), userStateManagerProvider.get(), contactsDaoProvider.get(), createChatInteractorProvider.get(), chatStarterProvider.get(), phoneNumberUtilsProvider.get(), searchContactsInteractorProvider.get());
  }

  // Static factory equivalent to the constructor, used by DaggerContactsPageComponent.initialize.
  public static ContactsPageModule_ViewModelFactory create(ContactsPageModule module,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<ContactsDao> contactsDaoProvider,
      Provider<CreateChatInteractor> createChatInteractorProvider,
      Provider<ChatStarter> chatStarterProvider,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider,
      Provider<SearchMergedContactsInteractor> searchContactsInteractorProvider) {
    return new ContactsPageModule_ViewModelFactory(module, userStateProviderProvider, userStateManagerProvider, contactsDaoProvider, createChatInteractorProvider, chatStarterProvider, phoneNumberUtilsProvider, searchContactsInteractorProvider);
  }

  // Usable without a factory instance when the dependencies are already at hand.
  // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
  // callers never receive a null view model.
  public static ContactsPageViewModel viewModel(ContactsPageModule instance,
      UserStateProvider userStateProvider, UserStateManager userStateManager,
      ContactsDao contactsDao, CreateChatInteractor createChatInteractor, ChatStarter chatStarter,
      PhoneNumberUtils phoneNumberUtils, SearchMergedContactsInteractor searchContactsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(userStateProvider, userStateManager, contactsDao, createChatInteractor, chatStarter, phoneNumberUtils, searchContactsInteractor));
  }
}
