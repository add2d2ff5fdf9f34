/*
 * Supplies a DebugEventsStatisticsPresenter by calling the module's
 * provideDebugStatisticsPresenter with a TrafficCounter and a ShareLogInteractor. get() pulls both
 * inputs from the stored providers at call time and passes them to the static method, which can
 * also be called directly with ready values. The factory calls the module again on every get();
 * the component wraps it in DoubleCheck, so the module is called once per component.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.events_statistics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;
import ru.fenmevio.express.domain.interactors.debug.TrafficCounter;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugEventsStatisticsModule_ProvideDebugStatisticsPresenterFactory implements Factory<DebugEventsStatisticsPresenter> {
  public final DebugEventsStatisticsModule module;

  public final Provider<TrafficCounter> trafficCounterProvider;

  public final Provider<ShareLogInteractor> shareLogInteractorProvider;

  public DebugEventsStatisticsModule_ProvideDebugStatisticsPresenterFactory(
      DebugEventsStatisticsModule module, Provider<TrafficCounter> trafficCounterProvider,
      Provider<ShareLogInteractor> shareLogInteractorProvider) {
    this.module = module;
    this.trafficCounterProvider = trafficCounterProvider;
    this.shareLogInteractorProvider = shareLogInteractorProvider;
  }

  @Override
  public DebugEventsStatisticsPresenter get() {
    // The traffic counter is fetched before the share-log interactor because Java evaluates
    // arguments left to right; if the first provider throws, the second is never read.
    return provideDebugStatisticsPresenter(module, trafficCounterProvider.get(), shareLogInteractorProvider.get());
  }

  public static DebugEventsStatisticsModule_ProvideDebugStatisticsPresenterFactory create(
      DebugEventsStatisticsModule module, Provider<TrafficCounter> trafficCounterProvider,
      Provider<ShareLogInteractor> shareLogInteractorProvider) {
    return new DebugEventsStatisticsModule_ProvideDebugStatisticsPresenterFactory(module, trafficCounterProvider, shareLogInteractorProvider);
  }

  public static DebugEventsStatisticsPresenter provideDebugStatisticsPresenter(
      DebugEventsStatisticsModule instance, TrafficCounter trafficCounter,
      ShareLogInteractor shareLogInteractor) {
    // A null presenter from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugStatisticsPresenter(trafficCounter, shareLogInteractor));
  }
}
