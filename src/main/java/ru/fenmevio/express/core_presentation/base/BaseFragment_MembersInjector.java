/*
 * Sets the single viewErrorShare field of a BaseFragment. injectMembers takes one value from the
 * held provider and writes it through the public static setter, which can also be called directly
 * with a value already in hand.
 */
package ru.fenmevio.express.core_presentation.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public BaseFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider2) {
    this.viewErrorShareProvider = viewErrorShareProvider2;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider2) {
    return new BaseFragment_MembersInjector(viewErrorShareProvider2);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // A fresh get() runs on each call; a null provider throws a NullPointerException before the
    // fragment is touched.
    injectViewErrorShare(instance, viewErrorShareProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.core_presentation.base.BaseFragment.viewErrorShare")
  public static void injectViewErrorShare(BaseFragment instance, ViewErrorShare viewErrorShare) {
    instance.viewErrorShare = viewErrorShare;
  }
}
