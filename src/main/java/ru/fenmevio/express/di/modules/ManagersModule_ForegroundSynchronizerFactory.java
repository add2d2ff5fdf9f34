/*
 * Supplies the ForegroundSynchronizer to the dependency graph by gathering sixteen dependencies
 * and passing them to ManagersModule.foregroundSynchronizer. The dependencies range from the
 * Phoenix client manager and the two stack handlers to the chat and thread synchronizers, several
 * interactors, an Android Context and the theme manager. Calling get() resolves every Provider and
 * forwards the values to the static foregroundSynchronizer method, which delegates to the module
 * and rejects a null result. The class holds only the module and its Providers, fixed at
 * construction, and keeps no synchronizer between calls.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.domain.ThemeManager;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.handlers.AppEventStackHandler;
import ru.fenmevio.express.domain.handlers.StackHandler;
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor;
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor;
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.EventsChangesInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor;
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor;
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer;
import ru.fenmevio.express.domain.interactors.message.buffer.EventBuffer;
import ru.fenmevio.express.domain.interactors.threads.ThreadsSynchronizer;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;
import ru.fenmevio.express.services.phoenix_client.ForegroundSynchronizer;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ManagersModule_ForegroundSynchronizerFactory implements Factory<ForegroundSynchronizer> {
  /**
   * The module whose foregroundSynchronizer method performs the construction; the same object is
   * used for every get() call on this factory.
   */
  public final ManagersModule module;

  /**
   * Like the fields below, this is kept as a Provider so the dependency is looked up at get()
   * time. Whether that lookup yields a shared or a fresh object depends on the dependency's own
   * binding, not on this class.
   */
  public final Provider<PhoenixClientsManager> phoenixClientsManager;

  public final Provider<StackHandler> stackHandler;

  public final Provider<AppEventStackHandler> appEventStackHandler;

  public final Provider<EventBuffer> eventBuffer;

  public final Provider<SettingsInteractor> settingsInteractor;

  public final Provider<ChatsSynchronizer> chatsSynchronizer;

  public final Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractor;

  public final Provider<DeleteAndLeaveChatInteractor> deleteAndLeaveChatInteractor;

  public final Provider<EventsChangesInteractor> eventsChangesInteractor;

  public final Provider<ChatsDao> chatsDao;

  public final Provider<MissedCallCounterInteractor> missedCallCounterInteractor;

  public final Provider<CatalogInteractor> catalogInteractor;

  /**
   * The Android Context also reaches the synchronizer through a Provider, so the factory itself
   * never holds a Context directly.
   */
  public final Provider<Context> context;

  public final Provider<GetNameAvatarInteractor> getNameAvatarInteractor;

  public final Provider<ThreadsSynchronizer> threadsSynchronizer;

  public final Provider<ThemeManager> themeManager;

  /**
   * Assigns the sixteen Providers in the order of the parameter list, with no null checks; a null
   * Provider shows up as a NullPointerException only when get() dereferences it.
   */
  public ManagersModule_ForegroundSynchronizerFactory(ManagersModule module,
      Provider<PhoenixClientsManager> phoenixClientsManager,
      Provider<StackHandler> stackHandler,
      Provider<AppEventStackHandler> appEventStackHandler,
      Provider<EventBuffer> eventBuffer,
      Provider<SettingsInteractor> settingsInteractor,
      Provider<ChatsSynchronizer> chatsSynchronizer,
      Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractor,
      Provider<DeleteAndLeaveChatInteractor> deleteAndLeaveChatInteractor,
      Provider<EventsChangesInteractor> eventsChangesInteractor, Provider<ChatsDao> chatsDao,
      Provider<MissedCallCounterInteractor> missedCallCounterInteractor,
      Provider<CatalogInteractor> catalogInteractor, Provider<Context> context,
      Provider<GetNameAvatarInteractor> getNameAvatarInteractor,
      Provider<ThreadsSynchronizer> threadsSynchronizer,
      Provider<ThemeManager> themeManager) {
    this.module = module;
    this.phoenixClientsManager = phoenixClientsManager;
    this.stackHandler = stackHandler;
    this.appEventStackHandler = appEventStackHandler;
    this.eventBuffer = eventBuffer;
    this.settingsInteractor = settingsInteractor;
    this.chatsSynchronizer = chatsSynchronizer;
    this.updateUnreadCountersInteractor = updateUnreadCountersInteractor;
    this.deleteAndLeaveChatInteractor = deleteAndLeaveChatInteractor;
    this.eventsChangesInteractor = eventsChangesInteractor;
    this.chatsDao = chatsDao;
    this.missedCallCounterInteractor = missedCallCounterInteractor;
    this.catalogInteractor = catalogInteractor;
    this.context = context;
    this.getNameAvatarInteractor = getNameAvatarInteractor;
    this.threadsSynchronizer = threadsSynchronizer;
    this.themeManager = themeManager;
  }

  @Override
  public ForegroundSynchronizer get() {
    // Providers are called in argument order, phoenixClientsManager first and themeManager last,
    // and all of them before the module method runs. For example, if the eleventh call
    // (missedCallCounterInteractor) throws, the last five Providers are never resolved and no
    // synchronizer is built.
    return foregroundSynchronizer(module, phoenixClientsManager.get(), stackHandler.get(), appEventStackHandler.get(), eventBuffer.get(), settingsInteractor.get(), chatsSynchronizer.get(), updateUnreadCountersInteractor.get(), deleteAndLeaveChatInteractor.get(), eventsChangesInteractor.get(), chatsDao.get(), missedCallCounterInteractor.get(), catalogInteractor.get(), context.get(), getNameAvatarInteractor.get(), threadsSynchronizer.get(), themeManager.get());
  }

  /**
   * Mirrors the constructor's parameter list exactly and only forwards to it.
   */
  public static ManagersModule_ForegroundSynchronizerFactory create(ManagersModule module,
      Provider<PhoenixClientsManager> phoenixClientsManager,
      Provider<StackHandler> stackHandler,
      Provider<AppEventStackHandler> appEventStackHandler,
      Provider<EventBuffer> eventBuffer,
      Provider<SettingsInteractor> settingsInteractor,
      Provider<ChatsSynchronizer> chatsSynchronizer,
      Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractor,
      Provider<DeleteAndLeaveChatInteractor> deleteAndLeaveChatInteractor,
      Provider<EventsChangesInteractor> eventsChangesInteractor, Provider<ChatsDao> chatsDao,
      Provider<MissedCallCounterInteractor> missedCallCounterInteractor,
      Provider<CatalogInteractor> catalogInteractor, Provider<Context> context,
      Provider<GetNameAvatarInteractor> getNameAvatarInteractor,
      Provider<ThreadsSynchronizer> threadsSynchronizer,
      Provider<ThemeManager> themeManager) {
    return new ManagersModule_ForegroundSynchronizerFactory(module, phoenixClientsManager, stackHandler, appEventStackHandler, eventBuffer, settingsInteractor, chatsSynchronizer, updateUnreadCountersInteractor, deleteAndLeaveChatInteractor, eventsChangesInteractor, chatsDao, missedCallCounterInteractor, catalogInteractor, context, getNameAvatarInteractor, threadsSynchronizer, themeManager);
  }

  /**
   * Usable without any Providers when the caller already has all sixteen instances; it is the
   * single point where the module is invoked for this binding.
   */
  public static ForegroundSynchronizer foregroundSynchronizer(ManagersModule instance,
      PhoenixClientsManager phoenixClientsManager, StackHandler stackHandler,
      AppEventStackHandler appEventStackHandler, EventBuffer eventBuffer,
      SettingsInteractor settingsInteractor, ChatsSynchronizer chatsSynchronizer,
      UpdateUnreadCountersInteractor updateUnreadCountersInteractor,
      DeleteAndLeaveChatInteractor deleteAndLeaveChatInteractor,
      EventsChangesInteractor eventsChangesInteractor, ChatsDao chatsDao,
      MissedCallCounterInteractor missedCallCounterInteractor,
      CatalogInteractor catalogInteractor, Context context,
      GetNameAvatarInteractor getNameAvatarInteractor, ThreadsSynchronizer threadsSynchronizer,
      ThemeManager themeManager) {
    // checkNotNullFromProvides turns a null from the module's method into a NullPointerException,
    // so get() either returns a non-null synchronizer or throws.
    return Preconditions.checkNotNullFromProvides(instance.foregroundSynchronizer(phoenixClientsManager, stackHandler, appEventStackHandler, eventBuffer, settingsInteractor, chatsSynchronizer, updateUnreadCountersInteractor, deleteAndLeaveChatInteractor, eventsChangesInteractor, chatsDao, missedCallCounterInteractor, catalogInteractor, context, getNameAvatarInteractor, threadsSynchronizer, themeManager));
  }
}
