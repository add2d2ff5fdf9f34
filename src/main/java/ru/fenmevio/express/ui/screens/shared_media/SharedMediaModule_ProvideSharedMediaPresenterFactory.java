/*
 * Produces a SharedMediaViewModel through SharedMediaModule's provideSharedMediaPresenter, calling
 * it afresh on every get. Caching to one view model per component comes from the DoubleCheck
 * wrapper that DaggerSharedMediaComponent puts around this factory, not from the fragment-scope
 * metadata here.
 */
package ru.fenmevio.express.ui.screens.shared_media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SharedMediaModule_ProvideSharedMediaPresenterFactory implements Factory<SharedMediaViewModel> {
  public final SharedMediaModule module;

  public SharedMediaModule_ProvideSharedMediaPresenterFactory(SharedMediaModule module) {
    this.module = module;
  }

  @Override
  public SharedMediaViewModel get() {
    return provideSharedMediaPresenter(module);
  }

  public static SharedMediaModule_ProvideSharedMediaPresenterFactory create(
      SharedMediaModule module) {
    return new SharedMediaModule_ProvideSharedMediaPresenterFactory(module);
  }

  /**
   * This is static, so a caller holding a module can get a null-checked view model without a
   * factory. A null result throws NullPointerException.
   */
  public static SharedMediaViewModel provideSharedMediaPresenter(SharedMediaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedMediaPresenter());
  }
}
