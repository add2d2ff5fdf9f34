/*
 * Builds the content picker fragment's view model by passing a Context to
 * ContentPickerFragmentModule.provideViewModel. The module is held directly, while the Context is
 * pulled from contextProvider on every get(). In the fragment component that provider reads
 * FeatureContentPickerDeps.context(), and the whole factory is memoized there.
 */
package ru.fenmevio.express.content_picker.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerViewModel;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ContentPickerFragmentModule_ProvideViewModelFactory implements Factory<ContentPickerViewModel> {
  public final ContentPickerFragmentModule module;

  public final Provider<Context> contextProvider;

  public ContentPickerFragmentModule_ProvideViewModelFactory(ContentPickerFragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentPickerViewModel get() {
    // The Context is resolved before the module is called. If the Context provider throws on null,
    // the module method never runs.
    return provideViewModel(module, contextProvider.get());
  }

  public static ContentPickerFragmentModule_ProvideViewModelFactory create(
      ContentPickerFragmentModule module, Provider<Context> contextProvider) {
    return new ContentPickerFragmentModule_ProvideViewModelFactory(module, contextProvider);
  }

  public static ContentPickerViewModel provideViewModel(ContentPickerFragmentModule instance,
      Context context) {
    // Rejects a null view model from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(context));
  }
}
