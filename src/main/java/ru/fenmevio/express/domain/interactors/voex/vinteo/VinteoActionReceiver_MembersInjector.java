/*
 * Writes the vinteoController field of a VinteoActionReceiver after the receiver has been created.
 * injectMembers fetches the controller from the provider kept since construction. The static
 * injectVinteoController assigns a controller the caller already holds.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VinteoActionReceiver_MembersInjector
        implements MembersInjector<VinteoActionReceiver> {
    /**
     * Queried once per injectMembers call; whether calls share one controller depends on the
     * provider.
     */
    public final Provider<VinteoController> vinteoControllerProvider;

    public VinteoActionReceiver_MembersInjector(
            Provider<VinteoController> vinteoControllerProvider) {
        this.vinteoControllerProvider = vinteoControllerProvider;
    }

    public static MembersInjector<VinteoActionReceiver> create(
            Provider<VinteoController> vinteoControllerProvider) {
        return new VinteoActionReceiver_MembersInjector(vinteoControllerProvider);
    }

    @Override
    public void injectMembers(VinteoActionReceiver instance) {
        // Direct field assignment, so vinteoController must be reachable from this class and
        // cannot be private.
        instance.vinteoController = vinteoControllerProvider.get();
    }

    /**
     * Sets only vinteoController from the argument, without consulting vinteoControllerProvider.
     */
    @InjectedFieldSignature("ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoActionReceiver.vinteoController")
    public static void injectVinteoController(
            VinteoActionReceiver instance, VinteoController vinteoController) {
        instance.vinteoController = vinteoController;
    }
}
