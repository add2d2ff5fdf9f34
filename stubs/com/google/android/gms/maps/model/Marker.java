/*
 * Stand-in for Marker of play-services-maps 18.0.2 (com.google.android.gms.maps.model), whose markers live
 * inside Google Play services: a marker that the GoogleMap stand-in keeps, at its position.
 */
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

public final class Marker {

    private final LatLng position;

    public Marker(@NonNull LatLng position) {
        this.position = position;
    }

    @NonNull
    public LatLng getPosition() {
        return position;
    }
}
