/*
 * Acts as an Rx filter that passes chats not marked left, and as a screen creator that wraps the
 * captured value in a new smart app fragment.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import io.reactivex.functions.Predicate
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppFragment

// One captured value serves several unrelated single-method roles
internal class MultiRoleCapture(private val captured: Any?) : Predicate<Any?>, Creator<Any?, Any?> {
    /**
     * Any argument that is not a ChatDB throws ClassCastException.
     */
    override fun test(t: Any): Boolean {
        return !(t as ChatDB).left
    }

    override fun create(t: Any?): Any {
        return SmartAppFragment.newInstance(Bundle().apply {
            // The captured value must be Parcelable or the cast throws.
            putParcelable("smart_app_extra", captured as Parcelable)
        })
    }

}
