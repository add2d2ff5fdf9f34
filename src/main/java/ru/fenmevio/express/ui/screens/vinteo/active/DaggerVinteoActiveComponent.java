/*
 * Builds the component for VinteoActiveFragment as a child of an existing VinteoComponent. The
 * Builder takes a VinteoActiveModule and the parent, and each shared service the fragment needs is
 * read through the parent's accessor methods. The fragment's view model is made by the module from
 * a controller obtained from the parent, and it is cached once per component. inject sets three
 * base-fragment fields and then the view model.
 */
package ru.fenmevio.express.ui.screens.vinteo.active;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController;
import ru.fenmevio.express.ui.screens.vinteo.VinteoComponent;

@DaggerGenerated
public final class DaggerVinteoActiveComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public VinteoActiveModule vinteoActiveModule;

        public VinteoComponent vinteoComponent;

        public Builder() {
        }

        public Builder vinteoActiveModule(VinteoActiveModule vinteoActiveModule) {
            this.vinteoActiveModule = Preconditions.checkNotNull(vinteoActiveModule);
            return this;
        }

        public Builder vinteoComponent(VinteoComponent vinteoComponent) {
            this.vinteoComponent = Preconditions.checkNotNull(vinteoComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if the module or the parent component was not supplied. The
         * setters already reject null with NullPointerException.
         */
        public VinteoActiveComponent build() {
            Preconditions.checkBuilderRequirement(vinteoActiveModule, VinteoActiveModule.class);
            Preconditions.checkBuilderRequirement(vinteoComponent, VinteoComponent.class);
            return new VinteoActiveComponentImpl(vinteoActiveModule, vinteoComponent);
        }
    }

    public static final class VinteoActiveComponentImpl implements VinteoActiveComponent {
        public final VinteoComponent vinteoComponent;

        public Provider<VinteoController> vinteoControllerProvider;

        public Provider<VinteoActiveViewModel> viewModelProvider;

        public VinteoActiveComponentImpl(VinteoActiveModule vinteoActiveModule,
                VinteoComponent vinteoComponentParam) {
            this.vinteoComponent = vinteoComponentParam;
            initialize(vinteoActiveModule, vinteoComponentParam);

        }

        /**
         * The controller provider is created first because the view model factory captures it.
         * DoubleCheck then keeps the first view model, so repeated inject calls on one component
         * share it, while a new component built from the same parent gets its own.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final VinteoActiveModule vinteoActiveModule,
                final VinteoComponent vinteoComponentParam) {
            this.vinteoControllerProvider = new VinteoControllerProvider(vinteoComponentParam);
            this.viewModelProvider = DoubleCheck.provider(VinteoActiveModule_ViewModelFactory.create(vinteoActiveModule, vinteoControllerProvider));
        }

        @Override
        public void inject(VinteoActiveFragment fragment) {
            injectVinteoActiveFragment(fragment);

        }

        /**
         * Unlike the activity, the fragment gets no lifecycle handler or theme manager. Each value
         * is fetched from the parent on this call, and a null from the parent becomes a
         * NullPointerException before the view model is set.
         */
        private VinteoActiveFragment injectVinteoActiveFragment(VinteoActiveFragment instance) {
            BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(vinteoComponent.viewErrorShare()));

            BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(vinteoComponent.appScreens()));

            BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(vinteoComponent.buildConfigProvider()));

            VinteoActiveFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());

            return instance;
        }

        /**
         * Calls the parent on every get(). Through DaggerVinteoComponent the controller ultimately
         * comes from that component's feature deps, with a null check at each level.
         */
        public static final class VinteoControllerProvider implements Provider<VinteoController> {
            public final VinteoComponent vinteoComponent;

            public VinteoControllerProvider(VinteoComponent vinteoComponent) {
                this.vinteoComponent = vinteoComponent;
            }

            @Override
            public VinteoController get() {
                return Preconditions.checkNotNullFromComponent(vinteoComponent.vinteoController());
            }
        }
    }
}
