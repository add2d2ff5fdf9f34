/*
 * Builds a MessageStatusInteractor from a MessageEventBus and a MessagesDao by delegating to the
 * InteractorsModule's provideMessageStatus. get() resolves both providers on each call and passes
 * them through the static method, which turns a null result into a NullPointerException.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain.event_bus.MessageEventBus;
import ru.fenmevio.express.domain.interactors.chat_list.MessageStatusInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideMessageStatusFactory implements Factory<MessageStatusInteractor> {
  public final InteractorsModule module;

  public final Provider<MessageEventBus> messageEventBusProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  /**
   * Stores the module and both providers without calling them.
   */
  public InteractorsModule_ProvideMessageStatusFactory(
      InteractorsModule module, Provider<MessageEventBus> messageEventBusProvider, Provider<MessagesDao> messagesDaoProvider) {
    this.module = module;
    this.messageEventBusProvider = messageEventBusProvider;
    this.messagesDaoProvider = messagesDaoProvider;
  }

  /**
   * The event bus is resolved before the DAO. Both are passed positionally, so the order must
   * match provideMessageStatus.
   */
  @Override
  public MessageStatusInteractor get() {
    return provideMessageStatus(module, messageEventBusProvider.get(), messagesDaoProvider.get());
  }

  public static InteractorsModule_ProvideMessageStatusFactory create(
      InteractorsModule module,
      Provider<MessageEventBus> messageEventBusProvider,
      Provider<MessagesDao> messagesDaoProvider) {
    return new InteractorsModule_ProvideMessageStatusFactory(module, messageEventBusProvider, messagesDaoProvider);
  }

  /**
   * Usable without a factory instance. It performs the same module call and null check as get().
   */
  public static MessageStatusInteractor provideMessageStatus(
      InteractorsModule instance,
      MessageEventBus messageEventBus,
      MessagesDao messagesDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageStatus(messageEventBus, messagesDao));
  }
}
