/*
 * Fills a DebugFileServiceFragment's injected fields from three providers. The base class's
 * error-share field is set through the base injector, and the presenter and adapter fields are set
 * directly. The static inject methods can be called without an injector instance, and the
 * component uses them that way with values it resolved itself.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.attachment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter;

@QualifierMetadata
@DaggerGenerated
public final class DebugFileServiceFragment_MembersInjector implements MembersInjector<DebugFileServiceFragment> {
  /**
   * Each provider is held as given; whether get() returns a new or a shared object depends on the
   * provider passed in.
   */
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<DebugFileServicePresenter> presenterProvider;

  public final Provider<DebugRvAdapter> adapterProvider;

  public DebugFileServiceFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<DebugFileServicePresenter> presenterProvider,
      Provider<DebugRvAdapter> adapterProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DebugFileServiceFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<DebugFileServicePresenter> presenterProvider,
      Provider<DebugRvAdapter> adapterProvider) {
    return new DebugFileServiceFragment_MembersInjector(viewErrorShareProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DebugFileServiceFragment instance) {
    // The base class field is set first, then the fragment's own fields. Each injectMembers call
    // calls get() on all three providers again.
    BaseFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter field must be visible from this package. The
   * annotation records which field is the target.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.debug.attachment.DebugFileServiceFragment.presenter")
  public static void injectPresenter(DebugFileServiceFragment instance,
      DebugFileServicePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.debug.attachment.DebugFileServiceFragment.adapter")
  public static void injectAdapter(DebugFileServiceFragment instance, DebugRvAdapter adapter) {
    instance.adapter = adapter;
  }
}
