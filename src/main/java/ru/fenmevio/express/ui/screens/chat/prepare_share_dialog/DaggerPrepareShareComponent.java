/*
 * Wires PrepareShareDialogFragment from a FeaturePrepareShareDeps object alone. The Builder
 * requires that object, build() hands it to PrepareShareComponentImpl, and inject() copies three
 * attachment collaborators into the fragment. There is no module and no caching, so each inject()
 * asks the deps object again.
 */
package ru.fenmevio.express.ui.screens.chat.prepare_share_dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerPrepareShareComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public FeaturePrepareShareDeps featurePrepareShareDeps;

    public Builder() {
    }

    public Builder featurePrepareShareDeps(FeaturePrepareShareDeps featurePrepareShareDeps) {
      // A null argument throws NullPointerException here, before build().
      this.featurePrepareShareDeps = Preconditions.checkNotNull(featurePrepareShareDeps);
      return this;
    }

    public PrepareShareComponent build() {
      // Throws IllegalStateException if featurePrepareShareDeps() was never called.
      Preconditions.checkBuilderRequirement(featurePrepareShareDeps, FeaturePrepareShareDeps.class);
      return new PrepareShareComponentImpl(featurePrepareShareDeps);
    }
  }

  public static final class PrepareShareComponentImpl implements PrepareShareComponent {
    public final FeaturePrepareShareDeps featurePrepareShareDeps;

    public PrepareShareComponentImpl(FeaturePrepareShareDeps featurePrepareShareDepsParam) {
      this.featurePrepareShareDeps = featurePrepareShareDepsParam;
    }

    @Override
    public void inject(PrepareShareDialogFragment fragment) {
      injectPrepareShareDialogFragment(fragment);
    }

    private PrepareShareDialogFragment injectPrepareShareDialogFragment(
        PrepareShareDialogFragment instance) {
      // Each value is checked for null before it is assigned. A null from deps throws
      // NullPointerException and leaves the remaining fields unset.
      PrepareShareDialogFragment_MembersInjector.injectAttachmentLoadStarter(instance, Preconditions.checkNotNullFromComponent(featurePrepareShareDeps.attachmentLoadStarter()));
      PrepareShareDialogFragment_MembersInjector.injectAttachmentLoadEventBus(instance, Preconditions.checkNotNullFromComponent(featurePrepareShareDeps.attachmentLoadEventBus()));
      PrepareShareDialogFragment_MembersInjector.injectAttachmentLoaderInteractor(instance, Preconditions.checkNotNullFromComponent(featurePrepareShareDeps.attachmentLoaderInteractor()));
      return instance;
    }
  }
}
