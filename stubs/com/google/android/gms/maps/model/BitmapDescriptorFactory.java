/*
 * Stand-in for BitmapDescriptorFactory of play-services-maps 18.0.2 (com.google.android.gms.maps.model),
 * which needs Google Play services to make its descriptors: the bitmap is wrapped as the library's own
 * BitmapDescriptor wraps it.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import androidx.annotation.NonNull;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    @NonNull
    public static BitmapDescriptor fromBitmap(@NonNull Bitmap image) {
        return new BitmapDescriptor(ObjectWrapper.wrap(image));
    }
}
