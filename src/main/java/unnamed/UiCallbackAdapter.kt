/*
 * Wraps a single target object behind five callback interfaces. Each callback casts target to the
 * type it expects, so an instance works only for the callback matching what it was built with. It
 * covers crop results for a full-screen image fragment, map camera moves, closing a member search,
 * building a debug socket status for a Single, and breadcrumb handler registration on an analytics
 * proxy.
 */
package unnamed

import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar

import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.fromHtml
import ru.fenmevio.express.domain.interactors.debug.DebugServersFacade
import ru.fenmevio.express.ui.screens.common.full_screen_change_image.FullScreenChangeImageFragment
import ru.fenmevio.express.ui.screens.main.settings.debug.servers.model.DebugServersViewState
import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddFragment
import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddIntent

class UiCallbackAdapter(val target: Any) : BreadcrumbSource, SingleOnSubscribe<DebugServersViewState>,
    ActivityResultCallback<CropImageView.CropResult>, GoogleMap.OnCameraMoveListener, SearchView.OnCloseListener {
    override fun onCameraMove() {
        (target as () -> Unit).invoke()
    }

    override fun onActivityResult(result: CropImageView.CropResult) {
        val fragment = target as FullScreenChangeImageFragment
        // On success the fragment always exits, but it sends a result first only when a content
        // Uri exists. A successful crop without one exits with no result.
        if (result.isSuccessful) {
            val intent = Intent()
            val uriContent: Uri? = result.uriContent
            if (uriContent != null) {
                intent.data = uriContent
                fragment.router.sendResult("full_screen_change_result_ok", intent)
            }
            fragment.router.exit()
        } else if (result !is CropImage.CancelledResult) {
            Snackbar.make(
                fragment.view!!.findViewById<Toolbar>(R.id.toolbar),
                R.string.full_screen_change_img_error_loading_image,
                Snackbar.LENGTH_INDEFINITE
            ).show()
        }
    }

    override fun onClose(): Boolean {
        (target as ChatMembersAddFragment).emitIntent(ChatMembersAddIntent.SearchStateChanged(false))
        // Returning false lets the SearchView run its default close behaviour after the intent is
        // emitted.
        return false
    }

    override fun subscribe(emitter: SingleEmitter<DebugServersViewState>) {
        val phoenixClient = (target as DebugServersFacade).phoenixClientsManager.client
        // With no client, both the state and the connection flag render as null.
        emitter.onSuccess(DebugServersViewState(
            socketClientInfo = "SOCKET: \n" +
                    "State: ${phoenixClient?.state} \n" +
                    "PhoenixSocket connection: ${phoenixClient?.isConnected()}".fromHtml()
        ))
    }

    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler?) {
        (target as AnalyticsDeferredProxy).run {
            // The check and the registration run under the proxy's monitor, so they happen
            // together with respect to other code locking it.
            synchronized(this) {
                if (c is DisabledBreadcrumbSource) {
                    d.add(handler)
                }
                c.registerBreadcrumbHandler(handler)
            }
        }
    }
}
