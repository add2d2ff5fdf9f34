/*
 * Produces a SharedMediaPagerAdapter by calling SharedMediaModule's provideSharedMediaPagerAdapter
 * on each get, with no input besides the module. The fragment scope in the metadata is not applied
 * here. DaggerSharedMediaComponent wraps this factory in DoubleCheck to keep one adapter per
 * component.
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
public final class SharedMediaModule_ProvideSharedMediaPagerAdapterFactory implements Factory<SharedMediaPagerAdapter> {
  public final SharedMediaModule module;

  public SharedMediaModule_ProvideSharedMediaPagerAdapterFactory(SharedMediaModule module) {
    this.module = module;
  }

  @Override
  public SharedMediaPagerAdapter get() {
    return provideSharedMediaPagerAdapter(module);
  }

  public static SharedMediaModule_ProvideSharedMediaPagerAdapterFactory create(
      SharedMediaModule module) {
    return new SharedMediaModule_ProvideSharedMediaPagerAdapterFactory(module);
  }

  public static SharedMediaPagerAdapter provideSharedMediaPagerAdapter(SharedMediaModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedMediaPagerAdapter());
  }
}
