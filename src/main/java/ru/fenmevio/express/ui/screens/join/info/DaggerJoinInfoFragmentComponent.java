/*
 * Builds the Dagger component that fills JoinInfoFragment's joinDataProvider field from a parent
 * JoinFragmentComponent. Before build(), the builder must be given the parent. On each inject, the
 * parent is asked for the provider, and the value is passed to the members injector's static
 * setter.
 */
package ru.fenmevio.express.ui.screens.join.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.fenmevio.express.ui.screens.join.JoinFragmentComponent;

@DaggerGenerated
public final class DaggerJoinInfoFragmentComponent {
    public static Builder builder() {
        return new Builder();
    }


    public static final class JoinInfoFragmentComponentImpl implements JoinInfoFragmentComponent {
        public final JoinFragmentComponent joinFragmentComponent;

        public JoinInfoFragmentComponentImpl(JoinFragmentComponent joinFragmentComponentParam) {
            this.joinFragmentComponent = joinFragmentComponentParam;
        }

        @Override
        public void inject(JoinInfoFragment joinInfoFragment) {
            // The parent is asked again on every inject, not once per component. If the parent
            // returns null, NullPointerException is thrown and the field stays unset.
            JoinInfoFragment_MembersInjector.injectJoinDataProvider(joinInfoFragment,
                    Preconditions.checkNotNullFromComponent(joinFragmentComponent.joinDataProvider()));
        }
    }

    public static final class Builder {
        public JoinFragmentComponent joinFragmentComponent;

        public Builder() {
        }

        public Builder joinFragmentComponent(JoinFragmentComponent joinFragmentComponent) {
            // A null parent fails at once here, not later at build().
            this.joinFragmentComponent = Preconditions.checkNotNull(joinFragmentComponent);
            return this;
        }

        public JoinInfoFragmentComponent build() {
            // Throws IllegalStateException when the parent was never supplied.
            Preconditions.checkBuilderRequirement(joinFragmentComponent, JoinFragmentComponent.class);
            return new JoinInfoFragmentComponentImpl(joinFragmentComponent);
        }
    }
}
