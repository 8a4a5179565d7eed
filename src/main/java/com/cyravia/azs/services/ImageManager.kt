/*
 * Loads images into ImageViews with Glide from strings, URIs or drawable resources, optionally
 * with a placeholder or a completion callback. It also owns an ImageCache of BitmapContainers,
 * reached through the save, get and clear methods. It maps the screen density to a Density bucket.
 */
package com.cyravia.azs.services

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.cyravia.azs.log.Logger
import com.cyravia.azs.utils.Density

open class ImageManager(private val context: Context) {

    protected var TAG = ImageManager::class.java.name

    /**
     * Each ImageManager creates its own cache, so separate instances do not share cached bitmaps.
     */
    private val imageCache: ImageCache = ImageCache()

    interface ImageLoadedCallback {
        fun onImageLoaded()
    }

    open fun setImageForImageView(imageView: ImageView, pathToImage: String) {
        Logger.i(TAG, "setImageForImageView: view:$imageView pathToImage: $pathToImage")
        // Glide.with(context) ties the request to that context's lifecycle, and into(imageView)
        // replaces any earlier request on the same view.
        Glide
            .with(context)
            .load(pathToImage)
            .into(imageView)
    }

    open fun setImageForImageView(imageView: ImageView, uri: Uri?) {
        Logger.i(TAG, "setImageForImageView: view:$imageView pathToImage: $uri")
        Glide
            .with(context)
            .load(uri)
            .into(imageView)
    }

    /**
     * Загрузка изображения в imageView
     * */
    open fun setImageForImageView(imageView: ImageView, pathToImage: String?, @DrawableRes placeholder: Int) {
        // The placeholder resource stays on the view while the image loads.
        Glide
            .with(context)
            .load(pathToImage)
            .apply(RequestOptions.placeholderOf(placeholder))
            .into(imageView)
    }

    open fun setImageForImageView(imageView: ImageView, pathToImage: Uri?, placeholder: Drawable?) {
        Glide
            .with(context)
            .load(pathToImage)
            .apply(RequestOptions.placeholderOf(placeholder))
            .into(imageView)
    }

    /**
     * Загрузка изображения в imageView
     * */
    open fun setImageForImageView(imageView: ImageView, @DrawableRes imageResource: Int) {
        Glide
            .with(context)
            .load(imageResource)
            .into(imageView)
    }

    /**
     * Loads the image as a bitmap and invokes the callback once it is set on the view.
     */
    fun setImageForImageViewWithCallback(imageView: ImageView, pathToImage: String, imageLoadedCallback: () -> Unit) {
        Logger.i(TAG, "setImageForImageView: view:$imageView pathToImage: $pathToImage")
        // asBitmap makes Glide decode to a Bitmap, which is then set on the view by hand. The
        // callback runs only after a successful load, since only onResourceReady is overridden, so
        // a failed load never calls it.
        Glide
            .with(context)
            .asBitmap()
            .load(pathToImage)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    imageView.setImageBitmap(resource)
                    imageLoadedCallback.invoke()
                }
            })
    }

    /**
     * Сохранение изображений в кэше.
     * @param key - ключ....
     */
    fun saveImageInCache(key: String, bitmap: BitmapContainer) {
        // Delegates to ImageCache, which keeps the first container stored under a key.
        imageCache.addBitmapToMemoryCache(key, bitmap)
    }

    fun getImageFromCache(key: String): BitmapContainer? {
        return imageCache.getBitmapFromMemCache(key)
    }


    val t: String = "F~&Vce5~"

    fun clearCache() {
        imageCache.clearCache()
    }

    fun getDensity(): Density {
        val d = context.resources.displayMetrics.density
        // Thresholds are checked from highest down, so the first match wins: a density of 2.625
        // gives xhdpi, 3.5 gives xxhdpi, and anything under 1.0, such as 0.75, gives ldpi.
        return when {
            d >= 4.0 -> {
                Density.xxxhdpi
            }
            d >= 3.0 -> {
                Density.xxhdpi
            }
            d >= 2.0 -> {
                Density.xhdpi
            }
            d >= 1.5 -> {
                Density.hdpi
            }
            d >= 1.0 -> {
                Density.mdpi
            }
            else -> {
                Density.ldpi
            }
        }
    }
}
