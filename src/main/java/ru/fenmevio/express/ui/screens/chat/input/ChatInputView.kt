/*
 * Builds the chat composer: it inflates the input layout and turns each ChatInputState variant
 * passed to renderState into visible widgets and listeners. User actions leave the view either as
 * ChatIntent.Input values through intentHandler or as calls on ChatInputCallback. attach must run
 * first, since the handler, voice holder, span config and suggestions provider stay null until
 * then; detach clears them again. The active input surface lives in keyboardSwitcherState, whose
 * observer shows or hides the soft keyboard. Typing is switched on and off by setupInput and
 * resetInputListeners, which swap InputTextWatcher and BlockingTextWatcher on the field.
 */
package ru.fenmevio.express.ui.screens.chat.input

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import kotlin.properties.Delegates
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.data.model.botx.BotxButtonVo
import ru.fenmevio.express.data.model.botx.Command
import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.emoji.Emoji
import ru.fenmevio.express.extensions.focusAndShowKeyboard
import ru.fenmevio.express.ui.screens.chat.ChatBaseMeta
import ru.fenmevio.express.ui.screens.chat.ChatInputData
import ru.fenmevio.express.ui.screens.chat.ChatInputState
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.PreviewLinkType
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiKeyboardFragment
import ru.fenmevio.express.ui.screens.chat.holding_view.ButtonsHidingView
import ru.fenmevio.express.ui.screens.chat.input.ChatInputView.KeyboardState.BOTX_KEYBOARD
import ru.fenmevio.express.ui.screens.chat.input.ChatInputView.KeyboardState.EMOJI
import ru.fenmevio.express.ui.screens.chat.input.ChatInputView.KeyboardState.LETTERS
import ru.fenmevio.express.ui.screens.chat.input.ChatInputView.KeyboardState.NONE
import ru.fenmevio.express.ui.screens.chat.voice.ChatVoiceViewHolder
import ru.fenmevio.express.ui.views.InputPreviewLinkView
import ru.fenmevio.express.ui.views.KeyboardVisibilityAnimator
import ru.fenmevio.express.ui.views.ScaleShowHideViewAnimator
import ru.fenmevio.express.ui.views.ShiftShowHideViewAnimator
import ru.fenmevio.express.ui.views.mention.mentions.MentionSpanConfig
import ru.fenmevio.express.ui.views.mention.mentions.Mentionable
import ru.fenmevio.express.ui.views.mention.suggestions.interfaces.SuggestionsVisibilityManager
import ru.fenmevio.express.ui.views.mention.tokenization.impl.WordTokenizer
import ru.fenmevio.express.ui.views.mention.tokenization.impl.WordTokenizerConfig
import ru.fenmevio.express.ui.views.mention.ui.MentionsEditText
import ru.fenmevio.express.ui.views.message_container.view.MessageContainerView
import ru.fenmevio.express.ui.views.message_container.view.ReplyView

/**
 * Child views are looked up by id on each use rather than stored, so every method depends on the
 * layout inflated in init.
 */
class ChatInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Which input surface currently occupies the bottom of the screen: nothing, the soft keyboard,
     * the emoji panel or the bot button keyboard.
     */
    enum class KeyboardState {
        NONE,
        LETTERS,
        EMOJI,
        BOTX_KEYBOARD
    }

    /**
     * Host hooks for actions that need more than an intent, such as opening the attachment picker
     * or showing a bot keyboard with its full data.
     */
    interface ChatInputCallback {
        fun onAttachmentClick()
        fun onKeyboardStateChanged(keyboardState: KeyboardState)
        fun onBotxKeyboardBtnClick(
            botHuid: String?,
            syncId: String,
            metadata: String?,
            buttons: List<List<BotxButtonVo>>,
            hidden: Boolean,
            needToAdjust: Boolean
        )
        fun onBotxCommandBtnClick(commands: List<Command>)
    }


    /**
     * Each watcher is created once and reused, so removeTextChangedListener and
     * removeMentionWatcher can find the same instance that was added.
     */
    private val inputTextWatcher: InputTextWatcher by lazy { InputTextWatcher(this) }
    private val blockingTextWatcher by lazy { BlockingTextWatcher(this) }
    private val mentionWatcher by lazy { ChatInputMentionWatcher(this) }

    internal var chatInputCallback: ChatInputCallback? = null
    internal var intentHandler: ((ChatIntent.Input) -> Unit)? = null
    private var voiceHolder: ChatVoiceViewHolder? = null
    private var mentionSpanConfig: MentionSpanConfig? = null
    private var suggestionsProvider: MentionsSuggestionsProvider? = null
    /**
     * Set by onHide and cleared by onShow; while true, requestFocus returns at once.
     */
    private var hidden = false
    /**
     * Parked by requestFocus when the keyboard is not yet LETTERS; the LETTERS branch of
     * keyboardSwitcherState hands it to focusAndShowKeyboard and then clears it, so it runs at
     * most once.
     */
    private var keyboardOpenCallback: (() -> Unit)? = null

    /**
     * Starts hidden; updateSendButton and renderState show it only when there is text to send or a
     * message is being edited.
     */
    private val sendButtonAnimator by lazy {
        ScaleShowHideViewAnimator(findViewById<ImageButton>(R.id.ibtn_send_message)).apply { isViewVisible = false }
    }

    private val botxCommandAnimator by lazy {
        ScaleShowHideViewAnimator(findViewById<ImageButton>(R.id.ibtn_botx_command))
    }

    private val botxKeyboardAnimator by lazy {
        ScaleShowHideViewAnimator(findViewById<ImageView>(R.id.ibtn_botx_keyboard))
    }

    internal val replyAnimator by lazy {
        ShiftShowHideViewAnimator(findViewById<ReplyView>(R.id.reply_view))
    }

    /**
     * Casts the context to Activity, so the view must be created with an Activity context. When an
     * animation ends, animation is switched back on unless the emoji panel is showing, so the skip
     * flag set on entering EMOJI survives.
     */
    private val keyboardVisibilityAnimator: KeyboardVisibilityAnimator = KeyboardVisibilityAnimator(context as Activity).apply {
        setOnAnimationEndListener {
            if (keyboardSwitcherState != EMOJI) {
                setNotAnimate(false)
            }
        }
    }

    private val replyAdapter by lazy { MessageContainerView.Adapter() }
    internal var inputState: ChatInputState? = null

    /**
     * Runs only when the value really changes: first the new state's effects, then cleanup for the
     * old state, then the host callback. Example: LETTERS to EMOJI sets no-animate (old was
     * LETTERS) and then hides the soft keyboard; EMOJI to LETTERS skips the animation and opens
     * the keyboard.
     */
    internal var keyboardSwitcherState: KeyboardState by Delegates.observable(NONE) { _, old, new ->
        if (new != old) {
            val holdingView = findViewById<ButtonsHidingView>(R.id.bhv_buttons_holder)
            // The toggle icons follow whether the emoji panel is now the active surface.
            holdingView.setToggleIcons(new == EMOJI)
            when (new) {
                NONE -> {}
                BOTX_KEYBOARD -> {
                    findViewById<ImageView>(R.id.ibtn_botx_keyboard)?.apply {
                        setImageResource(R.drawable.ic_buttons_keyboard)
                    }
                    // The bot keyboard takes the place of the soft keyboard, so the latter is
                    // closed.
                    hideKeyboard()
                }
                LETTERS -> {
                    // Animation is skipped only when coming straight from the emoji panel.
                    keyboardVisibilityAnimator.setNotAnimate(old == EMOJI)
                    // Any callback parked by requestFocus runs once the keyboard opens; clearing
                    // it afterwards stops a later switch from firing it again.
                    findViewById<MentionsEditText>(R.id.et_new_message).focusAndShowKeyboard(keyboardOpenCallback)
                    keyboardOpenCallback = null
                }
                EMOJI -> keyboardVisibilityAnimator.setNotAnimate(old == LETTERS)
            }

            when (old) {
                // Leaving LETTERS always closes the soft keyboard, including a switch to EMOJI.
                LETTERS -> hideKeyboard()
                BOTX_KEYBOARD -> {
                    // Puts the letters icon back on the bot keyboard button once that keyboard is
                    // no longer active.
                    findViewById<ImageView>(R.id.ibtn_botx_keyboard)?.apply {
                        setImageResource(R.drawable.ic_letters_keyboard_dark_sky_blue)
                    }
                }
                EMOJI, NONE -> {}
            }
            chatInputCallback?.onKeyboardStateChanged(new)
        }
    }

    init {
        // Inflation must come before any lookup by id; the lazy animators and the properties below
        // rely on these children.
        LayoutInflater.from(context).inflate(R.layout.view_chat_input, this, true)
    }

    /**
     * Only spans whose mention is a MentionVo are kept; other Mentionable kinds are dropped.
     */
    val inputMentions: List<MentionVo>
        get() = findViewById<MentionsEditText>(R.id.et_new_message).mentionsText.mentionSpans.mapNotNull { it.mention as? MentionVo }

    /**
     * A null text becomes an empty string, so the pair is always filled; this is the payload of
     * the send intent.
     */
    val inputTextAndMentions: Pair<String, List<MentionVo>>
        get() = (findViewById<EditText>(R.id.et_new_message).text?.toString() ?: "") to inputMentions

    /**
     * Checks against the first LengthFilter on the field; with no such filter any text fits.
     * Example: max 4096 with 4090 characters present lets a 6-character name in but not a
     * 7-character one. The current selection is not subtracted.
     */
    fun canAddText(text: String): Boolean {
        val lengthFilter = findViewById<MentionsEditText>(R.id.et_new_message).filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()
        return lengthFilter?.let {
            it.max >= (text.length + findViewById<MentionsEditText>(R.id.et_new_message).text.toString().length)
        } ?: true
    }

    /**
     * Fades the message row in over 100 ms only when it is not already visible, then focuses it
     * without opening the keyboard; used when voice recording ends.
     */
    internal fun showInputAnimated() {
        val messageLayout = findViewById<LinearLayout>(R.id.ll_msg)
        if (messageLayout.visibility != View.VISIBLE) {
            messageLayout.visibility = View.VISIBLE
            ObjectAnimator.ofFloat(messageLayout, View.ALPHA, 0f, 1f).setDuration(100L).start()
            requestFocus(false)
        }
    }

    /**
     * Must be called before renderState for intents, voice controls and mention suggestions to
     * work; a null span config makes setupInput build a default one.
     */
    fun attach(
        inputCallback: ChatInputCallback,
        intentHandler: (ChatIntent.Input) -> Unit,
        chatVoiceViewHolder: ChatVoiceViewHolder,
        mentionSpanConfig: MentionSpanConfig? = null,
        mentionsSuggestionsProvider: MentionsSuggestionsProvider
    ) {
        chatInputCallback = inputCallback
        this.intentHandler = intentHandler
        voiceHolder = chatVoiceViewHolder
        this.mentionSpanConfig = mentionSpanConfig
        this.suggestionsProvider = mentionsSuggestionsProvider
    }

    /**
     * Only a key-down DEL is sent, which the field handles as one backspace at the cursor.
     */
    fun deleteChar() {
        findViewById<EditText>(R.id.et_new_message).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
    }

    /**
     * Drops every reference stored by attach and the animation-end listener, so the view stops
     * calling back into the host.
     */
    fun detach() {
        chatInputCallback = null
        intentHandler = null
        voiceHolder = null
        mentionSpanConfig = null
        suggestionsProvider = null
        keyboardVisibilityAnimator.setOnAnimationEndListener(null)
    }

    internal fun handleIntent(intent: ChatIntent.Input) {
        // Intents sent before attach or after detach are silently dropped.
        intentHandler?.invoke(intent)
    }

    /**
     * Applies one-off commands from the host. ClearInput also slides the reply panel away. SetText
     * keeps only mentions whose name fits, measured against the text present before the change,
     * then sets text either with the watcher detached or through the normal path, and moves the
     * cursor to the end.
     */
    fun handleData(data: ChatInputData) {
        when (data) {
            is ChatInputData.ClearInput -> {
                findViewById<EditText>(R.id.et_new_message).setText(null)
                replyAnimator.isViewVisible = false
            }
            is ChatInputData.SetText -> {
                val mentions = data.mentions.filter { mention -> canAddText(mention.name) }

                if (data.disableTextWatcher) {
                    setTextSilently(data.text, mentions)
                } else {
                    findViewById<MentionsEditText>(R.id.et_new_message).setTextAndMentions(data.text, mentions, true)
                }
                findViewById<MentionsEditText>(R.id.et_new_message).setSelection(findViewById<MentionsEditText>(R.id.et_new_message).text?.length ?: 0)
            }
            is ChatInputData.ReplaceText -> {
                // The offsets are used as given, so they must lie within the current text.
                findViewById<EditText>(R.id.et_new_message).text?.replace(data.start, data.end, data.text)
            }
            is ChatInputData.ShowVoiceRecording -> {
                voiceHolder?.showRecording(TimeUtil.formatMillis(data.millis), data.voiceDetected)
            }
        }
    }

    /**
     * Hides the soft keyboard for the message field's window.
     */
    fun hideKeyboard() {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(findViewById<MentionsEditText>(R.id.et_new_message).windowToken, 0)
    }

    /**
     * Replaces the selected range with the emoji, or inserts it when start equals end; a negative
     * position (no selection) is clamped to 0, so the emoji then goes at the start.
     */
    fun inputEmoji(emoji: Emoji) {
        findViewById<MentionsEditText>(R.id.et_new_message).run {
            val cursorStart = selectionStart.coerceAtLeast(0)
            val cursorEnd = selectionEnd.coerceAtLeast(0)
            text?.replace(
                cursorStart,
                cursorEnd,
                emoji.unicode
            )
        }
    }



    /**
     * When shown, icon and label follow the muted flag and a click sends
     * OnSwitchNotificationsEnabled; when hidden, the click listener is removed as well.
     */
    fun setNotificationButton(shown: Boolean, muted: Boolean) {
        findViewById<MaterialButton>(R.id.btn_notification).apply {
            isVisible = shown
            if (shown) {
                @DrawableRes val iconRes = if (muted) R.drawable.ic_notification_off_blue
                else R.drawable.ic_notification_on_blue
                icon = ContextCompat.getDrawable(context, iconRes)
                @StringRes val textRes = if (muted) R.string.channel_disable_notifications
                else R.string.channel_enable_notifications
                text = context.getString(textRes)
                setOnClickListener { handleIntent(ChatIntent.Input.OnSwitchNotificationsEnabled) }
            } else {
                setOnClickListener(null)
            }
        }
    }

    /**
     * Detaches InputTextWatcher around the change so no text intents fire, then re-adds it only if
     * it was attached before, so a blocked field stays blocked.
     */
    fun setTextSilently(text: CharSequence, mentions: List<Mentionable>) {
        val hadTextWatcher = findViewById<MentionsEditText>(R.id.et_new_message).hasExternalTextWatcher(inputTextWatcher)
        findViewById<MentionsEditText>(R.id.et_new_message).removeTextChangedListener(inputTextWatcher)
        findViewById<MentionsEditText>(R.id.et_new_message).setTextAndMentions(text, mentions, true)
        if (hadTextWatcher) findViewById<MentionsEditText>(R.id.et_new_message).addTextChangedListener(inputTextWatcher)
    }

    /**
     * Puts the field into a blocked state: query tokens and suggestions stop, mention tracking
     * stops, and BlockingTextWatcher takes over, emptying any typed text. setupInput reverses
     * these steps.
     */
    fun resetInputListeners() {
        findViewById<MentionsEditText>(R.id.et_new_message).apply {
            setQueryTokenReceiver(null)
            setSuggestionsVisibilityManager(null)
            removeMentionWatcher(mentionWatcher)
            removeTextChangedListener(inputTextWatcher)
            addTextChangedListener(blockingTextWatcher)
            setOnClickListener(null)
        }
    }

    /**
     * Makes the field editable with mentions and wires the buttons holder. The tokenizer allows up
     * to two keywords per query and maps the @, @@ and ## prefixes to the user, contact and chat
     * keys.
     */
    fun setupInput() {
        val wordTokenizerConfig = WordTokenizerConfig.Builder().apply {
            setMaxNumKeywords(2)
            setExplicitStrings(mapOf("@" to "user", "@@" to "contact", "##" to "chat"))
        }.build()

        // A span config given to attach takes priority; otherwise a grey default is built.
        val spanConfig = mentionSpanConfig ?: MentionSpanConfig.Builder()
            .setMentionTextColor(ContextCompat.getColor(context, R.color.pinkish_grey))
            .setSelectedMentionTextColor(ContextCompat.getColor(context, R.color.pinkish_grey))
            .setSelectedMentionTextBackgroundColor(ContextCompat.getColor(context, R.color.warm_grey))
            .build()

        findViewById<EditText>(R.id.et_new_message).apply {

            with(this as MentionsEditText) {
                setTokenizer(WordTokenizer(wordTokenizerConfig))
                setMentionSpanConfig(spanConfig)
                // Each query token becomes a LoadMentions intent; the receiver itself returns no
                // buckets.
                setQueryTokenReceiver { queryToken ->
                    handleIntent(ChatIntent.Input.LoadMentions(queryToken))
                    emptyList()
                }
                setSuggestionsVisibilityManager(object : SuggestionsVisibilityManager {
                    override fun displaySuggestions(display: Boolean) {
                        suggestionsProvider?.setVisibility(display)
                    }

                    override fun isDisplayingSuggestions(): Boolean = suggestionsProvider?.isVisible() ?: false

                })
                // The blocking watcher is removed before the input watcher is added, so typed text
                // is kept and reported again.
                removeTextChangedListener(blockingTextWatcher)
                addTextChangedListener(inputTextWatcher)
                addMentionWatcher(mentionWatcher)
                // A touch-up on the field switches to the letter keyboard; returning false lets
                // the field still handle the touch, for example to place the cursor.
                setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        keyboardSwitcherState = LETTERS
                    }
                    false
                }
                // Content picked on the keyboard, such as an image, is passed on by its content
                // URI.
                setKeyBoardInputCallbackListener { inputContentInfo, _, _ ->
                    handleIntent(ChatIntent.Input.OnKeyboardContentSelected(inputContentInfo.contentUri))
                }
            }

            this@ChatInputView.findViewById<ButtonsHidingView>(R.id.bhv_buttons_holder).setClickListeners(
                object : ButtonsHidingView.HoldingViewClickListener {
                    override fun onAttachmentClick() {
                        chatInputCallback?.onAttachmentClick()
                    }

                    override fun onSwitchKeyboardClick() {
                        // Toggles only between EMOJI and LETTERS; from NONE or BOTX_KEYBOARD it
                        // goes to EMOJI.
                        keyboardSwitcherState =
                            if (keyboardSwitcherState == EMOJI) LETTERS
                            else EMOJI
                    }

                    override fun onExpandingClick() {
                    }
                }
            )
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Restarting input makes the input method pick up the new field setup.
            imm.restartInput(this)
        }

    }

    /**
     * With shown false the send button hides and the buttons collapse. Otherwise a blank field
     * shows the mic (micEnabled passed on) and exposes the buttons, while text shows the send
     * button and hides the mic, collapsing the buttons unless the emoji panel is up. The icon is
     * reset to send, undoing the done icon used while editing.
     */
    fun updateSendButton(shown: Boolean, micEnabled: Boolean) {

        if (!shown) {
            sendButtonAnimator.isViewVisible = false
            findViewById<ButtonsHidingView>(R.id.bhv_buttons_holder).setHidden()
            return
        }
        findViewById<ImageButton>(R.id.ibtn_send_message).setImageResource(R.drawable.ic_send)
        if (findViewById<MentionsEditText>(R.id.et_new_message).text.isNullOrBlank()) {
            sendButtonAnimator.isViewVisible = false
            voiceHolder?.showButton(micEnabled)
            findViewById<ButtonsHidingView>(R.id.bhv_buttons_holder).setExposed()
        } else {
            voiceHolder?.hideButton()
            sendButtonAnimator.isViewVisible = true
            if (keyboardSwitcherState != EMOJI) {
                findViewById<ButtonsHidingView>(R.id.bhv_buttons_holder).setHidden()
            }
        }
    }

    /**
     * Marks the view hidden so focus requests are ignored until onShow.
     */
    fun onHide() {
        hidden = true
    }

    fun onShow() {
        hidden = false
    }

    /**
     * The mention is inserted only if its name fits, and the trailing space only if one more
     * character fits; focus with keyboard is requested either way.
     */
    fun onMentionClick(mention: MentionVo) {
        if (canAddText(mention.name)) {
            findViewById<MentionsEditText>(R.id.et_new_message).run {
                insertMentions(listOf<Mentionable>(mention), false)
                if (canAddText(" ")) {
                    text?.insert(selectionEnd, " ")
                }
            }
        }
        requestFocus(true)
    }

    /**
     * Skips the keyboard animation when entering emoji search or when returning from search to the
     * emoji grid; other mode changes leave the flag as it is.
     */
    fun onModChanged(newState: EmojiKeyboardFragment.KeyboardMode, oldState: EmojiKeyboardFragment.KeyboardMode) {
        if (newState == EmojiKeyboardFragment.KeyboardMode.EMOJI_SEARCH) {
            keyboardVisibilityAnimator.setNotAnimate(true)
        } else if (newState == EmojiKeyboardFragment.KeyboardMode.EMOJI_KEYBOARD && oldState == EmojiKeyboardFragment.KeyboardMode.EMOJI_SEARCH) {
            keyboardVisibilityAnimator.setNotAnimate(true)
        }
    }

    /**
     * Compares the new state and meta with the old ones, so setup for a variant runs only on
     * entering it and later renders touch only what changed; oldInputState null means the first
     * render. The new state is stored at the end, where the watchers read it through inputState.
     */
    fun renderState(newBaseMeta: ChatBaseMeta,
                    oldBaseMeta: ChatBaseMeta?,
                    newInputState: ChatInputState,
                    oldInputState: ChatInputState?) {

        when (newInputState) {
            is ChatInputState.NotMember -> {
                // On entering NotMember: text is cleared, typing controls are hidden, input is
                // blocked and the join button is wired.
                if (oldInputState == null || oldInputState !is ChatInputState.NotMember) {
                    isVisible = true
                    findViewById<MentionsEditText>(R.id.et_new_message).setText(null)
                    findViewById<View>(R.id.ll_msg).isVisible = false
                    findViewById<View>(R.id.input_preview_link_view).isVisible = false
                    replyAnimator.isViewVisible = false
                    findViewById<View>(R.id.ll_call_status).isVisible = false
                    voiceHolder?.hideButton()
                    sendButtonAnimator.isViewVisible = false
                    findViewById<ButtonsHidingView>(R.id.bhv_buttons_holder).apply {
                        setAttachmentButtonVisibility(false)
                        this@ChatInputView.findViewById<MaterialButton>(R.id.btn_open_chat_join).setOnClickListener { handleIntent(ChatIntent.Input.OnJoinClick) }
                        botxCommandAnimator.isViewVisible = false
                        setEmojiButtonVisibility(false)
                    }
                    resetInputListeners()
                    setNotificationButton(false, false)
                }

                // Open chats offer a join button; others show the status row instead.
                if (newBaseMeta.isOpenChat) {
                    findViewById<View>(R.id.ll_chat_status).isVisible = false
                    findViewById<View>(R.id.btn_open_chat_join).isVisible = true
                    findViewById<View>(R.id.btn_open_chat_join).isEnabled = true
                } else {
                    findViewById<View>(R.id.ll_chat_status).isVisible = true
                    findViewById<View>(R.id.btn_open_chat_join).isVisible = false
                }

                // Runs on every render and overrides the enable above, so the join button stays
                // disabled while a join is in progress.
                findViewById<View>(R.id.btn_open_chat_join).isEnabled = !newInputState.isJoining
            }
            is ChatInputState.Member -> {
                val oldMemberState = oldInputState as? ChatInputState.Member

                // On entering Member from another variant or on first render: the message row
                // appears and the field becomes editable.
                if (oldInputState == null || oldInputState !is ChatInputState.Member) {
                    isVisible = true
                    findViewById<View>(R.id.ll_msg).isVisible = true
                    findViewById<View>(R.id.ll_chat_status).isVisible = false
                    findViewById<View>(R.id.btn_open_chat_join).isVisible = false
                    findViewById<View>(R.id.ll_call_status).isVisible = false
                    findViewById<ImageButton>(R.id.ibtn_send_message)?.setOnClickListener { handleIntent(ChatIntent.Input.OnSendClick(inputTextAndMentions)) }
                    setupInput()
                    setNotificationButton(false, false)
                }

                // Only a changed reply is applied; the reply panel slides in once the keyboard has
                // opened, through the requestFocus callback.
                if (newBaseMeta.reply != oldBaseMeta?.reply) {
                    if (newBaseMeta.reply != null) {
                        with(findViewById<ReplyView>(R.id.reply_view)) {
                            showBackground()
                            showCancelButton()
                            setAdapter(replyAdapter)
                            setOnCancelListener { handleIntent(ChatIntent.Input.OnCloseReply) }
                            this@ChatInputView.requestFocus(true) { replyAnimator.isViewVisible = true }

                            replyAdapter.containerVo = newBaseMeta.reply
                        }
                    } else {
                        replyAnimator.isViewVisible = false
                    }
                }

                // The voice button is hidden for the voex_call chat type even when the input is
                // visible.
                if (oldMemberState == null || newInputState.visible != oldMemberState.visible || newBaseMeta.chatType != oldBaseMeta?.chatType) {
                    isVisible = newInputState.visible
                    voiceHolder?.setVisibility(newInputState.visible && newBaseMeta.chatType != "voex_call")
                }

                // The draft is restored only on the very first render, silently so it is not
                // reported back as a change; mentions that do not fit are dropped. Focus with
                // keyboard follows only for a non-blank draft.
                if (oldInputState == null) {
                    setTextSilently(newInputState.draftInput, newInputState.draftMentions?.filter { canAddText(it.name) }.orEmpty())
                    if (newInputState.draftInput.isNotBlank()) {
                        requestFocus(true)
                    }
                    findViewById<MentionsEditText>(R.id.et_new_message).setSelection(findViewById<MentionsEditText>(R.id.et_new_message).text?.length ?: 0)
                }

                // While editing a message, the send button shows the done icon and stays visible
                // with mic and attachments hidden; this setup runs only when the edited message
                // changes.
                if (newInputState.editableMessage != null) {
                    if (newInputState.editableMessage != oldMemberState?.editableMessage) {
                        findViewById<ImageButton>(R.id.ibtn_send_message).setImageResource(R.drawable.ic_done_copy)
                        voiceHolder?.hideButton()
                        sendButtonAnimator.isViewVisible = true
                        findViewById<ButtonsHidingView>(R.id.bhv_buttons_holder).setAttachmentButtonVisibility(false)
                        requestFocus(true)
                    }
                } else {
                    // micEnabled is false only when there was no previous Member state, such as
                    // right after entering Member.
                    updateSendButton(!newInputState.voiceState.voiceRecording, oldMemberState != null)
                    findViewById<ButtonsHidingView>(R.id.bhv_buttons_holder).setAttachmentButtonVisibility(true)
                }


                // The reply shown while editing is handled like the chat reply above, with the
                // same cancel intent.
                if (newInputState.editableMessageReply != oldMemberState?.editableMessageReply) {
                    if (newInputState.editableMessageReply != null) {
                        with(findViewById<ReplyView>(R.id.reply_view)) {
                            showBackground()
                            showCancelButton()
                            setAdapter(replyAdapter)
                            setOnCancelListener { handleIntent(ChatIntent.Input.OnCloseReply) }
                            this@ChatInputView.requestFocus(true) { replyAnimator.isViewVisible = true }
                            replyAdapter.containerVo = newInputState.editableMessageReply
                        }
                    } else {
                        replyAnimator.isViewVisible = false
                    }
                }

                // Recording changes are compared with the previous voice state, so nothing happens
                // without an old Member state. Starting hides the row and blocks typing; stopping
                // restores input, then either cancels and refreshes the send button afterwards or
                // stops and fades the row back in.
                val voiceState = oldMemberState?.voiceState
                if (voiceState != null && newInputState.voiceState != voiceState) {
                    if (newInputState.voiceState.voiceRecording != voiceState.voiceRecording) {
                        if (newInputState.voiceState.voiceRecording) {
                            findViewById<View>(R.id.ll_msg).visibility = View.INVISIBLE
                            resetInputListeners()
                        } else {
                            setupInput()
                            if (voiceState.canceled) {
                                voiceHolder?.cancelRecording({ showInputAnimated() }, { updateSendButton(!newInputState.voiceState.voiceRecording, true) })
                            } else {
                                voiceHolder?.stopRecording {
                                    showInputAnimated()
                                }
                            }
                        }
                    }
                }

                val previewLinkState = newInputState.previewLinkState
                // The link preview is updated only when its state changes; SHOW_PREVIEW with null
                // data hides the loader but leaves the panel's visibility as it was.
                if (previewLinkState != oldMemberState?.previewLinkState) {
                    when (previewLinkState.type) {
                        PreviewLinkType.SHOW_LOADING -> {
                            with(findViewById<InputPreviewLinkView>(R.id.input_preview_link_view)) {
                                isVisible = true
                                setupCancelListener { handleIntent(ChatIntent.Input.CancelLoadLinkPreview) }
                                showLoading()
                            }
                        }
                        PreviewLinkType.SHOW_PREVIEW -> {
                            with(findViewById<InputPreviewLinkView>(R.id.input_preview_link_view)) {
                                hideLoading()
                                val data = previewLinkState.data
                                val joinDeepLinkVO = previewLinkState.joinDeepLinkVO
                                data?.let {
                                    isVisible = true
                                    setData(
                                        it.urlTitle,
                                        it.urlPreview,
                                        it.urlText,
                                        joinDeepLinkVO
                                    )
                                }
                            }
                        }
                        PreviewLinkType.HIDDEN -> {
                            with(findViewById<InputPreviewLinkView>(R.id.input_preview_link_view)) {
                                hideLoading()
                                isVisible = false
                            }
                        }
                        else -> {}
                    }
                }

                // Re-shown on every Member render, since other variants hide it.
                findViewById<ButtonsHidingView>(R.id.bhv_buttons_holder).setEmojiButtonVisibility(true)

                if (newInputState.botxKeyboard != oldMemberState?.botxKeyboard) {
                    // The listener captures the current keyboard data; a null keyboard leaves the
                    // previous listener in place.
                    newInputState.botxKeyboard?.let { keyboard ->
                        findViewById<ImageView>(R.id.ibtn_botx_keyboard)?.setOnClickListener { chatInputCallback?.onBotxKeyboardBtnClick(keyboard.botHuid, keyboard.sourceSyncId, keyboard.metadata, keyboard.buttons, keyboard.hidden, keyboard.buttonsAutoAdjust) }
                    }
                }

                if (newInputState.botxCommands != oldMemberState?.botxCommands) {
                    // The listener captures this render's command list; null becomes an empty
                    // list.
                    findViewById<ImageButton>(R.id.ibtn_botx_command)?.setOnClickListener { chatInputCallback?.onBotxCommandBtnClick(newInputState.botxCommands.orEmpty()) }
                }

                // The commands button is hidden while a message is being edited.
                botxCommandAnimator.isViewVisible = newInputState.hasBotxCommands && newInputState.editableMessage == null

                // On first Member render or a visibility change, animation follows visibility and
                // the field is focused; the keyboard opens only if LETTERS is already active, and
                // with no surface it is closed.
                if (oldMemberState == null || newInputState.visible != oldMemberState.visible) {
                    keyboardVisibilityAnimator.setNotAnimate(!newInputState.visible)
                    requestFocus(keyboardSwitcherState == LETTERS)

                    if (keyboardSwitcherState == NONE && newInputState.visible) {
                        hideKeyboard()
                    }
                }
            }
            is ChatInputState.Subscriber -> {
                // Subscriber shows a read-only input with only the notification toggle.
                val oldSubscriberState = oldInputState as? ChatInputState.Subscriber
                if (oldSubscriberState == null) {
                    isVisible = true
                    findViewById<MentionsEditText>(R.id.et_new_message).setText(null)
                    findViewById<View>(R.id.ll_msg).isVisible = false
                    findViewById<View>(R.id.input_preview_link_view).isVisible = false
                    replyAnimator.isViewVisible = false
                    findViewById<View>(R.id.ll_chat_status).isVisible = false
                    findViewById<View>(R.id.btn_open_chat_join).isVisible = false
                    findViewById<View>(R.id.ll_call_status).isVisible = false
                    findViewById<ButtonsHidingView>(R.id.bhv_buttons_holder).apply {
                        setAttachmentButtonVisibility(false)
                        botxCommandAnimator.isViewVisible = false
                        setEmojiButtonVisibility(false)
                    }
                    resetInputListeners()
                    voiceHolder?.hideButton()
                    sendButtonAnimator.isViewVisible = false
                }

                // The toggle is refreshed on entry or when the notification flag changes.
                if (oldBaseMeta == null || newBaseMeta.isNotificationEnabled != oldBaseMeta.isNotificationEnabled || oldSubscriberState == null) {
                    setNotificationButton(true, newBaseMeta.isNotificationEnabled)
                }
            }
            is ChatInputState.CallEnd -> {
                // On entering CallEnd: input is blocked and only the call status row is shown.
                if (oldInputState == null || oldInputState !is ChatInputState.CallEnd) {
                    isVisible = true
                    findViewById<MentionsEditText>(R.id.et_new_message).setText(null)
                    findViewById<View>(R.id.ll_msg).isVisible = false
                    findViewById<View>(R.id.input_preview_link_view).isVisible = false
                    replyAnimator.isViewVisible = false
                    findViewById<View>(R.id.ll_call_status).isVisible = true
                    voiceHolder?.hideButton()
                    sendButtonAnimator.isViewVisible = false
                    findViewById<ButtonsHidingView>(R.id.bhv_buttons_holder).apply {
                        setAttachmentButtonVisibility(false)
                        botxCommandAnimator.isViewVisible = false
                        setEmojiButtonVisibility(false)
                    }
                    resetInputListeners()
                }
            }
            is ChatInputState.Hidden -> {
                // On entering Hidden: the whole view disappears and typing is blocked.
                if (oldInputState == null || oldInputState !is ChatInputState.Hidden) {
                    isVisible = false
                    resetInputListeners()
                }
            }
        }

        inputState = newInputState
    }

    /**
     * Does nothing while hidden. With showKeyboard, an active LETTERS state opens the keyboard now
     * and runs the callback once it is up; otherwise the callback is parked and the switch to
     * LETTERS opens it. Without showKeyboard, the field is focused with showSoftInputOnFocus
     * briefly false so no keyboard opens.
     */
    fun requestFocus(showKeyboard: Boolean, doOnKeyboardOpen: (() -> Unit)? = null) {
        if (hidden) return
        if (showKeyboard) {
            if (keyboardSwitcherState == LETTERS) {
                keyboardVisibilityAnimator.setNotAnimate(false)
                findViewById<MentionsEditText>(R.id.et_new_message).focusAndShowKeyboard(doOnKeyboardOpen)
            } else {
                keyboardOpenCallback = doOnKeyboardOpen
            }
            keyboardSwitcherState = LETTERS
        } else {
            with(findViewById<MentionsEditText>(R.id.et_new_message)) {
                showSoftInputOnFocus = false
                requestFocus()
                showSoftInputOnFocus = true
            }
        }
    }

    /**
     * Drops the active surface, then focuses the field without opening a keyboard.
     */
    fun setNoneKeyboardState() {
        keyboardSwitcherState = NONE
        requestFocus(showKeyboard = false)
    }

    fun switchBotxButton(show: Boolean) {
        // Showing selects BOTX_KEYBOARD; hiding drops to NONE only if the bot keyboard was active,
        // otherwise the state is kept.
        keyboardSwitcherState = if (show) BOTX_KEYBOARD else if (keyboardSwitcherState == BOTX_KEYBOARD) NONE else keyboardSwitcherState
        botxKeyboardAnimator.isViewVisible = show
    }
}
