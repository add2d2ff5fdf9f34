/*
 * Builds the dependency graph for the document-viewing activity from a module and a dependency
 * interface, then fills the activity's fields. The builder takes both inputs, and the component
 * wraps five dependency-interface getters as providers. Those providers feed a cached view-model
 * provider, and a second cached provider supplies the permissions helper. Nothing is fetched while
 * the component is built. The first inject call creates the view model and the helper, and later
 * calls on the same component reuse both.
 */
package ru.fenmevio.express.ui.screens.view_document;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerViewDocumentComponent {
  // Each call returns a new, empty builder, so builders never share state.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until its setter runs; build checks it.
     */
    public ViewDocumentModule viewDocumentModule;

    public FeatureViewDocumentDeps featureViewDocumentDeps;

    public Builder() {
    }

    public Builder viewDocumentModule(ViewDocumentModule viewDocumentModule) {
      // A null argument throws NullPointerException here, so a field is either unset or non-null
      // and never holds an explicit null.
      this.viewDocumentModule = Preconditions.checkNotNull(viewDocumentModule);
      return this;
    }

    /**
     * Same non-null rule as the module setter; the order of the two setter calls does not matter.
     */
    public Builder featureViewDocumentDeps(FeatureViewDocumentDeps featureViewDocumentDeps) {
      this.featureViewDocumentDeps = Preconditions.checkNotNull(featureViewDocumentDeps);
      return this;
    }

    public ViewDocumentComponent build() {
      // If either setter was skipped, build throws IllegalStateException naming the missing class.
      // Each successful build makes a separate component with its own cached instances.
      Preconditions.checkBuilderRequirement(viewDocumentModule, ViewDocumentModule.class);
      Preconditions.checkBuilderRequirement(featureViewDocumentDeps, FeatureViewDocumentDeps.class);
      return new ViewDocumentComponentImpl(viewDocumentModule, featureViewDocumentDeps);
    }
  }

  // Holds one set of providers per built component; the cached ones live as long as this object.
  public static final class ViewDocumentComponentImpl implements ViewDocumentComponent {
    /**
     * Kept so inject can read the base-activity members straight from the dependency interface on
     * every call.
     */
    public final FeatureViewDocumentDeps featureViewDocumentDeps;

    public Provider<AttachmentFileSaver> attachmentFileSaverProvider;

    public Provider<ConnectionInteractor> connectionInteractorProvider;

    public Provider<ChatsDao> chatsDaoProvider;

    public Provider<SendMessageInteractor> sendMessageInteractorProvider;

    public Provider<FeatureToggleManager> featureToggleManagerProvider;

    public Provider<ViewDocumentViewModel> provideViewDocumentViewModel$app_fenmevioMasterReleaseProvider;

    public Provider<PermissionsHelper> providePermissionsHelper$app_fenmevioMasterReleaseProvider;

    public ViewDocumentComponentImpl(ViewDocumentModule viewDocumentModuleParam,
        FeatureViewDocumentDeps featureViewDocumentDepsParam) {
      this.featureViewDocumentDeps = featureViewDocumentDepsParam;
      // Each wrapper stores only the dependency interface and calls its getter on every get, so
      // the constructor reads no dependency values.
      this.attachmentFileSaverProvider = new AttachmentFileSaverProvider(featureViewDocumentDepsParam);
      this.connectionInteractorProvider = new ConnectionInteractorProvider(featureViewDocumentDepsParam);
      this.chatsDaoProvider = new ChatsDaoProvider(featureViewDocumentDepsParam);
      this.sendMessageInteractorProvider = new SendMessageInteractorProvider(featureViewDocumentDepsParam);
      this.featureToggleManagerProvider = new FeatureToggleManagerProvider(featureViewDocumentDepsParam);
      // DoubleCheck stores the first result: the first get resolves all five wrappers and calls
      // the module, and later gets return that same view model. Two activities injected by one
      // component therefore share one view model.
      this.provideViewDocumentViewModel$app_fenmevioMasterReleaseProvider = DoubleCheck.provider(ViewDocumentModule_ProvideViewDocumentViewModel$app_fenmevioMasterReleaseFactory.create(viewDocumentModuleParam, attachmentFileSaverProvider, connectionInteractorProvider, chatsDaoProvider, sendMessageInteractorProvider, featureToggleManagerProvider));
      // The module's permissions-helper method runs at most once per component, on the first get.
      this.providePermissionsHelper$app_fenmevioMasterReleaseProvider = DoubleCheck.provider(ViewDocumentModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory.create(viewDocumentModuleParam));
    }

    @Override
    public void inject(ViewDocumentActivity activity) {
      // These five values are read from the dependency interface on every inject and are not
      // cached; a null return throws NullPointerException before the field is set.
      BaseMviActivity_MembersInjector.injectViewErrorShare(activity, Preconditions.checkNotNullFromComponent(featureViewDocumentDeps.viewErrorShare()));
      BaseMviActivity_MembersInjector.injectActivityLifecycleHandler(activity, Preconditions.checkNotNullFromComponent(featureViewDocumentDeps.activityLifecycleHandler()));
      BaseMviActivity_MembersInjector.injectAppScreens(activity, Preconditions.checkNotNullFromComponent(featureViewDocumentDeps.appScreens()));
      BaseMviActivity_MembersInjector.injectBuildConfigProvider(activity, Preconditions.checkNotNullFromComponent(featureViewDocumentDeps.buildConfigProvider()));
      BaseMviActivity_MembersInjector.injectThemeManager(activity, Preconditions.checkNotNullFromComponent(featureViewDocumentDeps.themeManager()));
      // On the first inject this get builds the view model, so the five view-model dependencies
      // are read at this point and not at build time.
      ViewDocumentActivity_MembersInjector.injectViewModel(activity, provideViewDocumentViewModel$app_fenmevioMasterReleaseProvider.get());
      ViewDocumentActivity_MembersInjector.injectPermissionsHelper(activity, providePermissionsHelper$app_fenmevioMasterReleaseProvider.get());
    }

    /**
     * Each get calls the dependency getter again and never caches. A null result throws
     * NullPointerException. The four wrappers below follow the same pattern for their own getter.
     */
    public static final class AttachmentFileSaverProvider implements Provider<AttachmentFileSaver> {
      public final FeatureViewDocumentDeps featureViewDocumentDeps;

      public AttachmentFileSaverProvider(FeatureViewDocumentDeps featureViewDocumentDeps) {
        this.featureViewDocumentDeps = featureViewDocumentDeps;
      }

      @Override
      public AttachmentFileSaver get() {
        return Preconditions.checkNotNullFromComponent(featureViewDocumentDeps.attachmentFileSaver());
      }
    }

    public static final class ConnectionInteractorProvider implements Provider<ConnectionInteractor> {
      public final FeatureViewDocumentDeps featureViewDocumentDeps;

      public ConnectionInteractorProvider(FeatureViewDocumentDeps featureViewDocumentDeps) {
        this.featureViewDocumentDeps = featureViewDocumentDeps;
      }

      @Override
      public ConnectionInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureViewDocumentDeps.connectionInteractor());
      }
    }

    public static final class ChatsDaoProvider implements Provider<ChatsDao> {
      public final FeatureViewDocumentDeps featureViewDocumentDeps;

      public ChatsDaoProvider(FeatureViewDocumentDeps featureViewDocumentDeps) {
        this.featureViewDocumentDeps = featureViewDocumentDeps;
      }

      @Override
      public ChatsDao get() {
        return Preconditions.checkNotNullFromComponent(featureViewDocumentDeps.chatsDao());
      }
    }

    public static final class SendMessageInteractorProvider implements Provider<SendMessageInteractor> {
      public final FeatureViewDocumentDeps featureViewDocumentDeps;

      public SendMessageInteractorProvider(FeatureViewDocumentDeps featureViewDocumentDeps) {
        this.featureViewDocumentDeps = featureViewDocumentDeps;
      }

      @Override
      public SendMessageInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureViewDocumentDeps.sendMessageInteractor());
      }
    }

    public static final class FeatureToggleManagerProvider implements Provider<FeatureToggleManager> {
      public final FeatureViewDocumentDeps featureViewDocumentDeps;

      public FeatureToggleManagerProvider(FeatureViewDocumentDeps featureViewDocumentDeps) {
        this.featureViewDocumentDeps = featureViewDocumentDeps;
      }

      @Override
      public FeatureToggleManager get() {
        return Preconditions.checkNotNullFromComponent(featureViewDocumentDeps.featureToggleManager());
      }
    }
  }
}
