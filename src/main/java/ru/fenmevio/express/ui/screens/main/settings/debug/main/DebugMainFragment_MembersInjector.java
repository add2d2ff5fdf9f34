/*
 * Sets the four injected fields of a DebugMainFragment from Providers handed in at construction:
 * one field from its base class and three of its own. injectMembers calls get() on every Provider
 * on each call, so whether a value is shared depends on the Provider supplied. The static injectX
 * methods each write a single field directly and work without an instance, which is how the
 * component above uses them.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DebugMainFragment_MembersInjector implements MembersInjector<DebugMainFragment> {
  // Supplies the field declared on the base fragment, which is set through
  // BaseFragment_MembersInjector rather than by a method of this class.
  private final Provider<ViewErrorShare> viewErrorShareProvider;

  private final Provider<DebugMainPresenter> presenterProvider;

  private final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  private final Provider<AppScreens> appScreensProvider;

  public DebugMainFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<DebugMainPresenter> presenterProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider,
      Provider<AppScreens> appScreensProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.presenterProvider = presenterProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
    this.appScreensProvider = appScreensProvider;
  }

  public static MembersInjector<DebugMainFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<DebugMainPresenter> presenterProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider,
      Provider<AppScreens> appScreensProvider) {
    return new DebugMainFragment_MembersInjector(viewErrorShareProvider, presenterProvider, globalCiceroneHolderProvider, appScreensProvider);
  }

  // Sets the base class field before the subclass fields. No null checks are made here, so a
  // Provider returning null leaves that field null.
  @Override
  public void injectMembers(DebugMainFragment instance) {
    BaseFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
  }

  // Plain field assignment that overwrites any earlier value; the field must be visible to this
  // package for this to compile.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.debug.main.DebugMainFragment.presenter")
  public static void injectPresenter(DebugMainFragment instance, DebugMainPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.debug.main.DebugMainFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(DebugMainFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.debug.main.DebugMainFragment.appScreens")
  public static void injectAppScreens(DebugMainFragment instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }
}
