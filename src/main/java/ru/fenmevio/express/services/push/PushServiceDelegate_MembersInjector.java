/*
 * Gives a PushServiceDelegate all thirteen of its collaborators. These are a UserStateProvider,
 * the FcmMessageHandler, FcmSmartAppMessageHandler, FcmCallEventHandler, FcmEventChangedHadler and
 * FcmConferencesEventHandler, and a SyncSipInteractor. It also supplies a
 * CleanUnreadMessagesAndBadgeInteractor, a VoExLogger, a PushLogInteractor, a PushTokenInteractor,
 * an EnvelopeParser and a UuidUtil. The constructor and create keep one provider per dependency.
 * Values are fetched only in injectMembers, which calls get() on each provider once per call and
 * passes the result to the static setter for that field. Each setter is a bare field assignment,
 * so the delegate's fields are filled after the object exists and must not be private.
 */
package ru.fenmevio.express.services.push;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.domain.interactors.clean_badge.CleanUnreadMessagesAndBadgeInteractor;
import ru.fenmevio.express.domain.interactors.debug.PushLogInteractor;
import ru.fenmevio.express.domain.interactors.push_service.FcmCallEventHandler;
import ru.fenmevio.express.domain.interactors.push_service.FcmConferencesEventHandler;
import ru.fenmevio.express.domain.interactors.push_service.FcmEventChangedHadler;
import ru.fenmevio.express.domain.interactors.push_service.FcmMessageHandler;
import ru.fenmevio.express.domain.interactors.push_service.FcmSmartAppMessageHandler;
import ru.fenmevio.express.domain.interactors.push_service.PushTokenInteractor;
import ru.fenmevio.express.domain.interactors.push_service.SyncSipInteractor;
import ru.fenmevio.express.domain.interactors.voex.VoExLogger;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushServiceDelegate_MembersInjector implements MembersInjector<PushServiceDelegate> {
  // Each field holds a provider, not a value, so the delegate only sees whatever get() returns at
  // the moment injectMembers runs.
  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<FcmMessageHandler> fcmMessageHandlerProvider;

  public final Provider<FcmSmartAppMessageHandler> fcmSmartAppMessageHandlerProvider;

  public final Provider<FcmCallEventHandler> fcmCallEventHandlerProvider;

  public final Provider<FcmEventChangedHadler> fcmEventChangedHadlerProvider;

  public final Provider<SyncSipInteractor> syncSipInteractorProvider;

  public final Provider<CleanUnreadMessagesAndBadgeInteractor> cleanUnreadMessagesAndBadgeInteractorProvider;

  public final Provider<VoExLogger> voExLoggerProvider;

  public final Provider<PushLogInteractor> pushLogInteractorProvider;

  public final Provider<PushTokenInteractor> savePushTokenInteractorProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<UuidUtil> uuidUtilProvider;

  public final Provider<FcmConferencesEventHandler> fcmConferencesEventHandlerProvider;

  // Stores the thirteen providers in parameter order with no null checks. A null provider throws
  // NullPointerException only when injectMembers reaches its get().
  public PushServiceDelegate_MembersInjector(Provider<UserStateProvider> userStateProviderProvider,
      Provider<FcmMessageHandler> fcmMessageHandlerProvider,
      Provider<FcmSmartAppMessageHandler> fcmSmartAppMessageHandlerProvider,
      Provider<FcmCallEventHandler> fcmCallEventHandlerProvider,
      Provider<FcmEventChangedHadler> fcmEventChangedHadlerProvider,
      Provider<SyncSipInteractor> syncSipInteractorProvider,
      Provider<CleanUnreadMessagesAndBadgeInteractor> cleanUnreadMessagesAndBadgeInteractorProvider,
      Provider<VoExLogger> voExLoggerProvider,
      Provider<PushLogInteractor> pushLogInteractorProvider,
      Provider<PushTokenInteractor> savePushTokenInteractorProvider,
      Provider<EnvelopeParser> envelopeParserProvider, Provider<UuidUtil> uuidUtilProvider,
      Provider<FcmConferencesEventHandler> fcmConferencesEventHandlerProvider) {
    this.userStateProviderProvider = userStateProviderProvider;
    this.fcmMessageHandlerProvider = fcmMessageHandlerProvider;
    this.fcmSmartAppMessageHandlerProvider = fcmSmartAppMessageHandlerProvider;
    this.fcmCallEventHandlerProvider = fcmCallEventHandlerProvider;
    this.fcmEventChangedHadlerProvider = fcmEventChangedHadlerProvider;
    this.syncSipInteractorProvider = syncSipInteractorProvider;
    this.cleanUnreadMessagesAndBadgeInteractorProvider = cleanUnreadMessagesAndBadgeInteractorProvider;
    this.voExLoggerProvider = voExLoggerProvider;
    this.pushLogInteractorProvider = pushLogInteractorProvider;
    this.savePushTokenInteractorProvider = savePushTokenInteractorProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.uuidUtilProvider = uuidUtilProvider;
    this.fcmConferencesEventHandlerProvider = fcmConferencesEventHandlerProvider;
  }

  // Passes its arguments straight to the constructor in the same order. Adding a dependency
  // therefore means changing both parameter lists, the constructor body and injectMembers
  // together.
  public static MembersInjector<PushServiceDelegate> create(
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<FcmMessageHandler> fcmMessageHandlerProvider,
      Provider<FcmSmartAppMessageHandler> fcmSmartAppMessageHandlerProvider,
      Provider<FcmCallEventHandler> fcmCallEventHandlerProvider,
      Provider<FcmEventChangedHadler> fcmEventChangedHadlerProvider,
      Provider<SyncSipInteractor> syncSipInteractorProvider,
      Provider<CleanUnreadMessagesAndBadgeInteractor> cleanUnreadMessagesAndBadgeInteractorProvider,
      Provider<VoExLogger> voExLoggerProvider,
      Provider<PushLogInteractor> pushLogInteractorProvider,
      Provider<PushTokenInteractor> savePushTokenInteractorProvider,
      Provider<EnvelopeParser> envelopeParserProvider, Provider<UuidUtil> uuidUtilProvider,
      Provider<FcmConferencesEventHandler> fcmConferencesEventHandlerProvider) {
    return new PushServiceDelegate_MembersInjector(userStateProviderProvider, fcmMessageHandlerProvider, fcmSmartAppMessageHandlerProvider, fcmCallEventHandlerProvider, fcmEventChangedHadlerProvider, syncSipInteractorProvider, cleanUnreadMessagesAndBadgeInteractorProvider, voExLoggerProvider, pushLogInteractorProvider, savePushTokenInteractorProvider, envelopeParserProvider, uuidUtilProvider, fcmConferencesEventHandlerProvider);
  }

  // Setters run in field declaration order, with the user state provider first and the conference
  // handler last. If any get() throws, the setters already run have written their fields and the
  // rest stay unset, so the delegate is left only partly filled.
  @Override
  public void injectMembers(PushServiceDelegate instance) {
    // Every get() runs on each call, so whether repeated injections receive the same object
    // depends on how that provider is bound.
    injectUserStateProvider(instance, userStateProviderProvider.get());
    injectFcmMessageHandler(instance, fcmMessageHandlerProvider.get());
    injectFcmSmartAppMessageHandler(instance, fcmSmartAppMessageHandlerProvider.get());
    // The call, event-changed and conference handlers are set at different points in the sequence.
    // The order only matters if a provider's get() fails or has side effects.
    injectFcmCallEventHandler(instance, fcmCallEventHandlerProvider.get());
    injectFcmEventChangedHadler(instance, fcmEventChangedHadlerProvider.get());
    injectSyncSipInteractor(instance, syncSipInteractorProvider.get());
    injectCleanUnreadMessagesAndBadgeInteractor(instance, cleanUnreadMessagesAndBadgeInteractorProvider.get());
    injectVoExLogger(instance, voExLoggerProvider.get());
    injectPushLogInteractor(instance, pushLogInteractorProvider.get());
    // The PushTokenInteractor from savePushTokenInteractorProvider lands in the field
    // savePushTokenInteractor. The setter name follows that field name rather than the type.
    injectSavePushTokenInteractor(instance, savePushTokenInteractorProvider.get());
    injectEnvelopeParser(instance, envelopeParserProvider.get());
    injectUuidUtil(instance, uuidUtilProvider.get());
    injectFcmConferencesEventHandler(instance, fcmConferencesEventHandlerProvider.get());
  }

  // The annotation records the fully qualified field this setter fills, and the assignment needs
  // that field to be non-private.
  @InjectedFieldSignature("ru.fenmevio.express.services.push.PushServiceDelegate.userStateProvider")
  public static void injectUserStateProvider(PushServiceDelegate instance,
      UserStateProvider userStateProvider) {
    instance.userStateProvider = userStateProvider;
  }

  @InjectedFieldSignature("ru.fenmevio.express.services.push.PushServiceDelegate.fcmMessageHandler")
  public static void injectFcmMessageHandler(PushServiceDelegate instance,
      FcmMessageHandler fcmMessageHandler) {
    instance.fcmMessageHandler = fcmMessageHandler;
  }

  @InjectedFieldSignature("ru.fenmevio.express.services.push.PushServiceDelegate.fcmSmartAppMessageHandler")
  public static void injectFcmSmartAppMessageHandler(PushServiceDelegate instance,
      FcmSmartAppMessageHandler fcmSmartAppMessageHandler) {
    instance.fcmSmartAppMessageHandler = fcmSmartAppMessageHandler;
  }

  @InjectedFieldSignature("ru.fenmevio.express.services.push.PushServiceDelegate.fcmCallEventHandler")
  public static void injectFcmCallEventHandler(PushServiceDelegate instance,
      FcmCallEventHandler fcmCallEventHandler) {
    instance.fcmCallEventHandler = fcmCallEventHandler;
  }

  // The method name and the annotation string both follow the field name fcmEventChangedHadler
  // exactly, so renaming the field means renaming both.
  @InjectedFieldSignature("ru.fenmevio.express.services.push.PushServiceDelegate.fcmEventChangedHadler")
  public static void injectFcmEventChangedHadler(PushServiceDelegate instance,
      FcmEventChangedHadler fcmEventChangedHadler) {
    instance.fcmEventChangedHadler = fcmEventChangedHadler;
  }

  @InjectedFieldSignature("ru.fenmevio.express.services.push.PushServiceDelegate.syncSipInteractor")
  public static void injectSyncSipInteractor(PushServiceDelegate instance,
      SyncSipInteractor syncSipInteractor) {
    instance.syncSipInteractor = syncSipInteractor;
  }

  // Each static setter can be called on its own to set or replace one field without touching the
  // other twelve.
  @InjectedFieldSignature("ru.fenmevio.express.services.push.PushServiceDelegate.cleanUnreadMessagesAndBadgeInteractor")
  public static void injectCleanUnreadMessagesAndBadgeInteractor(PushServiceDelegate instance,
      CleanUnreadMessagesAndBadgeInteractor cleanUnreadMessagesAndBadgeInteractor) {
    instance.cleanUnreadMessagesAndBadgeInteractor = cleanUnreadMessagesAndBadgeInteractor;
  }

  @InjectedFieldSignature("ru.fenmevio.express.services.push.PushServiceDelegate.voExLogger")
  public static void injectVoExLogger(PushServiceDelegate instance, VoExLogger voExLogger) {
    instance.voExLogger = voExLogger;
  }

  @InjectedFieldSignature("ru.fenmevio.express.services.push.PushServiceDelegate.pushLogInteractor")
  public static void injectPushLogInteractor(PushServiceDelegate instance,
      PushLogInteractor pushLogInteractor) {
    // PushLogInteractor and VoExLogger are separate fields filled by separate providers, and
    // nothing here ties the two together.
    instance.pushLogInteractor = pushLogInteractor;
  }

  @InjectedFieldSignature("ru.fenmevio.express.services.push.PushServiceDelegate.savePushTokenInteractor")
  public static void injectSavePushTokenInteractor(PushServiceDelegate instance,
      PushTokenInteractor savePushTokenInteractor) {
    instance.savePushTokenInteractor = savePushTokenInteractor;
  }

  @InjectedFieldSignature("ru.fenmevio.express.services.push.PushServiceDelegate.envelopeParser")
  public static void injectEnvelopeParser(PushServiceDelegate instance,
      EnvelopeParser envelopeParser) {
    instance.envelopeParser = envelopeParser;
  }

  @InjectedFieldSignature("ru.fenmevio.express.services.push.PushServiceDelegate.uuidUtil")
  public static void injectUuidUtil(PushServiceDelegate instance, UuidUtil uuidUtil) {
    // Stores the UuidUtil as given, so the delegate gets whatever object the provider returned on
    // that call.
    instance.uuidUtil = uuidUtil;
  }

  @InjectedFieldSignature("ru.fenmevio.express.services.push.PushServiceDelegate.fcmConferencesEventHandler")
  public static void injectFcmConferencesEventHandler(PushServiceDelegate instance,
      FcmConferencesEventHandler fcmConferencesEventHandler) {
    // This is the last field filled. As with every other setter here, a null value from its
    // provider is stored without complaint.
    instance.fcmConferencesEventHandler = fcmConferencesEventHandler;
  }
}
