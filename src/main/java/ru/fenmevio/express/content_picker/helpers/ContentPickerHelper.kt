/*
 * Launches the content picker and reads what it returns. openContentPicker works out how many more
 * items may be picked and starts ContentPickerActivity from a fragment or an activity.
 * getItemResult and getItemsResult then read the result Intent, using both the EXTRA_CONTENT Uri
 * list and the Intent's own data Uri. getImageIntent offers the system picker for one image
 * instead.
 */
package ru.fenmevio.express.content_picker.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import ru.fenmevio.express.content_picker.presentation.activity.ContentPickerActivity
import ru.fenmevio.express.core_navigation.model.ContentPickerMode

object ContentPickerHelper {

    const val PICKER_SELECTABLE_MAX_COUNT = 10

    /**
     * Prefers the first Uri of the EXTRA_CONTENT list. When that list is missing or empty it falls
     * back to data.data, where a system picker such as getImageIntent puts its Uri. A null Intent
     * gives null.
     */
    fun getItemResult(data: Intent?): Uri? {
        if (data == null) {
            return null
        }

        val items = data.getParcelableArrayListExtra<Uri>(ContentPickerActivity.EXTRA_CONTENT) ?: emptyList()
        return if (items.isEmpty()) {
            data.data
        } else {
            items[0]
        }
    }

    /**
     * Never returns null. List entries come first, then data.data is appended, so an Intent
     * carrying both yields both, and a Uri present in both appears twice. A null Intent gives an
     * empty list.
     */
    fun getItemsResult(data: Intent?): ArrayList<Uri> {
        val items = arrayListOf<Uri>()

        if (data == null) {
            return items
        }

        val multipleSelection = data.getParcelableArrayListExtra<Uri>(ContentPickerActivity.EXTRA_CONTENT)
        items.addAll(multipleSelection ?: emptyList())
        if (data.data != null) {
            items.add(data.data!!)
        }

        return items
    }

    /**
     * A system picker for one image; the picked Uri comes back as the result's data.
     */
    fun getImageIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")

    /**
     * True when some installed app can handle [getImageIntent].
     */
    fun isPickerAvailable(context: Context): Boolean =
        getImageIntent().resolveActivity(context.packageManager) != null

    fun openContentPicker(
        activity: Activity,
        requestCode: Int,
        multipleMode: Boolean,
        showCamera: Boolean,
        selectedElementsCount: Int?,
        contentType: ContentPickerMode,
        fragment: Fragment? = null,
    ) {
        // Remaining slots out of PICKER_SELECTABLE_MAX_COUNT: with 3 already selected this leaves
        // 7, and null counts as none, leaving 10. When fragment is given, activity goes unused and
        // the fragment receives the result.
        val selectableCount = PICKER_SELECTABLE_MAX_COUNT - (selectedElementsCount ?: 0)

        if (fragment != null) {
            ContentPickerActivity.startForResult(
                fragment = fragment,
                requestCode = requestCode,
                multipleMode = multipleMode,
                showCamera = showCamera,
                selectableCount = selectableCount,
                contentType = contentType
            )
        } else {
            ContentPickerActivity.startForResult(
                activity = activity,
                requestCode = requestCode,
                multipleMode = multipleMode,
                showCamera = showCamera,
                selectableCount = selectableCount,
                contentType = contentType
            )
        }
    }
}
