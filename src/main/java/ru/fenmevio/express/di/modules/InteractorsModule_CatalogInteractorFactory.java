/*
 * Builds a CatalogInteractor for dependency injection by resolving eleven dependencies through
 * javax.inject Providers and passing them, with the InteractorsModule instance, to that module's
 * catalogInteractor method. The constructor and the static create method only store the providers,
 * and no dependency is resolved until get() is called. Each get() call asks every provider for a
 * value in parameter order. It then hands the values to the static catalogInteractor helper, which
 * calls the module and rejects a null result. The class keeps no instance of its own between
 * calls.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.data.database.dao.CatalogDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.mappers.ChatToDbMapper;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

/**
 * The scope annotation only records that the binding is singleton-scoped. Nothing in this class
 * caches, so calling get() twice here calls the module method twice.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_CatalogInteractorFactory implements Factory<CatalogInteractor> {
  /**
   * This module's instance method does the actual construction. It must be non-null by the time
   * get() runs, because the call is made on it.
   */
  public final InteractorsModule module;

  /**
   * Each Provider field below is queried once per get() call, not at construction, so a dependency
   * is only needed when a CatalogInteractor is actually requested.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<ApiProvider> apiProvider;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<CatalogDao> catalogDaoProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<ChatToDbMapper> chatToDbMapperProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<CreateChatInteractor> createChatInteractorProvider;

  /**
   * Stores the module and the providers without null checks or resolution. A null argument
   * surfaces only later, as a NullPointerException when get() dereferences it.
   */
  public InteractorsModule_CatalogInteractorFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider, Provider<ApiProvider> apiProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<CatalogDao> catalogDaoProvider, Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ChatToDbMapper> chatToDbMapperProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<CreateChatInteractor> createChatInteractorProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.apiProvider = apiProvider;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.userTokenProvider = userTokenProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.catalogDaoProvider = catalogDaoProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.chatToDbMapperProvider = chatToDbMapperProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.createChatInteractorProvider = createChatInteractorProvider;
  }

  @Override
  public CatalogInteractor get() {
    // Java evaluates these arguments left to right, so the providers are resolved in this order.
    // If one throws, the later providers are not asked and the module method is not called.
    return catalogInteractor(module, userStateProvider.get(), apiProvider.get(), phoenixEventSenderProvider.get(), userTokenProvider.get(), preferencesHelperProvider.get(), chatsDaoProvider.get(), catalogDaoProvider.get(), chatMembersDaoProvider.get(), chatToDbMapperProvider.get(), profilesInteractorProvider.get(), createChatInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor. It returns a new factory on each call, holding the same
   * references it was given.
   */
  public static InteractorsModule_CatalogInteractorFactory create(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider, Provider<ApiProvider> apiProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<CatalogDao> catalogDaoProvider, Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ChatToDbMapper> chatToDbMapperProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<CreateChatInteractor> createChatInteractorProvider) {
    return new InteractorsModule_CatalogInteractorFactory(module, userStateProvider, apiProvider, phoenixEventSenderProvider, userTokenProvider, preferencesHelperProvider, chatsDaoProvider, catalogDaoProvider, chatMembersDaoProvider, chatToDbMapperProvider, profilesInteractorProvider, createChatInteractorProvider);
  }

  /**
   * Usable without a factory when the caller already holds resolved dependencies. get() routes
   * through it, so both paths share the same null check.
   */
  public static CatalogInteractor catalogInteractor(
      InteractorsModule instance, UserStateProvider userStateProvider, ApiProvider apiProvider,
      PhoenixEventSender phoenixEventSender, UserTokenProvider userTokenProvider,
      PreferencesHelper preferencesHelper, ChatsDao chatsDao, CatalogDao catalogDao,
      ChatMembersDao chatMembersDao, ChatToDbMapper chatToDbMapper,
      ProfilesInteractor profilesInteractor, CreateChatInteractor createChatInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a CatalogInteractor from this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.catalogInteractor(userStateProvider, apiProvider, phoenixEventSender, userTokenProvider, preferencesHelper, chatsDao, catalogDao, chatMembersDao, chatToDbMapper, profilesInteractor, createChatInteractor));
  }
}
