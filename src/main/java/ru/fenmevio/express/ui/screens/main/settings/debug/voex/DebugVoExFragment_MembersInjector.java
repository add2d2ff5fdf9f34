/*
 * Sets the three injectable fields of DebugVoExFragment: one inherited from the base fragment and
 * two declared on the fragment itself. injectMembers takes one value from each provider per call,
 * in the order viewErrorShare, presenter, adapter, and writes them through static setters. The
 * component in this package calls those same static setters directly with its own values.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.voex;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter;

@DaggerGenerated
@QualifierMetadata
public final class DebugVoExFragment_MembersInjector implements MembersInjector<DebugVoExFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<DebugVoExPresenter> presenterProvider;

  public final Provider<DebugRvAdapter> adapterProvider;

  public DebugVoExFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<DebugVoExPresenter> presenterProvider, Provider<DebugRvAdapter> adapterProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DebugVoExFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<DebugVoExPresenter> presenterProvider, Provider<DebugRvAdapter> adapterProvider) {
    return new DebugVoExFragment_MembersInjector(viewErrorShareProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DebugVoExFragment instance) {
    // The base-class field goes through BaseFragment_MembersInjector because it belongs to the
    // shared base fragment, not to DebugVoExFragment.
    BaseFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.debug.voex.DebugVoExFragment.presenter")
  public static void injectPresenter(DebugVoExFragment instance, DebugVoExPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.debug.voex.DebugVoExFragment.adapter")
  public static void injectAdapter(DebugVoExFragment instance, DebugRvAdapter adapter) {
    // Like injectPresenter, this overwrites any earlier adapter on each call.
    instance.adapter = adapter;
  }
}
