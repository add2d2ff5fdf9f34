/*
 * Supplies the fragment's permission helper and view model, each scoped to the fragment component.
 * The view model starts from the auth type read from the fragment's arguments, a new QRCodeHandler
 * and the interactor from the host deps.
 */
package ru.fenmevio.express.feature_auth_qr.di

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_navigation.model.QRAuthType
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.feature_auth_qr.domain.QRAuthInteractor
import ru.fenmevio.express.feature_auth_qr.domain.QRCodeHandler
import ru.fenmevio.express.feature_auth_qr.presentation.AuthViaQRFragment
import ru.fenmevio.express.feature_auth_qr.presentation.AuthViaQRState
import ru.fenmevio.express.feature_auth_qr.presentation.AuthViaQRViewModel

@Module
class AuthViaQRFragmentModule(
    val fragment: AuthViaQRFragment
) {

    @[Provides FragmentScope]
    /**
     * Needs the fragment attached, since requireActivity throws otherwise.
     */
    fun permissionsHelper() = PermissionsHelper(fragment.requireActivity(), fragment)

    @[Provides FragmentScope]
    fun viewModel(qrAuthInteractor: QRAuthInteractor): AuthViaQRViewModel {

        // If the fragment has no arguments, fromString gets null. The key must match the one used
        // when the arguments are written.
        val authType =
            QRAuthType.fromString(fragment.arguments?.getString("extra_auth_type"))

        val qrCodeHandler = QRCodeHandler()

        // The lambda builds the view model with the parsed auth type as its initial state.
        return fragment.createViewModel {
            AuthViaQRViewModel(
                AuthViaQRState(authType),
                qrCodeHandler,
                qrAuthInteractor
            )
        }
    }
}
