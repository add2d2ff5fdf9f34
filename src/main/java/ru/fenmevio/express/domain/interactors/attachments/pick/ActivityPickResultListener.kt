package ru.fenmevio.express.domain.interactors.attachments.pick

import android.content.Intent

/**
 * An activity that takes pick results handed back from in-app screens (e.g. a contact saved on
 * the vCard screen), in the shape of onActivityResult.
 */
interface ActivityPickResultListener {
    fun onActivityPickResult(requestCode: Int, resultCode: Int, data: Intent?)
}
