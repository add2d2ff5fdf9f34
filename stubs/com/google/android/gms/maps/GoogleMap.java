/*
 * Stand-in for GoogleMap of play-services-maps 18.0.2 (com.google.android.gms.maps), whose map runs only
 * inside Google Play services on a device. It keeps the camera position and the markers; a camera change
 * is applied on the main thread after the call, as the real map's animation runs, and calls the camera
 * move listener, then the idle listener once the camera has settled on its target.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    /** A new map looks at (0, 0) from afar. */
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 2f, 0f, 0f);
    private OnCameraIdleListener idleListener;
    private OnCameraMoveListener moveListener;

    GoogleMap() {
    }

    @NonNull
    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Moves the camera to the update's target and zoom, keeping its tilt and bearing. */
    public final void animateCamera(@NonNull CameraUpdate update) {
        mainThread.post(() -> {
            cameraPosition = new CameraPosition(update.target, update.zoom, cameraPosition.tilt, cameraPosition.bearing);
            if (moveListener != null) {
                moveListener.onCameraMove();
            }
            if (idleListener != null) {
                idleListener.onCameraIdle();
            }
        });
    }

    @Nullable
    public final Marker addMarker(@NonNull MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        markers.add(marker);
        return marker;
    }

    /** Removes the markers. */
    public final void clear() {
        markers.clear();
    }

    public final void setOnCameraIdleListener(@Nullable OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public final void setOnCameraMoveListener(@Nullable OnCameraMoveListener listener) {
        moveListener = listener;
    }
}
