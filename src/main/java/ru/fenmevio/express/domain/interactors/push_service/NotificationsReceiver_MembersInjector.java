/*
 * Fills the dependency fields of a NotificationsReceiver that already exists, rather than
 * constructing one. Seven providers are fixed at construction. injectMembers resolves each in turn
 * and writes the value straight into the matching receiver field through one static inject method
 * per field. The static methods can also be called one at a time to set a single field, and each
 * @InjectedFieldSignature annotation records which receiver field its method writes.
 */
package ru.fenmevio.express.domain.interactors.push_service;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.search.SearchEventsInteractor;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsReceiver_MembersInjector implements MembersInjector<NotificationsReceiver> {
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesHelper> prefHelperProvider;

  public final Provider<AttachmentFileSaver> attachmentFileSaverProvider;

  public final Provider<ChatStarter> chatStarterProvider;

  public final Provider<SettingsInteractor> settingsInteractorProvider;

  public final Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider;

  public final Provider<SearchEventsInteractor> searchEventsInteractorProvider;

  public NotificationsReceiver_MembersInjector(Provider<Context> contextProvider,
      Provider<PreferencesHelper> prefHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<ChatStarter> chatStarterProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider,
      Provider<SearchEventsInteractor> searchEventsInteractorProvider) {
    this.contextProvider = contextProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.attachmentFileSaverProvider = attachmentFileSaverProvider;
    this.chatStarterProvider = chatStarterProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.notificationsPanelEventBusProvider = notificationsPanelEventBusProvider;
    this.searchEventsInteractorProvider = searchEventsInteractorProvider;
  }

  // Returns the injector typed as MembersInjector, so callers see only injectMembers. The
  // providers are stored and not resolved until injection.
  public static MembersInjector<NotificationsReceiver> create(Provider<Context> contextProvider,
      Provider<PreferencesHelper> prefHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<ChatStarter> chatStarterProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider,
      Provider<SearchEventsInteractor> searchEventsInteractorProvider) {
    return new NotificationsReceiver_MembersInjector(contextProvider, prefHelperProvider, attachmentFileSaverProvider, chatStarterProvider, settingsInteractorProvider, notificationsPanelEventBusProvider, searchEventsInteractorProvider);
  }

  @Override
  public void injectMembers(NotificationsReceiver instance) {
    // Fields are assigned in a fixed order, context first and search events last. Each provider is
    // called once per injectMembers call, so injecting a second receiver fetches values again
    // unless the providers cache them. If a provider throws, the fields before it stay set and the
    // ones after it keep their old values.
    injectContext(instance, contextProvider.get());
    injectPrefHelper(instance, prefHelperProvider.get());
    injectAttachmentFileSaver(instance, attachmentFileSaverProvider.get());
    injectChatStarter(instance, chatStarterProvider.get());
    injectSettingsInteractor(instance, settingsInteractorProvider.get());
    injectNotificationsPanelEventBus(instance, notificationsPanelEventBusProvider.get());
    injectSearchEventsInteractor(instance, searchEventsInteractorProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.domain.interactors.push_service.NotificationsReceiver.context")
  public static void injectContext(NotificationsReceiver instance, Context context) {
    // Direct assignment needs the receiver's context field to be visible from this package. No
    // null check is made, so a null argument is stored as is.
    instance.context = context;
  }

  @InjectedFieldSignature("ru.fenmevio.express.domain.interactors.push_service.NotificationsReceiver.prefHelper")
  public static void injectPrefHelper(NotificationsReceiver instance,
      PreferencesHelper prefHelper) {
    // Overwrites any earlier value. Calling this again replaces the preferences helper without
    // affecting the other fields.
    instance.prefHelper = prefHelper;
  }

  @InjectedFieldSignature("ru.fenmevio.express.domain.interactors.push_service.NotificationsReceiver.attachmentFileSaver")
  public static void injectAttachmentFileSaver(NotificationsReceiver instance,
      AttachmentFileSaver attachmentFileSaver) {
    instance.attachmentFileSaver = attachmentFileSaver;
  }

  @InjectedFieldSignature("ru.fenmevio.express.domain.interactors.push_service.NotificationsReceiver.chatStarter")
  public static void injectChatStarter(NotificationsReceiver instance, ChatStarter chatStarter) {
    // Writes only the chatStarter field, so it can replace one dependency without running the full
    // injection.
    instance.chatStarter = chatStarter;
  }

  @InjectedFieldSignature("ru.fenmevio.express.domain.interactors.push_service.NotificationsReceiver.settingsInteractor")
  public static void injectSettingsInteractor(NotificationsReceiver instance,
      SettingsInteractor settingsInteractor) {
    instance.settingsInteractor = settingsInteractor;
  }

  @InjectedFieldSignature("ru.fenmevio.express.domain.interactors.push_service.NotificationsReceiver.notificationsPanelEventBus")
  public static void injectNotificationsPanelEventBus(NotificationsReceiver instance,
      NotificationsPanelEventBus notificationsPanelEventBus) {
    // Stores the event bus reference as given. This injector does not register or subscribe the
    // receiver with it.
    instance.notificationsPanelEventBus = notificationsPanelEventBus;
  }

  @InjectedFieldSignature("ru.fenmevio.express.domain.interactors.push_service.NotificationsReceiver.searchEventsInteractor")
  public static void injectSearchEventsInteractor(NotificationsReceiver instance,
      SearchEventsInteractor searchEventsInteractor) {
    // Last step of injectMembers. Once it returns, all seven fields hold values from this
    // injector's providers.
    instance.searchEventsInteractor = searchEventsInteractor;
  }
}
