/*
 * Supplies a ChatStarter by resolving a Context, the chats and catalog DAOs, a profiles
 * interactor, a mention mapper, a threads interactor and an event mapper, then passing them to the
 * module's provideChatStarter. The constructor and create only store the module and the seven
 * providers. Each get call performs fresh lookups and goes through the static provideChatStarter,
 * which turns a null result into an exception. No instance is kept between calls.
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
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor;
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper;
import ru.fenmevio.express.domain.mappers.MentionMapper;

/**
 * Singleton appears only as scope metadata; since this class stores nothing, one shared
 * ChatStarter exists only if the factory's holder caches the first result.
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
public final class InteractorsModule_ProvideChatStarterFactory implements Factory<ChatStarter> {
  // Module instance that actually builds the ChatStarter, reused across get calls.
  public final InteractorsModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<CatalogDao> catalogDaoProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<MentionMapper> mentionMapperProvider;

  public final Provider<ThreadsInteractor> threadsInteractorProvider;

  public final Provider<EventDbToVoMapper> eventDbToVoMapperProvider;

  // Keeps the providers as given without null checks; a missing provider surfaces as a
  // NullPointerException on the first get.
  public InteractorsModule_ProvideChatStarterFactory(InteractorsModule module,
      Provider<Context> contextProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<CatalogDao> catalogDaoProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<MentionMapper> mentionMapperProvider,
      Provider<ThreadsInteractor> threadsInteractorProvider,
      Provider<EventDbToVoMapper> eventDbToVoMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.catalogDaoProvider = catalogDaoProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.mentionMapperProvider = mentionMapperProvider;
    this.threadsInteractorProvider = threadsInteractorProvider;
    this.eventDbToVoMapperProvider = eventDbToVoMapperProvider;
  }

  @Override
  public ChatStarter get() {
    // Lookups run left to right in parameter order, from contextProvider through
    // eventDbToVoMapperProvider; if any provider throws, the remaining ones and the module call
    // are skipped.
    return provideChatStarter(module, contextProvider.get(), chatsDaoProvider.get(), catalogDaoProvider.get(), profilesInteractorProvider.get(), mentionMapperProvider.get(), threadsInteractorProvider.get(), eventDbToVoMapperProvider.get());
  }

  // Same as the constructor, exposed as a static method with identical argument order.
  public static InteractorsModule_ProvideChatStarterFactory create(InteractorsModule module,
      Provider<Context> contextProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<CatalogDao> catalogDaoProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<MentionMapper> mentionMapperProvider,
      Provider<ThreadsInteractor> threadsInteractorProvider,
      Provider<EventDbToVoMapper> eventDbToVoMapperProvider) {
    return new InteractorsModule_ProvideChatStarterFactory(module, contextProvider, chatsDaoProvider, catalogDaoProvider, profilesInteractorProvider, mentionMapperProvider, threadsInteractorProvider, eventDbToVoMapperProvider);
  }

  // Builds a ChatStarter directly from already-resolved dependencies; instance must be non-null
  // because its method is invoked on it.
  public static ChatStarter provideChatStarter(InteractorsModule instance, Context context,
      ChatsDao chatsDao, CatalogDao catalogDao, ProfilesInteractor profilesInteractor,
      MentionMapper mentionMapper, ThreadsInteractor threadsInteractor,
      EventDbToVoMapper eventDbToVoMapper) {
    // The module's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null and otherwise returns it unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideChatStarter(context, chatsDao, catalogDao, profilesInteractor, mentionMapper, threadsInteractor, eventDbToVoMapper));
  }
}
