/*
 * Marker type used as the key to look up this feature's dependencies.
 */
package ru.fenmevio.express.ui.views.media_settings

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps

interface FeatureCallMediaSettingsDeps : FeatureComponentDeps
