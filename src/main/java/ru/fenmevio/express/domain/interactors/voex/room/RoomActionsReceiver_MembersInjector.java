/*
 * Sets the roomController field of a RoomActionsReceiver once the receiver already exists.
 * injectMembers takes the value from the provider stored at construction. injectRoomController
 * writes a controller the caller supplies and does not touch the provider.
 */
package ru.fenmevio.express.domain.interactors.voex.room;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RoomActionsReceiver_MembersInjector
        implements MembersInjector<RoomActionsReceiver> {
    public final Provider<RoomController> roomControllerProvider;

    public RoomActionsReceiver_MembersInjector(Provider<RoomController> roomControllerProvider) {
        this.roomControllerProvider = roomControllerProvider;
    }

    public static MembersInjector<RoomActionsReceiver> create(
            Provider<RoomController> roomControllerProvider) {
        return new RoomActionsReceiver_MembersInjector(roomControllerProvider);
    }

    @Override
    public void injectMembers(RoomActionsReceiver instance) {
        // get() runs once for each receiver injected, so repeated injections see whatever the
        // provider hands out at each call.
        instance.roomController = roomControllerProvider.get();
    }

    /**
     * The annotation names the assigned field, which therefore must not be private.
     */
    @InjectedFieldSignature("ru.fenmevio.express.domain.interactors.voex.room.RoomActionsReceiver.roomController")
    public static void injectRoomController(
            RoomActionsReceiver instance, RoomController roomController) {
        instance.roomController = roomController;
    }
}
