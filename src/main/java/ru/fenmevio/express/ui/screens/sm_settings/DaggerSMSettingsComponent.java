/*
 * Assembles the dependency graph for the SM settings screen and fills an SMSettingsFragment's
 * fields. The Builder requires both an SMSettingsModule and a FeatureSMSettingsDeps; build()
 * passes them to SMSettingsComponentImpl, which wires a ChatsDao provider and an
 * SMSettingsInteractor provider, both read from the deps interface, into a memoized view model
 * factory. inject() then sets the three base-class fields, the view model and a
 * GlobalCiceroneHolder, taking all but the view model directly from the deps interface on each
 * call.
 */
package ru.fenmevio.express.ui.screens.sm_settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.sm_settings.SMSettingsInteractor;

@DaggerGenerated
public final class DaggerSMSettingsComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public SMSettingsModule sMSettingsModule;

    public FeatureSMSettingsDeps featureSMSettingsDeps;

    public Builder featureSMSettingsDeps(FeatureSMSettingsDeps deps) {
      // A null argument throws NullPointerException immediately instead of surfacing later in
      // build().
      this.featureSMSettingsDeps = Preconditions.checkNotNull(deps);
      return this;
    }

    public Builder sMSettingsModule(SMSettingsModule module) {
      this.sMSettingsModule = Preconditions.checkNotNull(module);
      return this;
    }

    public SMSettingsComponent build() {
      // Both setters are required; an unset field makes checkBuilderRequirement throw
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(sMSettingsModule, SMSettingsModule.class);
      Preconditions.checkBuilderRequirement(featureSMSettingsDeps, FeatureSMSettingsDeps.class);
      return new SMSettingsComponentImpl(sMSettingsModule, featureSMSettingsDeps);
    }
  }

  public static final class SMSettingsComponentImpl implements SMSettingsComponent {
    public final FeatureSMSettingsDeps featureSMSettingsDeps;

    /**
     * These two providers are not memoized, so each get() calls the deps interface again; because
     * the view model is memoized, they are normally read only on the first view model request.
     */
    public Provider<ChatsDao> getChatsDaoProvider;

    public Provider<SMSettingsInteractor> getSmSettingsInteractorProvider;

    public Provider<SMSettingsViewModel> provideSMSettingsViewModelProvider;

    public SMSettingsComponentImpl(SMSettingsModule sMSettingsModuleParam,
        FeatureSMSettingsDeps featureSMSettingsDepsParam) {
      this.featureSMSettingsDeps = featureSMSettingsDepsParam;

      initialize(sMSettingsModuleParam, featureSMSettingsDepsParam);
    }

    private void initialize(final SMSettingsModule sMSettingsModuleParam,
        final FeatureSMSettingsDeps featureSMSettingsDepsParam) {
      // Both providers must be assigned before the factory is created, since create() takes their
      // current values; moving the factory line above them would pass null.
      this.getChatsDaoProvider = new ChatsDaoProvider(featureSMSettingsDepsParam);
      this.getSmSettingsInteractorProvider = new SMSettingsInteractorProvider(featureSMSettingsDepsParam);
      // DoubleCheck returns the first SMSettingsViewModel on every later get(), so all fragments
      // injected by this component share one view model.
      this.provideSMSettingsViewModelProvider = DoubleCheck.provider(SMSettingsModule_ProvideSMSettingsViewModelFactory.create(sMSettingsModuleParam, getChatsDaoProvider, getSmSettingsInteractorProvider));
    }

    @Override
    public void inject(SMSettingsFragment fragment) {
      injectSMSettingsFragment(fragment);
    }

    private SMSettingsFragment injectSMSettingsFragment(SMSettingsFragment instance) {
      // These values are fetched from the deps interface on every injection with no caching; a
      // null return throws NullPointerException naming the deps method.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureSMSettingsDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureSMSettingsDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureSMSettingsDeps.buildConfigProvider()));
      // The first get() here builds the view model, which is when chatsDao() and
      // smSettingsInteractor() are first called on the deps.
      SMSettingsFragment_MembersInjector.injectViewModel(instance, provideSMSettingsViewModelProvider.get());
      // A null from globalCiceroneHolder() throws NullPointerException, after the four earlier
      // fields have already been set.
      SMSettingsFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(featureSMSettingsDeps.globalCiceroneHolder()));
      return instance;
    }

    public static final class ChatsDaoProvider implements Provider<ChatsDao> {
      public final FeatureSMSettingsDeps featureSMSettingsDeps;

      public ChatsDaoProvider(FeatureSMSettingsDeps featureSMSettingsDepsParam) {
        this.featureSMSettingsDeps = featureSMSettingsDepsParam;
      }

      @Override
      public ChatsDao get() {
        return Preconditions.checkNotNullFromComponent(featureSMSettingsDeps.chatsDao());
      }
    }

    public static final class SMSettingsInteractorProvider implements Provider<SMSettingsInteractor> {
      public final FeatureSMSettingsDeps featureSMSettingsDeps;

      public SMSettingsInteractorProvider(FeatureSMSettingsDeps featureSMSettingsDepsParam) {
        this.featureSMSettingsDeps = featureSMSettingsDepsParam;
      }

      @Override
      public SMSettingsInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureSMSettingsDeps.smSettingsInteractor());
      }
    }
  }
}
