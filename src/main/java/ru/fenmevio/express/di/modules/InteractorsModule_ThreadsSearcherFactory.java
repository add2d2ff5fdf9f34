/*
 * Supplies a ThreadsSearcher built by InteractorsModule.threadsSearcher from the chats, messages
 * and attachments DAOs. The three DAO providers are kept until get(), which resolves chats first,
 * then messages, then attachments, and passes them on. The static helper turns a null result into
 * a NullPointerException.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain.interactors.search.ThreadsSearcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ThreadsSearcherFactory implements Factory<ThreadsSearcher> {
  /**
   * Module that owns the construction logic; the factory only forwards to it.
   */
  public final InteractorsModule module;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public InteractorsModule_ThreadsSearcherFactory(InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider) {
    this.module = module;
    this.chatsDaoProvider = chatsDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
  }

  @Override
  public ThreadsSearcher get() {
    // Nothing is cached, so each get() re-resolves all three DAOs and calls the module again.
    return threadsSearcher(module, chatsDaoProvider.get(), messagesDaoProvider.get(), attachmentsDaoProvider.get());
  }

  /**
   * create performs no checks and forwards its arguments unchanged to the constructor.
   */
  public static InteractorsModule_ThreadsSearcherFactory create(InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider) {
    return new InteractorsModule_ThreadsSearcherFactory(module, chatsDaoProvider, messagesDaoProvider, attachmentsDaoProvider);
  }

  /**
   * Lets code with ready DAOs build the searcher without allocating a factory.
   */
  public static ThreadsSearcher threadsSearcher(InteractorsModule instance, ChatsDao chatsDao,
      MessagesDao messagesDao, AttachmentsDao attachmentsDao) {
    return Preconditions.checkNotNullFromProvides(instance.threadsSearcher(chatsDao, messagesDao, attachmentsDao));
  }
}
