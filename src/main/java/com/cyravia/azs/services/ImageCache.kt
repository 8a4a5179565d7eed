/*
 * Keeps BitmapContainers in an LRU cache limited to a quarter of the maximum heap, measured in
 * kilobytes to match BitmapContainer.size; with a 256 MB heap that is 262144 KB, giving 65536 KB
 * of bitmaps.
 */
package com.cyravia.azs.services

import android.util.LruCache

class ImageCache {

    private val lru: LruCache<String, BitmapContainer>

    init {
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        val cacheSize = maxMemory / 4

        lru = object : LruCache<String, BitmapContainer>(cacheSize) {

            override fun sizeOf(key: String, bitmap: BitmapContainer): Int {
                return bitmap.size
            }
        }
    }

    /**
     * Добавление кадра изображения
     */
    fun addBitmapToMemoryCache(key: String, bitmap: BitmapContainer) {
        // Existing keys are kept, so a second put with the same key is ignored.
        if (getBitmapFromMemCache(key) == null) {
            lru.put(key, bitmap)
        }
    }

    /**
     * Получение кадра изображения
     */
    fun getBitmapFromMemCache(key: String): BitmapContainer? {
        return lru.get(key)
    }

    fun clearCache() {
        lru.evictAll()
    }

    companion object {

        private val instance: ImageCache? = null
    }
}
