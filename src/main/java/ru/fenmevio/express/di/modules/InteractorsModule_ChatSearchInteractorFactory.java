/*
 * Supplies a ChatSearchInteractor by taking a MessagesDao, an AttachmentsDao and a
 * ParseMentionsInteractor from their providers and passing them to
 * InteractorsModule.chatSearchInteractor. Providers are stored at construction and resolved only
 * inside get(), once per call, with no result kept between calls.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain.interactors.chat.ChatSearchInteractor;
import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ChatSearchInteractorFactory implements Factory<ChatSearchInteractor> {
  public final InteractorsModule module;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<ParseMentionsInteractor> parseMentionsInteractorProvider;

  /**
   * No argument is checked here. A null module or provider only fails when get() uses it.
   */
  public InteractorsModule_ChatSearchInteractorFactory(InteractorsModule module,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<ParseMentionsInteractor> parseMentionsInteractorProvider) {
    this.module = module;
    this.messagesDaoProvider = messagesDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.parseMentionsInteractorProvider = parseMentionsInteractorProvider;
  }

  @Override
  public ChatSearchInteractor get() {
    // Resolves the three providers left to right. An exception from one stops the later ones and
    // skips the module call.
    return chatSearchInteractor(module, messagesDaoProvider.get(), attachmentsDaoProvider.get(), parseMentionsInteractorProvider.get());
  }

  public static InteractorsModule_ChatSearchInteractorFactory create(InteractorsModule module,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<ParseMentionsInteractor> parseMentionsInteractorProvider) {
    return new InteractorsModule_ChatSearchInteractorFactory(module, messagesDaoProvider, attachmentsDaoProvider, parseMentionsInteractorProvider);
  }

  /**
   * Static path for callers that already have resolved values. The null check below makes a null
   * return from the module fail with a NullPointerException instead of being injected.
   */
  public static ChatSearchInteractor chatSearchInteractor(InteractorsModule instance,
      MessagesDao messagesDao, AttachmentsDao attachmentsDao,
      ParseMentionsInteractor parseMentionsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.chatSearchInteractor(messagesDao, attachmentsDao, parseMentionsInteractor));
  }
}
