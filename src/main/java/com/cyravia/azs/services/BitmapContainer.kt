package com.cyravia.azs.services

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

class BitmapContainer(bmp: Bitmap) {

    // Size in kilobytes, matching the cache size unit in ImageCache
    val size: Int = bmp.byteCount / 1024
    /**
     * Built once from bmp so the cached entry can be reused for map markers without converting
     * again.
     */
    var bitmapDescriptor: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bmp)
}
