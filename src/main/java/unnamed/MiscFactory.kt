/*
 * Bundles several small callbacks in one class selected by an integer type code. Schedule and
 * release callbacks do nothing. apply turns cursor rows into transport contexts, create builds a
 * splash intent or a sessions screen, and test filters lifecycle events, booleans or Optionals.
 * Only create and test branch on the code, so the companion instances choose behaviour through it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.util.Base64

import androidx.lifecycle.Lifecycle

import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.exoplayer2.drm.DrmSessionManager

import io.reactivex.functions.Predicate

import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.feature_sessions.presentation.SessionsFragment
import ru.fenmevio.express.ui.screens.splash_screen.SplashActivity

public class MiscFactory(private val type: Int) : TransportScheduleCallback,
    DrmSessionManager.DrmSessionReference,
    Predicate<Any>,
    Creator<Any, Any> {

    /**
     * Scheduling errors are ignored.
     */
    override fun onSchedule(exception: Exception?) {}

    override fun release() {
    }

    // Reads the transport contexts from the query rows.
    fun apply(t: Any): Any {
        // Reading starts from the cursor's current position, so an empty or already-consumed
        // cursor yields an empty list.
        val cursor = t as Cursor
        val contexts = ArrayList<TransportContext>()
        while (cursor.moveToNext()) {
            // Columns are read by index: 1 is the backend name and 2 is the priority code mapped
            // through PriorityMapping.
            val builder = TransportContext.builder().setBackendName(cursor.getString(1))
                .setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
            val extras = cursor.getString(3)
            // Extras in column 3 are Base64 text; a null cell gives null extras, not an empty
            // array.
            contexts.add(builder.setExtras(if (extras == null) null else Base64.decode(extras, Base64.DEFAULT)).build())
        }
        return contexts
    }

    override fun create(it: Any): Any {
        when (type) {
            6 -> {
                val intent = Intent(it as Context, SplashActivity::class.java)
                // setFlags replaces any earlier flags before CLEAR_TOP is added, so the intent
                // carries exactly these two.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                return intent
            }
            else -> {
                return SessionsFragment.newInstance()
            }
        }
    }

    override fun test(t: Any): Boolean {
        // Code 3 passes only ON_CREATE events, code 4 passes the boolean as is, and other codes
        // pass present Optionals.
        when (type) {
            3 -> {
                return t == Lifecycle.Event.ON_CREATE
            }
            4 -> {
                return t as Boolean
            }
            else -> {
                return (t as Optional<*>).isPresent()
            }
        }
    }

    /**
     * Each shared instance fixes the type code that create and test branch on.
     */
    companion object {

        @JvmField
        val noOpScheduleCallback = MiscFactory(0)

        @JvmField
        val transportCursorMapper = MiscFactory(2)

        @JvmField
        val lifecycleCreateFilter = MiscFactory(3)

        @JvmField
        val booleanFilter = MiscFactory(4)

        @JvmField
        val optionalFilter = MiscFactory(5)

        @JvmField
        val splashIntentFactory = MiscFactory(6)

        @JvmField
        val sessionsFragmentFactory = MiscFactory(7)
    }
}
