/*
 * Assembles the Vinteo activity's dependencies with Dagger: Builder collects a VinteoModule and a
 * FeatureVinteoComponentsDeps, and build() passes both to VinteoComponentImpl. The implementation
 * answers each VinteoComponent accessor by asking the deps object, which lets a child component
 * reach the same services. It builds a view model once per component from the module and a
 * controller read from the deps. inject fills the base-activity fields first and the view model
 * last.
 */
package ru.fenmevio.express.ui.screens.vinteo;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity_MembersInjector;
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController;

@DaggerGenerated
public final class DaggerVinteoComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public VinteoModule vinteoModule;

        public FeatureVinteoComponentsDeps featureDeps;

        public Builder() {
        }

        /**
         * A null module throws NullPointerException here, not at build(). Calling this again
         * replaces the earlier value.
         */
        public Builder vinteoModule(VinteoModule vinteoModule) {
            this.vinteoModule = Preconditions.checkNotNull(vinteoModule);
            return this;
        }

        public Builder featureVinteoComponentsDeps(FeatureVinteoComponentsDeps featureVinteoComponentsDeps) {
            this.featureDeps = Preconditions.checkNotNull(featureVinteoComponentsDeps);
            return this;
        }

        /**
         * If either setter was never called, checkBuilderRequirement throws IllegalStateException
         * naming the missing class, before any component or provider is created.
         */
        public VinteoComponent build() {
            Preconditions.checkBuilderRequirement(vinteoModule, VinteoModule.class);
            Preconditions.checkBuilderRequirement(featureDeps, FeatureVinteoComponentsDeps.class);
            return new VinteoComponentImpl(vinteoModule, featureDeps);
        }
    }

    public static final class VinteoComponentImpl implements VinteoComponent {
        public final FeatureVinteoComponentsDeps featureDeps;

        public Provider<VinteoController> vinteoControllerProvider;

        public Provider<VinteoActivityViewModel> viewModelProvider;

        public VinteoComponentImpl(VinteoModule vinteoModule,
                FeatureVinteoComponentsDeps featureVinteoComponentsDepsParam) {
            this.featureDeps = featureVinteoComponentsDepsParam;
            initialize(vinteoModule, featureVinteoComponentsDepsParam);

        }

        /**
         * The controller provider must be assigned first because the view model factory captures
         * that reference now; in the other order the factory would hold null and fail on the first
         * view model request. DoubleCheck keeps the first view model, so every inject on this
         * component receives the same instance.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final VinteoModule vinteoModule,
                final FeatureVinteoComponentsDeps featureVinteoComponentsDepsParam) {
            this.vinteoControllerProvider = new VinteoControllerProvider(featureVinteoComponentsDepsParam);
            this.viewModelProvider = DoubleCheck.provider(VinteoModule_ViewModelFactory.create(vinteoModule, vinteoControllerProvider));
        }

        @Override
        public VinteoController vinteoController() {
            // Each accessor asks the deps afresh and turns a null result into a
            // NullPointerException. DaggerVinteoActiveComponent reaches these four methods through
            // VinteoComponent.
            return Preconditions.checkNotNullFromComponent(featureDeps.vinteoController());
        }

        @Override
        public ViewErrorShare viewErrorShare() {
            return Preconditions.checkNotNullFromComponent(featureDeps.viewErrorShare());
        }

        @Override
        public BuildConfigProvider buildConfigProvider() {
            return Preconditions.checkNotNullFromComponent(featureDeps.buildConfigProvider());
        }

        @Override
        public AppScreens appScreens() {
            return Preconditions.checkNotNullFromComponent(featureDeps.appScreens());
        }

        @Override
        public void inject(VinteoActivity activity) {
            injectVinteoActivity(activity);

        }

        /**
         * Values are fetched from the deps on this call, in the same order as
         * VinteoActivity_MembersInjector.injectMembers. If one is null, the exception leaves the
         * earlier fields set and the view model unset.
         */
        private VinteoActivity injectVinteoActivity(VinteoActivity instance) {
            BaseMviActivity_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureDeps.viewErrorShare()));

            BaseMviActivity_MembersInjector.injectActivityLifecycleHandler(instance, Preconditions.checkNotNullFromComponent(featureDeps.activityLifecycleHandler()));

            BaseMviActivity_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureDeps.appScreens()));

            BaseMviActivity_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureDeps.buildConfigProvider()));

            BaseMviActivity_MembersInjector.injectThemeManager(instance, Preconditions.checkNotNullFromComponent(featureDeps.themeManager()));

            VinteoActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());

            return instance;
        }

        /**
         * Reads the controller from the deps on each get() without storing it. Because the view
         * model is cached, this component calls it at most once to build that view model.
         */
        public static final class VinteoControllerProvider implements Provider<VinteoController> {
            public final FeatureVinteoComponentsDeps featureDeps;

            public VinteoControllerProvider(FeatureVinteoComponentsDeps featureDeps) {
                this.featureDeps = featureDeps;
            }

            @Override
            public VinteoController get() {
                return Preconditions.checkNotNullFromComponent(featureDeps.vinteoController());
            }
        }
    }
}
