/*
 * Stand-in for CropImageActivity of Android-Image-Cropper 4.0-4.3 (com.canhub.cropper,
 * github.com/CanHub/Android-Image-Cropper), which the registry does not serve at a fitting version.
 * The crop screen that CropImageContract starts: it shows the image in a CropImageView with the
 * options the Intent carries, offers rotating and mirroring in the action bar, and on the crop
 * action writes the part inside the frame to a JPEG file in the cache, whose Uri is the result.
 * With no image Uri given, it first lets the user take a photo or pick one from the gallery.
 * Leaving the screen without cropping gives RESULT_CANCELED.
 */
package com.canhub.cropper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class CropImageActivity : AppCompatActivity() {

    /** Where an image comes from when the crop screen is started without one. */
    enum class Source {
        CAMERA,
        GALLERY,
    }

    private lateinit var cropImageView: CropImageView
    private lateinit var options: Bundle

    // The image being cropped, kept so that a recreated screen loads it again.
    private var sourceUri: Uri? = null
    private var cropping = false

    private val pickImageGallery = registerForActivityResult(ActivityResultContracts.GetContent()) {
        onPickImageResult(it)
    }

    // A preview photo needs no file provider: the bitmap is written to the cache here.
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { photo ->
        if (photo == null) {
            onPickImageResult(null)
        } else {
            try {
                onPickImageResult(Uri.fromFile(writeJpeg(photo, "taken")))
            } catch (e: IOException) {
                setCropResult(null, e)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        options = intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE) ?: Bundle()

        cropImageView = CropImageView(this).apply {
            guidelines = CropImageView.Guidelines.valueOf(
                options.getString(CropImageContractOptions.KEY_GUIDELINES) ?: CropImageView.Guidelines.ON_TOUCH.name
            )
            fixAspectRatio = options.getBoolean(CropImageContractOptions.KEY_FIX_ASPECT_RATIO, false)
            aspectRatioX = options.getInt(CropImageContractOptions.KEY_ASPECT_RATIO_X, 1)
            aspectRatioY = options.getInt(CropImageContractOptions.KEY_ASPECT_RATIO_Y, 1)
            minCropResultWidth = options.getInt(CropImageContractOptions.KEY_MIN_RESULT_WIDTH, 0)
            minCropResultHeight = options.getInt(CropImageContractOptions.KEY_MIN_RESULT_HEIGHT, 0)
            // An image that cannot be loaded ends the screen with the error.
            onSetImageUriComplete = { error -> if (error != null) setCropResult(null, error) }
        }

        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // A theme without an action bar gets a toolbar, which carries the title and the actions.
        if (supportActionBar == null) {
            val toolbar = Toolbar(this)
            root.addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            setSupportActionBar(toolbar)
        }
        root.addView(cropImageView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        if (options.containsKey(CropImageContractOptions.KEY_BACKGROUND_COLOR)) {
            root.setBackgroundColor(options.getInt(CropImageContractOptions.KEY_BACKGROUND_COLOR))
        }
        setContentView(root)
        supportActionBar?.apply {
            title = options.getCharSequence(CropImageContractOptions.KEY_TITLE) ?: ""
            setDisplayHomeAsUpEnabled(true)
        }

        @Suppress("DEPRECATION")
        val uri = savedInstanceState?.getParcelable<Uri>(STATE_SOURCE_URI)
            ?: options.getParcelable<Uri>(CropImageContractOptions.KEY_SOURCE_URI)
        if (uri == null || uri == Uri.EMPTY) {
            if (savedInstanceState == null) showImageSourceDialog(::openSource)
        } else {
            sourceUri = uri
            cropImageView.setImageUriAsync(uri)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STATE_SOURCE_URI, sourceUri)
    }

    /**
     * Asks where to take the image from: choice 0 is the camera, the other the gallery. Back
     * leaves the screen.
     */
    open fun showImageSourceDialog(openSource: (Source) -> Unit) {
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    onBackPressed()
                }
                true
            }
            .setItems(arrayOf("Camera", "Gallery")) { _, which ->
                openSource(if (which == 0) Source.CAMERA else Source.GALLERY)
            }
            .show()
    }

    private fun openSource(source: Source) {
        when (source) {
            Source.CAMERA -> takePicture.launch(null)
            Source.GALLERY -> pickImageGallery.launch("image/*")
        }
    }

    /**
     * The image the user took or picked; null (nothing chosen) leaves the screen as cancelled.
     */
    open fun onPickImageResult(resultUri: Uri?) {
        if (resultUri == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            sourceUri = resultUri
            cropImageView.setImageUriAsync(resultUri)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, MENU_CROP, 0, "Crop").apply {
            val icon = options.getInt(CropImageContractOptions.KEY_CROP_BUTTON_ICON, 0)
            if (icon != 0) setIcon(ContextCompat.getDrawable(this@CropImageActivity, icon))
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        if (options.getBoolean(CropImageContractOptions.KEY_ALLOW_COUNTER_ROTATION, false)) {
            menu.add(Menu.NONE, MENU_ROTATE_LEFT, 1, "Rotate left").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        if (options.getBoolean(CropImageContractOptions.KEY_ALLOW_ROTATION, true)) {
            menu.add(Menu.NONE, MENU_ROTATE_RIGHT, 2, "Rotate").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        if (options.getBoolean(CropImageContractOptions.KEY_ALLOW_FLIPPING, true)) {
            menu.add(Menu.NONE, MENU_FLIP_HORIZONTALLY, 3, "Flip horizontally").setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
            menu.add(Menu.NONE, MENU_FLIP_VERTICALLY, 4, "Flip vertically").setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MENU_CROP -> cropImage()
            MENU_ROTATE_LEFT -> cropImageView.rotateImage(-90)
            MENU_ROTATE_RIGHT -> cropImageView.rotateImage(90)
            MENU_FLIP_HORIZONTALLY -> cropImageView.flipImage(horizontally = true)
            MENU_FLIP_VERTICALLY -> cropImageView.flipImage(horizontally = false)
            android.R.id.home -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Writes the framed part of the image to the cache off the main thread and ends the screen
     * with its Uri. Does nothing before the image is shown or while a crop is being written.
     */
    private fun cropImage() {
        if (cropping) return
        val cropped = cropImageView.getCroppedImage() ?: return
        cropping = true
        lifecycleScope.launch {
            try {
                val file = withContext(Dispatchers.IO) { writeJpeg(cropped, "cropped") }
                setCropResult(Uri.fromFile(file), null)
            } catch (e: IOException) {
                setCropResult(null, e)
            }
        }
    }

    private fun writeJpeg(bitmap: Bitmap, prefix: String): File {
        val file = File(cacheDir, "${prefix}_${System.currentTimeMillis()}.jpg")
        file.outputStream().use {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it)) throw IOException("Could not encode the image")
        }
        return file
    }

    /**
     * Ends the screen with RESULT_OK and the cropped image's Uri, or the error that stopped it.
     */
    private fun setCropResult(uri: Uri?, error: Exception?) {
        val data = Intent()
            .putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT_URI, uri)
            .putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT_ERROR, error)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private companion object {
        const val STATE_SOURCE_URI = "crop_source_uri"
        const val JPEG_QUALITY = 90
        const val MENU_CROP = 1
        const val MENU_ROTATE_LEFT = 2
        const val MENU_ROTATE_RIGHT = 3
        const val MENU_FLIP_HORIZONTALLY = 4
        const val MENU_FLIP_VERTICALLY = 5
    }
}
