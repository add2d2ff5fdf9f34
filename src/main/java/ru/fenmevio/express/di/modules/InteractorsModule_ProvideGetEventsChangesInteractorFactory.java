/*
 * Provides an EventsChangesInteractor built from a PreferencesHelper, the user state provider, a
 * PhoenixEventSenderGateway and an EventChangedInteractor. get() resolves these four providers at
 * call time and hands the values to a static proxy for
 * InteractorsModule.provideGetEventsChangesInteractor, which turns a null result into a
 * NullPointerException. The factory keeps no built instance, so repeated get() calls invoke the
 * module each time. The Singleton scope annotation only records the intended scope for the
 * component.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.domain.interactors.chat.EventsChangesInteractor;
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideGetEventsChangesInteractorFactory implements Factory<EventsChangesInteractor> {
  /**
   * Module that owns the provides method. It is reused by every get() call.
   */
  public final InteractorsModule module;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<UserStateProvider> userStateProvider;

  /**
   * Gateway provider passed through unchanged. This factory only forwards the gateway and never
   * calls it.
   */
  public final Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider;

  /**
   * Another interactor obtained through a provider, so it is created or looked up only when this
   * binding is requested.
   */
  public final Provider<EventChangedInteractor> eventChangedInteractorProvider;

  /**
   * Stores the module and four providers without calling any of them and without rejecting null.
   */
  public InteractorsModule_ProvideGetEventsChangesInteractorFactory(InteractorsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider,
      Provider<EventChangedInteractor> eventChangedInteractorProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userStateProvider = userStateProvider;
    this.phoenixEventSenderGatewayProvider = phoenixEventSenderGatewayProvider;
    this.eventChangedInteractorProvider = eventChangedInteractorProvider;
  }

  @Override
  public EventsChangesInteractor get() {
    // Resolves preferences, user state, gateway and the event-changed interactor, in that order.
    // If one throws, the later providers are not called and the module method is skipped.
    return provideGetEventsChangesInteractor(module, preferencesHelperProvider.get(), userStateProvider.get(), phoenixEventSenderGatewayProvider.get(), eventChangedInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static InteractorsModule_ProvideGetEventsChangesInteractorFactory create(InteractorsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider,
      Provider<EventChangedInteractor> eventChangedInteractorProvider) {
    return new InteractorsModule_ProvideGetEventsChangesInteractorFactory(module, preferencesHelperProvider, userStateProvider, phoenixEventSenderGatewayProvider, eventChangedInteractorProvider);
  }

  /**
   * Proxies {@link InteractorsModule#provideGetEventsChangesInteractor(PreferencesHelper, UserStateProvider, PhoenixEventSenderGateway, EventChangedInteractor)}.
   */
  public static EventsChangesInteractor provideGetEventsChangesInteractor(InteractorsModule instance,
      PreferencesHelper preferencesHelper, UserStateProvider userStateProvider,
      PhoenixEventSenderGateway phoenixEventSenderGateway,
      EventChangedInteractor eventChangedInteractor) {
    // checkNotNullFromProvides passes back a non-null interactor and throws a NullPointerException
    // when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetEventsChangesInteractor(preferencesHelper, userStateProvider, phoenixEventSenderGateway, eventChangedInteractor));
  }
}
