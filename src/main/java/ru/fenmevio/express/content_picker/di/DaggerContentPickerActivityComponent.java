/*
 * Wires the content picker activity from a FeatureContentPickerDeps and a
 * ContentPickerActivityModule. Builder collects both inputs, and build() requires both before
 * creating ActivityComponentImpl. That implementation memoizes the module's view model factory.
 * inject then sets the base activity members from the deps object, followed by the view model.
 */
package ru.fenmevio.express.content_picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.content_picker.FeatureContentPickerDeps;
import ru.fenmevio.express.content_picker.presentation.activity.ContentPickerActivity;
import ru.fenmevio.express.content_picker.presentation.activity.ContentPickerActivityViewModel;
import ru.fenmevio.express.content_picker.presentation.activity.ContentPickerActivity_MembersInjector;
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity_MembersInjector;

@DaggerGenerated
public final class DaggerContentPickerActivityComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public FeatureContentPickerDeps featureContentPickerDeps;

    public ContentPickerActivityModule contentPickerActivityModule;

    public Builder() {
    }

    public Builder featureContentPickerDeps(FeatureContentPickerDeps featureContentPickerDeps) {
      // A null argument throws NullPointerException here, and calling the setter again replaces
      // the earlier value.
      this.featureContentPickerDeps = Preconditions.checkNotNull(featureContentPickerDeps);
      return this;
    }

    public Builder contentPickerActivityModule(ContentPickerActivityModule contentPickerActivityModule) {
      this.contentPickerActivityModule = Preconditions.checkNotNull(contentPickerActivityModule);
      return this;
    }

    public ContentPickerActivityComponent build() {
      // A missing input throws IllegalStateException naming its class. The module is checked
      // first, so if both are absent the error names ContentPickerActivityModule.
      Preconditions.checkBuilderRequirement(contentPickerActivityModule, ContentPickerActivityModule.class);
      Preconditions.checkBuilderRequirement(featureContentPickerDeps, FeatureContentPickerDeps.class);
      return new ActivityComponentImpl(featureContentPickerDeps, contentPickerActivityModule);
    }
  }

  public static final class ActivityComponentImpl implements ContentPickerActivityComponent {
    public final FeatureContentPickerDeps featureContentPickerDeps;

    /**
     * Not final because initialize assigns it after the constructor has stored the deps.
     */
    public Provider<ContentPickerActivityViewModel> attachmentPickerActivityViewModelProvider;

    public ActivityComponentImpl(FeatureContentPickerDeps featureContentPickerDepsParam,
        ContentPickerActivityModule contentPickerActivityModuleParam) {
      this.featureContentPickerDeps = featureContentPickerDepsParam;

      initialize(contentPickerActivityModuleParam);
    }

    private void initialize(final ContentPickerActivityModule contentPickerActivityModuleParam) {
      // DoubleCheck calls the module once on the first get() and returns that same view model
      // afterwards. Injecting the activity again through this component therefore reuses the view
      // model.
      this.attachmentPickerActivityViewModelProvider = DoubleCheck.provider(ContentPickerActivityModule_AttachmentPickerActivityViewModelFactory.create(contentPickerActivityModuleParam));
    }

    @Override
    public void inject(ContentPickerActivity contentPickerActivity) {
      injectContentPickerActivity(contentPickerActivity);
    }

    private ContentPickerActivity injectContentPickerActivity(
        ContentPickerActivity instance) {
      // The deps accessors are called on every inject, not cached, and each result is
      // null-checked. The base activity members are filled before the activity's own view model.
      BaseMviActivity_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureContentPickerDeps.viewErrorShare()));
      BaseMviActivity_MembersInjector.injectActivityLifecycleHandler(instance, Preconditions.checkNotNullFromComponent(featureContentPickerDeps.activityLifecycleHandler()));
      BaseMviActivity_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureContentPickerDeps.appScreens()));
      BaseMviActivity_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureContentPickerDeps.buildConfigProvider()));
      BaseMviActivity_MembersInjector.injectThemeManager(instance, Preconditions.checkNotNullFromComponent(featureContentPickerDeps.themeManager()));
      // The first inject triggers the view model's creation.
      ContentPickerActivity_MembersInjector.injectViewModel(instance, attachmentPickerActivityViewModelProvider.get());
      return instance;
    }
  }
}
