/*
 * Makes the cropper library's contract launch the app's own cropper activity, so the library's
 * crop options still reach it.
 */
package ru.fenmevio.express.core_presentation.activity

import android.content.Context
import android.content.Intent
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions

/**
 * CropImageContract that opens the app's ExpressCropImageActivity.
 */
class ExpressCropImageContract : CropImageContract() {

    /**
     * setClass changes only the target component, so the extras the library put on the Intent are
     * kept.
     */
    override fun createIntent(context: Context, input: CropImageContractOptions): Intent =
        super.createIntent(context, input).setClass(context, ExpressCropImageActivity::class.java)
}
