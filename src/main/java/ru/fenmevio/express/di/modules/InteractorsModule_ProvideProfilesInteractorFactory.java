/*
 * Builds a ProfilesInteractor from user state, three DAOs (contacts, user profiles, chat members),
 * a PhonebookProvider, a ProfilesMapper and an EnvelopeParser. get() resolves those seven
 * Providers in declaration order and passes the values, with the stored InteractorsModule, to
 * provideProfilesInteractor. A null from the module aborts with NullPointerException. The
 * ProfilesMapper it takes is the type produced by InteractorsModule_ProvideProfilesMapperFactory.
 * The ProfilesInteractor it yields is the input of
 * InteractorsModule_ProvideProfilePreloaderFactory.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ContactsDao;
import ru.fenmevio.express.data.database.dao.UserProfilesDao;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.managers.PhonebookProvider;
import ru.fenmevio.express.domain.mappers.ProfilesMapper;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * Although the metadata marks it Singleton, each get() here builds a new instance, so reuse
 * depends on the component wrapping this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideProfilesInteractorFactory implements Factory<ProfilesInteractor> {
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<ContactsDao> contactsDaoProvider;

  public final Provider<UserProfilesDao> userProfilesDaoProvider;

  /**
   * The field is named phonebookProvider rather than phonebookProviderProvider, but it is still a
   * javax.inject.Provider, and its get() returns the PhonebookProvider instance. userStateProvider
   * above follows the same pattern.
   */
  public final Provider<PhonebookProvider> phonebookProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<ProfilesMapper> profilesMapperProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public InteractorsModule_ProvideProfilesInteractorFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider, Provider<ContactsDao> contactsDaoProvider,
      Provider<UserProfilesDao> userProfilesDaoProvider,
      Provider<PhonebookProvider> phonebookProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ProfilesMapper> profilesMapperProvider,
      Provider<EnvelopeParser> envelopeParserProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.contactsDaoProvider = contactsDaoProvider;
    this.userProfilesDaoProvider = userProfilesDaoProvider;
    this.phonebookProvider = phonebookProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.profilesMapperProvider = profilesMapperProvider;
    this.envelopeParserProvider = envelopeParserProvider;
  }

  @Override
  public ProfilesInteractor get() {
    // All seven Provider.get() calls happen before the module method. For example, if
    // chatMembersDaoProvider throws, the mapper and parser Providers are never asked.
    return provideProfilesInteractor(module, userStateProvider.get(), contactsDaoProvider.get(), userProfilesDaoProvider.get(), phonebookProvider.get(), chatMembersDaoProvider.get(), profilesMapperProvider.get(), envelopeParserProvider.get());
  }

  /**
   * Does not null-check the Providers, so problems appear only when get() resolves them.
   */
  public static InteractorsModule_ProvideProfilesInteractorFactory create(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider, Provider<ContactsDao> contactsDaoProvider,
      Provider<UserProfilesDao> userProfilesDaoProvider,
      Provider<PhonebookProvider> phonebookProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ProfilesMapper> profilesMapperProvider,
      Provider<EnvelopeParser> envelopeParserProvider) {
    return new InteractorsModule_ProvideProfilesInteractorFactory(module, userStateProvider, contactsDaoProvider, userProfilesDaoProvider, phonebookProvider, chatMembersDaoProvider, profilesMapperProvider, envelopeParserProvider);
  }

  /**
   * Static path for callers whose dependencies are already at hand. The result still goes through
   * checkNotNullFromProvides.
   */
  public static ProfilesInteractor provideProfilesInteractor(InteractorsModule instance,
      UserStateProvider userStateProvider, ContactsDao contactsDao,
      UserProfilesDao userProfilesDao, PhonebookProvider phonebookProvider,
      ChatMembersDao chatMembersDao, ProfilesMapper profilesMapper,
      EnvelopeParser envelopeParser) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfilesInteractor(userStateProvider, contactsDao, userProfilesDao, phonebookProvider, chatMembersDao, profilesMapper, envelopeParser));
  }
}
