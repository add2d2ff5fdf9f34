/*
 * Assembles the Dagger component for LocationPickerActivity from a LocationPickerModule and a
 * FeatureLocationPickerDeps object. The deps object supplies six collaborators through small
 * adapter providers, and these feed the module's view model factory. The view model and the
 * permissions helper are each wrapped so that one component creates each of them at most once. On
 * inject, five base-activity fields are read straight from the deps, and then the two cached
 * values are set. Both builder inputs are required before build().
 */
package ru.fenmevio.express.ui.screens.location_picker;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_markdown.MarkdownInteractor;
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor;
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor;
import ru.fenmevio.express.domain.mappers.MentionMapper;
import ru.fenmevio.express.utils.location.LocationProvider;

@DaggerGenerated
public final class DaggerLocationPickerComponent {
    public static Builder builder() {
        return new Builder();
    }


    /**
     * Holds the provider graph for one activity. Creating a second component gives a second view
     * model and a second permissions helper.
     */
    public static final class LocationPickerComponentImpl implements LocationPickerComponent {
        /**
         * These provider fields are assigned only in the constructor.
         */
        public Provider<ChatsDao> chatsDaoProvider;

        public Provider<LocationProvider> locationProviderProvider;

        public Provider<MarkdownInteractor> markdownInteractorProvider;

        public Provider<ChatMentionsInteractor> chatMentionsInteractorProvider;

        public Provider<MentionMapper> mentionMapperProvider;

        public Provider<SendMessageInteractor> sendMessageInteractorProvider;

        public Provider<LocationPickerViewModel> locationPickerViewModelProvider;

        public Provider<PermissionsHelper> permissionsHelperProvider;

        /**
         * Kept for inject(), which reads the five base-activity values from it directly rather
         * than through providers.
         */
        public final FeatureLocationPickerDeps featureLocationPickerDeps;

        public LocationPickerComponentImpl(LocationPickerModule locationPickerModule, FeatureLocationPickerDeps featureLocationPickerDeps) {
            this.featureLocationPickerDeps = featureLocationPickerDeps;
            // The adapters delay the deps calls: nothing is fetched from featureLocationPickerDeps
            // until a provider's get() runs, and that first happens when the view model is built.
            this.chatsDaoProvider = new ChatsDaoProvider(featureLocationPickerDeps);
            this.locationProviderProvider = new LocationProviderProvider(featureLocationPickerDeps);
            this.markdownInteractorProvider = new MarkdownInteractorProvider(featureLocationPickerDeps);
            this.chatMentionsInteractorProvider = new ChatMentionsInteractorProvider(featureLocationPickerDeps);
            this.mentionMapperProvider = new MentionMapperProvider(featureLocationPickerDeps);
            this.sendMessageInteractorProvider = new SendMessageInteractorProvider(featureLocationPickerDeps);
            // DoubleCheck memoizes the factory. The six dependencies are fetched and the module
            // method runs only on the first get(). Later gets, including an inject into another
            // activity instance with this same component, return the same view model.
            this.locationPickerViewModelProvider = DoubleCheck.provider(LocationPickerModule_LocationPickerViewModel$app_fenmevioMasterReleaseFactory.create(locationPickerModule, chatsDaoProvider, locationProviderProvider, markdownInteractorProvider, chatMentionsInteractorProvider, mentionMapperProvider, sendMessageInteractorProvider));
            // Cached the same way, so every inject on this component shares one PermissionsHelper.
            this.permissionsHelperProvider = DoubleCheck.provider(LocationPickerModule_PermissionsHelperFactory.create(locationPickerModule));
        }

        @Override
        public void inject(LocationPickerActivity locationPickerActivity) {
            // The base fields are fetched from the deps on every inject, with no caching. A null
            // from any deps method throws NullPointerException and stops injection partway,
            // leaving the later fields unset.
            BaseMviActivity_MembersInjector.injectViewErrorShare(locationPickerActivity,
                    Preconditions.checkNotNullFromComponent(featureLocationPickerDeps.viewErrorShare()));
            BaseMviActivity_MembersInjector.injectActivityLifecycleHandler(locationPickerActivity,
                    Preconditions.checkNotNullFromComponent(featureLocationPickerDeps.activityLifecycleHandler()));
            BaseMviActivity_MembersInjector.injectAppScreens(locationPickerActivity,
                    Preconditions.checkNotNullFromComponent(featureLocationPickerDeps.appScreens()));
            BaseMviActivity_MembersInjector.injectBuildConfigProvider(locationPickerActivity,
                    Preconditions.checkNotNullFromComponent(featureLocationPickerDeps.buildConfigProvider()));
            BaseMviActivity_MembersInjector.injectThemeManager(locationPickerActivity,
                    Preconditions.checkNotNullFromComponent(featureLocationPickerDeps.themeManager()));
            // Set after the base fields. The first call here triggers creation of the view model
            // and, with it, the six deps lookups.
            LocationPickerActivity_MembersInjector.injectViewModel(locationPickerActivity, locationPickerViewModelProvider.get());
            LocationPickerActivity_MembersInjector.injectPermissionsHelper(locationPickerActivity, permissionsHelperProvider.get());
        }

        /**
         * This and the next five adapters each wrap one deps method. Each calls that method on
         * every get() with no caching and turns a null result into NullPointerException.
         */
        public static final class ChatsDaoProvider implements Provider<ChatsDao> {
            public final FeatureLocationPickerDeps featureLocationPickerDeps;

            public ChatsDaoProvider(FeatureLocationPickerDeps featureLocationPickerDeps) {
                this.featureLocationPickerDeps = featureLocationPickerDeps;
            }

            @Override
            public ChatsDao get() {
                // Its only consumer is the memoized view model provider, so in practice this runs
                // at most once per component.
                return Preconditions.checkNotNullFromComponent(featureLocationPickerDeps.chatsDao());
            }
        }

        public static final class LocationProviderProvider implements Provider<LocationProvider> {
            public final FeatureLocationPickerDeps featureLocationPickerDeps;

            public LocationProviderProvider(FeatureLocationPickerDeps featureLocationPickerDeps) {
                this.featureLocationPickerDeps = featureLocationPickerDeps;
            }

            @Override
            public LocationProvider get() {
                // Also reached only through the memoized view model, so it is fetched at most once
                // per component.
                return Preconditions.checkNotNullFromComponent(featureLocationPickerDeps.locationProvider());
            }
        }

        public static final class MarkdownInteractorProvider implements Provider<MarkdownInteractor> {
            public final FeatureLocationPickerDeps featureLocationPickerDeps;

            public MarkdownInteractorProvider(FeatureLocationPickerDeps featureLocationPickerDeps) {
                this.featureLocationPickerDeps = featureLocationPickerDeps;
            }

            @Override
            public MarkdownInteractor get() {
                // Same pattern; a failure here surfaces while the view model is being created.
                return Preconditions.checkNotNullFromComponent(featureLocationPickerDeps.markdownInteractor());
            }
        }

        public static final class ChatMentionsInteractorProvider implements Provider<ChatMentionsInteractor> {
            public final FeatureLocationPickerDeps featureLocationPickerDeps;

            public ChatMentionsInteractorProvider(FeatureLocationPickerDeps featureLocationPickerDeps) {
                this.featureLocationPickerDeps = featureLocationPickerDeps;
            }

            @Override
            public ChatMentionsInteractor get() {
                // Same pattern; the value is fetched once, on the first view model request.
                return Preconditions.checkNotNullFromComponent(featureLocationPickerDeps.chatMentionsInteractor());
            }
        }

        public static final class MentionMapperProvider implements Provider<MentionMapper> {
            public final FeatureLocationPickerDeps featureLocationPickerDeps;

            public MentionMapperProvider(FeatureLocationPickerDeps featureLocationPickerDeps) {
                this.featureLocationPickerDeps = featureLocationPickerDeps;
            }

            @Override
            public MentionMapper get() {
                // Same pattern; the value is passed to the module method as its fifth argument.
                return Preconditions.checkNotNullFromComponent(featureLocationPickerDeps.mentionMapper());
            }
        }

        public static final class SendMessageInteractorProvider implements Provider<SendMessageInteractor> {
            public final FeatureLocationPickerDeps featureLocationPickerDeps;

            public SendMessageInteractorProvider(FeatureLocationPickerDeps featureLocationPickerDeps) {
                this.featureLocationPickerDeps = featureLocationPickerDeps;
            }

            @Override
            public SendMessageInteractor get() {
                // The last dependency resolved before the module method runs.
                return Preconditions.checkNotNullFromComponent(featureLocationPickerDeps.sendMessageInteractor());
            }
        }
    }

    /**
     * Collects the two required inputs. Setters reject null immediately, and calling a setter
     * twice keeps the last value.
     */
    public static final class Builder {
        public LocationPickerModule locationPickerModule;

        public FeatureLocationPickerDeps featureLocationPickerDeps;

        public Builder() {
        }

        public Builder locationPickerModule(LocationPickerModule locationPickerModule) {
            this.locationPickerModule = Preconditions.checkNotNull(locationPickerModule);
            return this;
        }

        public Builder featureLocationPickerDeps(FeatureLocationPickerDeps featureLocationPickerDeps) {
            this.featureLocationPickerDeps = Preconditions.checkNotNull(featureLocationPickerDeps);
            return this;
        }

        public LocationPickerComponent build() {
            // The module is checked first, so when both inputs are missing the
            // IllegalStateException names LocationPickerModule.
            Preconditions.checkBuilderRequirement(locationPickerModule, LocationPickerModule.class);
            Preconditions.checkBuilderRequirement(featureLocationPickerDeps, FeatureLocationPickerDeps.class);
            // The constructor builds all providers at once but fetches no dependencies yet.
            return new LocationPickerComponentImpl(locationPickerModule, featureLocationPickerDeps);
        }
    }
}
