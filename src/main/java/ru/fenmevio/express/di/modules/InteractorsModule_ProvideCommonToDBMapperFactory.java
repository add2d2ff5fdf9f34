/*
 * Assembles the aggregate CommonToDBMapper by passing one instance of each of twelve mapper
 * dependencies, from CommonMessageNewToDB through CommonUnknownEventToDB, to
 * InteractorsModule.provideCommonToDBMapper. Each mapper comes through its own provider, which the
 * constructor stores and get resolves, so creating the factory builds no mapper. The constructor,
 * create, get and the static helper all list the twelve in the same order, and that order must
 * match the module method's parameters. A null result from the module becomes a
 * NullPointerException.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.mappers.to_db.CommonBotXToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonCallHangupToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonChatChangedToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonChatMembersChangedToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonDeletedEventToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonMessageNewToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonPinMessageToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonRoomCallEventToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonRoomMemberEventToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonRoutingChangedToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonStealthToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonToDBMapper;
import ru.fenmevio.express.domain.mappers.to_db.CommonUnknownEventToDB;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideCommonToDBMapperFactory
    implements Factory<CommonToDBMapper> {
  public final InteractorsModule module;

  public final Provider<CommonMessageNewToDB> commonMessageNewToDBProvider;

  public final Provider<CommonDeletedEventToDB> commonDeletedEventToDBProvider;

  public final Provider<CommonChatChangedToDB> commonChatChangedToDBProvider;

  /**
   * Its type matches what InteractorsModule_ProvideCommonRoutingChangedFactory builds, and the
   * routing-changed handler factory also takes this type. Whether both receive one shared instance
   * depends on the providers passed to each create call.
   */
  public final Provider<CommonRoutingChangedToDB>
      commonRoutingChangedToDBProvider;

  public final Provider<CommonChatMembersChangedToDB>
      commonChatMembersChangedToDBProvider;

  public final Provider<CommonStealthToDB> commonStealthToDBProvider;

  public final Provider<CommonPinMessageToDB> commonPinMessageToDBProvider;

  public final Provider<CommonBotXToDB> commonBotXToDBProvider;

  public final Provider<CommonCallHangupToDB> commonCallHangupToDBProvider;

  public final Provider<CommonRoomCallEventToDB> commonRoomCallEventToDBProvider;

  public final Provider<CommonRoomMemberEventToDB> commonRoomMemberEventToDBProvider;

  /**
   * Among the factories here, InteractorsModule_ProvideCommonUnknownEventToDBFactory produces this
   * type, and it is itself built from a CommonToBlankDB.
   */
  public final Provider<CommonUnknownEventToDB> commonUnknownEventToDBProvider;

  /**
   * Only the module and the twelve providers are stored, and no provider is resolved. Any cost of
   * building the mappers is therefore deferred until get runs.
   */
  public InteractorsModule_ProvideCommonToDBMapperFactory(
      InteractorsModule module,
      Provider<CommonMessageNewToDB> commonMessageNewToDBProvider,
      Provider<CommonDeletedEventToDB> commonDeletedEventToDBProvider,
      Provider<CommonChatChangedToDB> commonChatChangedToDBProvider,
      Provider<CommonRoutingChangedToDB> commonRoutingChangedToDBProvider,
      Provider<CommonChatMembersChangedToDB> commonChatMembersChangedToDBProvider,
      Provider<CommonStealthToDB> commonStealthToDBProvider,
      Provider<CommonPinMessageToDB> commonPinMessageToDBProvider,
      Provider<CommonBotXToDB> commonBotXToDBProvider,
      Provider<CommonCallHangupToDB> commonCallHangupToDBProvider,
      Provider<CommonRoomCallEventToDB> commonRoomCallEventToDBProvider,
      Provider<CommonRoomMemberEventToDB> commonRoomMemberEventToDBProvider,
      Provider<CommonUnknownEventToDB> commonUnknownEventToDBProvider) {
    this.module = module;
    this.commonMessageNewToDBProvider = commonMessageNewToDBProvider;
    this.commonDeletedEventToDBProvider = commonDeletedEventToDBProvider;
    this.commonChatChangedToDBProvider = commonChatChangedToDBProvider;
    this.commonRoutingChangedToDBProvider = commonRoutingChangedToDBProvider;
    this.commonChatMembersChangedToDBProvider = commonChatMembersChangedToDBProvider;
    this.commonStealthToDBProvider = commonStealthToDBProvider;
    this.commonPinMessageToDBProvider = commonPinMessageToDBProvider;
    this.commonBotXToDBProvider = commonBotXToDBProvider;
    this.commonCallHangupToDBProvider = commonCallHangupToDBProvider;
    this.commonRoomCallEventToDBProvider = commonRoomCallEventToDBProvider;
    this.commonRoomMemberEventToDBProvider = commonRoomMemberEventToDBProvider;
    this.commonUnknownEventToDBProvider = commonUnknownEventToDBProvider;
  }

  /**
   * The twelve providers are resolved in the listed order, left to right, followed by a single
   * module call. If any provider throws, the later ones are never asked and no aggregate is
   * returned. Every call repeats all of this work because the factory holds no result.
   */
  @Override
  public CommonToDBMapper get() {
    return Preconditions.checkNotNullFromProvides(
        module.provideCommonToDBMapper(
            commonMessageNewToDBProvider.get(),
            commonDeletedEventToDBProvider.get(),
            commonChatChangedToDBProvider.get(),
            commonRoutingChangedToDBProvider.get(),
            commonChatMembersChangedToDBProvider.get(),
            commonStealthToDBProvider.get(),
            commonPinMessageToDBProvider.get(),
            commonBotXToDBProvider.get(),
            commonCallHangupToDBProvider.get(),
            commonRoomCallEventToDBProvider.get(),
            commonRoomMemberEventToDBProvider.get(),
            commonUnknownEventToDBProvider.get()));
  }

  /**
   * This method takes the same parameter list as the constructor. Adding a mapper means changing
   * this method, the constructor, the fields, get and the static helper together, keeping the
   * order aligned with the module method.
   */
  public static InteractorsModule_ProvideCommonToDBMapperFactory create(
      InteractorsModule module,
      Provider<CommonMessageNewToDB> commonMessageNewToDBProvider,
      Provider<CommonDeletedEventToDB> commonDeletedEventToDBProvider,
      Provider<CommonChatChangedToDB> commonChatChangedToDBProvider,
      Provider<CommonRoutingChangedToDB> commonRoutingChangedToDBProvider,
      Provider<CommonChatMembersChangedToDB> commonChatMembersChangedToDBProvider,
      Provider<CommonStealthToDB> commonStealthToDBProvider,
      Provider<CommonPinMessageToDB> commonPinMessageToDBProvider,
      Provider<CommonBotXToDB> commonBotXToDBProvider,
      Provider<CommonCallHangupToDB> commonCallHangupToDBProvider,
      Provider<CommonRoomCallEventToDB> commonRoomCallEventToDBProvider,
      Provider<CommonRoomMemberEventToDB> commonRoomMemberEventToDBProvider,
      Provider<CommonUnknownEventToDB> commonUnknownEventToDBProvider) {
    return new InteractorsModule_ProvideCommonToDBMapperFactory(
        module,
        commonMessageNewToDBProvider,
        commonDeletedEventToDBProvider,
        commonChatChangedToDBProvider,
        commonRoutingChangedToDBProvider,
        commonChatMembersChangedToDBProvider,
        commonStealthToDBProvider,
        commonPinMessageToDBProvider,
        commonBotXToDBProvider,
        commonCallHangupToDBProvider,
        commonRoomCallEventToDBProvider,
        commonRoomMemberEventToDBProvider,
        commonUnknownEventToDBProvider);
  }

  /**
   * A caller holding ready mappers can build the aggregate this way without providers, with the
   * same null check as get.
   */
  public static CommonToDBMapper provideCommonToDBMapper(
      InteractorsModule instance,
      CommonMessageNewToDB commonMessageNewToDB,
      CommonDeletedEventToDB commonDeletedEventToDB,
      CommonChatChangedToDB commonChatChangedToDB,
      CommonRoutingChangedToDB commonRoutingChangedToDB,
      CommonChatMembersChangedToDB commonChatMembersChangedToDB,
      CommonStealthToDB commonStealthToDB,
      CommonPinMessageToDB commonPinMessageToDB,
      CommonBotXToDB commonBotXToDB,
      CommonCallHangupToDB commonCallHangupToDB,
      CommonRoomCallEventToDB commonRoomCallEventToDB,
      CommonRoomMemberEventToDB commonRoomMemberEventToDB,
      CommonUnknownEventToDB commonUnknownEventToDB) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCommonToDBMapper(
            commonMessageNewToDB,
            commonDeletedEventToDB,
            commonChatChangedToDB,
            commonRoutingChangedToDB,
            commonChatMembersChangedToDB,
            commonStealthToDB,
            commonPinMessageToDB,
            commonBotXToDB,
            commonCallHangupToDB,
            commonRoomCallEventToDB,
            commonRoomMemberEventToDB,
            commonUnknownEventToDB));
  }
}
