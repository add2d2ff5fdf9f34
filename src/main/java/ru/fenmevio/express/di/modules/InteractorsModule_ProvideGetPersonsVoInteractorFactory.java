/*
 * Supplies GetPhoneEntriesVoInteractor through the module method provideGetPersonsVoInteractor.
 * get() resolves providers for PhoneEntriesDao, ContactsDao, ChatMembersDao, PhoneEntryToVOMapper
 * and UnreadNewUsersInteractor, in that order, and passes the results on. The bound type is
 * GetPhoneEntriesVoInteractor even though the factory and module method carry the PersonsVo name,
 * so injection sites must request GetPhoneEntriesVoInteractor.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ContactsDao;
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao;
import ru.fenmevio.express.domain.interactors.phonebook.GetPhoneEntriesVoInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.UnreadNewUsersInteractor;
import ru.fenmevio.express.domain.mappers.PhoneEntryToVOMapper;

/**
 * Singleton is recorded as metadata only; the factory itself stores no built instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideGetPersonsVoInteractorFactory implements Factory<GetPhoneEntriesVoInteractor> {
  public final InteractorsModule module;

  public final Provider<PhoneEntriesDao> phoneEntriesDaoProvider;

  public final Provider<ContactsDao> contactsDaoProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<PhoneEntryToVOMapper> phoneEntryToVOMapperProvider;

  public final Provider<UnreadNewUsersInteractor> unreadNewUsersInteractorProvider;

  /**
   * The five providers arrive by position, from provider1 for PhoneEntriesDao through provider5
   * for UnreadNewUsersInteractor, and are stored without null checks.
   */
  public InteractorsModule_ProvideGetPersonsVoInteractorFactory(InteractorsModule module,
      Provider<PhoneEntriesDao> provider1, Provider<ContactsDao> provider2,
      Provider<ChatMembersDao> provider3, Provider<PhoneEntryToVOMapper> provider4,
      Provider<UnreadNewUsersInteractor> provider5) {
    this.module = module;
    this.phoneEntriesDaoProvider = provider1;
    this.contactsDaoProvider = provider2;
    this.chatMembersDaoProvider = provider3;
    this.phoneEntryToVOMapperProvider = provider4;
    this.unreadNewUsersInteractorProvider = provider5;
  }

  @Override
  public GetPhoneEntriesVoInteractor get() {
    // Each call resolves all five providers afresh and invokes the module again; a provider that
    // throws prevents the module call.
    return provideGetPersonsVoInteractor(module, phoneEntriesDaoProvider.get(), contactsDaoProvider.get(), chatMembersDaoProvider.get(), phoneEntryToVOMapperProvider.get(), unreadNewUsersInteractorProvider.get());
  }

  public static InteractorsModule_ProvideGetPersonsVoInteractorFactory create(
      InteractorsModule module, Provider<PhoneEntriesDao> provider1,
      Provider<ContactsDao> provider2, Provider<ChatMembersDao> provider3,
      Provider<PhoneEntryToVOMapper> provider4, Provider<UnreadNewUsersInteractor> provider5) {
    return new InteractorsModule_ProvideGetPersonsVoInteractorFactory(module, provider1, provider2, provider3, provider4, provider5);
  }

  /**
   * Takes resolved instances, so the interactor can be built without Providers; get() uses this
   * same path.
   */
  public static GetPhoneEntriesVoInteractor provideGetPersonsVoInteractor(InteractorsModule instance,
      PhoneEntriesDao phoneEntriesDao, ContactsDao contactsDao, ChatMembersDao chatMembersDao,
      PhoneEntryToVOMapper phoneEntryToVOMapper, UnreadNewUsersInteractor unreadNewUsersInteractor) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPersonsVoInteractor(phoneEntriesDao, contactsDao, chatMembersDao, phoneEntryToVOMapper, unreadNewUsersInteractor));
  }
}
