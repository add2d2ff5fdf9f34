/*
 * Edit text that tracks mention spans and passes the mention query before the cursor to listeners.
 * An internal TextWatcher, added in init, records in beforeTextChanged which spans an edit reaches
 * into. In onTextChanged it strips those spans and reports a full or partial deletion to the
 * MentionWatchers. In afterTextChanged it runs the tokenizer at the cursor, unless skipQuery is
 * set. setTextAndMentions and insertMentions set skipQuery around their own edits, so text set by
 * code does not start a query. Selection changes mark overlapped spans as selected for
 * MentionSpan's colors, and the input connection is wrapped so that it accepts image content from
 * the IME.
 */
package ru.fenmevio.express.ui.views.mention.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import unnamed.CallbackAdapter
import ru.fenmevio.express.ui.views.mention.mentions.MentionSpan
import ru.fenmevio.express.ui.views.mention.mentions.MentionSpanConfig
import ru.fenmevio.express.ui.views.mention.mentions.Mentionable
import ru.fenmevio.express.ui.views.mention.mentions.MentionsEditable
import ru.fenmevio.express.ui.views.mention.suggestions.interfaces.SuggestionsVisibilityManager
import ru.fenmevio.express.ui.views.mention.tokenization.impl.WordTokenizer
import ru.fenmevio.express.ui.views.mention.tokenization.interfaces.QueryTokenReceiver

/**
 * Message input that keeps mentions as spans. While a query ("@name", "@@name", "##chat") is typed
 * before the cursor it is passed to the QueryTokenReceiver; otherwise suggestions are hidden.
 * Keyboard content (images, GIFs) committed by the IME goes to the KeyBoardInputCallbackListener.
 */
class MentionsEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /**
     * Deletion callbacks get the mention's start and end from before the edit, while
     * onMentionAdded gets its new bounds. Every callback also gets the whole text after the
     * change.
     */
    interface MentionWatcher {
        fun onMentionAdded(mention: Mentionable, text: String, start: Int, end: Int)

        fun onMentionDeleted(mention: Mentionable, text: String, start: Int, end: Int)

        fun onMentionPartiallyDeleted(mention: Mentionable, text: String, start: Int, end: Int)
    }

    /**
     * Only called by commitContent, after any read permission the IME granted has been taken.
     */
    fun interface KeyBoardInputCallbackListener {
        fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?)
    }

    private var tokenizer: WordTokenizer? = null
    private var queryTokenReceiver: QueryTokenReceiver? = null
    private var suggestionsVisibilityManager: SuggestionsVisibilityManager? = null
    private var mentionSpanConfig: MentionSpanConfig = MentionSpanConfig.Builder().build()
    private var keyBoardInputCallbackListener: KeyBoardInputCallbackListener? = null
    private val mentionWatchers = mutableListOf<MentionWatcher>()

    // Filled lazily: TextView's constructor may add watchers before the fields are initialised.
    private var externalTextWatchers: MutableList<TextWatcher>? = null

    // Spans hit by the change in progress, with their bounds before the change.
    private val changedSpans = mutableListOf<Triple<MentionSpan, Int, Int>>()
    /**
     * While true, afterTextChanged skips the tokenizer, so the change neither sends a query nor
     * hides suggestions.
     */
    private var skipQuery = false

    private val mentionTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            changedSpans.clear()
            if (s !is Spanned) return
            val end = start + count
            // Example with a mention at 5..10: typing at 5 or at 10 (count 0) leaves it alone,
            // while typing at 7 catches it. Deleting 9..11 catches it because 9 < 10 and 11 > 5,
            // but deleting 10..12 does not.
            s.getSpans(start, end, MentionSpan::class.java).forEach { span ->
                val spanStart = s.getSpanStart(span)
                val spanEnd = s.getSpanEnd(span)
                // Text typed right before or after a mention leaves it alone.
                val touchesInside = if (count == 0) start in (spanStart + 1) until spanEnd
                else start < spanEnd && end > spanStart
                if (touchesInside) changedSpans.add(Triple(span, spanStart, spanEnd))
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val editable = editableText ?: return
            // The span is dropped in both cases, so after a partial deletion the remaining
            // characters stay as plain text. Example: span 5..10 with start 4 and before 7 covers
            // 4..11, so the mention counts as removed whole.
            changedSpans.forEach { (span, spanStart, spanEnd) ->
                val removedWhole = start <= spanStart && start + before >= spanEnd
                editable.removeSpan(span)
                if (removedWhole) {
                    notifyMentionWatchers { onMentionDeleted(span.mention, editable.toString(), spanStart, spanEnd) }
                } else {
                    notifyMentionWatchers {
                        onMentionPartiallyDeleted(span.mention, editable.toString(), spanStart, spanEnd)
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable) {
            // Cleared again so that spans recorded for this edit cannot carry over into the next
            // one.
            changedSpans.clear()
            if (!skipQuery) onCursorMoved()
        }
    }

    init {
        // Calls super so the internal watcher is not recorded in externalTextWatchers and
        // hasExternalTextWatcher stays false for it.
        super.addTextChangedListener(mentionTextWatcher)
    }

    /**
     * Builds a new copy on each read, so changes made to the result do not reach the view's text.
     */
    val mentionsText: MentionsEditable
        get() = MentionsEditable(text ?: "")

    fun setTokenizer(tokenizer: WordTokenizer) {
        this.tokenizer = tokenizer
    }

    fun setQueryTokenReceiver(receiver: QueryTokenReceiver?) {
        queryTokenReceiver = receiver
    }

    fun setSuggestionsVisibilityManager(manager: SuggestionsVisibilityManager?) {
        suggestionsVisibilityManager = manager
    }

    fun setMentionSpanConfig(config: MentionSpanConfig) {
        mentionSpanConfig = config
    }

    fun setKeyBoardInputCallbackListener(listener: KeyBoardInputCallbackListener?) {
        keyBoardInputCallbackListener = listener
    }

    fun addMentionWatcher(watcher: MentionWatcher) {
        if (watcher !in mentionWatchers) mentionWatchers.add(watcher)
    }

    fun removeMentionWatcher(watcher: MentionWatcher) {
        mentionWatchers.remove(watcher)
    }

    override fun addTextChangedListener(watcher: TextWatcher) {
        (externalTextWatchers ?: mutableListOf<TextWatcher>().also { externalTextWatchers = it }).add(watcher)
        super.addTextChangedListener(watcher)
    }

    override fun removeTextChangedListener(watcher: TextWatcher) {
        externalTextWatchers?.remove(watcher)
        super.removeTextChangedListener(watcher)
    }

    fun hasExternalTextWatcher(watcher: TextWatcher): Boolean = externalTextWatchers?.contains(watcher) == true

    /** True while the query before the cursor starts with an explicit string. */
    fun isCurrentlyExplicit(): Boolean {
        val text = text ?: return false
        // findQueryToken only returns tokens that start with a configured explicit string, so this
        // is true whenever a query exists at the cursor.
        return tokenizer?.findQueryToken(text, selectionStart)?.isExplicit == true
    }

    /**
     * Replaces the text and puts a span on each mention whose full text is found at its
     * selectionStart. With skipQuery the new text does not start a mention query.
     */
    fun setTextAndMentions(text: CharSequence, mentions: List<Mentionable>, skipQuery: Boolean) {
        // skipQuery stays set through the watcher callbacks that setText triggers, and the finally
        // block resets it even when setText throws.
        this.skipQuery = skipQuery
        try {
            setText(text)
            val editable = editableText ?: return
            mentions.forEach { mention ->
                val mentionText = mention.getTextForDisplayMode(Mentionable.MentionDisplayMode.FULL)
                val start = mention.selectionStart
                val end = start + mentionText.length
                // A mention whose text is out of range or does not match at its selectionStart
                // gets no span and stays plain text. For example, "@Ann" at 3 needs the characters
                // at 3..7 to equal "@Ann".
                if (start >= 0 && end <= editable.length && editable.substring(start, end) == mentionText) {
                    editable.setSpan(MentionSpan(mention, mentionSpanConfig), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        } finally {
            this.skipQuery = false
        }
    }

    /**
     * Inserts each mention in place of the query before the cursor (or at the cursor when there is
     * no query), optionally followed by a space, and moves the cursor after it.
     */
    fun insertMentions(mentions: List<Mentionable>, addSpace: Boolean) {
        val editable = editableText ?: return
        mentions.forEach { mention ->
            val cursor = selectionStart.coerceAtLeast(0)
            // With no query before the cursor, the mention is inserted at the cursor and nothing
            // is replaced. Example: in "hi @an" with the cursor at 6, tokenStart is 3, and "@Anna"
            // replaces 3..6.
            val tokenStart = tokenizer?.findTokenStart(editable, cursor)?.takeIf { it >= 0 } ?: cursor
            val mentionText = mention.getTextForDisplayMode(Mentionable.MentionDisplayMode.FULL)
            // Without this flag, afterTextChanged would find the new mention text as a query
            // before the span exists.
            skipQuery = true
            try {
                editable.replace(tokenStart, cursor, if (addSpace) "$mentionText " else mentionText)
            } finally {
                skipQuery = false
            }
            // Continuing the example: end is 3 + 5 = 8, and with addSpace the cursor goes to 9,
            // after the space.
            val end = tokenStart + mentionText.length
            editable.setSpan(MentionSpan(mention, mentionSpanConfig), tokenStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSelection(if (addSpace) end + 1 else end)
            notifyMentionWatchers { onMentionAdded(mention, editable.toString(), tokenStart, end) }
        }
        // Runs once after the loop, even when the list of mentions is empty.
        suggestionsVisibilityManager?.displaySuggestions(false)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        val editable = editableText ?: return
        var changed = false
        editable.getSpans(0, editable.length, MentionSpan::class.java).forEach { span ->
            val selected = selStart < editable.getSpanEnd(span) && selEnd > editable.getSpanStart(span)
            if (span.isSelected != selected) {
                span.isSelected = selected
                changed = true
            }
        }
        // Redraws only when some flag flipped, because updateDrawState reads isSelected at draw
        // time.
        if (changed) invalidate()
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val inputConnection = super.onCreateInputConnection(outAttrs) ?: return null
        // Declares image types so the IME can offer them, and wraps the connection with a listener
        // for committed content. A null connection from super is passed through.
        EditorInfoCompat.setContentMimeTypes(outAttrs, arrayOf("image/*"))
        return InputConnectionCompat.createWrapper(inputConnection, outAttrs, CallbackAdapter(this))
    }

    private fun onCursorMoved() {
        val text = text ?: return
        // selectionStart is -1 when there is no selection, and the tokenizer returns no query for
        // a cursor at or below 0.
        val queryToken = tokenizer?.findQueryToken(text, selectionStart)
        if (queryToken != null) {
            // When a query exists, suggestions are left as they are and the query goes to the
            // receiver. When there is none, suggestions are hidden.
            queryTokenReceiver?.onQueryReceived(queryToken)
        } else {
            suggestionsVisibilityManager?.displaySuggestions(false)
        }
    }

    private inline fun notifyMentionWatchers(action: MentionWatcher.() -> Unit) {
        // Iterates over a copy, so a watcher may add or remove watchers while it is being
        // notified.
        mentionWatchers.toList().forEach { it.action() }
    }

    companion object {
        /**
         * Takes read permission on the committed content when the IME grants it, then hands the
         * content to the view's listener. False when there is no listener or no permission.
         */
        @JvmStatic
        fun commitContent(
            editText: MentionsEditText,
            inputContentInfo: InputContentInfoCompat,
            flags: Int,
            opts: Bundle?
        ): Boolean {
            val listener = editText.keyBoardInputCallbackListener ?: return false
            // Permission is requested only on API 25 and later, and only when the IME sets the
            // grant flag. If the request fails, the method returns false and the content is not
            // passed on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 &&
                flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0
            ) {
                try {
                    inputContentInfo.requestPermission()
                } catch (e: Exception) {
                    return false
                }
            }
            listener.onCommitContent(inputContentInfo, flags, opts)
            // Also returns true on older APIs, where no permission is requested.
            return true
        }
    }
}
