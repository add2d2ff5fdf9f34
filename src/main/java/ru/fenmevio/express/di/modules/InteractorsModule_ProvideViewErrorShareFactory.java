/*
 * Produces ViewErrorShare values by passing a ShareLogInteractor, fetched from its Provider on
 * every get() call, to InteractorsModule.provideViewErrorShare. It fails with a
 * NullPointerException instead of returning null.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InteractorsModule_ProvideViewErrorShareFactory implements Factory<ViewErrorShare> {
  public final InteractorsModule module;

  public final Provider<ShareLogInteractor> shareLogInteractorProvider;

  public InteractorsModule_ProvideViewErrorShareFactory(InteractorsModule module,
      Provider<ShareLogInteractor> shareLogInteractorProvider) {
    this.module = module;
    this.shareLogInteractorProvider = shareLogInteractorProvider;
  }

  @Override
  public ViewErrorShare get() {
    // The ShareLogInteractor is resolved here, not in the constructor, so each call receives
    // whatever instance that Provider supplies at that moment.
    return provideViewErrorShare(module, shareLogInteractorProvider.get());
  }

  public static InteractorsModule_ProvideViewErrorShareFactory create(InteractorsModule module,
      Provider<ShareLogInteractor> shareLogInteractorProvider) {
    return new InteractorsModule_ProvideViewErrorShareFactory(module, shareLogInteractorProvider);
  }

  // Direct path for callers that already hold a ShareLogInteractor; the null check is the same as
  // through get().
  public static ViewErrorShare provideViewErrorShare(InteractorsModule instance,
      ShareLogInteractor shareLogInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewErrorShare(shareLogInteractor));
  }
}
