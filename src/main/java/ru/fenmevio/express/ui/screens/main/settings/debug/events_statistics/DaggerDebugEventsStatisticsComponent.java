/*
 * Builds the dependencies for the debug events statistics screen and fills a
 * DebugEventsStatisticsFragment's ViewErrorShare, presenter and adapter. Builder collects a
 * DebugEventsStatisticsModule and a SubFeatureDebugEventsStatisticsDeps, both required, and
 * build() hands them to DebugEventsStatisticsComponentImpl. The impl wraps the deps' traffic
 * counter and share-log interactor in providers and feeds them to the module's presenter factory.
 * It caches the presenter and the adapter, so each component instance creates each of them once.
 * inject() then writes those cached values, plus the deps' ViewErrorShare, into the fragment.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.events_statistics;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;
import ru.fenmevio.express.domain.interactors.debug.TrafficCounter;
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDebugEventsStatisticsComponent {
  // Returns a new, empty Builder; both of its setters must be called before build(), or build()
  // throws.
  public static Builder builder() {
    return new Builder();
  }

  public static final class DebugEventsStatisticsComponentImpl implements DebugEventsStatisticsComponent {
    /**
     * Kept so that inject() can ask the deps for a ViewErrorShare on every call; this component
     * does not cache that value.
     */
    public final SubFeatureDebugEventsStatisticsDeps subFeatureDebugEventsStatisticsDeps;

    public Provider<TrafficCounter> trafficCounterProvider;

    public Provider<ShareLogInteractor> shareLogInteractorProvider;

    public Provider<DebugEventsStatisticsPresenter> provideDebugStatisticsPresenterProvider;

    public Provider<DebugRvAdapter> provideDebugRvAdapterProvider;

    public DebugEventsStatisticsComponentImpl(DebugEventsStatisticsModule debugEventsStatisticsModuleParam,
        SubFeatureDebugEventsStatisticsDeps subFeatureDebugEventsStatisticsDepsParam) {
      this.subFeatureDebugEventsStatisticsDeps = subFeatureDebugEventsStatisticsDepsParam;
      // The two dependency providers are assigned first because the presenter factory below
      // receives them as arguments; moving these lines after it would pass null providers.
      this.trafficCounterProvider = new TrafficCounterProvider(subFeatureDebugEventsStatisticsDepsParam);
      this.shareLogInteractorProvider = new ShareLogInteractorProvider(subFeatureDebugEventsStatisticsDepsParam);
      // DoubleCheck makes get() call the module once and return that same presenter afterwards.
      // Two fragments injected by one component therefore share one presenter, while a component
      // from a new build() gets its own.
      this.provideDebugStatisticsPresenterProvider = DoubleCheck.provider(DebugEventsStatisticsModule_ProvideDebugStatisticsPresenterFactory.create(debugEventsStatisticsModuleParam, trafficCounterProvider, shareLogInteractorProvider));
      // Cached the same way as the presenter; the module's adapter method takes no other inputs,
      // so no providers are passed.
      this.provideDebugRvAdapterProvider = DoubleCheck.provider(DebugEventsStatisticsModule_ProvideDebugRvAdapterFactory.create(debugEventsStatisticsModuleParam));
    }

    @Override
    public void inject(DebugEventsStatisticsFragment debugEventsStatisticsFragment) {
      // The base-class field is set first; a null from the deps' viewErrorShare() throws
      // NullPointerException here rather than leaving the field empty.
      BaseFragment_MembersInjector.injectViewErrorShare(debugEventsStatisticsFragment, Preconditions.checkNotNullFromComponent(subFeatureDebugEventsStatisticsDeps.viewErrorShare()));
      DebugEventsStatisticsFragment_MembersInjector.injectPresenter(debugEventsStatisticsFragment, provideDebugStatisticsPresenterProvider.get());
      DebugEventsStatisticsFragment_MembersInjector.injectAdapter(debugEventsStatisticsFragment, provideDebugRvAdapterProvider.get());
    }

    /**
     * Asks the deps for trafficCounter() on each get() and caches nothing itself; the presenter
     * factory reads it only when the cached presenter is first created.
     */
    public static final class TrafficCounterProvider implements Provider<TrafficCounter> {
      public final SubFeatureDebugEventsStatisticsDeps subFeatureDebugEventsStatisticsDeps;

      public TrafficCounterProvider(SubFeatureDebugEventsStatisticsDeps subFeatureDebugEventsStatisticsDeps) {
        this.subFeatureDebugEventsStatisticsDeps = subFeatureDebugEventsStatisticsDeps;
      }

      @Override
      public TrafficCounter get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDebugEventsStatisticsDeps.trafficCounter());
      }
    }

    public static final class ShareLogInteractorProvider implements Provider<ShareLogInteractor> {
      public final SubFeatureDebugEventsStatisticsDeps subFeatureDebugEventsStatisticsDeps;

      public ShareLogInteractorProvider(SubFeatureDebugEventsStatisticsDeps subFeatureDebugEventsStatisticsDeps) {
        this.subFeatureDebugEventsStatisticsDeps = subFeatureDebugEventsStatisticsDeps;
      }

      @Override
      public ShareLogInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDebugEventsStatisticsDeps.shareLogInteractor());
      }
    }
  }

  // Holds the two required inputs until build(); the fields stay null until their setters are
  // called.
  public static final class Builder {
    public DebugEventsStatisticsModule debugEventsStatisticsModule;

    public SubFeatureDebugEventsStatisticsDeps subFeatureDebugEventsStatisticsDeps;

    public Builder() {
    }

    public Builder debugEventsStatisticsModule(
        DebugEventsStatisticsModule debugEventsStatisticsModule) {
      // A null argument throws NullPointerException at once, so a field that has been set is never
      // null.
      this.debugEventsStatisticsModule = Preconditions.checkNotNull(debugEventsStatisticsModule);
      return this;
    }

    public Builder subFeatureDebugEventsStatisticsDeps(
        SubFeatureDebugEventsStatisticsDeps subFeatureDebugEventsStatisticsDeps) {
      this.subFeatureDebugEventsStatisticsDeps = Preconditions.checkNotNull(subFeatureDebugEventsStatisticsDeps);
      return this;
    }

    public DebugEventsStatisticsComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped.
      Preconditions.checkBuilderRequirement(debugEventsStatisticsModule, DebugEventsStatisticsModule.class);
      Preconditions.checkBuilderRequirement(subFeatureDebugEventsStatisticsDeps, SubFeatureDebugEventsStatisticsDeps.class);
      return new DebugEventsStatisticsComponentImpl(debugEventsStatisticsModule, subFeatureDebugEventsStatisticsDeps);
    }
  }
}
