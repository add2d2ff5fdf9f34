/*
 * Assembles the dependency graph for the attachment preview activity and the crop image activity
 * from a module instance and a dependencies interface supplied by the caller. The Builder collects
 * both inputs and refuses to build until each is set. The component implementation then creates
 * its providers once in initialize, and its inject methods fill an activity's fields from them.
 * Bindings made by the module are wrapped in DoubleCheck, so each is created once per component
 * and shared by later injections, while the Dep classes forward every request to the dependencies
 * interface without caching.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.core_markdown.MarkdownInteractor;
import ru.fenmevio.express.core_presentation.activity.ExpressCropImageActivity;
import ru.fenmevio.express.core_presentation.activity.ExpressCropImageActivity_MembersInjector;
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity_MembersInjector;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor;
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentPicker;
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor;
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor;
import ru.fenmevio.express.domain.mappers.MentionMapper;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAttachmentPreviewComponent {
  // Returns a fresh Builder on each call, so two builders never share inputs or results.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the two required inputs until build(); each setter returns this so the calls can be
  // chained in either order.
  public static final class Builder {
    public AttachmentPreviewModule attachmentPreviewModule;

    public FeatureAttachmentPreviewDeps featureAttachmentPreviewDeps;

    public Builder() {
    }

    public Builder attachmentPreviewModule(AttachmentPreviewModule attachmentPreviewModule) {
      // checkNotNull throws NullPointerException at once on a null module, so a null can only
      // reach build() if this setter is never called.
      this.attachmentPreviewModule = Preconditions.checkNotNull(attachmentPreviewModule);
      return this;
    }

    public Builder featureAttachmentPreviewDeps(
        FeatureAttachmentPreviewDeps featureAttachmentPreviewDeps) {
      this.featureAttachmentPreviewDeps = Preconditions.checkNotNull(featureAttachmentPreviewDeps);
      return this;
    }

    /**
     * Both checks throw IllegalStateException naming the missing class when its setter was never
     * called; for example, setting only the module fails here rather than later during injection.
     * Each call creates a new component, so two builds give two independent sets of cached
     * instances.
     */
    public AttachmentPreviewComponent build() {
      Preconditions.checkBuilderRequirement(attachmentPreviewModule, AttachmentPreviewModule.class);
      Preconditions.checkBuilderRequirement(featureAttachmentPreviewDeps, FeatureAttachmentPreviewDeps.class);
      return new AttachmentPreviewComponentImpl(attachmentPreviewModule, featureAttachmentPreviewDeps);
    }
  }

  // The live graph: providers are assigned once in the constructor through initialize and are read
  // on every inject call.
  public static final class AttachmentPreviewComponentImpl implements AttachmentPreviewComponent {
    /**
     * Kept because the inject methods read several values, such as the theme manager and the
     * navigation holder, straight from the dependencies interface with no provider field in
     * between.
     */
    public final FeatureAttachmentPreviewDeps featureAttachmentPreviewDeps;

    public Provider<AttachmentPreviewItemAdapter> attachmentPreviewItemAdapterProvider;

    public Provider<AttachmentChooserItemAdapter> attachmentChooserItemAdapterProvider;

    public Provider<FileHelper> fileHelperProvider;

    public Provider<AttachmentPicker> attachmentPickerProvider;

    public Provider<AttachmentFileSaver> attachmentFileSaverProvider;

    public Provider<UuidUtil> uuidUtilProvider;

    public Provider<AttachmentSaveInteractor> attachmentSaveInteractorProvider;

    public Provider<ChatMentionsInteractor> chatMentionsInteractorProvider;

    public Provider<ChatsDao> chatsDaoProvider;

    public Provider<MarkdownInteractor> markdownInteractorProvider;

    public Provider<MentionMapper> mentionMapperProvider;

    public Provider<SendMessageInteractor> sendMessageInteractorProvider;

    public Provider<UserStateProvider> userStateProviderProvider;

    /**
     * Cached view model for this component; every activity injected through the same component
     * receives the same instance.
     */
    public Provider<AttachmentPreviewViewModel> providesAttachmentPreviewViewModelProvider;

    public AttachmentPreviewComponentImpl(AttachmentPreviewModule attachmentPreviewModuleParam,
        FeatureAttachmentPreviewDeps featureAttachmentPreviewDepsParam) {
      this.featureAttachmentPreviewDeps = featureAttachmentPreviewDepsParam;
      // initialize must run here, before any inject call, because every provider field starts out
      // null.
      initialize(attachmentPreviewModuleParam, featureAttachmentPreviewDepsParam);
    }

    /**
     * Order matters because each factory's create captures the provider values passed to it at
     * that moment. fileHelperProvider must be assigned before the attachment picker factory is
     * created, and all ten dependency providers must be assigned before the view model factory.
     * Moving a line up would hand a null provider to a factory, which would then fail on its first
     * get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AttachmentPreviewModule attachmentPreviewModuleParam,
        final FeatureAttachmentPreviewDeps featureAttachmentPreviewDepsParam) {
      // DoubleCheck makes the first get() call the module and every later get() return that same
      // adapter, with locking so concurrent first calls still create only one.
      this.attachmentPreviewItemAdapterProvider = DoubleCheck.provider(AttachmentPreviewModule_ProvideAttachmentPreviewItemAdapter$app_fenmevioMasterReleaseFactory.create(attachmentPreviewModuleParam));
      this.attachmentChooserItemAdapterProvider = DoubleCheck.provider(AttachmentPreviewModule_ProvideAttachmentChooserItemAdapter$app_fenmevioMasterReleaseFactory.create(attachmentPreviewModuleParam));
      // A plain provider: each get() asks the dependencies interface again, so whether the helper
      // is shared depends on that interface, not on this component.
      this.fileHelperProvider = new FileHelperDep(featureAttachmentPreviewDepsParam);
      // The picker is cached, so the FileHelper it received when first created stays with it for
      // the life of the component.
      this.attachmentPickerProvider = DoubleCheck.provider(AttachmentPreviewModule_ProvideAttachmentPicker$app_fenmevioMasterReleaseFactory.create(attachmentPreviewModuleParam, fileHelperProvider));
      this.attachmentFileSaverProvider = new AttachmentFileSaverDep(featureAttachmentPreviewDepsParam);
      this.uuidUtilProvider = new UuidUtilDep(featureAttachmentPreviewDepsParam);
      this.attachmentSaveInteractorProvider = new AttachmentSaveInteractorDep(featureAttachmentPreviewDepsParam);
      this.chatMentionsInteractorProvider = new ChatMentionsInteractorDep(featureAttachmentPreviewDepsParam);
      this.chatsDaoProvider = new ChatsDaoDep(featureAttachmentPreviewDepsParam);
      this.markdownInteractorProvider = new MarkdownInteractorDep(featureAttachmentPreviewDepsParam);
      this.mentionMapperProvider = new MentionMapperDep(featureAttachmentPreviewDepsParam);
      this.sendMessageInteractorProvider = new SendMessageInteractorDep(featureAttachmentPreviewDepsParam);
      this.userStateProviderProvider = new UserStateProviderDep(featureAttachmentPreviewDepsParam);
      // Creation waits until the first get(), which happens in injectAttachmentPreviewActivity. A
      // null returned by any of the ten dependencies therefore surfaces there as a
      // NullPointerException, not at build time.
      this.providesAttachmentPreviewViewModelProvider = DoubleCheck.provider(AttachmentPreviewModule_ProvidesAttachmentPreviewViewModel$app_fenmevioMasterReleaseFactory.create(attachmentPreviewModuleParam, fileHelperProvider, attachmentFileSaverProvider, uuidUtilProvider, attachmentSaveInteractorProvider, chatMentionsInteractorProvider, chatsDaoProvider, markdownInteractorProvider, mentionMapperProvider, sendMessageInteractorProvider, userStateProviderProvider));
    }

    @Override
    public void inject(AttachmentPreviewActivity attachmentPreviewActivity) {
      injectAttachmentPreviewActivity(attachmentPreviewActivity);
    }

    /**
     * Fills the base activity's fields first, then this screen's own fields, and returns the same
     * instance it was given.
     */
    private AttachmentPreviewActivity injectAttachmentPreviewActivity(
        AttachmentPreviewActivity instance) {
      // checkNotNullFromComponent throws NullPointerException if the dependencies interface
      // returns null, so a missing binding fails during injection instead of leaving a null field.
      BaseMviActivity_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureAttachmentPreviewDeps.viewErrorShare()));
      BaseMviActivity_MembersInjector.injectActivityLifecycleHandler(instance, Preconditions.checkNotNullFromComponent(featureAttachmentPreviewDeps.activityLifecycleHandler()));
      BaseMviActivity_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureAttachmentPreviewDeps.appScreens()));
      BaseMviActivity_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureAttachmentPreviewDeps.buildConfigProvider()));
      BaseMviActivity_MembersInjector.injectThemeManager(instance, Preconditions.checkNotNullFromComponent(featureAttachmentPreviewDeps.themeManager()));
      // These three get() calls return cached instances, so a second injection through this
      // component reuses the same adapters and picker.
      AttachmentPreviewActivity_MembersInjector.injectAttachmentsPreviewsAdapter(instance, attachmentPreviewItemAdapterProvider.get());
      AttachmentPreviewActivity_MembersInjector.injectAttachmentsChooserAdapter(instance, attachmentChooserItemAdapterProvider.get());
      AttachmentPreviewActivity_MembersInjector.injectAttachmentPicker(instance, attachmentPickerProvider.get());
      AttachmentPreviewActivity_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(featureAttachmentPreviewDeps.globalCiceroneHolder()));
      // Set last; on the first injection this call builds the view model, which pulls a value from
      // every dependency provider.
      AttachmentPreviewActivity_MembersInjector.injectViewModel(instance, providesAttachmentPreviewViewModelProvider.get());
      return instance;
    }

    @Override
    public void inject(ExpressCropImageActivity expressCropImageActivity) {
      injectExpressCropImageActivity(expressCropImageActivity);
    }

    /**
     * The crop activity needs only the build config value, so it touches none of the cached
     * providers and never triggers view model creation.
     */
    private ExpressCropImageActivity injectExpressCropImageActivity(
        ExpressCropImageActivity instance) {
      ExpressCropImageActivity_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureAttachmentPreviewDeps.buildConfigProvider()));
      return instance;
    }

    /**
     * Each Dep class below follows one pattern: it holds the dependencies interface, and get()
     * calls the matching method and rejects a null result with NullPointerException. None of them
     * cache, so repeated get() calls reach the interface each time.
     */
    public static final class FileHelperDep implements Provider<FileHelper> {
      public final FeatureAttachmentPreviewDeps featureAttachmentPreviewDeps;

      public FileHelperDep(FeatureAttachmentPreviewDeps featureAttachmentPreviewDeps) {
        this.featureAttachmentPreviewDeps = featureAttachmentPreviewDeps;
      }

      @Override
      public FileHelper get() {
        // Called when the picker or the view model is first created, not once at build time.
        return Preconditions.checkNotNullFromComponent(featureAttachmentPreviewDeps.fileHelper());
      }
    }

    public static final class AttachmentFileSaverDep implements Provider<AttachmentFileSaver> {
      public final FeatureAttachmentPreviewDeps featureAttachmentPreviewDeps;

      public AttachmentFileSaverDep(FeatureAttachmentPreviewDeps featureAttachmentPreviewDeps) {
        this.featureAttachmentPreviewDeps = featureAttachmentPreviewDeps;
      }

      @Override
      public AttachmentFileSaver get() {
        return Preconditions.checkNotNullFromComponent(featureAttachmentPreviewDeps.attachmentFileSaver());
      }
    }

    public static final class UuidUtilDep implements Provider<UuidUtil> {
      public final FeatureAttachmentPreviewDeps featureAttachmentPreviewDeps;

      public UuidUtilDep(FeatureAttachmentPreviewDeps featureAttachmentPreviewDeps) {
        this.featureAttachmentPreviewDeps = featureAttachmentPreviewDeps;
      }

      @Override
      public UuidUtil get() {
        return Preconditions.checkNotNullFromComponent(featureAttachmentPreviewDeps.uuidUtil());
      }
    }

    /**
     * Like the other Dep providers from here on, this one is read only by the view model factory,
     * so it is first used on the first preview activity injection.
     */
    public static final class AttachmentSaveInteractorDep implements Provider<AttachmentSaveInteractor> {
      public final FeatureAttachmentPreviewDeps featureAttachmentPreviewDeps;

      public AttachmentSaveInteractorDep(FeatureAttachmentPreviewDeps featureAttachmentPreviewDeps) {
        this.featureAttachmentPreviewDeps = featureAttachmentPreviewDeps;
      }

      @Override
      public AttachmentSaveInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureAttachmentPreviewDeps.attachmentSaveInteractor());
      }
    }

    public static final class ChatMentionsInteractorDep implements Provider<ChatMentionsInteractor> {
      public final FeatureAttachmentPreviewDeps featureAttachmentPreviewDeps;

      public ChatMentionsInteractorDep(FeatureAttachmentPreviewDeps featureAttachmentPreviewDeps) {
        this.featureAttachmentPreviewDeps = featureAttachmentPreviewDeps;
      }

      @Override
      public ChatMentionsInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureAttachmentPreviewDeps.chatMentionsInteractor());
      }
    }

    /**
     * The activity receives no ChatsDao field; this binding reaches the screen only through the
     * view model.
     */
    public static final class ChatsDaoDep implements Provider<ChatsDao> {
      public final FeatureAttachmentPreviewDeps featureAttachmentPreviewDeps;

      public ChatsDaoDep(FeatureAttachmentPreviewDeps featureAttachmentPreviewDeps) {
        this.featureAttachmentPreviewDeps = featureAttachmentPreviewDeps;
      }

      @Override
      public ChatsDao get() {
        return Preconditions.checkNotNullFromComponent(featureAttachmentPreviewDeps.chatsDao());
      }
    }

    public static final class MarkdownInteractorDep implements Provider<MarkdownInteractor> {
      public final FeatureAttachmentPreviewDeps featureAttachmentPreviewDeps;

      public MarkdownInteractorDep(FeatureAttachmentPreviewDeps featureAttachmentPreviewDeps) {
        this.featureAttachmentPreviewDeps = featureAttachmentPreviewDeps;
      }

      @Override
      public MarkdownInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureAttachmentPreviewDeps.markdownInteractor());
      }
    }

    public static final class MentionMapperDep implements Provider<MentionMapper> {
      public final FeatureAttachmentPreviewDeps featureAttachmentPreviewDeps;

      public MentionMapperDep(FeatureAttachmentPreviewDeps featureAttachmentPreviewDeps) {
        this.featureAttachmentPreviewDeps = featureAttachmentPreviewDeps;
      }

      @Override
      public MentionMapper get() {
        return Preconditions.checkNotNullFromComponent(featureAttachmentPreviewDeps.mentionMapper());
      }
    }

    public static final class SendMessageInteractorDep implements Provider<SendMessageInteractor> {
      public final FeatureAttachmentPreviewDeps featureAttachmentPreviewDeps;

      public SendMessageInteractorDep(FeatureAttachmentPreviewDeps featureAttachmentPreviewDeps) {
        this.featureAttachmentPreviewDeps = featureAttachmentPreviewDeps;
      }

      @Override
      public SendMessageInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureAttachmentPreviewDeps.sendMessageInteractor());
      }
    }

    /**
     * Last input to the view model factory; its order among the arguments must match the factory's
     * create signature.
     */
    public static final class UserStateProviderDep implements Provider<UserStateProvider> {
      public final FeatureAttachmentPreviewDeps featureAttachmentPreviewDeps;

      public UserStateProviderDep(FeatureAttachmentPreviewDeps featureAttachmentPreviewDeps) {
        this.featureAttachmentPreviewDeps = featureAttachmentPreviewDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAttachmentPreviewDeps.userStateProvider());
      }
    }
  }
}
