/*
 * Stand-in for CameraUpdateFactory of play-services-maps 18.0.2 (com.google.android.gms.maps), which needs
 * Google Play services to make its updates: they are plain CameraUpdate values for the GoogleMap stand-in.
 */
package com.google.android.gms.maps;

import androidx.annotation.NonNull;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** Moves the camera's centre to the point, at the zoom level. */
    @NonNull
    public static CameraUpdate newLatLngZoom(@NonNull LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
