/*
 * Injects a MindActiveFragment from two providers: the base fragment's error share goes through
 * BaseFragment_MembersInjector, then the presenter field is set directly. Each injectMembers call
 * takes one value from each provider, so fragments share a presenter only when that provider
 * caches.
 */
package ru.fenmevio.express.ui.screens.mind.active;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;

@QualifierMetadata
@DaggerGenerated
public final class MindActiveFragment_MembersInjector implements MembersInjector<MindActiveFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<MindActivePresenter> mindActivePresenterProvider;

  public MindActiveFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<MindActivePresenter> mindActivePresenterProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.mindActivePresenterProvider = mindActivePresenterProvider;
  }

  public static MembersInjector<MindActiveFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<MindActivePresenter> mindActivePresenterProvider) {
    return new MindActiveFragment_MembersInjector(viewErrorShareProvider, mindActivePresenterProvider);
  }

  @Override
  public void injectMembers(MindActiveFragment instance) {
    // The base field is set before the presenter, the same order the fragment component uses.
    BaseFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    injectPresenter(instance, mindActivePresenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be visible in this package. The component calls
   * this static method without building an injector.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.mind.active.MindActiveFragment.presenter")
  public static void injectPresenter(MindActiveFragment instance,
      MindActivePresenter presenter) {
    instance.presenter = presenter;
  }
}
