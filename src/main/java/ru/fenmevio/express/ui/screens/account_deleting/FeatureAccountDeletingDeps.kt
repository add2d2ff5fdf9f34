/*
 * Declares what the account deletion feature needs from its parent dependency host: the
 * user-clearing interactor, phone number utilities, and the phonebook and user state providers.
 */
package ru.fenmevio.express.ui.screens.account_deleting

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.managers.PhonebookProvider
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor

interface FeatureAccountDeletingDeps : FeatureComponentDeps {

    fun clearUserInteractor(): ClearUserInteractor

    fun phoneNumberUtils(): PhoneNumberUtils

    fun phonebookProvider(): PhonebookProvider

    fun userStateProvider(): UserStateProvider

}
