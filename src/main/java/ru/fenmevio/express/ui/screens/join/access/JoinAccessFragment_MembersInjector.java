/*
 * Sets JoinAccessFragment's joinDataProvider field in one of two ways: through a Provider held by
 * an injector instance, or through a static setter that a component calls directly with a value it
 * already has.
 */
package ru.fenmevio.express.ui.screens.join.access;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.ui.screens.join.JoinDataProvider;

@QualifierMetadata
@DaggerGenerated
public final class JoinAccessFragment_MembersInjector implements MembersInjector<JoinAccessFragment> {
    public final Provider<JoinDataProvider> joinDataProvider;

    public JoinAccessFragment_MembersInjector(Provider<JoinDataProvider> joinDataProviderParam) {
        this.joinDataProvider = joinDataProviderParam;
    }

    public static MembersInjector<JoinAccessFragment> create(
            Provider<JoinDataProvider> joinDataProviderParam) {
        return new JoinAccessFragment_MembersInjector(joinDataProviderParam);
    }

    @Override
    public void injectMembers(JoinAccessFragment instance) {
        // get() is called once per injection, so a provider that does not cache gives each
        // fragment its own value.
        injectJoinDataProvider(instance, joinDataProvider.get());
    }

    @InjectedFieldSignature("ru.fenmevio.express.ui.screens.join.access.JoinAccessFragment.joinDataProvider")
    public static void injectJoinDataProvider(JoinAccessFragment instance, JoinDataProvider joinDataProvider) {
        // Plain field write with no null check, which requires the field to be visible from this
        // package.
        instance.joinDataProvider = joinDataProvider;
    }
}
