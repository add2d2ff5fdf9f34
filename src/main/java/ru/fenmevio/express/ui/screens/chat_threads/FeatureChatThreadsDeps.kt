/*
 * Declares what the chat threads feature needs on top of the shared feature dependencies: a
 * threads synchronizer.
 */
package ru.fenmevio.express.ui.screens.chat_threads

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.threads.ThreadsSynchronizer

interface FeatureChatThreadsDeps: FeatureComponentDeps {
  fun threadsSynchronizer(): ThreadsSynchronizer
}
