/*
 * Turns a context menu of content sources into picker launches, and hands the chosen file paths to
 * imageCallback or videoCallback. Each menu item's id is a PickerType ordinal, so
 * onContextItemSelected maps a tap to the gallery or video picker. A camera tap first asks for
 * permission, and onPermissionGranted then starts the camera picker. The host must forward
 * onActivityResult, which rebuilds the picker for that request code if needed and passes it the
 * result. The camera output path lives in pickerPath and must be carried across recreation through
 * onSaveInstanceState and onRestoreInstanceState.
 */
package com.cyravia.azs.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.ContextMenu
import android.view.Menu
import android.view.MenuItem
import com.cyravia.azs.R
import com.cyravia.azs.core.utils.PermissionHelper
import com.cyravia.azs.log.Logger
import com.cyravia.azs.ui.fragments.AdditionalMenuItem
import com.kbeanie.multipicker.api.CacheLocation
import com.kbeanie.multipicker.api.CameraImagePicker
import com.kbeanie.multipicker.api.ImagePicker
import com.kbeanie.multipicker.api.Picker
import com.kbeanie.multipicker.api.VideoPicker
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import java.io.File
import java.io.FileOutputStream
import me.shaohui.advancedluban.Luban
import me.shaohui.advancedluban.OnCompressListener

class PickerAdapter(private val activity: Activity,
                    private val pickerTypes: List<PickerType>,
                    private val permissionHelper: PermissionHelper,
                    private var additionalMenuItem: AdditionalMenuItem? = null,
                    private val maxImageSize: Int = 0) :
    PermissionHelper.PermissionsCallback {

    private var cameraImagePicker: CameraImagePicker? = null
    /**
     * Equals the number of PickerType constants, currently 5, so it is one past the highest
     * ordinal and cannot clash with any picker item id.
     */
    private val additionalMenuItemId = PickerType.values().size

    private var imagePicker: ImagePicker? = null
    private var videoPicker: VideoPicker? = null

    var imageCallback: ImageCallback? = null
    var videoCallback: VideoCallback? = null

    /**
     * Setting itself as the helper's callback replaces whatever callback was set on it before.
     */
    init {
        permissionHelper.callback = this
    }

    override fun onPermissionDenied(requestCode: Int, permissions: List<String>) {
        super.onPermissionDenied(requestCode, permissions)
    }

    /**
     * Интерфейс для получения пути к выбранной фотографии
     */
    interface ImageCallback {
        fun onImageChosen(imageUri: String)
    }

    /**
     * Интерфейс для получения пути к выбранной видеозаписи
     */
    interface VideoCallback {
        fun onVideoChosen(videoUri: String, thumbnail: String = "")
    }

    /**
     * Keeps a jpg or jpeg file as it is. Any other file is decoded and written as a JPEG with the
     * same base name into the app's private "azsgpn" directory. Quality starts at 100 and drops by
     * 5 until the file is no larger than maxImageSize KB. For example, maxImageSize 200 allows
     * 204800 bytes, so passes run at 100, 95, 90 and so on until the output fits.
     */
    private fun convertToJpeg(file: File): File {
        if (file.extension == "jpg" || file.extension == "jpeg") {
            return file
        } else {
            val directory = activity.getDir("azsgpn", Context.MODE_PRIVATE)
            val filePath = directory.absolutePath + File.separator + file.nameWithoutExtension + ".jpg"
            var fileOutputStream: FileOutputStream
            val outFile = File(filePath)
            var quality: Int
            quality = 100
            // Each pass reopens the output stream, which overwrites the previous attempt, and
            // decodes the source file again.
            do {
                fileOutputStream = outFile.outputStream()
                fileOutputStream.use {
                    BitmapFactory.decodeFile(file.absolutePath).compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream)
                }
                quality -= 5
            } while (outFile.length() > maxImageSize * 1024)
            return outFile
        }
    }

    /**
     *  Слушатель сжатия картинки
     */
    private val compressedImageListener = object : OnCompressListener {
        override fun onStart() {
        }

        // Compressed images reach the caller only through convertToJpeg, so the delivered path is
        // always a JPEG path.
        override fun onSuccess(file: File) {
            imageCallback?.onImageChosen(convertToJpeg(file).absolutePath)
        }

        override fun onError(e: Throwable?) {
            Logger.e(javaClass.simpleName ?: "object is null", "File was not compressed: ${e?.message}")
        }

    }

    /**
     * Слушатель выбора фотографии
     */
    private val imagePickerCallback = object : ImagePickerCallback {
        override fun onImagesChosen(images: MutableList<ChosenImage>) {
            // A maxImageSize of 0 compresses with gear 3 and no size cap. Otherwise it uses gear 4
            // capped at maxImageSize. Only the first chosen image is handled.
            if (maxImageSize == 0) {
                Luban.compress(activity, File(images[0].originalPath))
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .putGear(3)
                    .launch(compressedImageListener)
            } else {
                Luban.compress(activity, File(images[0].originalPath))
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .putGear(4)
                    .setMaxSize(maxImageSize)
                    .launch(compressedImageListener)
            }
        }

        override fun onError(message: String) {
            Logger.e(javaClass.simpleName ?: "object is null", message)
        }
    }

    /**
     * Слушатель выбора видеозаписи
     */
    private val videoPickerCallback = object : VideoPickerCallback {
        override fun onError(message: String) {
            Logger.e(javaClass.simpleName ?: "object is null", message)
        }

        override fun onVideosChosen(videos: List<ChosenVideo>) {
            // Only the first chosen video is delivered, together with its small preview thumbnail
            // path.
            videoCallback?.onVideoChosen(videos[0].originalPath, videos[0].previewThumbnailSmall)
        }
    }

    /**
     * Отображение контекстного меню с пунктами, указанными при создании
     *
     */
    fun onCreateContextMenu(menu: ContextMenu) {
        // The ordinal becomes the item id that onContextItemSelected matches on, and the list
        // position sets the display order.
        pickerTypes.forEachIndexed { index, pickerType ->
            menu.add(Menu.NONE, pickerType.ordinal, index, getPickTitle(pickerType))
        }

        // Its id and order are both additionalMenuItemId, so it has its own id and takes order
        // value 5.
        additionalMenuItem?.let { item ->
            menu.add(Menu.NONE, additionalMenuItemId, additionalMenuItemId, item.name)
        }
    }

    /**
     * Обработка нажатия на пункт контекстного меню
     *
     * @param item пункт контекстного меню
     */
    fun onContextItemSelected(item: MenuItem) {
        // FILE_PICKER and MEDIA_PICKER ids have no branch here, so selecting them does nothing.
        when (item.itemId) {
            PickerType.PHOTO_PICKER.ordinal -> {
                // The camera is not opened here; it starts in onPermissionGranted once CAMERA is
                // granted.
                permissionHelper.requestPermission(REQUEST_PERMISSIONS, Manifest.permission.CAMERA)
            }
            PickerType.IMAGE_PICKER.ordinal -> {
                setUpImagePicker()
            }
            PickerType.VIDEO_PICKER.ordinal -> {
                setUpVideoPicker()
            }
            additionalMenuItemId -> {
                additionalMenuItem?.clickListener?.onAdditionalMenuItemClicked()
            }
        }
    }

    /**
     * Обработка результатов выбора контента
     *
     * @param requestCode код запроса из перехваченного события onActivityResult
     * @param data данные из перехваченного события onActivityResult
     */
    fun onActivityResult(requestCode: Int, data: Intent?) {
        // The pickers can be null, for example after the activity is recreated. They are then
        // rebuilt with the same callback and cache location before the result is submitted.
        when (requestCode) {
            Picker.PICK_IMAGE_CAMERA -> {
                if (cameraImagePicker == null) cameraImagePicker = CameraImagePicker(activity).apply { setImagePickerCallback(imagePickerCallback); setCacheLocation(CacheLocation.EXTERNAL_CACHE_DIR) }
                // Reinitializing with pickerPath tells a freshly built camera picker where the
                // photo was written. This path comes from setUpCameraImagePicker or from restored
                // state.
                cameraImagePicker?.reinitialize(pickerPath)
                cameraImagePicker?.submit(data)
            }
            Picker.PICK_IMAGE_DEVICE -> {
                if (imagePicker == null) imagePicker = ImagePicker(activity).apply { setImagePickerCallback(imagePickerCallback); setCacheLocation(CacheLocation.EXTERNAL_CACHE_DIR) }
                imagePicker?.submit(data)
            }
            Picker.PICK_VIDEO_DEVICE -> {
                if (videoPicker == null) videoPicker = VideoPicker(activity).apply { setVideoPickerCallback(videoPickerCallback); setCacheLocation(CacheLocation.EXTERNAL_CACHE_DIR) }
                videoPicker?.submit(data)
            }
        }
    }

    /**
     * Saves the camera output path so onActivityResult can still find the photo if the activity is
     * recreated while the camera is open.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putString(CAMERA_IMAGE_PATH, pickerPath)
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null && savedInstanceState.containsKey(CAMERA_IMAGE_PATH)) {
            // A stored null becomes an empty path.
            pickerPath = savedInstanceState.getString(CAMERA_IMAGE_PATH) ?: ""
        }
    }

    override fun onPermissionGranted(requestCode: Int, permissions: List<String>) {
        // Only a grant that includes CAMERA starts the camera. The request code is not checked.
        if (permissions.find { it == Manifest.permission.CAMERA } != null) {
            setUpCameraImagePicker()
        }
    }

    /**
     * Builds a new picker on every tap, replacing any earlier instance.
     */
    private fun setUpImagePicker() {
        imagePicker = ImagePicker(activity)
        imagePicker?.setImagePickerCallback(imagePickerCallback)
        imagePicker?.setCacheLocation(CacheLocation.EXTERNAL_CACHE_DIR)
        imagePicker?.pickImage()
    }

    private fun setUpVideoPicker() {
        videoPicker = VideoPicker(activity)
        videoPicker?.setVideoPickerCallback(videoPickerCallback)
        videoPicker?.setCacheLocation(CacheLocation.EXTERNAL_CACHE_DIR)
        videoPicker?.pickVideo()
    }

    private var pickerPath = ""
    private fun setUpCameraImagePicker() {
        cameraImagePicker = CameraImagePicker(activity)
        cameraImagePicker?.setImagePickerCallback(imagePickerCallback)
        cameraImagePicker?.setCacheLocation(CacheLocation.EXTERNAL_CACHE_DIR)
        // pickImage returns the path the camera will write to. It is kept for reinitialize in
        // onActivityResult and for saved state.
        pickerPath = cameraImagePicker!!.pickImage()
    }

    /**
     * Получение заголовка для пункта контекстного меню
     *
     * @param pickerType тип контента
     * @return наименование пункта контекстного меню
     */
    private fun getPickTitle(pickerType: PickerType) = when (pickerType) {
        PickerType.PHOTO_PICKER -> R.string.type_photo
        PickerType.IMAGE_PICKER -> R.string.type_gallery
        PickerType.VIDEO_PICKER -> R.string.type_video
        PickerType.FILE_PICKER -> R.string.type_file
        PickerType.MEDIA_PICKER -> R.string.type_media
    }

    companion object {
        /**
         * Request code passed with the camera permission request.
         */
        private const val REQUEST_PERMISSIONS = 904
        private const val CAMERA_IMAGE_PATH = "CAMERA_IMAGE_PATH"
    }


}
