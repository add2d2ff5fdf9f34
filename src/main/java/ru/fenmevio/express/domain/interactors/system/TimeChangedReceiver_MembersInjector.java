/*
 * Gives a TimeChangedReceiver its StealthModeInteractor by calling the receiver's setter instead
 * of writing a field. Any logic inside setStealthModeInteractor therefore runs on every injection.
 */
package ru.fenmevio.express.domain.interactors.system;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor;

@QualifierMetadata
@DaggerGenerated
public final class TimeChangedReceiver_MembersInjector implements MembersInjector<TimeChangedReceiver> {
    public final Provider<StealthModeInteractor> stealthModeInteractorProvider;

    public TimeChangedReceiver_MembersInjector(
            Provider<StealthModeInteractor> stealthModeInteractorProvider) {
        this.stealthModeInteractorProvider = stealthModeInteractorProvider;
    }

    public static MembersInjector<TimeChangedReceiver> create(
            Provider<StealthModeInteractor> stealthModeInteractorProvider) {
        return new TimeChangedReceiver_MembersInjector(stealthModeInteractorProvider);
    }

    @Override
    public void injectMembers(TimeChangedReceiver instance) {
        // get() runs once per injected receiver; whether receivers share one interactor depends on
        // the binding behind the provider.
        instance.setStealthModeInteractor(stealthModeInteractorProvider.get());
    }

    /**
     * For callers that already hold an interactor; it goes through the same setter as
     * injectMembers.
     */
    public static void injectSetStealthModeInteractor(
            TimeChangedReceiver instance, StealthModeInteractor stealthModeInteractor) {
        instance.setStealthModeInteractor(stealthModeInteractor);
    }
}
