/*
 * Builds the dependency graph for NotificationsFragment from a NotificationsModule and a
 * FeatureNotificationsDeps, then fills the fragment's fields from it. The Builder gathers both
 * inputs, and build() fails if either is missing. NotificationsComponentImpl's constructor wires
 * two forwarding providers over the deps plus a DoubleCheck-wrapped view-model factory that
 * depends on them. inject() sets three base MVI fragment fields read straight from the deps, then
 * the view model. The view model is created on the first injection and reused for every later one
 * through the same component.
 */
package ru.fenmevio.express.ui.screens.main.settings.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.system.AppMetaInteractor;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;

@DaggerGenerated
public final class DaggerNotificationsComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public NotificationsModule notificationsModule;

    public FeatureNotificationsDeps featureNotificationsDeps;

    public Builder() {
    }

    public Builder notificationsModule(NotificationsModule notificationsModule) {
      // Rejects null immediately, so build() only has to check whether the setter was called.
      this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
      return this;
    }

    public Builder featureNotificationsDeps(FeatureNotificationsDeps featureNotificationsDeps) {
      this.featureNotificationsDeps = Preconditions.checkNotNull(featureNotificationsDeps);
      return this;
    }

    public NotificationsComponent build() {
      // Either missing input throws IllegalStateException naming its class, and no component is
      // created.
      Preconditions.checkBuilderRequirement(notificationsModule, NotificationsModule.class);
      Preconditions.checkBuilderRequirement(featureNotificationsDeps, FeatureNotificationsDeps.class);
      return new NotificationsComponentImpl(notificationsModule, featureNotificationsDeps);
    }
  }

  public static final class NotificationsComponentImpl implements NotificationsComponent {
    /**
     * Kept because injectNotificationsFragment reads viewErrorShare, appScreens and
     * buildConfigProvider from the deps directly on each injection.
     */
    public final FeatureNotificationsDeps featureNotificationsDeps;

    public Provider<AppMetaInteractor> appMetaInteractorProvider;

    public Provider<SettingsInteractor> settingsInteractorProvider;

    /**
     * Memoised through DoubleCheck: the first get() builds the view model from the app-meta and
     * settings interactors, and later calls return that same object.
     */
    public Provider<NotificationsViewModel> provideNotificationViewModel$app_fenmevioMasterReleaseProvider;

    public NotificationsComponentImpl(NotificationsModule notificationsModuleParam,
        FeatureNotificationsDeps featureNotificationsDepsParam) {
      this.featureNotificationsDeps = featureNotificationsDepsParam;
      initialize(notificationsModuleParam, featureNotificationsDepsParam);
    }

    private void initialize(final NotificationsModule notificationsModuleParam,
        final FeatureNotificationsDeps featureNotificationsDepsParam) {
      // Both deps providers are assigned before the factory is created, because create() captures
      // the field values at that moment.
      this.appMetaInteractorProvider = new AppMetaInteractorProvider(featureNotificationsDepsParam);
      this.settingsInteractorProvider = new SettingsInteractorProvider(featureNotificationsDepsParam);
      this.provideNotificationViewModel$app_fenmevioMasterReleaseProvider = DoubleCheck.provider(NotificationsModule_ProvideNotificationViewModel$app_fenmevioMasterReleaseFactory.create(notificationsModuleParam, appMetaInteractorProvider, settingsInteractorProvider));
    }

    @Override
    public void inject(NotificationsFragment fragment) {
      injectNotificationsFragment(fragment);
    }

    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      // The three base-class values are fetched again from the deps on each injection, with no
      // caching. Any null throws NullPointerException before the view model is requested.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureNotificationsDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureNotificationsDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureNotificationsDeps.buildConfigProvider()));
      // The view model is injected last. On the first injection, this call triggers the interactor
      // lookups and the module call.
      NotificationsFragment_MembersInjector.injectViewModel(instance, provideNotificationViewModel$app_fenmevioMasterReleaseProvider.get());
      return instance;
    }

    /**
     * Forwards every get() to the deps without caching, and a null result throws
     * NullPointerException.
     */
    public static final class AppMetaInteractorProvider implements Provider<AppMetaInteractor> {
      public final FeatureNotificationsDeps featureNotificationsDeps;

      public AppMetaInteractorProvider(FeatureNotificationsDeps featureNotificationsDeps) {
        this.featureNotificationsDeps = featureNotificationsDeps;
      }

      @Override
      public AppMetaInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureNotificationsDeps.appMetaInteractor());
      }
    }

    /**
     * Same uncached forwarding as the app-meta provider, here for SettingsInteractor.
     */
    public static final class SettingsInteractorProvider implements Provider<SettingsInteractor> {
      public final FeatureNotificationsDeps featureNotificationsDeps;

      public SettingsInteractorProvider(FeatureNotificationsDeps featureNotificationsDeps) {
        this.featureNotificationsDeps = featureNotificationsDeps;
      }

      @Override
      public SettingsInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureNotificationsDeps.settingsInteractor());
      }
    }
  }
}
