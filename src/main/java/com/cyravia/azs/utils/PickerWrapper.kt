/*
 * Wraps the multipicker library so a PickerFragment can launch one kind of picker and receive its
 * result. The constructor builds the PickerManager subtype that matches pickerType and registers
 * the fragment as its callback. It also sets the menu label, the permissions, the cache location
 * and the size limit. pick() starts the chooser; for the camera it also records the output path,
 * both in a field and in shared preferences. submit() must follow with the activity result Intent,
 * and for the camera it restores that path first; getByRequestCode maps a request code back to a
 * PickerType.
 */
package com.cyravia.azs.utils

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.log.Logger
import com.cyravia.azs.ui.BaseViewModel
import com.cyravia.azs.ui.fragments.PickerFragment
import com.kbeanie.multipicker.api.CacheLocation
import com.kbeanie.multipicker.api.CameraImagePicker
import com.kbeanie.multipicker.api.FilePicker
import com.kbeanie.multipicker.api.ImagePicker
import com.kbeanie.multipicker.api.MediaPicker
import com.kbeanie.multipicker.api.Picker
import com.kbeanie.multipicker.api.VideoPicker
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback
import com.kbeanie.multipicker.api.callbacks.MediaPickerCallback
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback
import com.kbeanie.multipicker.core.PickerManager

/**
 * Size cap passed as MediaStore.EXTRA_SIZE_LIMIT: 10 * 1024 * 1024 = 10,485,760 bytes, kept as a
 * Long so it can be stored with putLong.
 */
val FILE_LIMIT = 10 * 1024 * 1024L

class PickerWrapper(fragment: PickerFragment<out ViewDataBinding, out BaseViewModel>, val pickerType: PickerType) {
    /**
     * Assigned once in init to the subtype chosen by pickerType; pick() and submit() downcast it
     * and rely on that pairing.
     */
    lateinit private var pickerManager: PickerManager
    /**
     * Label text for the picker's menu entry; the image and media pickers share the gallery
     * string.
     */
    val menuItem: String
    /**
     * Preference key for the camera output path; every instance uses the same key, so only one
     * pending camera path is remembered at a time.
     */
    private val CAMERA_PICKER_PATH = "camera_picker_path"
    var pickerPath: String? = null
    /**
     * Stays empty except for the camera type, which needs CAMERA.
     */
    var permissions: Array<String> = arrayOf()

    companion object {
        // Unknown request codes fall back to FILE_PICKER: a code that matches none of the five
        // Picker constants yields the file picker.
        fun getByRequestCode(requestCode: Int) =
                when (requestCode) {
                    Picker.PICK_IMAGE_CAMERA -> PickerType.PHOTO_PICKER
                    Picker.PICK_IMAGE_DEVICE -> PickerType.IMAGE_PICKER
                    Picker.PICK_VIDEO_DEVICE -> PickerType.VIDEO_PICKER
                    Picker.PICK_FILE -> PickerType.FILE_PICKER
                    Picker.PICK_MEDIA -> PickerType.MEDIA_PICKER
                    else -> PickerType.FILE_PICKER
                }
    }

    init {
        Logger.i(javaClass.simpleName ?: "object is null",
                "constuct picker wrapper: fragment: $fragment, type: $pickerType")
        // Each branch must assign both menuItem and pickerManager so the val and the lateinit are
        // set; a new PickerType needs its own branch here and in pick().
        when (pickerType) {
            PickerType.PHOTO_PICKER -> {
                val photoPicker = CameraImagePicker(fragment)
                photoPicker.setImagePickerCallback(fragment)
                menuItem = fragment.getString(R.string.type_photo)
                pickerManager = photoPicker
                permissions = arrayOf(Manifest.permission.CAMERA)
            }
            PickerType.IMAGE_PICKER -> {
                val photoPicker = ImagePicker(fragment)
                photoPicker.setImagePickerCallback(fragment)
                menuItem = fragment.getString(R.string.type_gallery)
                pickerManager = photoPicker
            }
            PickerType.VIDEO_PICKER -> {
                val videoPicker = VideoPicker(fragment)
                videoPicker.setVideoPickerCallback(fragment)
                menuItem = fragment.getString(R.string.type_video)
                pickerManager = videoPicker
            }
            PickerType.FILE_PICKER -> {
                val filePicker = FilePicker(fragment)
                filePicker.setFilePickerCallback(fragment)
                menuItem = fragment.getString(R.string.type_file)
                pickerManager = filePicker

            }
            PickerType.MEDIA_PICKER -> {
                val mediaPicker = MediaPicker(fragment)
                mediaPicker.setMediaPickerCallback(fragment)
                menuItem = fragment.getString(R.string.type_gallery)
                pickerManager = mediaPicker

            }
        }

        // Applied after the when, so every picker type gets the same cache directory and
        // size-limit extras.
        pickerManager.setCacheLocation(CacheLocation.EXTERNAL_CACHE_DIR)
        pickerManager.setExtras(getMediaSettingsBundle())
    }

    private fun getMediaSettingsBundle(): Bundle {
        val extras = Bundle()
        extras.putLong(MediaStore.EXTRA_SIZE_LIMIT, FILE_LIMIT)
        return extras
    }

    fun pick() {
        when (pickerType) {
            PickerType.PHOTO_PICKER -> {
                // The camera picker returns the path its photo will be written to; the path is
                // persisted so that a wrapper which never called pick() can still read it back in
                // submit().
                pickerPath = (pickerManager as CameraImagePicker).pickImage()
                SharedInstances.preferenceManager.saveByKey(CAMERA_PICKER_PATH, pickerPath)
            }
            PickerType.IMAGE_PICKER -> (pickerManager as ImagePicker).pickImage()
            PickerType.VIDEO_PICKER -> (pickerManager as VideoPicker).pickVideo()
            PickerType.FILE_PICKER -> (pickerManager as FilePicker).pickFile()
            PickerType.MEDIA_PICKER -> (pickerManager as MediaPicker).pickMedia()
        }
    }


    fun submit(data: Intent?) {
        if (pickerManager is CameraImagePicker) {
            // A wrapper that did not run pick() has no path in memory, so it reads back the one
            // that pick() saved.
            if (pickerPath == null) {
                pickerPath = SharedInstances.preferenceManager.getByKey(CAMERA_PICKER_PATH)
            }
            (pickerManager as CameraImagePicker).reinitialize(pickerPath)
            // Cleared after use so that a later camera result does not pick up this path.
            SharedInstances.preferenceManager.saveByKey(CAMERA_PICKER_PATH, "")
        }

        // Hands the result to the library, which reports back through the callback set on the
        // fragment in init.
        pickerManager.submit(data)
    }
}
