/*
 * Builds the object graph for the vCard info screen and fills a VCardInfoFragment. Six small
 * provider classes each read one value from FeatureVCardInfoDeps on every get(). These feed a
 * factory for the VCardInfoViewModel, and that view model's provider in turn feeds the factory for
 * the VCardInfoItemAdapter. The view model and the adapter are both held by memoizing providers,
 * so within one component instance the fragment and its adapter see the same view model. The other
 * fragment members are read straight from the deps on each inject call.
 */
package ru.fenmevio.express.ui.screens.vcard_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor;
import ru.fenmevio.express.ui.screens.vcard_info.items.VCardInfoItemAdapter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerVCardInfoComponent {
  public static Builder builder() {
    return new Builder();
  }

  // Setters reject null at once, and build() fails with IllegalStateException if either setter was
  // never called.
  public static final class Builder {
    public VCardInfoModule module;

    public FeatureVCardInfoDeps deps;

    public Builder() {
    }

    public Builder vCardInfoModule(VCardInfoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder featureVCardInfoDeps(FeatureVCardInfoDeps deps) {
      this.deps = Preconditions.checkNotNull(deps);
      return this;
    }

    public VCardInfoComponent build() {
      Preconditions.checkBuilderRequirement(module, VCardInfoModule.class);
      Preconditions.checkBuilderRequirement(deps, FeatureVCardInfoDeps.class);
      return new VCardInfoComponentImpl(module, deps);
    }
  }

  public static final class VCardInfoComponentImpl implements VCardInfoComponent {
    public final FeatureVCardInfoDeps deps;

    /**
     * These six providers do not memoize: each get() asks deps again, so any reuse of these
     * objects is up to FeatureVCardInfoDeps.
     */
    public Provider<LocaleProvider> localeProviderProvider;

    public Provider<AttachmentFileSaver> attachmentFileSaverProvider;

    public Provider<ConnectionInteractor> connectionInteractorProvider;

    public Provider<ChatsDao> chatsDaoProvider;

    public Provider<SendMessageInteractor> sendMessageInteractorProvider;

    public Provider<ContactSaveInteractor> contactSaveInteractorProvider;

    public Provider<VCardInfoViewModel> provideVCardInfoViewModel$app_fenmevioMasterReleaseProvider;

    public Provider<VCardInfoItemAdapter> provideVCardInfoItemAdapter$app_fenmevioMasterReleaseProvider;

    public VCardInfoComponentImpl(VCardInfoModule module, FeatureVCardInfoDeps deps) {
      this.deps = deps;
      // The six dependency providers must be assigned before the view-model factory is created
      // below, because create captures the field values as they are at that moment. A field still
      // null there would surface as a NullPointerException on the first get().
      this.localeProviderProvider = new LocaleProviderProvider(deps);
      this.attachmentFileSaverProvider = new AttachmentFileSaverProvider(deps);
      this.connectionInteractorProvider = new ConnectionInteractorProvider(deps);
      this.chatsDaoProvider = new ChatsDaoProvider(deps);
      this.sendMessageInteractorProvider = new SendMessageInteractorProvider(deps);
      this.contactSaveInteractorProvider = new ContactSaveInteractorProvider(deps);
      this.provideVCardInfoViewModel$app_fenmevioMasterReleaseProvider = DoubleCheck.provider(VCardInfoModule_ProvideVCardInfoViewModel$app_fenmevioMasterReleaseFactory.create(module, localeProviderProvider, attachmentFileSaverProvider, connectionInteractorProvider, chatsDaoProvider, sendMessageInteractorProvider, contactSaveInteractorProvider));
      // Must come after the view-model line, because the adapter factory captures the memoized
      // view-model provider. That is how the adapter receives the same VCardInfoViewModel that
      // inject puts into the fragment. For example, the first inject builds one view model V and
      // then one adapter built from V. A second inject on the same component returns V and that
      // same adapter again.
      this.provideVCardInfoItemAdapter$app_fenmevioMasterReleaseProvider = DoubleCheck.provider(VCardInfoModule_ProvideVCardInfoItemAdapter$app_fenmevioMasterReleaseFactory.create(module, provideVCardInfoViewModel$app_fenmevioMasterReleaseProvider));
    }

    @Override
    public void inject(VCardInfoFragment fragment) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(fragment, Preconditions.checkNotNullFromComponent(deps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(fragment, Preconditions.checkNotNullFromComponent(deps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(fragment, Preconditions.checkNotNullFromComponent(deps.buildConfigProvider()));
      VCardInfoFragment_MembersInjector.injectViewModel(fragment, provideVCardInfoViewModel$app_fenmevioMasterReleaseProvider.get());
      VCardInfoFragment_MembersInjector.injectAdapter(fragment, provideVCardInfoItemAdapter$app_fenmevioMasterReleaseProvider.get());
      VCardInfoFragment_MembersInjector.injectFeatureToggleManager(fragment, Preconditions.checkNotNullFromComponent(deps.featureToggleManager()));
      VCardInfoFragment_MembersInjector.injectGlobalCiceroneHolder(fragment, Preconditions.checkNotNullFromComponent(deps.globalCiceroneHolder()));
    }

    /**
     * Each of these nested classes exposes one FeatureVCardInfoDeps method as a Provider and
     * throws a NullPointerException if that method returns null.
     */
    public static final class LocaleProviderProvider implements Provider<LocaleProvider> {
      public final FeatureVCardInfoDeps deps;

      public LocaleProviderProvider(FeatureVCardInfoDeps deps) {
        this.deps = deps;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.localeProvider());
      }
    }

    public static final class AttachmentFileSaverProvider implements Provider<AttachmentFileSaver> {
      public final FeatureVCardInfoDeps deps;

      public AttachmentFileSaverProvider(FeatureVCardInfoDeps deps) {
        this.deps = deps;
      }

      @Override
      public AttachmentFileSaver get() {
        return Preconditions.checkNotNullFromComponent(deps.attachmentFileSaver());
      }
    }

    public static final class ConnectionInteractorProvider implements Provider<ConnectionInteractor> {
      public final FeatureVCardInfoDeps deps;

      public ConnectionInteractorProvider(FeatureVCardInfoDeps deps) {
        this.deps = deps;
      }

      @Override
      public ConnectionInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.connectionInteractor());
      }
    }

    public static final class ChatsDaoProvider implements Provider<ChatsDao> {
      public final FeatureVCardInfoDeps deps;

      public ChatsDaoProvider(FeatureVCardInfoDeps deps) {
        this.deps = deps;
      }

      @Override
      public ChatsDao get() {
        return Preconditions.checkNotNullFromComponent(deps.chatsDao());
      }
    }

    public static final class SendMessageInteractorProvider implements Provider<SendMessageInteractor> {
      public final FeatureVCardInfoDeps deps;

      public SendMessageInteractorProvider(FeatureVCardInfoDeps deps) {
        this.deps = deps;
      }

      @Override
      public SendMessageInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.sendMessageInteractor());
      }
    }

    public static final class ContactSaveInteractorProvider implements Provider<ContactSaveInteractor> {
      public final FeatureVCardInfoDeps deps;

      public ContactSaveInteractorProvider(FeatureVCardInfoDeps deps) {
        this.deps = deps;
      }

      @Override
      public ContactSaveInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.contactSaveInteractor());
      }
    }
  }
}
