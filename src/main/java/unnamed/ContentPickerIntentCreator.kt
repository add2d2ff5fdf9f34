/*
 * Holds content picker options and turns them into a ContentPickerActivity launch intent once a
 * Context is supplied.
 */
package unnamed

import android.content.Context
import android.content.Intent
import ru.fenmevio.express.content_picker.presentation.activity.ContentPickerActivity
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.core_navigation.model.ContentPickerMode

class ContentPickerIntentCreator(
    private val resultExtraName: String,
    private val singleSelection: Boolean,
    private val withCamera: Boolean,
    private val maxCount: Int?,
    private val contentTypeMode: ContentPickerMode
): Creator<Context, Intent> {
    override fun create(input: Context): Intent {
        // The context comes from create's input, and a null maxCount is forwarded unchanged as
        // selectableCount.
        return ContentPickerActivity.buildIntent(
            resultExtraContentName = resultExtraName,
            context = input,
            multipleMode = singleSelection,
            showCamera = withCamera,
            selectableCount = maxCount,
            contentType = contentTypeMode,
        )
    }
}
