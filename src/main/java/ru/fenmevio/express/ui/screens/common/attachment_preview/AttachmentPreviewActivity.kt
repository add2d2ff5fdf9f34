/*
 * Shows the attachments picked for a chat in a swipeable preview, with a thumbnail strip, a
 * caption field with mentions, photo drawing and text tools, cropping and a video quality picker.
 * Every user action becomes an AttachmentPreviewIntent passed to emitIntent, and the screen is
 * redrawn only from AttachmentPreviewState in renderState or from one-off effects in renderEffect.
 * The pager and the thumbnail strip show the same list, and the selected position in the state
 * drives both of them. Photo editors live in the preview adapter, keyed by preview id, and
 * photoEditorFor looks them up. Picker and cropper results return as intents too.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Parcelable
import android.text.InputFilter
import android.text.format.Formatter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.canhub.cropper.CropImageContractOptions
import com.google.android.material.snackbar.Snackbar
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.SaveSettings
import java.io.File
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_attachment_preview.*
import unnamed.ComponentDepsCaster
import unnamed.MentionQueryReceiver
import unnamed.MentionSelectedHandler
import unnamed.SaveEditedImageRunnable
import ru.fenmevio.express.R
import ru.fenmevio.express.content_picker.helpers.ContentPickerHelper
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_presentation.activity.ExpressCropImageContract
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.base.StatusBarState
import ru.fenmevio.express.core_presentation.extensions.setDelayOnClickListener
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.image.CropImageHelper
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.RouterResultReceiver
import ru.fenmevio.express.domain.interactors.video.model.MediaQualityType
import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.ui.components.mentions.MentionsComponentFragment
import ru.fenmevio.express.ui.screens.common.attachment_preview.model.AttachmentPreview
import ru.fenmevio.express.ui.views.mention.mentions.MentionSpanConfig
import ru.fenmevio.express.ui.views.mention.mentions.Mentionable
import ru.fenmevio.express.ui.views.mention.suggestions.interfaces.SuggestionsVisibilityManager
import ru.fenmevio.express.ui.views.mention.ui.MentionsEditText
import ru.fenmevio.express.ui.views.mention.tokenization.impl.WordTokenizer
import ru.fenmevio.express.ui.views.mention.tokenization.impl.WordTokenizerConfig

/**
 * Acts as the view of an MVI loop, as the router-result receiver for the attachment picker, and as
 * the callback target of both adapters.
 */
class AttachmentPreviewActivity
    : BaseMviActivity<AttachmentPreviewState, AttachmentPreviewEffect, AttachmentPreviewIntent>(),
    RouterResultReceiver,
    AttachmentPreviewItemNavigation,
    AttachmentChooserItemNavigation {

    // Starts the gallery pick for the OpenAddMedia effect; its result comes back through
    // onRouterResult.
    @Inject
    internal lateinit var attachmentPicker: AttachmentPicker

    // The thumbnail strip; renderState sets its selectedId to the id of the selected preview.
    @Inject
    internal lateinit var attachmentsChooserAdapter: AttachmentChooserItemAdapter

    // The page adapter; it also holds a PhotoEditor per preview id, used for undo, cropping and
    // saving before send.
    @Inject
    internal lateinit var attachmentsPreviewsAdapter: AttachmentPreviewItemAdapter

    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder

    @Inject
    override lateinit var viewModel: AttachmentPreviewViewModel

    override val ciceroneHolder: GlobalCiceroneHolder
        get() = globalCiceroneHolder

    override val applicationScreens: AppScreens
        get() = appScreens

    // Created once and attached at most once, under the tag checked in setMentionsVisible.
    private val mentionsFragment by lazy {
        MentionsComponentFragment()
    }

    // Starts empty; renderState refills it with one label per quality option of the selected
    // video, in the order of qualitiesMap.
    private val qualityAdapter by lazy {
        ArrayAdapter<String>(
            this,
            R.layout.list_item_video_quality,
            ArrayList()
        )
    }

    // The reported position is the index in the current option list, the same index renderState
    // reads back from selectedQualityOptions.
    private val spinnerItemListener by lazy {
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                emitIntent(AttachmentPreviewIntent.OnVideoQualityChange(position))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    // Builds the screen's component from the application's dependency host and fills the @Inject
    // fields; nothing injected can be used before this runs.
    override fun injectDependencies() {
        AttachmentPreviewComponent.Initializer.init(
            this,
            ComponentDepsCaster.castDeps(
                application as ComponentDepsHost,
                FeatureAttachmentPreviewDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.common.attachment_preview.FeatureAttachmentPreviewDeps"
            )
        ).inject(this)
    }

    // Inflates the layout and connects each widget to an intent; state-dependent visibility is
    // left to renderState.
    override fun setupView() {
        setContentView(R.layout.activity_attachment_preview)

        mentionsFragment.setOnMentionClickListener(MentionSelectedHandler(this))

        // At most two keywords per query; each prefix is mapped to its search mode, so "@" starts
        // a user search and "##" a chat search.
        val wordTokenizerConfig = WordTokenizerConfig.Builder().apply {
            setMaxNumKeywords(2)
            setExplicitStrings(mapOf("@" to "user", "@@" to "contact", "##" to "chat"))
        }.build()

        et_new_message.setTokenizer(WordTokenizer(wordTokenizerConfig))

        val mentionsSpanConfig = MentionSpanConfig.Builder()
            .setMentionTextColor(ContextCompat.getColor(this, R.color.pinkish_grey))
            .setSelectedMentionTextColor(ContextCompat.getColor(this, R.color.pinkish_grey))
            .setSelectedMentionTextBackgroundColor(ContextCompat.getColor(this, R.color.warm_grey))
            .build()

        et_new_message.setMentionSpanConfig(mentionsSpanConfig)

        // The bottom sheet's visibility is the only record of whether suggestions are shown.
        et_new_message.setSuggestionsVisibilityManager(object : SuggestionsVisibilityManager {
            override fun displaySuggestions(display: Boolean) {
                setMentionsVisible(display)
            }

            override fun isDisplayingSuggestions(): Boolean = bottom_sheet_view.isVisible
        })

        // Added mentions are reported by MentionSelectedHandler; a mention that loses its span is
        // reported as removed.
        et_new_message.addMentionWatcher(object : MentionsEditText.MentionWatcher {
            override fun onMentionAdded(mention: Mentionable, text: String, start: Int, end: Int) = Unit

            // Only MentionVo mentions are reported; any other Mentionable is ignored.
            override fun onMentionDeleted(mention: Mentionable, text: String, start: Int, end: Int) {
                (mention as? MentionVo)?.let { emitIntent(AttachmentPreviewIntent.OnMentionRemoved(it, text)) }
            }

            // A partly erased mention is reported the same way as a full deletion, with the
            // remaining text.
            override fun onMentionPartiallyDeleted(mention: Mentionable, text: String, start: Int, end: Int) {
                (mention as? MentionVo)?.let { emitIntent(AttachmentPreviewIntent.OnMentionRemoved(it, text)) }
            }
        })

        // Fires on every edit, so the view model sees each keystroke; a null Editable is skipped.
        et_new_message.addTextChangedListener {
            it?.let { editable -> emitIntent(AttachmentPreviewIntent.InputChanged(editable)) }
        }

        iv_add_images.setOnClickListener {
            emitIntent(AttachmentPreviewIntent.OnAddMediaClick)
        }

        iv_send_preview_with_text.setOnClickListener {
            emitIntent(AttachmentPreviewIntent.OnSendPreviewClick)
        }

        // A tap on the images hides the keyboard.
        fl_images?.setOnClickListener { view ->
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }

        iv_action_add_text.setOnClickListener {
            emitIntent(AttachmentPreviewIntent.SetAddingText)
        }

        // Cropping is not opened here: the view model answers PrepareForCropping with an
        // OpenCropImageActivity effect.
        iv_action_crop_rotate.setDelayOnClickListener {
            emitIntent(AttachmentPreviewIntent.PrepareForCropping)
        }
        iv_action_undo.setOnClickListener {
            emitIntent(AttachmentPreviewIntent.OnUndoClick)
        }
        iv_action_draw.setOnClickListener {
            emitIntent(AttachmentPreviewIntent.SetDrawing)
        }
        // Closing returns RESULT_CANCELED with an empty Intent.
        iv_back_button.setOnClickListener {
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        }

        // Configure Preview ViewPager
        with(vp2_images) {
            // A swipe reaches the view model only through onPageSelected; a programmatic
            // setCurrentItem goes through the same callback.
            adapter = attachmentsPreviewsAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // do nothing
                }

                override fun onPageSelected(position: Int) {
                    emitIntent(AttachmentPreviewIntent.OnPageChanged(position))
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // do nothing
                }
            })
        }

        // Configure Attachments Chooser RecyclerView
        with(rv_small_images) {
            // The strip scrolls horizontally, in normal left-to-right order.
            layoutManager = LinearLayoutManager(this@AttachmentPreviewActivity, RecyclerView.HORIZONTAL, false)
            adapter = attachmentsChooserAdapter
        }

        // Set Status Bar state
        val params = ScreenParams.DEFAULT.copy(
            statusBarState = StatusBarState.Translucent(ru.fenmevio.express.feature_sessions.R.id.toolbar, false)
        )
        // Makes the status bar translucent for this layout, with the toolbar from the sessions
        // module as the reference view.
        changeGlobalParams(params, cl_main_layout)

        // White is the starting brush and text colour; renderState copies sb_color.color into the
        // editor each time the editing mode changes.
        sb_color.color = Color.WHITE

        with(s_quality) {
            adapter = qualityAdapter
        }
    }

    // Showing adds the fragment only if the tag is not yet in the fragment manager, so repeated
    // calls keep one instance; hiding keeps it attached and only hides it and the sheet.
    private fun setMentionsVisible(visible: Boolean) {
        if (visible) {
            bottom_sheet_view.visibility = View.VISIBLE
            if (supportFragmentManager.findFragmentByTag("mentions_fragment") == null)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_mention_suggest, mentionsFragment, "mentions_fragment")
                    .commit()
        } else {
            mentionsFragment.hide()
            bottom_sheet_view.visibility = View.GONE
        }
    }

    // Applies a new state to the views and compares it with oldState to skip work whose inputs did
    // not change; oldState is null on the first call.
    override fun renderState(newState: AttachmentPreviewState, oldState: AttachmentPreviewState?) {
        // Requires a non-empty preview list and a selected position inside it; otherwise this
        // indexing throws.
        val selectedPreview = newState.attachmentPreviews[newState.selectedPreviewPosition]
        val selectedQuality = newState.videoQualitySettings
        val editingMode = newState.editingMode

        val isImage = selectedPreview.isImage()
        val isVideo = selectedPreview.isVideo()

        // Compares by id, not position: deleting the item before the selection shifts the position
        // but keeps the same preview.
        val isPreviewTheSame =
            oldState != null && selectedPreview.id == oldState.attachmentPreviews[oldState.selectedPreviewPosition].id

        // Send description and tool visibility depend only on the selected item's type, so they
        // are reset only when the selected preview changes. The first render always runs this because
        // oldState is null.
        if (!isPreviewTheSame) {
            iv_send_preview_with_text.contentDescription = if (isImage) {
                getString(R.string.photo_preview_send_image_with_text)
            } else {
                getString(R.string.default_preview_send_title)
            }

            s_quality.isVisible = isVideo
            tv_quality_title.isVisible = isVideo
            iv_action_draw?.isVisible = isImage
            iv_action_undo?.isVisible = isImage
            iv_action_add_text?.isVisible = isImage
            iv_action_crop_rotate?.isVisible = isImage
        }

        // Image tools and the colour bar are set up here; for a video only the quality picker
        // below applies.
        if (isImage) {
            sb_color.isVisible = editingMode != EditingMode.NONE
            val photoEditor = photoEditorFor(newState.attachmentPreviews[newState.selectedPreviewPosition])

            // The editor is configured only when the mode changes and its PhotoEditor is already
            // registered; if onPhotoEditorSetUp has not run yet, this mode is skipped until the
            // next change.
            if (editingMode != oldState?.editingMode && photoEditor != null) {
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // A new listener replaces the old one on each mode change, so colour picks always
                // go to the current preview's editor.
                sb_color.setOnColorChangeListener { _, color ->
                    photoEditor.setBrushColor(color)
                    et_add_text.setTextColor(color)
                }

                photoEditor.setBrushColor(sb_color.color)
                when (editingMode) {
                    EditingMode.NONE -> {
                        iv_action_draw.setImageResource(R.drawable.ic_pen_white)
                        iv_action_add_text.setImageResource(R.drawable.ic_text)
                        photoEditor.setBrushDrawingMode(false)
                        // Swiping is back on outside drawing; in DRAWING it is off so that strokes
                        // on the image are not taken as page swipes.
                        vp2_images.isUserInputEnabled = true
                        ll_add_text.isVisible = false
                        fl_small_images.isVisible = true
                        et_add_text.setText(null)
                        inputMethodManager.hideSoftInputFromWindow(et_add_text.windowToken, 0)
                    }

                    EditingMode.DRAWING -> {
                        iv_action_draw.setImageResource(R.drawable.ic_pen_on)
                        iv_action_add_text.setImageResource(R.drawable.ic_text)
                        photoEditor.setBrushDrawingMode(true)
                        vp2_images.isUserInputEnabled = false
                        ll_add_text.isVisible = false
                        fl_small_images.isVisible = false
                        et_add_text.setText(null)
                        inputMethodManager.hideSoftInputFromWindow(et_add_text.windowToken, 0)
                    }

                    // Pager input and the thumbnail strip are not touched here, so they keep the
                    // values set by the previous mode.
                    EditingMode.TEXT_ADDING -> {
                        iv_action_draw.setImageResource(R.drawable.ic_pen_white)
                        iv_action_add_text.setImageResource(R.drawable.ic_text_on)
                        photoEditor.setBrushDrawingMode(false)
                        ll_add_text.isVisible = true

                        with(et_add_text) {
                            setTextColor(sb_color.color)
                            et_add_text.requestFocus()
                            inputMethodManager.showSoftInput(et_add_text, 0)
                        }

                        // The tap handler is replaced on each entry into this mode and adds the
                        // field's text in its current colour as a new text view.
                        iv_add_text.setOnClickListener {
                            photoEditor.addText(et_add_text.text.toString(), et_add_text.currentTextColor)
                        }
                    }
                    // Entered after onTextLongClick has stored the long-pressed view in
                    // editingRootView and filled the field with its text and colour.
                    EditingMode.TEXT_EDITING -> {
                        iv_action_draw.setImageResource(R.drawable.ic_pen_white)
                        iv_action_add_text.setImageResource(R.drawable.ic_text_on)
                        photoEditor.setBrushDrawingMode(false)
                        with(et_add_text) {
                            requestFocus()
                            inputMethodManager.showSoftInput(et_add_text, 0)
                        }
                        vp2_images.isUserInputEnabled = true
                        ll_add_text.isVisible = true
                        fl_small_images.isVisible = true
                        iv_add_text.setOnClickListener {
                            // Without a stored root view the tap does nothing.
                            val rootView = editingRootView ?: return@setOnClickListener
                            photoEditor.editText(
                                rootView,
                                et_add_text.text.toString(),
                                et_add_text.currentTextColor
                            )
                        }
                    }
                }
            }
        } else if (isVideo && (oldState == null ||
                    newState.selectedPreviewPosition != oldState.selectedPreviewPosition ||
                    newState.attachmentPreviews.size != oldState.attachmentPreviews.size)
        ) {
            val previewId = newState.attachmentPreviews[newState.selectedPreviewPosition].id
            // A preview with no entry in qualitiesMap gets no options; a missing selection falls
            // back to index 0.
            val qualityOptions = selectedQuality.qualitiesMap[previewId] ?: emptyList()
            val selectedPos = selectedQuality.selectedQualityOptions[previewId]?.toInt() ?: 0

            qualityAdapter.clear()
            qualityAdapter.addAll(
                qualityOptions.map {
                    // A scaled option reads like "1280x720 ~12 MB"; the original file uses a
                    // string resource with the size alone.
                    val formatShortFileSize = Formatter.formatShortFileSize(this, it.size)
                    if (it.type is MediaQualityType.VideoQuality) {
                        "${it.width}x${it.height} ~$formatShortFileSize"
                    } else {
                        getString(R.string.video_preview_quality_original, formatShortFileSize)
                    }
                }
            )
            qualityAdapter.notifyDataSetChanged()
            s_quality.setSelection(selectedPos)
            // The listener is set after setSelection, and the stored index is applied before the
            // listener is attached.
            s_quality.onItemSelectedListener = spinnerItemListener
            // Overrides the isVideo visibility set above: with one option or none, the picker and
            // its title stay hidden.
            s_quality.isVisible = qualityOptions.size > 1
            tv_quality_title.isVisible = qualityOptions.size > 1
        }


        // Null on the first render, so the first preview's caption is always loaded.
        val previousPreviewId = oldState?.attachmentPreviews?.get(oldState.selectedPreviewPosition)?.id

        if (selectedPreview.id != previousPreviewId) {
            // Restore the message text and mentions of the newly selected preview
            setupMessageText(selectedPreview)
        }

        // Keeps the strip in line with the state on every render, whether the change came from a
        // swipe or a tap.
        rv_small_images.smoothScrollToPosition(newState.selectedPreviewPosition)
        attachmentsChooserAdapter.selectedId =
            newState.attachmentPreviews[newState.selectedPreviewPosition].id

        // The post runs after this method returns, so after the lists below have been submitted.
        vp2_images.post {
            vp2_images.currentItem = newState.selectedPreviewPosition
        }

        // Keeps every page attached, so each page's view and editor stay alive while the user
        // moves between pages; the count is at least 1 because the list was indexed above.
        vp2_images.offscreenPageLimit = newState.attachmentPreviews.count()

        // The pager gets its own mutable copy of the list; the chooser gets the state's list.
        attachmentsPreviewsAdapter.submitList(newState.attachmentPreviews.toMutableList())
        attachmentsChooserAdapter.submitList(newState.attachmentPreviews)
        // With 9 previews the add button shows; at 10 it hides.
        iv_add_images.isVisible = newState.attachmentPreviews.size < MAX_SELECTED_ITEMS
        // While attachments are being created, the send button ignores taps and the loading
        // overlay is shown.
        iv_send_preview_with_text.isClickable = !newState.isAttachmentsCreating
        fl_loading.isVisible = newState.isAttachmentsCreating

        // INVISIBLE, not GONE, so the message bar keeps its space while the view initializes.
        ll_message.isInvisible = newState.isViewInitializing
    }

    // Registered when the activity is built, since registerForActivityResult must be called before
    // the activity is started; a failed or cancelled crop emits nothing.
    val cropImageLauncher: ActivityResultLauncher<CropImageContractOptions> =
        registerForActivityResult(ExpressCropImageContract()) { result ->
            if (result.isSuccessful) {
                emitIntent(AttachmentPreviewIntent.OnImageCropped(result.uriContent))
            }
        }

    // Handles one-off effects that must not be replayed with the state, such as opening another
    // screen, saving files or showing snackbars.
    @SuppressLint("MissingPermission")
    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is AttachmentPreviewEffect.OpenCropImageActivity -> {
                // Views are not cleared on save, so the drawings and text stay on the editor after
                // the cropper opens.
                val saveSettings = SaveSettings.Builder()
                    .setClearViewsEnabled(false)
                    .build()

                // A null savePath ends in the loading-error snackbar, whether or not the image was
                // edited.
                if (effect.savePath != null) {
                    val photoEditor = photoEditorFor(effect.currentAttachment)
                    // With pending edits the edited bitmap is first written to savePath and the
                    // cropper opens on that file; with no edits it opens on editedUri, or on uri
                    // when editedUri is null.
                    if (photoEditor != null && !photoEditor.isCacheEmpty) {
                        // The save is posted to the layout's queue and looks the editor up again
                        // inside the post; if saving fails, the cropper is not opened.
                        cl_main_layout.post {
                            val savePath = effect.savePath ?: return@post
                            photoEditorFor(effect.currentAttachment)?.saveAsFile(
                                savePath,
                                saveSettings,
                                object : PhotoEditor.OnSaveListener {
                                    override fun onSuccess(imagePath: String) {
                                        CropImageHelper.openCropImageActivity(
                                            this@AttachmentPreviewActivity,
                                            Uri.fromFile(File(imagePath)),
                                            cropImageLauncher
                                        )
                                    }

                                    override fun onFailure(exception: Exception) = Unit
                                }
                            )
                        }
                    } else {
                        val imageUri = effect.currentAttachment?.editedUri ?: effect.currentAttachment?.uri
                        CropImageHelper.openCropImageActivity(this, imageUri, cropImageLauncher)
                    }
                } else {
                    Snackbar.make(cl_main_layout, R.string.photo_preview_error_loading_image, Snackbar.LENGTH_LONG)
                        .show()
                }
            }

            is AttachmentPreviewEffect.OpenAddMedia -> {
                attachmentPicker.pick(effect.pickerType, effect.selectedElementsCount)
            }

            is AttachmentPreviewEffect.CreateCopyOfImageForSending -> {
                // Here the views are cleared on save, since this is the copy made for sending.
                val saveSettings = SaveSettings.Builder()
                    .setClearViewsEnabled(true)
                    .build()

                effect.imagePath?.let {
                    // Each changed editor gets its own posted SaveEditedImageRunnable, with its
                    // index and the whole map of changed editors.
                    val editors = attachmentsPreviewsAdapter.getChangedPhotoEditors()
                    if (editors.isNotEmpty()) {
                        editors.entries.forEachIndexed { index, (previewId, photoEditor) ->
                            cl_main_layout.post(
                                SaveEditedImageRunnable(photoEditor, effect, index, saveSettings, this, previewId, editors)
                            )
                        }
                    } else {
                        // With nothing edited, the view model is told at once that the images are
                        // ready to send.
                        emitIntent(AttachmentPreviewIntent.OnSaveBeforeSendReady)
                    }
                } ?: run {
                    Snackbar.make(cl_main_layout, R.string.photo_preview_error_loading_image, Snackbar.LENGTH_LONG).show()
                }
            }

            is AttachmentPreviewEffect.OpenMentionsFragment -> {
                setMentionsVisible(true)
                mentionsFragment.emitSearchIntent(
                    effect.mode,
                    effect.keywords,
                    effect.explicitString
                )
            }

            is AttachmentPreviewEffect.Close -> {
                // Closes with RESULT_OK and no data only when asked to; otherwise the result is
                // left as it was.
                if (effect.withResult)
                    setResult(Activity.RESULT_OK)

                finish()
            }

            is AttachmentPreviewEffect.Undo -> {
                // Undo applies only to the editor of the given attachment and does nothing if that
                // preview has no editor.
                val photoEditor = photoEditorFor(effect.currentAttachment)
                photoEditor?.undo()
            }

            is AttachmentPreviewEffect.ShowFileLimitExceeds -> {
                // Anchored to the thumbnail strip, and shows the file name and the size limit in
                // readable units.
                Snackbar.make(
                    fl_small_images,
                    getString(
                        R.string.chat_error_attachment_too_large,
                        effect.fileName,
                        Formatter.formatShortFileSize(this, effect.fileSizeLimit)
                    ),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    // Picker results arrive through the old result API and are passed to the same router-result
    // path.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onRouterResult(requestCode, resultCode, data)
    }

    // Checks whether text would still fit under the field's LengthFilter, measured against what is
    // already typed. With a limit of 100 and 95 characters typed, 5 remain: a 4-character name
    // fits and a 9-character one does not. With no LengthFilter it always returns true.
    internal fun isMessageLengthAllowed(text: String): Boolean {
        val maxLength = et_new_message.filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max

        if (maxLength != null) {
            val charsCount = maxLength - et_new_message.text.toString().length
            if (charsCount < text.length) return false
        }

        return true
    }

    // Replaces the caption field's text and mentions with those stored on the given preview;
    // renderState calls it whenever the selected preview's id changes.
    private fun setupMessageText(attachmentPreview: AttachmentPreview) {
        // Needed to switch off auto mention search when sending text to setup
        et_new_message.setQueryTokenReceiver(MentionQueryReceiver(this@AttachmentPreviewActivity, false))

        // Mentions that would overflow the length limit are dropped; each name is checked by
        // itself against the field's current text.
        val mentionsWithinMessageLength = (attachmentPreview.mentions?.filter {
            isMessageLengthAllowed(it.name)
        } ?: emptyList())

        et_new_message.setTextAndMentions(
            attachmentPreview.message ?: "",
            mentionsWithinMessageLength,
            true
        )

        // Puts the cursor after the restored text; an empty or null text gives position 0.
        et_new_message.setSelection(et_new_message.text?.length ?: 0)
        et_new_message.setQueryTokenReceiver(MentionQueryReceiver(this@AttachmentPreviewActivity, true))
    }

    // Tapping the already selected thumbnail deletes it. Tapping any other one scrolls the pager,
    // whose page callback then emits OnPageChanged.
    override fun onChooserItemClick(position: Int, isSelected: Boolean) {
        et_new_message.clearFocus()
        if (isSelected) {
            emitIntent(AttachmentPreviewIntent.OnDeleteImageClick)
        } else {
            vp2_images.setCurrentItem(position, true)
        }
    }

    // A page that fails to load its preview reports whether it was an image, and the view model
    // decides what to do.
    override fun onLoadingPreviewFail(isImage: Boolean) {
        emitIntent(AttachmentPreviewIntent.OnLoadPrevImgError(isImage))
    }

    override fun onRouterResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The image and video gallery codes are both treated as picker results. resultCode is not
        // checked, and null items are dropped before emitting.
        if (requestCode == AttachmentPicker.IMAGE_GALLERY || requestCode == AttachmentPicker.VIDEO_GALLERY) {
            emitIntent(AttachmentPreviewIntent.OnAttachmentsAdded(ContentPickerHelper.getItemsResult(data).filterNotNull()))
        }
    }

    // Passes the loaded preview URI, which may be null, on to the view model.
    override fun onPreviewLoaded(previewImage: Uri?) {
        emitIntent(AttachmentPreviewIntent.OnPreviewLoaded(previewImage))
    }

    // Called by a page once its PhotoEditor exists; a null preview id is ignored, so that editor
    // is never registered.
    override fun onPhotoEditorSetUp(previewId: String?, photoEditor: PhotoEditor) {
        previewId?.let {
            attachmentsPreviewsAdapter.updatePhotoEditor(previewId, photoEditor)
        }
    }

    // Called while a view on the image is being changed, so the pager does not swipe under the
    // gesture.
    override fun onStartViewChange() {
        vp2_images.isUserInputEnabled = false
    }

    // Swiping comes back only when the thumbnail strip is visible, so it stays off in DRAWING
    // mode, where the strip is hidden.
    override fun onStopViewChange() {
        if (fl_small_images.isVisible) {
            vp2_images.isUserInputEnabled = true
        }
    }

    override fun onTextDelete() {
    }

    // Set by onTextLongClick and read by the TEXT_EDITING tap handler; stays null until a text
    // view is long-pressed.
    internal var editingRootView: View? = null

    // Loads the pressed text and its colour into the add-text field and colour bar before asking
    // for edit mode, so renderState finds them already filled.
    override fun onTextLongClick(rootView: View?, text: String?, colorCode: Int) {
        editingRootView = rootView

        sb_color.setColor(colorCode)
        et_add_text.setText(text)
        emitIntent(AttachmentPreviewIntent.SetEditingText)
    }

    // Looks the editor up by preview id; a null preview passes a null id.
    private fun photoEditorFor(preview: AttachmentPreview?) =
        attachmentsPreviewsAdapter.getPhotoEditor(preview?.id)

    // Intent extra keys and the launch helpers for this screen.
    companion object {
        const val EXTRA_START_MODE = "extra_start_mode"
        const val EXTRA_PICKED_ATTACHMENT = "extra_picked_attachments"
        const val EXTRA_CHAT_ID = "chat_id"

        // Upper bound on previews; renderState hides the add button once it is reached.
        const val MAX_SELECTED_ITEMS = 10

        // A null previews list leaves the attachments extra null; mode must be Parcelable, since
        // it is cast before being stored.
        fun buildIntent(
            activity: Activity,
            previews: List<Uri>?,
            chatId: String?,
            mode: StartMode = StartMode.FROM_CHAT
        ): Intent {
            val intent = Intent(activity, AttachmentPreviewActivity::class.java)
            intent.putExtra(EXTRA_CHAT_ID, chatId)
            intent.putParcelableArrayListExtra(EXTRA_PICKED_ATTACHMENT, previews?.let { ArrayList(previews) })
            intent.putExtra(EXTRA_START_MODE, mode as Parcelable)
            return intent
        }

        // Starts the screen with buildIntent; the result arrives under requestCode as RESULT_OK,
        // or as RESULT_CANCELED from the back button.
        fun startForResult(
            activity: Activity,
            requestCode: Int,
            previews: List<Uri>?,
            chatId: String?,
            mode: StartMode = StartMode.FROM_CHAT
        ) {
            activity.startActivityForResult(
                buildIntent(activity, previews, chatId, mode),
                requestCode
            )
        }
    }
}
