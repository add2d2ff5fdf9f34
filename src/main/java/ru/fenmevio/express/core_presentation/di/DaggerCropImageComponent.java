/*
 * Builds a CropImageComponent from a FeatureComponentDeps supplied through Builder, then uses it
 * to fill an ExpressCropImageActivity. The deps must be set before build(). On each inject call
 * the component asks them for a BuildConfigProvider and writes it into the activity through the
 * static setter, with no Provider involved.
 */
package ru.fenmevio.express.core_presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.fenmevio.express.core_presentation.activity.ExpressCropImageActivity;
import ru.fenmevio.express.core_presentation.activity.ExpressCropImageActivity_MembersInjector;

@DaggerGenerated
public final class DaggerCropImageComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public FeatureComponentDeps featureComponentDeps;
        private Builder() {
        }

        public Builder featureComponentDeps(FeatureComponentDeps deps) {
            // Null deps are rejected here with a NullPointerException, not later at build time.
            this.featureComponentDeps = Preconditions.checkNotNull(deps);
            return this;
        }

        public CropImageComponent build() {
            // Throws if featureComponentDeps was never set, so build() cannot return a component
            // without deps.
            Preconditions.checkBuilderRequirement(this.featureComponentDeps, FeatureComponentDeps.class);
            return new CropImageComponentImpl(this.featureComponentDeps);
        }
    }

    public static final class CropImageComponentImpl implements CropImageComponent {
        public final FeatureComponentDeps featureComponentDeps;

        private CropImageComponentImpl(FeatureComponentDeps deps) {
            this.featureComponentDeps = deps;
        }

        @Override
        public void inject(ExpressCropImageActivity activity) {
            // buildConfigProvider() is called again on every inject, and a null result throws
            // instead of reaching the activity.
            ExpressCropImageActivity_MembersInjector.injectBuildConfigProvider(activity, Preconditions.checkNotNullFromComponent(this.featureComponentDeps.buildConfigProvider()));
        }
    }
}
