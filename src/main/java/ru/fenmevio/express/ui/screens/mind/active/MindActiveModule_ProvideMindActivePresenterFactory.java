/*
 * Wraps MindActiveModule.provideMindActivePresenter as a Factory. On each get it pulls a logging
 * interceptor and a controller from their providers and passes both to the module. Each get
 * therefore builds a new presenter unless the caller caches it, as the fragment component does
 * with DoubleCheck. ScopeMetadata records the binding as fragment-scoped.
 */
package ru.fenmevio.express.ui.screens.mind.active;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.rxelm.interceptor.TimberLoggingInterceptor;
import ru.fenmevio.express.domain.interactors.voex.mind.MindController;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MindActiveModule_ProvideMindActivePresenterFactory implements Factory<MindActivePresenter> {
  public final MindActiveModule module;

  public final Provider<TimberLoggingInterceptor> timberLoggingInterceptorProvider;

  public final Provider<MindController> controllerProvider;

  /**
   * Only stores the module and providers, and nothing is fetched until get.
   */
  public MindActiveModule_ProvideMindActivePresenterFactory(MindActiveModule module,
      Provider<TimberLoggingInterceptor> timberLoggingInterceptorProvider,
      Provider<MindController> controllerProvider) {
    this.module = module;
    this.timberLoggingInterceptorProvider = timberLoggingInterceptorProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public MindActivePresenter get() {
    // The interceptor is read before the controller because Java evaluates arguments left to
    // right. A failing interceptor provider means the controller is never read.
    return provideMindActivePresenter(module, timberLoggingInterceptorProvider.get(), controllerProvider.get());
  }

  public static MindActiveModule_ProvideMindActivePresenterFactory create(MindActiveModule module,
      Provider<TimberLoggingInterceptor> timberLoggingInterceptorProvider,
      Provider<MindController> controllerProvider) {
    return new MindActiveModule_ProvideMindActivePresenterFactory(module, timberLoggingInterceptorProvider, controllerProvider);
  }

  public static MindActivePresenter provideMindActivePresenter(MindActiveModule instance,
      TimberLoggingInterceptor timberLoggingInterceptor, MindController controller) {
    // A null from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMindActivePresenter(timberLoggingInterceptor, controller));
  }
}
