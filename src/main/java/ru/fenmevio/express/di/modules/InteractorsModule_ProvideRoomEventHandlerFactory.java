/*
 * Supplies a RoomEventHandler for dependency injection by resolving seven dependencies and passing
 * them to InteractorsModule.provideRoomEventHandler. These are a messages DAO, stealth mode, two
 * mappers from the to_db package, a chat event interactor, a missed call counter and an envelope
 * parser. Providers are stored at construction and resolved only when get() runs. get() then
 * delegates to the static provideRoomEventHandler, which calls the module and rejects a null
 * result.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain.handlers.common_handler.RoomEventHandler;
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor;
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor;
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor;
import ru.fenmevio.express.domain.mappers.to_db.CommonRoomCallEventToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonRoomMemberEventToDB;

/**
 * Singleton scope recorded as metadata only. get() builds a fresh result on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideRoomEventHandlerFactory
    implements Factory<RoomEventHandler> {
  /**
   * Module whose provideRoomEventHandler builds the result.
   */
  public final InteractorsModule module;

  /**
   * MessagesDao is also a dependency of the ReloadEventInteractor factory.
   */
  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<StealthModeInteractor> stealthModeInteractorProvider;

  /**
   * Two mapper dependencies from the to_db package, one for call events and one for member events.
   * They are separate types and separate providers, resolved in this order.
   */
  public final Provider<CommonRoomCallEventToDB> commonRoomCallEventToDBProvider;

  public final Provider<CommonRoomMemberEventToDB> commonRoomMemberEventToDBProvider;

  /**
   * PutChatEventInteractor and StealthModeInteractor both also feed the ReloadEventInteractor
   * factory in this package.
   */
  public final Provider<PutChatEventInteractor> putChatEventInteractorProvider;

  public final Provider<MissedCallCounterInteractor> missedCallCounterInteractorProvider;

  /**
   * EnvelopeParser is the final dependency and matches the last parameter of the module method.
   */
  public final Provider<EnvelopeParser> envelopeParserProvider;

  /**
   * Stores the module and the seven providers without calling any of them.
   */
  public InteractorsModule_ProvideRoomEventHandlerFactory(
      InteractorsModule module,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<StealthModeInteractor> stealthModeInteractorProvider,
      Provider<CommonRoomCallEventToDB> commonRoomCallEventToDBProvider,
      Provider<CommonRoomMemberEventToDB> commonRoomMemberEventToDBProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider,
      Provider<MissedCallCounterInteractor> missedCallCounterInteractorProvider,
      Provider<EnvelopeParser> envelopeParserProvider) {
    this.module = module;
    this.messagesDaoProvider = messagesDaoProvider;
    this.stealthModeInteractorProvider = stealthModeInteractorProvider;
    this.commonRoomCallEventToDBProvider = commonRoomCallEventToDBProvider;
    this.commonRoomMemberEventToDBProvider = commonRoomMemberEventToDBProvider;
    this.putChatEventInteractorProvider = putChatEventInteractorProvider;
    this.missedCallCounterInteractorProvider = missedCallCounterInteractorProvider;
    this.envelopeParserProvider = envelopeParserProvider;
  }

  /**
   * Resolves the seven providers in declaration order, then calls the module method. An exception
   * from one provider prevents the rest from resolving and skips the module call. Nothing is kept
   * between calls.
   */
  @Override
  public RoomEventHandler get() {
    return provideRoomEventHandler(
        module,
        messagesDaoProvider.get(),
        stealthModeInteractorProvider.get(),
        commonRoomCallEventToDBProvider.get(),
        commonRoomMemberEventToDBProvider.get(),
        putChatEventInteractorProvider.get(),
        missedCallCounterInteractorProvider.get(),
        envelopeParserProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same arguments in the same order.
   */
  public static InteractorsModule_ProvideRoomEventHandlerFactory create(
      InteractorsModule module,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<StealthModeInteractor> stealthModeInteractorProvider,
      Provider<CommonRoomCallEventToDB> commonRoomCallEventToDBProvider,
      Provider<CommonRoomMemberEventToDB> commonRoomMemberEventToDBProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider,
      Provider<MissedCallCounterInteractor> missedCallCounterInteractorProvider,
      Provider<EnvelopeParser> envelopeParserProvider) {
    return new InteractorsModule_ProvideRoomEventHandlerFactory(
        module,
        messagesDaoProvider,
        stealthModeInteractorProvider,
        commonRoomCallEventToDBProvider,
        commonRoomMemberEventToDBProvider,
        putChatEventInteractorProvider,
        missedCallCounterInteractorProvider,
        envelopeParserProvider);
  }

  /**
   * Accepts dependencies that are already resolved and forwards them positionally to the module.
   * checkNotNullFromProvides throws NullPointerException on a null result, so callers never get a
   * null RoomEventHandler.
   */
  public static RoomEventHandler provideRoomEventHandler(
      InteractorsModule instance,
      MessagesDao messagesDao,
      StealthModeInteractor stealthModeInteractor,
      CommonRoomCallEventToDB commonRoomCallEventToDB,
      CommonRoomMemberEventToDB commonRoomMemberEventToDB,
      PutChatEventInteractor putChatEventInteractor,
      MissedCallCounterInteractor missedCallCounterInteractor,
      EnvelopeParser envelopeParser) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRoomEventHandler(
            messagesDao,
            stealthModeInteractor,
            commonRoomCallEventToDB,
            commonRoomMemberEventToDB,
            putChatEventInteractor,
            missedCallCounterInteractor,
            envelopeParser));
  }
}
