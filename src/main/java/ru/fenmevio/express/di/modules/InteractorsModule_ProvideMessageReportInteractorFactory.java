/*
 * Builds a MessageReportInteractor from the InteractorsModule and seven providers. These cover
 * stack storage, envelope parsing, a PhoenixEventSender, an ApiProvider, a stack event listener,
 * and user state and token providers. Nothing is resolved at construction. Each get() resolves all
 * seven in order and forwards them through the static provideMessageReportInteractor, which calls
 * the module and refuses a null result. MessageNewHandler's factory depends on this binding, so a
 * handler build also passes through here.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.data.database.dao.StackDao;
import ru.fenmevio.express.data.model.database_events.stack.StackEventListener;
import ru.fenmevio.express.domain.interactors.message.MessageReportInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

/**
 * Scope is declared as Singleton only in metadata. The factory itself creates through the module
 * on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideMessageReportInteractorFactory implements Factory<MessageReportInteractor> {
  public final InteractorsModule module;

  public final Provider<StackDao> stackDaoProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  /**
   * Its value is passed as the third argument, which the static method names phoenixClient. The
   * field and parameter names differ, but the binding follows position.
   */
  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<ApiProvider> apiProviderProvider;

  public final Provider<StackEventListener> stackEventListenerProvider;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<UserTokenProvider> userTokenProviderProvider;

  /**
   * Only assigns fields, so constructing the factory cannot fail because a dependency is
   * unavailable. Such failures appear on the first get().
   */
  public InteractorsModule_ProvideMessageReportInteractorFactory(
      InteractorsModule module,
      Provider<StackDao> stackDaoProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ApiProvider> apiProviderProvider,
      Provider<StackEventListener> stackEventListenerProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<UserTokenProvider> userTokenProviderProvider) {
    this.module = module;
    this.stackDaoProvider = stackDaoProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.apiProviderProvider = apiProviderProvider;
    this.stackEventListenerProvider = stackEventListenerProvider;
    this.userStateProviderProvider = userStateProviderProvider;
    this.userTokenProviderProvider = userTokenProviderProvider;
  }

  /**
   * Resolution order is stack, envelope parser, event sender, API, stack listener, user state,
   * user token. This matches the module method's parameter order one to one.
   */
  @Override
  public MessageReportInteractor get() {
    return provideMessageReportInteractor(module, stackDaoProvider.get(), envelopeParserProvider.get(), phoenixEventSenderProvider.get(), apiProviderProvider.get(), stackEventListenerProvider.get(), userStateProviderProvider.get(), userTokenProviderProvider.get());
  }

  public static InteractorsModule_ProvideMessageReportInteractorFactory create(
      InteractorsModule module,
      Provider<StackDao> stackDaoProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ApiProvider> apiProviderProvider,
      Provider<StackEventListener> stackEventListenerProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<UserTokenProvider> userTokenProviderProvider) {
    return new InteractorsModule_ProvideMessageReportInteractorFactory(module, stackDaoProvider, envelopeParserProvider, phoenixEventSenderProvider, apiProviderProvider, stackEventListenerProvider, userStateProviderProvider, userTokenProviderProvider);
  }

  /**
   * Direct route to the module binding for callers that already hold the seven values. The same
   * null rule as get() applies.
   */
  public static MessageReportInteractor provideMessageReportInteractor(
      InteractorsModule instance,
      StackDao stackDao,
      EnvelopeParser envelopeParser,
      PhoenixEventSender phoenixClient,
      ApiProvider apiProvider,
      StackEventListener stackEventListener,
      UserStateProvider userStateProvider,
      UserTokenProvider userTokenProvider) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageReportInteractor(stackDao, envelopeParser, phoenixClient, apiProvider, stackEventListener, userStateProvider, userTokenProvider));
  }
}
