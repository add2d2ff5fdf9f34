/*
 * Supplies a PinMessageHandler by resolving a MessagesDao, a CommonPinMessageToDB, a
 * PutChatEventInteractor and a PinMessageChangedInteractor and passing them, with the
 * InteractorsModule, to its providePinMessageHandler. The last of these is the type the
 * PinMessageChanged factory in this package produces, so a handler can only be built once that
 * binding can be satisfied. get() reads the providers in declaration order and routes through the
 * static method, which rejects a null module result. The recorded singleton scope is not applied
 * here, so each get() calls the module method again.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain.handlers.common_handler.PinMessageHandler;
import ru.fenmevio.express.domain.interactors.message.PinMessageChangedInteractor;
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor;
import ru.fenmevio.express.domain.mappers.to_db.CommonPinMessageToDB;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvidePinMessageHandlerFactory implements Factory<PinMessageHandler> {
  public final InteractorsModule module;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<CommonPinMessageToDB> commonPinMessageToDBProvider;

  public final Provider<PutChatEventInteractor> putChatEventInteractorProvider;

  public final Provider<PinMessageChangedInteractor> pinMessageChangedInteractorProvider;

  public InteractorsModule_ProvidePinMessageHandlerFactory(InteractorsModule module,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<CommonPinMessageToDB> commonPinMessageToDBProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider,
      Provider<PinMessageChangedInteractor> pinMessageChangedInteractorProvider) {
    this.module = module;
    this.messagesDaoProvider = messagesDaoProvider;
    this.commonPinMessageToDBProvider = commonPinMessageToDBProvider;
    this.putChatEventInteractorProvider = putChatEventInteractorProvider;
    this.pinMessageChangedInteractorProvider = pinMessageChangedInteractorProvider;
  }

  /**
   * Because arguments are evaluated left to right, pinMessageChangedInteractorProvider is asked
   * last; if an earlier provider throws, that interactor is never requested.
   */
  @Override
  public PinMessageHandler get() {
    return providePinMessageHandler(module, messagesDaoProvider.get(), commonPinMessageToDBProvider.get(), putChatEventInteractorProvider.get(), pinMessageChangedInteractorProvider.get());
  }

  public static InteractorsModule_ProvidePinMessageHandlerFactory create(InteractorsModule module,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<CommonPinMessageToDB> commonPinMessageToDBProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider,
      Provider<PinMessageChangedInteractor> pinMessageChangedInteractorProvider) {
    return new InteractorsModule_ProvidePinMessageHandlerFactory(module, messagesDaoProvider, commonPinMessageToDBProvider, putChatEventInteractorProvider, pinMessageChangedInteractorProvider);
  }

  /**
   * checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
   * injection sites never receive null.
   */
  public static PinMessageHandler providePinMessageHandler(InteractorsModule module,
      MessagesDao messagesDao, CommonPinMessageToDB commonPinMessageToDB,
      PutChatEventInteractor putChatEventInteractor,
      PinMessageChangedInteractor pinMessageChangedInteractor) {
    return Preconditions.checkNotNullFromProvides(module.providePinMessageHandler(messagesDao, commonPinMessageToDB, putChatEventInteractor, pinMessageChangedInteractor));
  }
}
