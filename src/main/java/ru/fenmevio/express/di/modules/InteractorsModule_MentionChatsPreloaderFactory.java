/*
 * Supplies the MentionChatsPreloader binding by gathering the chats, threads and catalog DAOs plus
 * a ThreadsInteractor from their providers and passing them to
 * InteractorsModule.mentionChatsPreloader. get() is the only method that resolves dependencies,
 * the static mentionChatsPreloader performs the module call with a null check, and create mirrors
 * the constructor. No preloader is stored, so each get() call produces whatever the module returns
 * anew.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.CatalogDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.ThreadsDao;
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor;
import ru.fenmevio.express.domain.mappers.MentionChatsPreloader;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_MentionChatsPreloaderFactory implements Factory<MentionChatsPreloader> {
  public final InteractorsModule module;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ThreadsDao> threadsDaoProvider;

  public final Provider<CatalogDao> catalogDaoProvider;

  public final Provider<ThreadsInteractor> threadsInteractorProvider;

  /**
   * Only references are saved here. The DAOs and the ThreadsInteractor are not resolved until
   * get() is called.
   */
  public InteractorsModule_MentionChatsPreloaderFactory(InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider, Provider<ThreadsDao> threadsDaoProvider,
      Provider<CatalogDao> catalogDaoProvider,
      Provider<ThreadsInteractor> threadsInteractorProvider) {
    this.module = module;
    this.chatsDaoProvider = chatsDaoProvider;
    this.threadsDaoProvider = threadsDaoProvider;
    this.catalogDaoProvider = catalogDaoProvider;
    this.threadsInteractorProvider = threadsInteractorProvider;
  }

  @Override
  public MentionChatsPreloader get() {
    // Dependencies resolve in argument order: ChatsDao, ThreadsDao, CatalogDao, then
    // ThreadsInteractor. An exception in any step means the module method never runs.
    return mentionChatsPreloader(module, chatsDaoProvider.get(), threadsDaoProvider.get(), catalogDaoProvider.get(), threadsInteractorProvider.get());
  }

  public static InteractorsModule_MentionChatsPreloaderFactory create(InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider, Provider<ThreadsDao> threadsDaoProvider,
      Provider<CatalogDao> catalogDaoProvider,
      Provider<ThreadsInteractor> threadsInteractorProvider) {
    return new InteractorsModule_MentionChatsPreloaderFactory(module, chatsDaoProvider, threadsDaoProvider, catalogDaoProvider, threadsInteractorProvider);
  }

  public static MentionChatsPreloader mentionChatsPreloader(InteractorsModule instance,
      ChatsDao chatsDao, ThreadsDao threadsDao, CatalogDao catalogDao,
      ThreadsInteractor threadsInteractor) {
    // checkNotNullFromProvides guarantees a non-null preloader by throwing a NullPointerException
    // if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.mentionChatsPreloader(chatsDao, threadsDao, catalogDao, threadsInteractor));
  }
}
