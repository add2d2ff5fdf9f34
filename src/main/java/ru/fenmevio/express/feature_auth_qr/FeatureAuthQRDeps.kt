/*
 * Declares what the QR auth feature needs from its host: a QRAuthInteractor.
 */
package ru.fenmevio.express.feature_auth_qr

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.feature_auth_qr.domain.QRAuthInteractor

interface FeatureAuthQRDeps : FeatureComponentDeps {

    fun qrAuthInteractor(): QRAuthInteractor
}
