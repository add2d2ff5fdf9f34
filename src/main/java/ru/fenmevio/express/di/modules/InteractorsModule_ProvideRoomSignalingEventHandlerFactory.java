/*
 * Builds a RoomSignalingEventHandler by resolving eight dependencies from their providers and
 * handing them, with the module instance, to InteractorsModule.provideRoomSignalingEventHandler.
 * The work is split in three steps: create() wires up the providers, get() resolves them when the
 * handler is requested, and the static provideRoomSignalingEventHandler makes the module call and
 * the null check. The Singleton scope metadata only records the binding's scope. This factory
 * keeps no cached instance, so each get() call runs the module method again.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.handlers.common_handler.RoomSignalingEventHandler;
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor;
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor;
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain.mappers.to_db.CommonCallHangupToDB;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideRoomSignalingEventHandlerFactory implements Factory<RoomSignalingEventHandler> {
  /**
   * Module instance whose provides method builds the handler; it is held for the factory's
   * lifetime and reused on every get().
   */
  public final InteractorsModule module;

  /**
   * Providers are stored unresolved, so no dependency is created until get() runs, and each get()
   * asks every provider again.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<PayloadDecryptor> payloadDecryptorProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<CommonCallHangupToDB> commonCallHangupToDBProvider;

  public final Provider<RoomController> roomControllerProvider;

  public final Provider<PutChatEventInteractor> putChatEventInteractorProvider;

  public final Provider<StealthModeInteractor> stealthModeInteractorProvider;

  public InteractorsModule_ProvideRoomSignalingEventHandlerFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<PayloadDecryptor> payloadDecryptorProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<CommonCallHangupToDB> commonCallHangupToDBProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider,
      Provider<StealthModeInteractor> stealthModeInteractorProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.payloadDecryptorProvider = payloadDecryptorProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.commonCallHangupToDBProvider = commonCallHangupToDBProvider;
    this.roomControllerProvider = roomControllerProvider;
    this.putChatEventInteractorProvider = putChatEventInteractorProvider;
    this.stealthModeInteractorProvider = stealthModeInteractorProvider;
  }

  @Override
  public RoomSignalingEventHandler get() {
    // Java evaluates arguments left to right, so providers are resolved in the listed order, user
    // state first and stealth mode last. If any provider throws, the later ones are not asked and
    // the module method is never called.
    return provideRoomSignalingEventHandler(module, userStateProvider.get(), envelopeParserProvider.get(), payloadDecryptorProvider.get(), chatsDaoProvider.get(), commonCallHangupToDBProvider.get(), roomControllerProvider.get(), putChatEventInteractorProvider.get(), stealthModeInteractorProvider.get());
  }

  /**
   * Static entry point used when wiring the graph; it only stores the providers and resolves
   * nothing.
   */
  public static InteractorsModule_ProvideRoomSignalingEventHandlerFactory create(
      InteractorsModule module, Provider<UserStateProvider> userStateProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<PayloadDecryptor> payloadDecryptorProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<CommonCallHangupToDB> commonCallHangupToDBProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider,
      Provider<StealthModeInteractor> stealthModeInteractorProvider) {
    return new InteractorsModule_ProvideRoomSignalingEventHandlerFactory(module, userStateProvider, envelopeParserProvider, payloadDecryptorProvider, chatsDaoProvider, commonCallHangupToDBProvider, roomControllerProvider, putChatEventInteractorProvider, stealthModeInteractorProvider);
  }

  public static RoomSignalingEventHandler provideRoomSignalingEventHandler(
      InteractorsModule instance, UserStateProvider userStateProvider,
      EnvelopeParser envelopeParser, PayloadDecryptor payloadDecryptor, ChatsDao chatsDao,
      CommonCallHangupToDB commonCallHangupToDB, RoomController roomController,
      PutChatEventInteractor putChatEventInteractor,
      StealthModeInteractor stealthModeInteractor) {
    // All eight parameter types differ, so passing an argument in the wrong position fails to
    // compile. A null result from the module raises NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomSignalingEventHandler(userStateProvider, envelopeParser, payloadDecryptor, chatsDao, commonCallHangupToDB, roomController, putChatEventInteractor, stealthModeInteractor));
  }
}
