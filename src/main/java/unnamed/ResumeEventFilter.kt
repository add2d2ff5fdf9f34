package unnamed

import androidx.lifecycle.Lifecycle
import io.reactivex.functions.Predicate
import java.util.ArrayList
import java.util.LinkedHashMap

internal object ResumeEventFilter : Predicate<Lifecycle.Event> {
    /**
     * Lets through only ON_RESUME; every other lifecycle event is dropped.
     */
    override fun test(it: Lifecycle.Event): Boolean {
        return it == Lifecycle.Event.ON_RESUME
    }

    /**
     * Puts a new empty list into [map] under [key] and returns that list.
     */
    @JvmStatic
    fun putNewList(map: LinkedHashMap<String, Any?>, key: String): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        // Any list already stored under key is replaced, not reused.
        map[key] = list
        return list
    }
}
