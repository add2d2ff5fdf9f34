/*
 * Supplies CleanGroupChatsInteractor, bound under the module method provideGroupChatsCleaner, by
 * resolving twelve dependency providers and passing them with the InteractorsModule to that
 * method. The providers are PreferencesHelper, ten DAOs from MessagesDao to CatalogDao, and
 * ForegroundSynchronizer. get() repeats the resolution on each call and caches nothing. The static
 * provideGroupChatsCleaner is the common path that calls the module and rejects null. The bound
 * type is CleanGroupChatsInteractor, and that is what injection sites must request.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.data.database.dao.AppEventStackDao;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.CatalogDao;
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.StackDao;
import ru.fenmevio.express.data.database.dao.StealthTimersDao;
import ru.fenmevio.express.data.database.dao.SyncEventsDao;
import ru.fenmevio.express.domain.interactors.system.CleanGroupChatsInteractor;
import ru.fenmevio.express.services.phoenix_client.ForegroundSynchronizer;

/**
 * Scope and qualifier data are metadata for Dagger. The class holds no instance, so get() on its
 * own never reuses one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideGroupChatsCleanerFactory implements Factory<CleanGroupChatsInteractor> {
  /**
   * Receiver for provideGroupChatsCleaner; final and set once in the constructor.
   */
  public final InteractorsModule module;

  /**
   * Providers are stored unresolved, so building this factory obtains none of the DAOs or other
   * dependencies.
   */
  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<StealthTimersDao> stealthTimersDaoProvider;

  public final Provider<StackDao> stackDaoProvider;

  public final Provider<AppEventStackDao> appEventStackDaoProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<SyncEventsDao> syncEventsDaoProvider;

  public final Provider<ChatLoadingDepthDao> chatLoadingDepthDaoProvider;

  public final Provider<CatalogDao> catalogDaoProvider;

  public final Provider<ForegroundSynchronizer> foregroundSynchronizerProvider;

  /**
   * Parameters are positional: provider1 is PreferencesHelper, provider2 through provider11 are
   * the DAOs in the order listed, and provider12 is ForegroundSynchronizer. Each has its own type,
   * so a reordering fails to compile. Null providers are accepted here and only fail, with a
   * NullPointerException, inside get().
   */
  public InteractorsModule_ProvideGroupChatsCleanerFactory(InteractorsModule module,
      Provider<PreferencesHelper> provider1, Provider<MessagesDao> provider2,
      Provider<AttachmentsDao> provider3, Provider<StealthTimersDao> provider4,
      Provider<StackDao> provider5, Provider<AppEventStackDao> provider6,
      Provider<ChatsDao> provider7, Provider<ChatMembersDao> provider8,
      Provider<SyncEventsDao> provider9, Provider<ChatLoadingDepthDao> provider10,
      Provider<CatalogDao> provider11, Provider<ForegroundSynchronizer> provider12) {
    this.module = module;
    this.preferencesHelperProvider = provider1;
    this.messagesDaoProvider = provider2;
    this.attachmentsDaoProvider = provider3;
    this.stealthTimersDaoProvider = provider4;
    this.stackDaoProvider = provider5;
    this.appEventStackDaoProvider = provider6;
    this.chatsDaoProvider = provider7;
    this.chatMembersDaoProvider = provider8;
    this.syncEventsDaoProvider = provider9;
    this.chatLoadingDepthDaoProvider = provider10;
    this.catalogDaoProvider = provider11;
    this.foregroundSynchronizerProvider = provider12;
  }

  @Override
  public CleanGroupChatsInteractor get() {
    // All twelve providers are asked left to right, preferencesHelperProvider first and
    // foregroundSynchronizerProvider last. A throwing provider halts the rest and the module call.
    return provideGroupChatsCleaner(module, preferencesHelperProvider.get(), messagesDaoProvider.get(), attachmentsDaoProvider.get(), stealthTimersDaoProvider.get(), stackDaoProvider.get(), appEventStackDaoProvider.get(), chatsDaoProvider.get(), chatMembersDaoProvider.get(), syncEventsDaoProvider.get(), chatLoadingDepthDaoProvider.get(), catalogDaoProvider.get(), foregroundSynchronizerProvider.get());
  }

  /**
   * Static form of the constructor, with identical parameters and no added behaviour.
   */
  public static InteractorsModule_ProvideGroupChatsCleanerFactory create(InteractorsModule module,
      Provider<PreferencesHelper> provider1, Provider<MessagesDao> provider2,
      Provider<AttachmentsDao> provider3, Provider<StealthTimersDao> provider4,
      Provider<StackDao> provider5, Provider<AppEventStackDao> provider6,
      Provider<ChatsDao> provider7, Provider<ChatMembersDao> provider8,
      Provider<SyncEventsDao> provider9, Provider<ChatLoadingDepthDao> provider10,
      Provider<CatalogDao> provider11, Provider<ForegroundSynchronizer> provider12) {
    return new InteractorsModule_ProvideGroupChatsCleanerFactory(module, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
  }

  /**
   * Lets callers pass resolved instances directly, skipping the Provider fields.
   */
  public static CleanGroupChatsInteractor provideGroupChatsCleaner(InteractorsModule instance,
      PreferencesHelper preferencesHelper, MessagesDao messagesDao, AttachmentsDao attachmentsDao,
      StealthTimersDao stealthTimersDao, StackDao stackDao, AppEventStackDao appEventStackDao,
      ChatsDao chatsDao, ChatMembersDao chatMembersDao, SyncEventsDao syncEventsDao,
      ChatLoadingDepthDao chatLoadingDepthDao, CatalogDao catalogDao,
      ForegroundSynchronizer foregroundSynchronizer) {
    // Turns a null result from the module into a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupChatsCleaner(preferencesHelper, messagesDao, attachmentsDao, stealthTimersDao, stackDao, appEventStackDao, chatsDao, chatMembersDao, syncEventsDao, chatLoadingDepthDao, catalogDao, foregroundSynchronizer));
  }
}
