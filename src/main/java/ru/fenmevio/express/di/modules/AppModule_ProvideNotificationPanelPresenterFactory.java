/*
 * Supplies a NotificationPanelPresenter to the dependency graph by gathering seventeen
 * dependencies and passing them, with the AppModule instance, to that module's
 * provideNotificationPanelPresenter method. The constructor or create stores one
 * javax.inject.Provider per dependency. get() then resolves every provider and hands the results
 * to the static provideNotificationPanelPresenter, which calls the module and rejects a null
 * result. The parameter order is the same in the constructor, create, get and both provide
 * methods, so adding or reordering a dependency means changing all of them together.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_presentation.domain.ThemeManager;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.SmartAppDao;
import ru.fenmevio.express.domain.interactors.clean_badge.CleanUnreadMessagesAndBadgeInteractor;
import ru.fenmevio.express.domain.interactors.message.MessageMarkReadInteractor;
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.push_service.ActivityPendingIntentBuilder;
import ru.fenmevio.express.domain.interactors.push_service.GetNotificationInteractor;
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor;
import ru.fenmevio.express.notifications.NotificationPanelPresenter;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;

/**
 * The Singleton scope is recorded here only as metadata. get() keeps no cached presenter and calls
 * the module method again on every invocation, so single-instance behaviour has to come from
 * whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideNotificationPanelPresenterFactory implements Factory<NotificationPanelPresenter> {
  /**
   * Module instance whose provideNotificationPanelPresenter method does the actual construction.
   * It is stored as given and never checked for null here, so a null module fails only when get()
   * runs.
   */
  public final AppModule module;

  /**
   * Each Provider field is resolved lazily. Nothing is fetched at construction; each field's get()
   * is called once per call of this factory's get().
   */
  public final Provider<Context> contextProvider;

  public final Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider;

  public final Provider<ChatDbToVoMapper> chatDbToVoMapperProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<SmartAppDao> smartAppDaoProvider;

  /**
   * Despite its name, this field holds a Provider of UserStateProvider. Its get() yields the
   * UserStateProvider itself, which is what the module method receives.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<GetNotificationInteractor> getNotificationInteractorProvider;

  public final Provider<PinCodeInteractor> pinCodeInteractorProvider;

  public final Provider<MessageMarkReadInteractor> messageMarkReadInteractorProvider;

  public final Provider<CleanUnreadMessagesAndBadgeInteractor> cleanUnreadMessagesAndBadgeInteractorProvider;

  public final Provider<SendMessageInteractor> sendMessageInteractorProvider;

  public final Provider<SettingsInteractor> settingsInteractorProvider;

  public final Provider<ActivityPendingIntentBuilder> activityPendingIntentBuilderProvider;

  /**
   * Like userStateProvider, this field is a Provider of LocaleProvider rather than the
   * LocaleProvider itself.
   */
  public final Provider<LocaleProvider> localeProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<ThemeManager> themeManagerProvider;

  /**
   * Stores the module and all seventeen providers without validating them, so a null provider
   * shows up only as a NullPointerException the first time get() dereferences it.
   */
  public AppModule_ProvideNotificationPanelPresenterFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider,
      Provider<ChatDbToVoMapper> chatDbToVoMapperProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<MessagesDao> messagesDaoProvider, Provider<SmartAppDao> smartAppDaoProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<GetNotificationInteractor> getNotificationInteractorProvider,
      Provider<PinCodeInteractor> pinCodeInteractorProvider,
      Provider<MessageMarkReadInteractor> messageMarkReadInteractorProvider,
      Provider<CleanUnreadMessagesAndBadgeInteractor> cleanUnreadMessagesAndBadgeInteractorProvider,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<ActivityPendingIntentBuilder> activityPendingIntentBuilderProvider,
      Provider<LocaleProvider> localeProvider, Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<ThemeManager> themeManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationsPanelEventBusProvider = notificationsPanelEventBusProvider;
    this.chatDbToVoMapperProvider = chatDbToVoMapperProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.smartAppDaoProvider = smartAppDaoProvider;
    this.userStateProvider = userStateProvider;
    this.getNotificationInteractorProvider = getNotificationInteractorProvider;
    this.pinCodeInteractorProvider = pinCodeInteractorProvider;
    this.messageMarkReadInteractorProvider = messageMarkReadInteractorProvider;
    this.cleanUnreadMessagesAndBadgeInteractorProvider = cleanUnreadMessagesAndBadgeInteractorProvider;
    this.sendMessageInteractorProvider = sendMessageInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.activityPendingIntentBuilderProvider = activityPendingIntentBuilderProvider;
    this.localeProvider = localeProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  /**
   * Java evaluates arguments left to right, so dependencies are resolved in field order, from
   * context first to themeManager last. Each call asks every provider again and then builds a new
   * presenter through the module.
   */
  @Override
  public NotificationPanelPresenter get() {
    return provideNotificationPanelPresenter(module, contextProvider.get(), notificationsPanelEventBusProvider.get(), chatDbToVoMapperProvider.get(), chatsDaoProvider.get(), messagesDaoProvider.get(), smartAppDaoProvider.get(), userStateProvider.get(), getNotificationInteractorProvider.get(), pinCodeInteractorProvider.get(), messageMarkReadInteractorProvider.get(), cleanUnreadMessagesAndBadgeInteractorProvider.get(), sendMessageInteractorProvider.get(), settingsInteractorProvider.get(), activityPendingIntentBuilderProvider.get(), localeProvider.get(), profilesInteractorProvider.get(), themeManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, with identical parameters in the same order and no added
   * checks or caching.
   */
  public static AppModule_ProvideNotificationPanelPresenterFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider,
      Provider<ChatDbToVoMapper> chatDbToVoMapperProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<MessagesDao> messagesDaoProvider, Provider<SmartAppDao> smartAppDaoProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<GetNotificationInteractor> getNotificationInteractorProvider,
      Provider<PinCodeInteractor> pinCodeInteractorProvider,
      Provider<MessageMarkReadInteractor> messageMarkReadInteractorProvider,
      Provider<CleanUnreadMessagesAndBadgeInteractor> cleanUnreadMessagesAndBadgeInteractorProvider,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<ActivityPendingIntentBuilder> activityPendingIntentBuilderProvider,
      Provider<LocaleProvider> localeProvider, Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<ThemeManager> themeManagerProvider) {
    return new AppModule_ProvideNotificationPanelPresenterFactory(module, contextProvider, notificationsPanelEventBusProvider, chatDbToVoMapperProvider, chatsDaoProvider, messagesDaoProvider, smartAppDaoProvider, userStateProvider, getNotificationInteractorProvider, pinCodeInteractorProvider, messageMarkReadInteractorProvider, cleanUnreadMessagesAndBadgeInteractorProvider, sendMessageInteractorProvider, settingsInteractorProvider, activityPendingIntentBuilderProvider, localeProvider, profilesInteractorProvider, themeManagerProvider);
  }

  /**
   * Can be called directly with dependencies that are already resolved, skipping the providers
   * entirely. Here userStateProvider and localeProvider are plain UserStateProvider and
   * LocaleProvider values, not javax.inject.Provider wrappers.
   */
  public static NotificationPanelPresenter provideNotificationPanelPresenter(AppModule instance,
      Context context, NotificationsPanelEventBus notificationsPanelEventBus,
      ChatDbToVoMapper chatDbToVoMapper, ChatsDao chatsDao, MessagesDao messagesDao,
      SmartAppDao smartAppDao, UserStateProvider userStateProvider,
      GetNotificationInteractor getNotificationInteractor, PinCodeInteractor pinCodeInteractor,
      MessageMarkReadInteractor messageMarkReadInteractor,
      CleanUnreadMessagesAndBadgeInteractor cleanUnreadMessagesAndBadgeInteractor,
      SendMessageInteractor sendMessageInteractor, SettingsInteractor settingsInteractor,
      ActivityPendingIntentBuilder activityPendingIntentBuilder, LocaleProvider localeProvider,
      ProfilesInteractor profilesInteractor, ThemeManager themeManager) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws a NullPointerException when the module method returns null, so callers of get() never
    // receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationPanelPresenter(context, notificationsPanelEventBus, chatDbToVoMapper, chatsDao, messagesDao, smartAppDao, userStateProvider, getNotificationInteractor, pinCodeInteractor, messageMarkReadInteractor, cleanUnreadMessagesAndBadgeInteractor, sendMessageInteractor, settingsInteractor, activityPendingIntentBuilder, localeProvider, profilesInteractor, themeManager));
  }
}
