/*
 * Creates a ConferenceHistoryInteractor through
 * InteractorsModule.provideConferenceHistoryInteractor, supplying eight dependencies that each
 * arrive through a provider. The constructor and create only capture those providers, and get
 * resolves them in parameter order before making one module call. The static helper performs the
 * same call with objects that are already resolved. The module result is checked, and a null
 * triggers a NullPointerException. Nothing is cached here, so each get asks the module again.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.data.database.dao.ConferenceDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.domain.interactors.conferences.ConferenceHistoryInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideConferenceHistoryInteractorFactory
    implements Factory<ConferenceHistoryInteractor> {
  public final InteractorsModule module;

  /**
   * This is the first argument to the module method, so get resolves it before the other seven.
   */
  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<ConferenceDao> conferenceDaoProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<RoomController> roomControllerProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public InteractorsModule_ProvideConferenceHistoryInteractorFactory(
      InteractorsModule module,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ConferenceDao> conferenceDaoProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    this.module = module;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.conferenceDaoProvider = conferenceDaoProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
    this.userStateProvider = userStateProvider;
    this.roomControllerProvider = roomControllerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  /**
   * If a later provider such as featureToggleManagerProvider throws, the earlier ones have already
   * been resolved, and any side effects of resolving them have already happened.
   */
  @Override
  public ConferenceHistoryInteractor get() {
    return Preconditions.checkNotNullFromProvides(
        module.provideConferenceHistoryInteractor(
            phoenixEventSenderProvider.get(),
            conferenceDaoProvider.get(),
            activeRoomsDataProvider.get(),
            userStateProvider.get(),
            roomControllerProvider.get(),
            preferencesHelperProvider.get(),
            profilesInteractorProvider.get(),
            featureToggleManagerProvider.get()));
  }

  /**
   * Each call returns a new factory, but two factories made from the same providers still share
   * whatever those providers return.
   */
  public static InteractorsModule_ProvideConferenceHistoryInteractorFactory create(
      InteractorsModule module,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ConferenceDao> conferenceDaoProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    return new InteractorsModule_ProvideConferenceHistoryInteractorFactory(
        module,
        phoenixEventSenderProvider,
        conferenceDaoProvider,
        activeRoomsDataProvider,
        userStateProvider,
        roomControllerProvider,
        preferencesHelperProvider,
        profilesInteractorProvider,
        featureToggleManagerProvider);
  }

  /**
   * The argument order mirrors the module method and the instance path in get, and the null check
   * is the same.
   */
  public static ConferenceHistoryInteractor provideConferenceHistoryInteractor(
      InteractorsModule instance,
      PhoenixEventSender phoenixEventSender,
      ConferenceDao conferenceDao,
      ActiveRoomsData activeRoomsData,
      UserStateProvider userStateProvider,
      RoomController roomController,
      PreferencesHelper preferencesHelper,
      ProfilesInteractor profilesInteractor,
      FeatureToggleManager featureToggleManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideConferenceHistoryInteractor(
            phoenixEventSender,
            conferenceDao,
            activeRoomsData,
            userStateProvider,
            roomController,
            preferencesHelper,
            profilesInteractor,
            featureToggleManager));
  }
}
