/*
 * One adapter object serves five unrelated callback interfaces: an ExoPlayer listener-set event,
 * an activity-result callback, an RxJava predicate, a bottom-navigation reselect listener and a
 * navigation fragment creator. Each method casts target to the type it needs, so an instance must
 * be built with a target that matches the interface it is registered as; a mismatch throws
 * ClassCastException. Only test reads kind, which picks between a text match and a room call
 * check.
 */
package unnamed

import android.app.Activity
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.navigation.NavigationBarView
import io.reactivex.functions.Predicate
import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerFragment
import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerIntent
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.domain.interactors.voex.room.RoomCallState
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.MainNavigatorFragment
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.MainNavigatorIntent
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.AlertDialogFragment

class CallbackAdapter2 constructor(
    val target: Any?,
    val kind: Int
) : ListenerSet.IterationFinishedEvent<Any>,
    ActivityResultCallback<Any?>,
    Predicate<Any>,
    NavigationBarView.OnItemReselectedListener,
    Creator<Any?, Any?> {


    /**
     * Returns the stored dialog fragment itself as the created instance.
     */
    override fun create(argument: Any?): Any? {
        val self = target as AlertDialogFragment
        val factory = argument as FragmentFactory
        return self
    }


    /**
     * Hands the listener the player together with the collected flags wrapped as Player.Events.
     */
    override fun invoke(listener: Any, flags: FlagSet) {
        val self = target as Player
        val flagSet = flags
        val player = listener as Player.EventListener
        player.onEvents(self, Player.Events(flagSet))
    }



    override fun onActivityResult(result: Any?) {
        val self = target as ContentPickerFragment
        val activityResult = result as ActivityResult
        // Only a RESULT_OK capture reads the temporary camera image URI; cancelled results emit
        // nothing.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val imageUri = IntentHelper.getTempCameraImage(self.requireContext())
            self.emitIntent(ContentPickerIntent.OnImageCaptureResult(imageUri))
        }
    }



    override fun onNavigationItemReselected(item: MenuItem) {
        val self = target as MainNavigatorFragment
        self.emitIntent(MainNavigatorIntent.OnTabReselected(item.itemId))
    }

    override fun test(t: Any): Boolean {
        when (kind) {
            // Case-insensitive substring match, so target "ab" accepts "xABy".
            2 -> {
                val self = target as String
                val it = t as String
                return it.contains(self, true)
            }
            else -> {
                val self = target as RoomController
                val roomId = t as Long
                val currentRoom = self.getState()
                // True only while the controller's current state holds an Active call; a null
                // state gives false.
                return currentRoom?.roomCallState is RoomCallState.Active
            }
        }
    }


}
