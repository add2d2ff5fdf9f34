/*
 * Builds a CreateConferenceInteractor from six dependencies: an Android Context, the user state,
 * the event sender, the conference and share-entry DAOs, and an iCalendar files manager. The
 * factory holds one provider for each of them plus the InteractorsModule instance, and resolves
 * all of them only when get is called. get forwards the resolved values to the static
 * provideCreateConferenceInteractor, which calls the module and rejects a null result.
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
import ru.fenmevio.express.data.database.dao.ConferencesShareEntriesDao;
import ru.fenmevio.express.domain.interactors.conferences.CreateConferenceInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;
import ru.fenmevio.express.utils.icalendar.ICalendarFilesManager;

/**
 * The Singleton scope is metadata only. Nothing in this class stores the built interactor, so
 * repeated get calls each go through the module.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideCreateConferenceInteractorFactory implements Factory<CreateConferenceInteractor> {
  public final InteractorsModule module;

  /**
   * The Context is looked up through its provider on every get, the same as the other
   * dependencies, and is not kept in a field.
   */
  public final Provider<Context> contextProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<ConferenceDao> conferenceDaoProvider;

  public final Provider<ConferencesShareEntriesDao> conferencesShareEntriesDaoProvider;

  public final Provider<ICalendarFilesManager> iCalendarFilesManagerProvider;

  /**
   * The constructor only assigns the final fields; no provider is called here. This keeps
   * construction cheap and lets dependency cycles be wired before any value exists.
   */
  public InteractorsModule_ProvideCreateConferenceInteractorFactory(InteractorsModule module,
      Provider<Context> contextProvider, Provider<UserStateProvider> userStateProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ConferenceDao> conferenceDaoProvider,
      Provider<ConferencesShareEntriesDao> conferencesShareEntriesDaoProvider,
      Provider<ICalendarFilesManager> iCalendarFilesManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userStateProvider = userStateProvider;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.conferenceDaoProvider = conferenceDaoProvider;
    this.conferencesShareEntriesDaoProvider = conferencesShareEntriesDaoProvider;
    this.iCalendarFilesManagerProvider = iCalendarFilesManagerProvider;
  }

  /**
   * Seven provider lookups run in argument order, Context first and the iCalendar files manager
   * last. An exception from any lookup stops the build before the module method runs.
   */
  @Override
  public CreateConferenceInteractor get() {
    return provideCreateConferenceInteractor(module, contextProvider.get(), userStateProvider.get(), phoenixEventSenderProvider.get(), conferenceDaoProvider.get(), conferencesShareEntriesDaoProvider.get(), iCalendarFilesManagerProvider.get());
  }

  /**
   * This is a static entry point that behaves exactly like the constructor. Passing a null
   * provider is not caught here; it surfaces as a NullPointerException on the first get.
   */
  public static InteractorsModule_ProvideCreateConferenceInteractorFactory create(
      InteractorsModule module, Provider<Context> contextProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ConferenceDao> conferenceDaoProvider,
      Provider<ConferencesShareEntriesDao> conferencesShareEntriesDaoProvider,
      Provider<ICalendarFilesManager> iCalendarFilesManagerProvider) {
    return new InteractorsModule_ProvideCreateConferenceInteractorFactory(module, contextProvider, userStateProvider, phoenixEventSenderProvider, conferenceDaoProvider, conferencesShareEntriesDaoProvider, iCalendarFilesManagerProvider);
  }

  /**
   * This takes already-resolved values, so it can be called without any providers. A null returned
   * by the module becomes a NullPointerException from checkNotNullFromProvides instead of reaching
   * the caller.
   */
  public static CreateConferenceInteractor provideCreateConferenceInteractor(
      InteractorsModule instance, Context context, UserStateProvider userStateProvider,
      PhoenixEventSender phoenixEventSender, ConferenceDao conferenceDao,
      ConferencesShareEntriesDao conferencesShareEntriesDao,
      ICalendarFilesManager iCalendarFilesManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateConferenceInteractor(context, userStateProvider, phoenixEventSender, conferenceDao, conferencesShareEntriesDao, iCalendarFilesManager));
  }
}
