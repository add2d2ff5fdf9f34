/*
 * Builds a CallHistoryInteractor by pulling thirteen dependencies from their providers and passing
 * them, with the InteractorsModule instance, to that module's provideCallHistoryInteractor method.
 * The constructor and create only store the providers, and nothing is resolved until get() runs.
 * Each get() resolves every provider again and goes through the static
 * provideCallHistoryInteractor, which rejects a null result from the module. All fields are final
 * and set once in the constructor, so a factory's wiring never changes after it is built.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.data.database.dao.VoexCallsDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.data.repository.ActiveSipCallsData;
import ru.fenmevio.express.domain.interactors.call_history.CallHistoryInteractor;
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetOrRequestCallChatInteractor;
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

/**
 * Scope and qualifier annotations are metadata for Dagger: the binding is recorded as Singleton
 * scoped with no qualifier. The get() below does no caching, so this class does not itself enforce
 * a single instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideCallHistoryInteractorFactory implements Factory<CallHistoryInteractor> {
  /**
   * Module instance whose provideCallHistoryInteractor method does the actual construction; every
   * get() uses it as the receiver.
   */
  public final InteractorsModule module;

  /**
   * Each dependency is held as an unresolved Provider, so it is fetched only when get() is called
   * and not when the factory is built.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<GetChatVoInteractor> getChatVoInteractorProvider;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<VoexCallsDao> voexCallsDaoProvider;

  public final Provider<GetOrRequestCallChatInteractor> getOrRequestCallChatInteractorProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  public final Provider<ActiveSipCallsData> activeSipCallsDataProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<MissedCallCounterInteractor> missedCallCounterInteractorProvider;

  /**
   * Stores the module and the thirteen providers without calling any of them. Arguments are not
   * checked for null here: a null provider fails only when get() dereferences it, and a null
   * module fails only when the module method is called.
   */
  public InteractorsModule_ProvideCallHistoryInteractorFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<GetChatVoInteractor> getChatVoInteractorProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<VoexCallsDao> voexCallsDaoProvider,
      Provider<GetOrRequestCallChatInteractor> getOrRequestCallChatInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider,
      Provider<ActiveSipCallsData> activeSipCallsDataProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<MissedCallCounterInteractor> missedCallCounterInteractorProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.getChatVoInteractorProvider = getChatVoInteractorProvider;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.voexCallsDaoProvider = voexCallsDaoProvider;
    this.getOrRequestCallChatInteractorProvider = getOrRequestCallChatInteractorProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
    this.activeSipCallsDataProvider = activeSipCallsDataProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.connectionInteractorProvider = connectionInteractorProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.missedCallCounterInteractorProvider = missedCallCounterInteractorProvider;
  }

  @Override
  public CallHistoryInteractor get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // userStateProvider first and missedCallCounterInteractorProvider last. The module method runs
    // only after all thirteen succeed, and an exception from any provider stops the call before
    // later providers are touched. Nothing is stored, so two calls to get() mean two calls into
    // the module.
    return provideCallHistoryInteractor(module, userStateProvider.get(), getChatVoInteractorProvider.get(), phoenixEventSenderProvider.get(), voexCallsDaoProvider.get(), getOrRequestCallChatInteractorProvider.get(), profilesInteractorProvider.get(), envelopeParserProvider.get(), activeRoomsDataProvider.get(), activeSipCallsDataProvider.get(), preferencesHelperProvider.get(), connectionInteractorProvider.get(), userStateManagerProvider.get(), missedCallCounterInteractorProvider.get());
  }

  /**
   * Forwards its fourteen arguments to the constructor in the same order and does no work of its
   * own.
   */
  public static InteractorsModule_ProvideCallHistoryInteractorFactory create(
      InteractorsModule module, Provider<UserStateProvider> userStateProvider,
      Provider<GetChatVoInteractor> getChatVoInteractorProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<VoexCallsDao> voexCallsDaoProvider,
      Provider<GetOrRequestCallChatInteractor> getOrRequestCallChatInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider,
      Provider<ActiveSipCallsData> activeSipCallsDataProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<MissedCallCounterInteractor> missedCallCounterInteractorProvider) {
    return new InteractorsModule_ProvideCallHistoryInteractorFactory(module, userStateProvider, getChatVoInteractorProvider, phoenixEventSenderProvider, voexCallsDaoProvider, getOrRequestCallChatInteractorProvider, profilesInteractorProvider, envelopeParserProvider, activeRoomsDataProvider, activeSipCallsDataProvider, preferencesHelperProvider, connectionInteractorProvider, userStateManagerProvider, missedCallCounterInteractorProvider);
  }

  /**
   * Takes dependencies that are already resolved, so the module can be called without any
   * Provider. get() goes through this same method, so there is one path into the module.
   */
  public static CallHistoryInteractor provideCallHistoryInteractor(InteractorsModule instance,
      UserStateProvider userStateProvider, GetChatVoInteractor getChatVoInteractor,
      PhoenixEventSender phoenixEventSender, VoexCallsDao voexCallsDao,
      GetOrRequestCallChatInteractor getOrRequestCallChatInteractor,
      ProfilesInteractor profilesInteractor, EnvelopeParser envelopeParser,
      ActiveRoomsData activeRoomsData, ActiveSipCallsData activeSipCallsData,
      PreferencesHelper preferencesHelper, ConnectionInteractor connectionInteractor,
      UserStateManager userStateManager, MissedCallCounterInteractor missedCallCounterInteractor) {
    // checkNotNullFromProvides returns a non-null value unchanged and throws a
    // NullPointerException when the module method returns null, so callers of get() never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideCallHistoryInteractor(userStateProvider, getChatVoInteractor, phoenixEventSender, voexCallsDao, getOrRequestCallChatInteractor, profilesInteractor, envelopeParser, activeRoomsData, activeSipCallsData, preferencesHelper, connectionInteractor, userStateManager, missedCallCounterInteractor));
  }
}
