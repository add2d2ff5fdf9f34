/*
 * Supplies the NotificationsPanelEventBus by calling ManagersModule.provideNotificationsEventBus
 * with no arguments, so the stored module is all the state it needs.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.notifications.NotificationsPanelEventBus;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ManagersModule_ProvideNotificationsEventBusFactory implements Factory<NotificationsPanelEventBus> {
  public final ManagersModule module;

  public ManagersModule_ProvideNotificationsEventBusFactory(ManagersModule module) {
    this.module = module;
  }

  @Override
  public NotificationsPanelEventBus get() {
    return provideNotificationsEventBus(module);
  }

  public static ManagersModule_ProvideNotificationsEventBusFactory create(ManagersModule module) {
    return new ManagersModule_ProvideNotificationsEventBusFactory(module);
  }

  public static NotificationsPanelEventBus provideNotificationsEventBus(ManagersModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null. The
    // Singleton scope recorded on the class is not enforced here, because get() calls the module
    // every time.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsEventBus());
  }
}
