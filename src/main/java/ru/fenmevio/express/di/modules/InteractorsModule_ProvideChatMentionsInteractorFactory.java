/*
 * Supplies a ChatMentionsInteractor by pulling thirteen dependencies from their providers and
 * handing them, together with the module instance, to the module's provideChatMentionsInteractor.
 * The constructor and create only store the module and the providers. Each get call performs all
 * the lookups and routes them through the static provideChatMentionsInteractor, which rejects a
 * null result. Nothing here keeps a built instance, so every get call constructs a new interactor
 * unless whatever holds this factory applies the singleton scope recorded on the class.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.CatalogDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor;
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor;
import ru.fenmevio.express.domain.interactors.search.ChatsSearcher;
import ru.fenmevio.express.domain.interactors.search.ThreadsSearcher;
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper;
import ru.fenmevio.express.domain.mappers.MentionMapper;
import ru.fenmevio.express.domain.mappers.ProfilesMapper;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * The Singleton scope is recorded only as metadata; this class stores no result, so sharing one
 * interactor relies on the holder of the factory caching the first value it gets.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InteractorsModule_ProvideChatMentionsInteractorFactory implements Factory<ChatMentionsInteractor> {
  // Module whose provideChatMentionsInteractor does the real construction; the same module
  // instance is reused for every get call.
  public final InteractorsModule module;

  // Every Provider field below is asked again on each get call, so the interactor receives
  // whatever those providers return at that moment rather than values captured when the factory
  // was built.
  public final Provider<Context> contextProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<CatalogDao> catalogDaoProvider;

  public final Provider<GetChatVoInteractor> getChatVoInteractorProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<SearchMergedContactsInteractor> searchMergedContactsInteractorProvider;

  public final Provider<ProfilesMapper> profilesMapperProvider;

  public final Provider<MentionMapper> mentionMapperProvider;

  public final Provider<ChatsSearcher> chatsSearcherProvider;

  public final Provider<SettingsInteractor> settingsInteractorProvider;

  public final Provider<ChatDbToVoMapper> chatDbToVoMapperProvider;

  public final Provider<ThreadsSearcher> threadsSearcherProvider;

  // Stores the arguments without checking them; a null provider is not caught here and only shows
  // up as a NullPointerException when get calls it.
  public InteractorsModule_ProvideChatMentionsInteractorFactory(InteractorsModule module,
      Provider<Context> contextProvider, Provider<UserStateProvider> userStateProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<CatalogDao> catalogDaoProvider,
      Provider<GetChatVoInteractor> getChatVoInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<SearchMergedContactsInteractor> searchMergedContactsInteractorProvider,
      Provider<ProfilesMapper> profilesMapperProvider, Provider<MentionMapper> mentionMapperProvider,
      Provider<ChatsSearcher> chatsSearcherProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<ChatDbToVoMapper> chatDbToVoMapperProvider,
      Provider<ThreadsSearcher> threadsSearcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userStateProvider = userStateProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.catalogDaoProvider = catalogDaoProvider;
    this.getChatVoInteractorProvider = getChatVoInteractorProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.searchMergedContactsInteractorProvider = searchMergedContactsInteractorProvider;
    this.profilesMapperProvider = profilesMapperProvider;
    this.mentionMapperProvider = mentionMapperProvider;
    this.chatsSearcherProvider = chatsSearcherProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.chatDbToVoMapperProvider = chatDbToVoMapperProvider;
    this.threadsSearcherProvider = threadsSearcherProvider;
  }

  @Override
  public ChatMentionsInteractor get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order from
    // contextProvider to threadsSearcherProvider. If one throws, the later ones are never asked
    // and the module method does not run.
    return provideChatMentionsInteractor(module, contextProvider.get(), userStateProvider.get(), chatsDaoProvider.get(), catalogDaoProvider.get(), getChatVoInteractorProvider.get(), profilesInteractorProvider.get(), searchMergedContactsInteractorProvider.get(), profilesMapperProvider.get(), mentionMapperProvider.get(), chatsSearcherProvider.get(), settingsInteractorProvider.get(), chatDbToVoMapperProvider.get(), threadsSearcherProvider.get());
  }

  // Static equivalent of the constructor, taking the same fourteen arguments in the same order and
  // adding no checks.
  public static InteractorsModule_ProvideChatMentionsInteractorFactory create(
      InteractorsModule module, Provider<Context> contextProvider,
      Provider<UserStateProvider> userStateProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<CatalogDao> catalogDaoProvider,
      Provider<GetChatVoInteractor> getChatVoInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<SearchMergedContactsInteractor> searchMergedContactsInteractorProvider,
      Provider<ProfilesMapper> profilesMapperProvider, Provider<MentionMapper> mentionMapperProvider,
      Provider<ChatsSearcher> chatsSearcherProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<ChatDbToVoMapper> chatDbToVoMapperProvider,
      Provider<ThreadsSearcher> threadsSearcherProvider) {
    return new InteractorsModule_ProvideChatMentionsInteractorFactory(module, contextProvider, userStateProvider, chatsDaoProvider, catalogDaoProvider, getChatVoInteractorProvider, profilesInteractorProvider, searchMergedContactsInteractorProvider, profilesMapperProvider, mentionMapperProvider, chatsSearcherProvider, settingsInteractorProvider, chatDbToVoMapperProvider, threadsSearcherProvider);
  }

  // Lets a caller build the interactor without a factory when the dependencies are already
  // resolved; instance must be non-null because its method is invoked directly.
  public static ChatMentionsInteractor provideChatMentionsInteractor(InteractorsModule instance,
      Context context, UserStateProvider userStateProvider, ChatsDao chatsDao,
      CatalogDao catalogDao, GetChatVoInteractor getChatVoInteractor,
      ProfilesInteractor profilesInteractor,
      SearchMergedContactsInteractor searchMergedContactsInteractor,
      ProfilesMapper profilesMapper, MentionMapper mentionMapper, ChatsSearcher chatsSearcher,
      SettingsInteractor settingsInteractor, ChatDbToVoMapper chatDbToVoMapper,
      ThreadsSearcher threadsSearcher) {
    // checkNotNullFromProvides returns the module's result unchanged or throws a
    // NullPointerException if it is null, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatMentionsInteractor(context, userStateProvider, chatsDao, catalogDao, getChatVoInteractor, profilesInteractor, searchMergedContactsInteractor, profilesMapper, mentionMapper, chatsSearcher, settingsInteractor, chatDbToVoMapper, threadsSearcher));
  }
}
