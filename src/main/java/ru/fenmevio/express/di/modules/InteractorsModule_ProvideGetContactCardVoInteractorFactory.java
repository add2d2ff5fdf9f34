/*
 * Builds a GetContactCardVoInteractor from nine dependencies. They cover the user state,
 * phone-entry, contact, chat and chat-member storage, a contact-card mapper, a chat mapper, and
 * the profiles and contact-search interactors. get() resolves every provider at call time and
 * passes the values to a static proxy, which calls
 * InteractorsModule.provideGetContactCardVoInteractor and rejects null through Dagger's
 * precondition check. The factory caches nothing, so each get() asks the module for a new result.
 * The Singleton scope is only recorded for the component.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.ContactsDao;
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao;
import ru.fenmevio.express.domain.interactors.phonebook.GetContactCardVoInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.SearchCtsContactsInteractor;
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper;
import ru.fenmevio.express.domain.mappers.ContactCardVOMapper;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideGetContactCardVoInteractorFactory implements Factory<GetContactCardVoInteractor> {
  /**
   * Module whose provides method constructs the interactor. It is kept for as long as the factory
   * lives.
   */
  public final InteractorsModule module;

  /**
   * User state is resolved per get() call, so the built interactor receives the UserStateProvider
   * current at that moment.
   */
  public final Provider<UserStateProvider> userStateProvider;

  /**
   * Phone-entry and contact storage providers. Like the rest, they are not touched until get()
   * runs.
   */
  public final Provider<PhoneEntriesDao> phoneEntriesDaoProvider;

  public final Provider<ContactsDao> contactsDaoProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  /**
   * The two mappers are held as separate providers. ContactCardVOMapper and ChatDbToVoMapper are
   * resolved independently, seventh and ninth in the argument order.
   */
  public final Provider<ContactCardVOMapper> contactCardVOMapperProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<ChatDbToVoMapper> chatDbToVoMapperProvider;

  /**
   * Search interactor provider. It is the last one resolved in get(), so it is never called if any
   * earlier provider fails.
   */
  public final Provider<SearchCtsContactsInteractor> searchCtsContactsInteractorProvider;

  /**
   * Assigns the module and nine providers exactly as passed. No provider is called and none is
   * checked for null, so any problem with a dependency appears only at get() time.
   */
  public InteractorsModule_ProvideGetContactCardVoInteractorFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<PhoneEntriesDao> phoneEntriesDaoProvider,
      Provider<ContactsDao> contactsDaoProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ContactCardVOMapper> contactCardVOMapperProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<ChatDbToVoMapper> chatDbToVoMapperProvider,
      Provider<SearchCtsContactsInteractor> searchCtsContactsInteractorProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.phoneEntriesDaoProvider = phoneEntriesDaoProvider;
    this.contactsDaoProvider = contactsDaoProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.contactCardVOMapperProvider = contactCardVOMapperProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.chatDbToVoMapperProvider = chatDbToVoMapperProvider;
    this.searchCtsContactsInteractorProvider = searchCtsContactsInteractorProvider;
  }

  @Override
  public GetContactCardVoInteractor get() {
    // Java's left-to-right argument evaluation fixes the lookup order: user state, phone entries,
    // contacts, chats, chat members, contact-card mapper, profiles, chat mapper, then contact
    // search. For example, an exception in chatsDaoProvider leaves the four providers after it
    // uncalled, and the module method never runs.
    return provideGetContactCardVoInteractor(module, userStateProvider.get(), phoneEntriesDaoProvider.get(), contactsDaoProvider.get(), chatsDaoProvider.get(), chatMembersDaoProvider.get(), contactCardVOMapperProvider.get(), profilesInteractorProvider.get(), chatDbToVoMapperProvider.get(), searchCtsContactsInteractorProvider.get());
  }

  /**
   * Static alternative to the constructor. The ten arguments must keep this exact order, because
   * they map one for one onto the constructor's parameters and there is no type check for two
   * providers swapped between parameters of identical type.
   */
  public static InteractorsModule_ProvideGetContactCardVoInteractorFactory create(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<PhoneEntriesDao> phoneEntriesDaoProvider,
      Provider<ContactsDao> contactsDaoProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ContactCardVOMapper> contactCardVOMapperProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<ChatDbToVoMapper> chatDbToVoMapperProvider,
      Provider<SearchCtsContactsInteractor> searchCtsContactsInteractorProvider) {
    return new InteractorsModule_ProvideGetContactCardVoInteractorFactory(module, userStateProvider, phoneEntriesDaoProvider, contactsDaoProvider, chatsDaoProvider, chatMembersDaoProvider, contactCardVOMapperProvider, profilesInteractorProvider, chatDbToVoMapperProvider, searchCtsContactsInteractorProvider);
  }

  /**
   * Proxies {@link InteractorsModule#provideGetContactCardVoInteractor(UserStateProvider, PhoneEntriesDao, ContactsDao, ChatsDao, ChatMembersDao, ContactCardVOMapper, ProfilesInteractor, ChatDbToVoMapper, SearchCtsContactsInteractor)}.
   */
  public static GetContactCardVoInteractor provideGetContactCardVoInteractor(
      InteractorsModule instance, UserStateProvider userStateProvider,
      PhoneEntriesDao phoneEntriesDao, ContactsDao contactsDao, ChatsDao chatsDao,
      ChatMembersDao chatMembersDao, ContactCardVOMapper contactCardVOMapper,
      ProfilesInteractor profilesInteractor, ChatDbToVoMapper chatDbToVoMapper,
      SearchCtsContactsInteractor searchCtsContactsInteractor) {
    // The static proxy lets callers build the interactor from ready values without a factory.
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // otherwise throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetContactCardVoInteractor(userStateProvider, phoneEntriesDao, contactsDao, chatsDao, chatMembersDao, contactCardVOMapper, profilesInteractor, chatDbToVoMapper, searchCtsContactsInteractor));
  }
}
