/*
 * Wires the content picker fragment from a FeatureContentPickerDeps and a
 * ContentPickerFragmentModule. Builder requires both, and FragmentComponentImpl builds three
 * providers in initialize. The permissions helper and the view model are memoized per component.
 * The Context is read from the deps object whenever asked. inject fills the base fragment members,
 * then the view model and the permissions helper.
 */
package ru.fenmevio.express.content_picker.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.content_picker.FeatureContentPickerDeps;
import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerFragment;
import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerFragment_MembersInjector;
import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerViewModel;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@DaggerGenerated
public final class DaggerContentPickerFragmentComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public FeatureContentPickerDeps featureContentPickerDeps;

    public ContentPickerFragmentModule contentPickerFragmentModule;

    public Builder() {
    }

    public Builder featureContentPickerDeps(FeatureContentPickerDeps featureContentPickerDeps) {
      // Null arguments throw NullPointerException immediately, and a later call overwrites the
      // earlier value.
      this.featureContentPickerDeps = Preconditions.checkNotNull(featureContentPickerDeps);
      return this;
    }

    public Builder contentPickerFragmentModule(
        ContentPickerFragmentModule contentPickerFragmentModule) {
      this.contentPickerFragmentModule = Preconditions.checkNotNull(contentPickerFragmentModule);
      return this;
    }

    public ContentPickerFragmentComponent build() {
      Preconditions.checkBuilderRequirement(contentPickerFragmentModule, ContentPickerFragmentModule.class);
      // The module is checked before the deps, so when both are missing the IllegalStateException
      // names ContentPickerFragmentModule.
      Preconditions.checkBuilderRequirement(featureContentPickerDeps, FeatureContentPickerDeps.class);
      return new FragmentComponentImpl(featureContentPickerDeps, contentPickerFragmentModule);
    }
  }

  public static final class FragmentComponentImpl implements ContentPickerFragmentComponent {
    public final FeatureContentPickerDeps featureContentPickerDeps;

    public Provider<PermissionsHelper> providePermissionsHelperProvider;

    /**
     * Left unmemoized, so each get() asks FeatureContentPickerDeps.context() again.
     */
    public Provider<Context> contextProvider;

    public Provider<ContentPickerViewModel> provideViewModelProvider;

    public FragmentComponentImpl(FeatureContentPickerDeps featureContentPickerDepsParam,
        ContentPickerFragmentModule contentPickerFragmentModuleParam) {
      this.featureContentPickerDeps = featureContentPickerDepsParam;

      initialize(contentPickerFragmentModuleParam, featureContentPickerDepsParam);
    }

    private void initialize(final ContentPickerFragmentModule contentPickerFragmentModuleParam,
        final FeatureContentPickerDeps featureContentPickerDepsParam) {
      this.providePermissionsHelperProvider = DoubleCheck.provider(ContentPickerFragmentModule_ProvidePermissionsHelperFactory.create(contentPickerFragmentModuleParam));
      // Must be assigned before the next line, because the view model factory captures this
      // field's current value. Swapping the two lines would hand the factory a null provider.
      this.contextProvider = new ContextProvider(featureContentPickerDepsParam);
      // Memoized, so the Context is fetched only once, on the first get() of the view model; later
      // injections reuse that view model.
      this.provideViewModelProvider = DoubleCheck.provider(ContentPickerFragmentModule_ProvideViewModelFactory.create(contentPickerFragmentModuleParam, contextProvider));
    }

    @Override
    public void inject(ContentPickerFragment contentPickerFragment) {
      injectContentPickerFragment(contentPickerFragment);
    }

    private ContentPickerFragment injectContentPickerFragment(
        ContentPickerFragment instance) {
      // Only three base members come from the deps here, unlike the activity component, which also
      // sets a lifecycle handler and a theme manager.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureContentPickerDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureContentPickerDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureContentPickerDeps.buildConfigProvider()));
      // The first call here builds the view model and so triggers the Context lookup. Any failure
      // in context() surfaces at this point.
      ContentPickerFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      ContentPickerFragment_MembersInjector.injectPermissionsHelper(instance, providePermissionsHelperProvider.get());
      return instance;
    }

    /**
     * Adapts FeatureContentPickerDeps.context() to a Provider without caching, so each get() calls
     * the deps object again.
     */
    public static final class ContextProvider implements Provider<Context> {
      public final FeatureContentPickerDeps featureContentPickerDeps;

      public ContextProvider(FeatureContentPickerDeps featureContentPickerDeps) {
        this.featureContentPickerDeps = featureContentPickerDeps;
      }

      @Override
      public Context get() {
        // A null Context from the deps throws NullPointerException rather than reaching the view
        // model.
        return Preconditions.checkNotNullFromComponent(featureContentPickerDeps.context());
      }
    }
  }
}
