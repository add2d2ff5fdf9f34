/*
 * Builds a StealthModeInteractor by pulling nine dependencies from their providers and passing
 * them, with the held InteractorsModule, to the module's provideStealthModeInteractor method. The
 * constructor or the static create method captures the module and providers once. Each later get()
 * call resolves every provider afresh and delegates to the static provideStealthModeInteractor
 * helper, which rejects a null result. Code that already holds resolved instances can call that
 * static helper directly.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.StealthTimersDao;
import ru.fenmevio.express.domain.event_bus.MessageEventBus;
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentFileManager;
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor;
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor;
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;

/**
 * The singleton scope is only recorded here as metadata. get() itself keeps no instance, so any
 * reuse of the interactor has to come from whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideStealthModeInteractorFactory implements Factory<StealthModeInteractor> {
  /**
   * Module instance whose provideStealthModeInteractor method does the actual construction. Every
   * get() call shares it, and it is never replaced because the field is final.
   */
  public final InteractorsModule module;

  /**
   * Providers are stored unresolved, so no dependency is created until get() runs, and each get()
   * asks each provider again.
   */
  public final Provider<StealthTimersDao> stealthTimersDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<MessageEventBus> messageEventBusProvider;

  public final Provider<AttachmentFileManager> attachmentFileManagerProvider;

  public final Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider;

  public final Provider<UpdateLastEventInteractor> updateLastEventInteractorProvider;

  public final Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider;

  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  /**
   * Stores the arguments as given, without null checks. A null module or provider only surfaces
   * later, as a NullPointerException when get() dereferences it.
   */
  public InteractorsModule_ProvideStealthModeInteractorFactory(InteractorsModule module,
      Provider<StealthTimersDao> stealthTimersDaoProvider,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<MessageEventBus> messageEventBusProvider,
      Provider<AttachmentFileManager> attachmentFileManagerProvider,
      Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider,
      Provider<UpdateLastEventInteractor> updateLastEventInteractorProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    this.module = module;
    this.stealthTimersDaoProvider = stealthTimersDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.messageEventBusProvider = messageEventBusProvider;
    this.attachmentFileManagerProvider = attachmentFileManagerProvider;
    this.updateUnreadCountersInteractorProvider = updateUnreadCountersInteractorProvider;
    this.updateLastEventInteractorProvider = updateLastEventInteractorProvider;
    this.notificationsPanelEventBusProvider = notificationsPanelEventBusProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public StealthModeInteractor get() {
    // Java evaluates arguments left to right, so the providers are resolved in this order, from
    // the timers DAO to the feature toggle manager. If any provider throws, the later ones are not
    // asked and the module method is not reached.
    return provideStealthModeInteractor(module, stealthTimersDaoProvider.get(), messagesDaoProvider.get(), attachmentsDaoProvider.get(), messageEventBusProvider.get(), attachmentFileManagerProvider.get(), updateUnreadCountersInteractorProvider.get(), updateLastEventInteractorProvider.get(), notificationsPanelEventBusProvider.get(), featureToggleManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It adds no checks or caching and forwards
   * the same ten arguments in the same order.
   */
  public static InteractorsModule_ProvideStealthModeInteractorFactory create(InteractorsModule module,
      Provider<StealthTimersDao> stealthTimersDaoProvider,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<MessageEventBus> messageEventBusProvider,
      Provider<AttachmentFileManager> attachmentFileManagerProvider,
      Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider,
      Provider<UpdateLastEventInteractor> updateLastEventInteractorProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    return new InteractorsModule_ProvideStealthModeInteractorFactory(module, stealthTimersDaoProvider, messagesDaoProvider, attachmentsDaoProvider, messageEventBusProvider, attachmentFileManagerProvider, updateUnreadCountersInteractorProvider, updateLastEventInteractorProvider, notificationsPanelEventBusProvider, featureToggleManagerProvider);
  }

  /**
   * Usable without a factory instance when the dependencies are already resolved. The attachment
   * file manager arrives as fileManager and the unread counters interactor as
   * unreadCountersInteractor, in the module method's parameter order.
   */
  public static StealthModeInteractor provideStealthModeInteractor(InteractorsModule instance,
      StealthTimersDao stealthTimersDao, MessagesDao messagesDao, AttachmentsDao attachmentsDao,
      MessageEventBus messageEventBus, AttachmentFileManager fileManager,
      UpdateUnreadCountersInteractor unreadCountersInteractor,
      UpdateLastEventInteractor updateLastEventInteractor,
      NotificationsPanelEventBus notificationsPanelEventBus,
      FeatureToggleManager featureToggleManager) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws a NullPointerException when the module returns null, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideStealthModeInteractor(stealthTimersDao, messagesDao, attachmentsDao, messageEventBus, fileManager, unreadCountersInteractor, updateLastEventInteractor, notificationsPanelEventBus, featureToggleManager));
  }
}
