/*
 * Fills the sipController field of a SipActionReceiver after the receiver has been created.
 * injectMembers pulls the controller from the stored provider. injectSipController assigns one the
 * caller already resolved.
 */
package ru.fenmevio.express.domain.interactors.voex.sip;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SipActionReceiver_MembersInjector
        implements MembersInjector<SipActionReceiver> {
    /**
     * The only dependency; it is held for the injector's lifetime and queried once per injected
     * receiver.
     */
    public final Provider<SipController> sipControllerProvider;

    public SipActionReceiver_MembersInjector(Provider<SipController> sipControllerProvider) {
        this.sipControllerProvider = sipControllerProvider;
    }

    public static MembersInjector<SipActionReceiver> create(
            Provider<SipController> sipControllerProvider) {
        return new SipActionReceiver_MembersInjector(sipControllerProvider);
    }

    @Override
    public void injectMembers(SipActionReceiver instance) {
        // If get() throws, the receiver's sipController keeps its earlier value.
        instance.sipController = sipControllerProvider.get();
    }

    /**
     * This write bypasses the provider, so it can set the controller for a single receiver.
     */
    @InjectedFieldSignature("ru.fenmevio.express.domain.interactors.voex.sip.SipActionReceiver.sipController")
    public static void injectSipController(
            SipActionReceiver instance, SipController sipController) {
        instance.sipController = sipController;
    }
}
