/*
 * An RxJava Consumer: for kinds 0 to 3 it logs the value through Timber as an error throwable. Any
 * other kind takes the profile from a UserProfileSaveResponse and saves it locally through
 * MyProfileInteractor.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.domain_user_state.domain.MyProfileInteractor
import ru.fenmevio.express.domain_user_state.model.UserProfileSaveResponse
import timber.log.Timber

class ProfileSaveConsumer(val target: Any, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when(kind) {
            0 ->(target as Timber.Forest).e(value as Throwable)
            1 ->(target as Timber.Forest).e(value as Throwable)
            2 ->(target as Timber.Forest).e(value as Throwable)
            3 ->(target as Timber.Forest).e(value as Throwable)
            else-> (target as MyProfileInteractor).saveLocalProfile((value as UserProfileSaveResponse).profile)
        }
    }
}
