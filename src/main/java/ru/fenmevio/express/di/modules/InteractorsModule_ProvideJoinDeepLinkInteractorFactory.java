/*
 * Supplies JoinDeepLinkInteractor instances by resolving eight dependencies and passing them to
 * InteractorsModule.provideJoinDeepLinkInteractor. The dependencies include an Android Context,
 * chat lookup and sync collaborators, a feature toggle manager and a conference DAO. Control runs
 * from create, to get, to the static provideJoinDeepLinkInteractor, which delegates to the module
 * and rejects a null result. The eight providers are stored once at construction and read on each
 * get call, and the factory keeps no other state and caches nothing itself.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ConferenceDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor;
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer;
import ru.fenmevio.express.domain.mappers.ChatToDbMapper;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideJoinDeepLinkInteractorFactory implements Factory<JoinDeepLinkInteractor> {
  /**
   * Its provideJoinDeepLinkInteractor does the actual construction; a null module would only fail
   * when get first runs, because the constructor does not check it.
   */
  public final InteractorsModule module;

  public final Provider<Context> contextProvider;

  public final Provider<GetChatInteractor> getChatInteractorProvider;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<ChatToDbMapper> chatToDbMapperProvider;

  public final Provider<ChatsSynchronizer> chatsSynchronizerProvider;

  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  public final Provider<ConferenceDao> conferenceDaoProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until get is called.
   */
  public InteractorsModule_ProvideJoinDeepLinkInteractorFactory(InteractorsModule module,
      Provider<Context> contextProvider,
      Provider<GetChatInteractor> getChatInteractorProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ChatToDbMapper> chatToDbMapperProvider,
      Provider<ChatsSynchronizer> chatsSynchronizerProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider,
      Provider<ConferenceDao> conferenceDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.getChatInteractorProvider = getChatInteractorProvider;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.chatToDbMapperProvider = chatToDbMapperProvider;
    this.chatsSynchronizerProvider = chatsSynchronizerProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
    this.conferenceDaoProvider = conferenceDaoProvider;
  }

  @Override
  public JoinDeepLinkInteractor get() {
    // On every call each provider is asked for its value, in parameter order from context to
    // conference DAO. Whether those values are shared instances depends on the providers passed
    // in.
    return provideJoinDeepLinkInteractor(module, contextProvider.get(), getChatInteractorProvider.get(), phoenixEventSenderProvider.get(), chatToDbMapperProvider.get(), chatsSynchronizerProvider.get(), featureToggleManagerProvider.get(), activeRoomsDataProvider.get(), conferenceDaoProvider.get());
  }

  /**
   * Static counterpart of the constructor, passing all nine arguments straight through in the same
   * order.
   */
  public static InteractorsModule_ProvideJoinDeepLinkInteractorFactory create(
      InteractorsModule module, Provider<Context> contextProvider,
      Provider<GetChatInteractor> getChatInteractorProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ChatToDbMapper> chatToDbMapperProvider,
      Provider<ChatsSynchronizer> chatsSynchronizerProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider,
      Provider<ConferenceDao> conferenceDaoProvider) {
    return new InteractorsModule_ProvideJoinDeepLinkInteractorFactory(module, contextProvider, getChatInteractorProvider, phoenixEventSenderProvider, chatToDbMapperProvider, chatsSynchronizerProvider, featureToggleManagerProvider, activeRoomsDataProvider, conferenceDaoProvider);
  }

  /**
   * Can be used without a factory when the caller already holds resolved dependencies. The result
   * is checked before it is returned, so a module method that returns null throws
   * NullPointerException here.
   */
  public static JoinDeepLinkInteractor provideJoinDeepLinkInteractor(InteractorsModule instance,
      Context context, GetChatInteractor getChatInteractor,
      PhoenixEventSender phoenixEventSender, ChatToDbMapper chatToDbMapper,
      ChatsSynchronizer chatsSynchronizer, FeatureToggleManager featureToggleManager,
      ActiveRoomsData activeRoomsData, ConferenceDao conferenceDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideJoinDeepLinkInteractor(context, getChatInteractor, phoenixEventSender, chatToDbMapper, chatsSynchronizer, featureToggleManager, activeRoomsData, conferenceDao));
  }
}
