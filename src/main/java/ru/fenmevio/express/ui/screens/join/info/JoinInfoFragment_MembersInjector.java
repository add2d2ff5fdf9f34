/*
 * Sets JoinInfoFragment's joinDataProvider field. It can do this through a stored Provider when
 * used as an injector instance, or through the static setter that components call directly with a
 * resolved value.
 */
package ru.fenmevio.express.ui.screens.join.info;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.ui.screens.join.JoinDataProvider;

@QualifierMetadata
@DaggerGenerated
public final class JoinInfoFragment_MembersInjector implements MembersInjector<JoinInfoFragment> {
    public final Provider<JoinDataProvider> joinDataProvider;

    public JoinInfoFragment_MembersInjector(Provider<JoinDataProvider> joinDataProviderParam) {
        this.joinDataProvider = joinDataProviderParam;
    }

    public static MembersInjector<JoinInfoFragment> create(
            Provider<JoinDataProvider> joinDataProviderParam) {
        return new JoinInfoFragment_MembersInjector(joinDataProviderParam);
    }

    @Override
    public void injectMembers(JoinInfoFragment instance) {
        // One get() per injection; whether fragments share a value depends on the Provider passed
        // in.
        injectJoinDataProvider(instance, joinDataProvider.get());
    }

    @InjectedFieldSignature("ru.fenmevio.express.ui.screens.join.info.JoinInfoFragment.joinDataProvider")
    public static void injectJoinDataProvider(JoinInfoFragment instance, JoinDataProvider joinDataProvider) {
        // Direct field write with no null check; the field therefore cannot be private.
        instance.joinDataProvider = joinDataProvider;
    }
}
