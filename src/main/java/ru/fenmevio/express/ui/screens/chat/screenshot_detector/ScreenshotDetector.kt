/*
 * Watches the device's external image store for new entries while a chat's stealth flag is on, and
 * sends a screenshot event for that chat when the newest image looks like a screenshot. init
 * subscribes to the chat's stealth flag from ChatsDao. onStealthChanged then either builds a
 * ScreenshotObserver on a background HandlerThread and registers it on mediaUri, or stops it. The
 * observer reports a row only when the app is in the foreground, its path is not already in the
 * shared screenshotPaths list, and its path, name or title contains "screenshot".
 */
package ru.fenmevio.express.ui.screens.chat.screenshot_detector

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import io.reactivex.disposables.Disposable
import java.util.Locale
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.core_base.extensions.isNullOrDisposed
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import timber.log.Timber

class ScreenshotDetector(
    internal val context: Context,
    private val sendMessageInteractor: SendMessageInteractor,
    private val chatsDao: ChatsDao
) {

    /**
     * Thread whose looper runs the observer's onChange callbacks. It is created in startObserver
     * and quit and nulled in stopObserver.
     */
    private var handlerThread: HandlerThread? = null
    private var screenshotObserver: ScreenshotObserver? = null
    /**
     * Set true only after the observer is registered in onStealthChanged and reset in
     * stopObserver. This keeps a second registration or a needless stop from happening.
     */
    internal var isObserving = false
    /**
     * Chat that events are sent for. While it is null, onScreenshotDetected sends nothing.
     */
    private var chatId: String? = null
    private var chatDisposable: Disposable? = null

    internal val mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    private fun onScreenshotDetected() {
        chatId?.let { sendMessageInteractor.sendScreenshotAppEvent(it) }
    }

    /**
     * Starts a new thread and builds an observer, but does not register it. onStealthChanged
     * registers it and sets isObserving.
     */
    fun startObserver(): ScreenshotObserver? {
        handlerThread = HandlerThread("ScreenshotObserver").also {
            it.start()
        }

        screenshotObserver = handlerThread?.looper?.let { looper ->
            ScreenshotObserver(
                handler = Handler(looper),
                context = context,
                listener = ::onScreenshotDetected,
                processedScreenshots = screenshotPaths,
                isAppForeground = isAppForeground
            )
        }
        return screenshotObserver
    }

    fun stopObserver() {
        try {
            // With no observer the whole block is skipped, so repeated calls do nothing.
            // Unregistering comes before quitting the thread, so the resolver stops delivering to
            // that handler first.
            screenshotObserver?.let {
                context.contentResolver.unregisterContentObserver(it)
                handlerThread?.quit()
                handlerThread = null
                screenshotObserver = null
                isObserving = false
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun destroy(clearScreenshots: Boolean = false) {
        stopObserver()
        chatDisposable?.dispose()
        // The shared list of reported paths survives unless clearScreenshots is true.
        if (clearScreenshots) screenshotPaths.clear()
    }

    /**
     * Forwards the value to the live observer, and keeps it so the next observer built in
     * startObserver starts with it.
     */
    var isAppForeground: Boolean = true
        set(value) {
            screenshotObserver?.isAppForeground = value
            field = value
        }

    fun init(chatId: String) {
        val forceInit = chatId != this.chatId
        // Resubscribes only when the chat changes or there is no live subscription. For example,
        // init("a") twice keeps the first subscription, while init("b") disposes it and subscribes
        // for "b". A running observer is kept, and the new chat's flag values decide whether it
        // stops.
        if (chatDisposable.isNullOrDisposed() || forceInit) {
            this.chatId = chatId
            chatDisposable?.dispose()

            // onBackpressureLatest keeps only the newest flag if values arrive faster than they
            // are handled. distinctUntilChanged means onStealthChanged sees only real changes.
            chatDisposable = chatsDao.observeStealthEnabledById(chatId).onBackpressureLatest()
                .distinctUntilChanged()
                .applySchedulers()
                .subscribe(::onStealthChanged) { Timber.e(it) }
        }
    }

    /**
     * ContentObserver whose callbacks run on the thread of the given handler. It adds to
     * processedScreenshots from that thread.
     */
    class ScreenshotObserver(
        handler: Handler,
        internal val context: Context,
        private val listener: (() -> Unit)? = null,
        private val processedScreenshots: MutableList<String>,
        internal var isAppForeground: Boolean
    ) : ContentObserver(handler) {

        /**
         * The order matters, because onChange reads index 0 as the path, 1 as the display name and
         * 2 as the title.
         */
        private val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.TITLE
        )

        /**
         * Null values are skipped. "Screenshot_1.png" matches, and all-null input gives false.
         * Locale.ENGLISH keeps the lowercasing independent of the device locale.
         */
        private fun containsScreenshotName(vararg names: String?): Boolean = names.any { name ->
            name?.lowercase(Locale.ENGLISH)?.contains("screenshot") == true
        }

        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)

            if (!PermissionsHelper.isReadStorageGranted(context)) {
                return
            }

            uri ?: return

            var cursor: Cursor? = null
            try {
                // Only the most recently added media entry is examined
                cursor = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    val queryArgs = Bundle().apply {
                        putInt(ContentResolver.QUERY_ARG_LIMIT, 1)
                        putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Images.Media.DATE_ADDED))
                        putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                    }
                    context.contentResolver.query(
                        uri,
                        projection,
                        queryArgs,
                        null
                    )
                } else {
                    context.contentResolver.query(
                        uri,
                        projection,
                        null,
                        null,
                        MediaStore.Images.Media.DATE_ADDED + " DESC LIMIT 1"
                    )
                }

                // A null or empty cursor reports nothing.
                if (cursor != null && cursor.moveToFirst()) {
                    val path = cursor.getString(cursor.getColumnIndex(projection[0]))
                    val name = cursor.getString(cursor.getColumnIndex(projection[1]))
                    val title = cursor.getString(cursor.getColumnIndex(projection[2]))

                    // All three checks must pass. Repeated notifications for the same image are
                    // reported once, because the path is recorded below.
                    val isScreenshot = !processedScreenshots.contains(path) && isAppForeground && containsScreenshotName(path, name, title)
                    if (isScreenshot) {
                        // The path is recorded before the listener runs, so later notifications
                        // for the same row are skipped.
                        processedScreenshots.add(path)
                        listener?.invoke()
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            } finally {
                // Runs on success, on an exception and on an empty result.
                cursor?.close()
            }
        }
    }

    private fun onStealthChanged(enabled: Boolean) {
        // On enable, the observer also receives changes for URIs below mediaUri. If startObserver
        // returns null, isObserving stays false, so a later true value retries.
        if (enabled && !isObserving) {
            startObserver()?.let {
                context.contentResolver.registerContentObserver(mediaUri, true, it)
                isObserving = true
            }
        } else if (!enabled && isObserving) {
            stopObserver()
        }
    }

    companion object {
        /**
         * Process-wide list that grows with each reported path and is emptied only by
         * destroy(true).
         */
        val screenshotPaths = mutableListOf<String>()
    }
}
