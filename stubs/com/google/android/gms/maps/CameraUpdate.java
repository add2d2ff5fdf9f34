/*
 * Stand-in for CameraUpdate of play-services-maps 18.0.2 (com.google.android.gms.maps), whose updates are
 * made inside Google Play services: the camera's new target and zoom, which the GoogleMap stand-in applies.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
