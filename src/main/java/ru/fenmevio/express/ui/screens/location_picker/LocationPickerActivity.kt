/*
 * Hosts the location picker screen as an MVI activity. It injects its view model through a Dagger
 * component, picks a map implementation, places the map fragment in its container through a
 * Cicerone router, and turns map and button events into LocationPickerIntent values. The view
 * model answers with state, which renderState uses to switch between sending the current location
 * with its accuracy and sending a named chosen point. It also answers with effects that move the
 * camera, add a marker or close the screen. Permission results are forwarded to PermissionsHelper
 * so that the location request started once the map is ready can complete.
 */
package ru.fenmevio.express.ui.screens.location_picker

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.fenmevio.express.data.model.message.attachment.LatLng
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.cicerone.androidx.AppNavigator
import ru.fenmevio.express.core_navigation.cicerone.androidx.FragmentScreen
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import unnamed.ComponentDepsCaster

class LocationPickerActivity :
    BaseMviActivity<LocationPickerState, LocationPickerEffect, LocationPickerIntent>() {

    @Inject
    override lateinit var viewModel: LocationPickerViewModel

    @Inject
    lateinit var permissionsHelper: PermissionsHelper

    /**
     * Kept so that renderEffect can drive the map; it stays null when no implementation is
     * available, and then map effects are ignored.
     */
    private var mapView: MapView? = null

    /**
     * Lazy, so the navigator is bound only on first use, which in setupView comes after
     * setContentView has created container_map.
     */
    private val cicerone: Cicerone<Router> by lazy {
        Cicerone.create().apply {
            navigatorHolder.setNavigator(
                AppNavigator(
                    activity = this@LocationPickerActivity,
                    containerId = R.id.container_map,
                    fragmentManager = supportFragmentManager
                )
            )
        }
    }

    override fun injectDependencies() {
        // The application must implement ComponentDepsHost for this lookup to work.
        val appComponent = ComponentDepsCaster.cast(
            application as ComponentDepsHost,
            FeatureLocationPickerDeps::class.java,
            "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.location_picker.FeatureLocationPickerDeps"
        )
        // Builds a new component for each activity instance and fills the @Inject fields above.
        LocationPickerComponent.Initializer.init(this, appComponent).inject(this)
    }

    override fun setupView() {
        setContentView(R.layout.activity_location_picker)

        // Google Maps takes precedence; when neither check passes, no map is created.
        val map = when {
            GoogleMapView.isAvailable(this) -> GoogleMapView(this)
            HuaweiMapView.isAvailable(this) -> HuaweiMapView(this)
            else -> null
        }?.also {
            mapView = it
        }

        // The callback runs only once the underlying map is ready, so the listeners are attached
        // to a live map.
        map?.newInstance { view ->
            view.setOnCameraMoveListener {
                // Clearing on every move removes the old marker while the user pans; a new one can
                // arrive later through the AddMarker effect.
                view.clear()
                emitIntent(LocationPickerIntent.OnCameraMove)
            }
            view.setOnCameraIdleListener {
                // When the camera stops, its centre becomes the candidate location sent to the
                // view model.
                emitIntent(LocationPickerIntent.OnCameraIdle(LatLng(view.getLatitude(), view.getLongitude())))
            }
            emitIntent(LocationPickerIntent.OnMapReady)
            // Location permission is requested only after the map is ready, and the lambda passed
            // to commit reports the grant as an intent.
            permissionsHelper.requestLocation()
                .commit({
                    emitIntent(LocationPickerIntent.OnPermissionsForLocationUpdateGranted)
                })
        }?.let {
            // Reached only when newInstance returned a fragment, so with no map the progress bar
            // stays visible.
            findViewById<ProgressBar>(R.id.pb_location_picker).visibility = View.GONE

            // The screen factory returns the fragment that already exists instead of building a
            // new one.
            cicerone.router.replaceScreen(
                FragmentScreen("map_fragment") { _ ->
                    it
                },
                true
            )
        }

        findViewById<ImageView>(R.id.iv_current_location).setOnClickListener {
            emitIntent(LocationPickerIntent.OnCurrentLocationClick)
        }

        findViewById<ImageView>(R.id.iv_back_button).setOnClickListener {
            onBackPressed()
        }

        findViewById<LinearLayout>(R.id.ll_send_location).setOnClickListener {
            emitIntent(LocationPickerIntent.OnSendLocationClick)
        }
    }

    override fun renderState(newState: LocationPickerState, oldState: LocationPickerState?) {
        // The bottom panel is redrawn only when the selected location changes, including the first
        // render, where oldState is null.
        if (newState.selectedLocation != oldState?.selectedLocation) {
            // A chosen point inside the accuracy radius of the last fix counts as the current
            // location. For example, accuracy 20 and distance 12 pick the current-location label,
            // and 20 is used both to choose the plural form and as the shown number.
            if (newState.lastLocation.distanceTo(
                    newState.selectedLocation?.latitude,
                    newState.selectedLocation?.longitude
                ) < newState.lastLocation.accuracy
            ) {
                findViewById<ImageView>(R.id.iv_current_location).visibility = View.GONE
                findViewById<TextView>(R.id.tv_send_location).setText(R.string.location_picker_send_current_location)
                // Truncated to Int because getQuantityString takes an integer count.
                val accuracy = newState.lastLocation.accuracy.toInt()
                findViewById<TextView>(R.id.tv_location_name).text =
                    resources.getQuantityString(
                        R.plurals.location_picker_accuracy,
                        accuracy,
                        accuracy,
                    )
            } else {
                // Farther away, the current-location button is shown again and the panel shows the
                // place name instead of the accuracy.
                findViewById<ImageView>(R.id.iv_current_location).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_send_location).setText(R.string.location_picker_send_location)
                findViewById<TextView>(R.id.tv_location_name).text = newState.locationName
            }
        }
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is LocationPickerEffect.AddMarker -> {
                mapView?.addMarker(effect.location.latitude, effect.location.longitude)
            }

            is LocationPickerEffect.MoveCamera -> {
                mapView?.moveCamera(effect.location.latitude, effect.location.longitude)
            }

            is LocationPickerEffect.Close -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Tells the view model that the screen is going away before the base class's own teardown
        // runs.
        emitIntent(LocationPickerIntent.OnDestroy)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forwarding lets PermissionsHelper settle the request made in setupView.
        permissionsHelper.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    companion object {
        /**
         * Key of the chat id extra that both startForResult overloads set.
         */
        const val EXTRA_CHAT_ID = "chat_id"

        fun startForResult(activity: Activity, chatId: String, requestCode: Int) {
            Intent(activity, LocationPickerActivity::class.java)
                .putExtra(EXTRA_CHAT_ID, chatId)
                .also {
                    activity.startActivityForResult(it, requestCode)
                }
        }

        /**
         * Fragment overload, so the result comes back to the fragment's onActivityResult rather
         * than only to its activity.
         */
        fun startForResult(fragment: Fragment, chatId: String, requestCode: Int) {
            Intent(fragment.requireContext(), LocationPickerActivity::class.java)
                .putExtra(EXTRA_CHAT_ID, chatId)
                .also {
                    fragment.startActivityForResult(it, requestCode)
                }
        }
    }
}
