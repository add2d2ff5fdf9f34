/*
 * Dependency contract for the mentions feature, supplying the ChatMentionsInteractor that
 * MentionsComponent takes as its dependency.
 */
package ru.fenmevio.express.ui.components.mentions

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor

interface FeatureMentionsDeps : FeatureComponentDeps {
    fun chatMentionsInteractor(): ChatMentionsInteractor
}
