/*
 * Writes DebugKeysFragment's base-class ViewErrorShare and its own presenter. injectMembers takes
 * one value from each stored provider on every call. DaggerDebugKeysComponent calls the static
 * injectPresenter directly with the presenter it has already cached.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.keys;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugKeysFragment_MembersInjector implements MembersInjector<DebugKeysFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<DebugKeysPresenter> presenterProvider;

  public DebugKeysFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<DebugKeysPresenter> presenterProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DebugKeysFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<DebugKeysPresenter> presenterProvider) {
    return new DebugKeysFragment_MembersInjector(viewErrorShareProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DebugKeysFragment instance) {
    // The supertype field is set before the fragment's presenter, the same order as
    // DebugKeysComponentImpl.inject.
    BaseFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Direct assignment means DebugKeysFragment.presenter must be visible within this package.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.debug.keys.DebugKeysFragment.presenter")
  public static void injectPresenter(DebugKeysFragment instance, DebugKeysPresenter presenter) {
    instance.presenter = presenter;
  }
}
