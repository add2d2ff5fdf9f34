/*
 * Fills a MindJoinFragment's injected fields from two providers: first the error share declared on
 * the base fragment, then the presenter. Whether each injection gets a new or a shared object
 * depends only on the providers passed to create().
 */
package ru.fenmevio.express.ui.screens.mind.join;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;

@QualifierMetadata
@DaggerGenerated
public final class MindJoinFragment_MembersInjector implements MembersInjector<MindJoinFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<MindJoinPresenter> presenterProvider;

  public MindJoinFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<MindJoinPresenter> presenterProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MindJoinFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<MindJoinPresenter> presenterProvider) {
    return new MindJoinFragment_MembersInjector(viewErrorShareProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MindJoinFragment instance) {
    // The base-class field is set before the subclass field; each provider's get() is called once
    // per injection.
    BaseFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.mind.join.MindJoinFragment.presenter")
  public static void injectPresenter(MindJoinFragment instance, MindJoinPresenter presenter) {
    instance.presenter = presenter;
  }
}
