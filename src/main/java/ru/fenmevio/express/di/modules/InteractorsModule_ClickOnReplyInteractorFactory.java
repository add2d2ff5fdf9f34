/*
 * Creates a ClickOnReplyInteractor from a ChatsDao, a MessagesDao and a GetEventsInteractor,
 * fetched through providers and passed to InteractorsModule.clickOnReplyInteractor. The factory
 * holds only the module and the three providers. get() resolves them on each call, and the static
 * helper rejects a null result from the module.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor;
import ru.fenmevio.express.domain.interactors.reply.ClickOnReplyInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ClickOnReplyInteractorFactory implements Factory<ClickOnReplyInteractor> {
  public final InteractorsModule module;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<GetEventsInteractor> getEventsInteractorProvider;

  /**
   * Only assigns fields. A null module or provider is not caught until get() runs.
   */
  public InteractorsModule_ClickOnReplyInteractorFactory(InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<GetEventsInteractor> getEventsInteractorProvider) {
    this.module = module;
    this.chatsDaoProvider = chatsDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.getEventsInteractorProvider = getEventsInteractorProvider;
  }

  @Override
  public ClickOnReplyInteractor get() {
    // Each call resolves all three providers afresh, in this order, before the module is invoked.
    // This class does not reuse an earlier result.
    return clickOnReplyInteractor(module, chatsDaoProvider.get(), messagesDaoProvider.get(), getEventsInteractorProvider.get());
  }

  public static InteractorsModule_ClickOnReplyInteractorFactory create(InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<GetEventsInteractor> getEventsInteractorProvider) {
    return new InteractorsModule_ClickOnReplyInteractorFactory(module, chatsDaoProvider, messagesDaoProvider, getEventsInteractorProvider);
  }

  /**
   * Shared by get() and by any caller that already holds the dependencies, so both go through the
   * same non-null check.
   */
  public static ClickOnReplyInteractor clickOnReplyInteractor(InteractorsModule instance,
      ChatsDao chatsDao, MessagesDao messagesDao, GetEventsInteractor getEventsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.clickOnReplyInteractor(chatsDao, messagesDao, getEventsInteractor));
  }
}
