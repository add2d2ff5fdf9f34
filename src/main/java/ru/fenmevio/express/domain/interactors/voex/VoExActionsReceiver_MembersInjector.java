/*
 * Gives a VoExActionsReceiver its call starter and notifications-panel event bus after the
 * receiver already exists. It writes both fields directly. injectMembers resolves both values from
 * the providers stored here, one after the other. The static inject methods each set one field
 * from a value the caller supplies and ignore the providers. The receiver's two fields therefore
 * must not be private.
 */
package ru.fenmevio.express.domain.interactors.voex;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.notifications.NotificationsPanelEventBus;

@QualifierMetadata
@DaggerGenerated
public final class VoExActionsReceiver_MembersInjector
        implements MembersInjector<VoExActionsReceiver> {
    /**
     * Asked for a new value on each injectMembers call and never cached here.
     */
    public final Provider<VoExCallStarter> voExCallStarterProvider;

    public final Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider;

    public VoExActionsReceiver_MembersInjector(
            Provider<VoExCallStarter> voExCallStarterProvider,
            Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider) {
        this.voExCallStarterProvider = voExCallStarterProvider;
        this.notificationsPanelEventBusProvider = notificationsPanelEventBusProvider;
    }

    public static MembersInjector<VoExActionsReceiver> create(
            Provider<VoExCallStarter> voExCallStarterProvider,
            Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider) {
        // Same as the constructor; each returned injector holds its own references to the two
        // providers.
        return new VoExActionsReceiver_MembersInjector(
                voExCallStarterProvider, notificationsPanelEventBusProvider);
    }

    @Override
    public void injectMembers(VoExActionsReceiver instance) {
        // The call starter is set first; if the event bus provider then throws, the receiver is
        // left half injected, with only voExCallStarter set.
        instance.voExCallStarter = voExCallStarterProvider.get();
        instance.notificationsPanelEventBus = notificationsPanelEventBusProvider.get();
    }

    /**
     * Writes the call starter alone and leaves notificationsPanelEventBus as it was.
     */
    @InjectedFieldSignature("ru.fenmevio.express.domain.interactors.voex.VoExActionsReceiver.voExCallStarter")
    public static void injectVoExCallStarter(
            VoExActionsReceiver instance, VoExCallStarter voExCallStarter) {
        instance.voExCallStarter = voExCallStarter;
    }

    /**
     * Writes the event bus alone; the annotation names the exact field this method writes.
     */
    @InjectedFieldSignature("ru.fenmevio.express.domain.interactors.voex.VoExActionsReceiver.notificationsPanelEventBus")
    public static void injectNotificationsPanelEventBus(
            VoExActionsReceiver instance, NotificationsPanelEventBus notificationsPanelEventBus) {
        instance.notificationsPanelEventBus = notificationsPanelEventBus;
    }
}
