/*
 * Supplies MissedCallCounterInteractor to the dependency graph: get resolves seven dependency
 * providers and passes the results, with the stored module, to the static helper, which calls
 * InteractorsModule.provideMissedCallCounterInteractor and rejects a null result. All state is
 * final fields set once at construction, so the factory is built once via create and then get may
 * be called any number of times.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor;
import ru.fenmevio.express.domain.interactors.message.QueuedEventSender;
import ru.fenmevio.express.domain.mappers.CallEndVoInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;

/**
 * The singleton scope is only recorded as metadata; get keeps no instance, so each call builds a
 * new interactor unless the holder of this factory caches it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideMissedCallCounterInteractorFactory implements Factory<MissedCallCounterInteractor> {
  public final InteractorsModule module;

  /**
   * Every provider below is queried once per get call, so an unscoped one yields a fresh
   * dependency for each interactor built.
   */
  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<ApiProvider> apiProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<QueuedEventSender> queuedEventSenderProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<CallEndVoInteractor> callEndVoInteractorProvider;

  /**
   * Stores arguments without null checks; a null provider only fails later, when get dereferences
   * it.
   */
  public InteractorsModule_ProvideMissedCallCounterInteractorFactory(InteractorsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiProvider> apiProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<QueuedEventSender> queuedEventSenderProvider,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<CallEndVoInteractor> callEndVoInteractorProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiProvider = apiProvider;
    this.userStateProvider = userStateProvider;
    this.userTokenProvider = userTokenProvider;
    this.queuedEventSenderProvider = queuedEventSenderProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.callEndVoInteractorProvider = callEndVoInteractorProvider;
  }

  @Override
  public MissedCallCounterInteractor get() {
    // Java evaluates arguments left to right, so providers resolve in declaration order,
    // preferences first and the call-end mapper last; an exception from any of them aborts before
    // the module is called.
    return provideMissedCallCounterInteractor(module, preferencesHelperProvider.get(), apiProvider.get(), userStateProvider.get(), userTokenProvider.get(), queuedEventSenderProvider.get(), chatsDaoProvider.get(), callEndVoInteractorProvider.get());
  }

  public static InteractorsModule_ProvideMissedCallCounterInteractorFactory create(
      InteractorsModule module, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiProvider> apiProvider, Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<QueuedEventSender> queuedEventSenderProvider,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<CallEndVoInteractor> callEndVoInteractorProvider) {
    return new InteractorsModule_ProvideMissedCallCounterInteractorFactory(module, preferencesHelperProvider, apiProvider, userStateProvider, userTokenProvider, queuedEventSenderProvider, chatsDaoProvider, callEndVoInteractorProvider);
  }

  /**
   * Lets callers that already hold resolved instances build the interactor without going through
   * providers.
   */
  public static MissedCallCounterInteractor provideMissedCallCounterInteractor(
      InteractorsModule instance, PreferencesHelper preferencesHelper, ApiProvider apiProvider,
      UserStateProvider userStateProvider, UserTokenProvider userTokenProvider,
      QueuedEventSender queuedEventSender, ChatsDao chatsDao,
      CallEndVoInteractor callEndVoInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers of this binding never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideMissedCallCounterInteractor(preferencesHelper, apiProvider, userStateProvider, userTokenProvider, queuedEventSender, chatsDao, callEndVoInteractor));
  }
}
