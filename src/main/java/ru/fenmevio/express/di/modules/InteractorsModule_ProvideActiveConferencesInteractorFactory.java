/*
 * Assembles an ActiveConferencesInteractor from seven dependencies: the application context, the
 * event sender, the conference, share-entry and chat DAOs, the active-room data and the
 * calendar-file manager. It does this through
 * InteractorsModule.provideActiveConferencesInteractor. Providers are stored at construction and
 * resolved only when get() is called. Their values then go, together with the module, to the
 * static method, which callers already holding the instances can also use directly. No interactor
 * is cached here, so each get() returns whatever a fresh module call produces.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.ConferenceDao;
import ru.fenmevio.express.data.database.dao.ConferencesShareEntriesDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;
import ru.fenmevio.express.utils.icalendar.ICalendarFilesManager;

/**
 * The singleton scope is recorded only as annotation metadata; get() itself builds a new result on
 * every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideActiveConferencesInteractorFactory implements Factory<ActiveConferencesInteractor> {
  public final InteractorsModule module;

  /**
   * The value from this provider reaches the module as its applicationContext parameter, so it
   * must supply the Context the module expects there.
   */
  public final Provider<Context> applicationContextProvider;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<ConferenceDao> conferenceDaoProvider;

  public final Provider<ConferencesShareEntriesDao> conferencesShareEntriesDaoProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ICalendarFilesManager> icalendarFilesManagerProvider;

  public InteractorsModule_ProvideActiveConferencesInteractorFactory(InteractorsModule module,
      Provider<Context> applicationContextProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ConferenceDao> conferenceDaoProvider,
      Provider<ConferencesShareEntriesDao> conferencesShareEntriesDaoProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<ICalendarFilesManager> icalendarFilesManagerProvider) {
    // The fields are assigned without null checks. A null provider fails only later, with a
    // NullPointerException on the first get().
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.conferenceDaoProvider = conferenceDaoProvider;
    this.conferencesShareEntriesDaoProvider = conferencesShareEntriesDaoProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.icalendarFilesManagerProvider = icalendarFilesManagerProvider;
  }

  @Override
  public ActiveConferencesInteractor get() {
    // Providers are queried in parameter order: context, event sender, conference DAO,
    // share-entries DAO, active rooms, chats DAO, calendar manager. If any of them throws, the
    // providers after it are never asked and the module is not called.
    return provideActiveConferencesInteractor(module, applicationContextProvider.get(), phoenixEventSenderProvider.get(), conferenceDaoProvider.get(), conferencesShareEntriesDaoProvider.get(), activeRoomsDataProvider.get(), chatsDaoProvider.get(), icalendarFilesManagerProvider.get());
  }

  /**
   * The static creation point only forwards to the constructor with the arguments in the same
   * order. Swapping two providers of different types would not compile, which keeps the wiring
   * aligned.
   */
  public static InteractorsModule_ProvideActiveConferencesInteractorFactory create(InteractorsModule module,
      Provider<Context> applicationContextProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ConferenceDao> conferenceDaoProvider,
      Provider<ConferencesShareEntriesDao> conferencesShareEntriesDaoProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<ICalendarFilesManager> icalendarFilesManagerProvider) {
    return new InteractorsModule_ProvideActiveConferencesInteractorFactory(module, applicationContextProvider, phoenixEventSenderProvider, conferenceDaoProvider, conferencesShareEntriesDaoProvider, activeRoomsDataProvider, chatsDaoProvider, icalendarFilesManagerProvider);
  }

  public static ActiveConferencesInteractor provideActiveConferencesInteractor(
      InteractorsModule instance, Context applicationContext,
      PhoenixEventSender phoenixEventSender, ConferenceDao conferenceDao,
      ConferencesShareEntriesDao conferencesShareEntriesDao,
      ActiveRoomsData activeRoomsData, ChatsDao chatsDao,
      ICalendarFilesManager icalendarFilesManager) {
    // A null from the module method makes checkNotNullFromProvides throw, so a null interactor
    // never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideActiveConferencesInteractor(applicationContext, phoenixEventSender, conferenceDao, conferencesShareEntriesDao, activeRoomsData, chatsDao, icalendarFilesManager));
  }
}
