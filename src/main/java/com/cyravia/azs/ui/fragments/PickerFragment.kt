/*
 * Provides a base fragment that lets the user pick an image, video or file from a context menu
 * opened on one view, then hands the result to a subclass. When the view is created, a
 * PickerWrapper is built for each offered PickerType, and the view is registered for a context
 * menu that a click opens. Menu item ids are PickerType ordinals, and the extra item uses the
 * count of PickerType values, so a selection maps back to its wrapper. Results come back through
 * onActivityResult and the picker callbacks, which pass on only the first chosen item and only if
 * it is under FILE_LIMIT; otherwise they show an alert.
 */
package com.cyravia.azs.ui.fragments

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import com.cyravia.azs.R
import com.cyravia.azs.log.Logger
import com.cyravia.azs.ui.BaseViewModel
import com.cyravia.azs.utils.FILE_LIMIT
import com.cyravia.azs.utils.PickerType
import com.cyravia.azs.utils.PickerWrapper
import com.cyravia.azs.utils.aliveOrNull
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback
import com.kbeanie.multipicker.api.callbacks.MediaPickerCallback
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import java.io.File

/**
 * The PickerFragment is the abstract fragment that is parent for fragments that make
 * use of file picker. [B] is DataBinding class representing target layout. [VM] is linked
 * ViewModel class.
 *
 * [pickAttachmentId] is id of the view that opens the picker context menu
 * [pickerTypes] is list of PickerTypes offered in the context menu
 * [additionalMenuItem] is AdditionalMenuItem object. It is an additional
 * item of the ContextMenu, shown after the picker items.
 */
abstract class PickerFragment<B : ViewDataBinding, VM : BaseViewModel>
constructor(
    @param:IdRes val pickAttachmentId: Int,
    val pickerTypes: List<PickerType>,
    var additionalMenuItem: AdditionalMenuItem? = null
) :
    PermissionRequestFragment<B, VM>(),
    ImagePickerCallback, VideoPickerCallback, FilePickerCallback,
    MediaPickerCallback {
    /**
     * Filled in onViewCreated, so touching it earlier throws UninitializedPropertyAccessException;
     * it is keyed by type so menu ids and request codes can be mapped back.
     */
    lateinit var pickerWrappers: Map<PickerType, PickerWrapper>
    lateinit var pickAttachmentView: View
    /**
     * One past the highest ordinal, so it never clashes with a picker item; with three PickerType
     * values, picker ids are 0 to 2 and this id is 3.
     */
    fun getAdditionalMenuItemId() = PickerType.values().size

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the types listed in pickerTypes get a wrapper; a repeated type collapses into a
        // single map entry.
        pickerWrappers = pickerTypes.associateBy({ it }, { PickerWrapper(this@PickerFragment, it) })
        pickAttachmentView = view.findViewById(pickAttachmentId)
        Logger.i(javaClass.simpleName, "registerViewForMenu: $pickAttachmentView")
        registerForContextMenu(pickAttachmentView)
        setListenerForAttachementView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    fun showMediaDialog() {
        pickAttachmentView.showContextMenu()
    }

    fun setListenerForAttachementView() {
        pickAttachmentView.setOnClickListener { showMediaDialog() }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        Logger.i(javaClass.simpleName, "onContextItemSelected: ${item.itemId}")
        // Items are added with group pickAttachmentId, so this skips selections from any other
        // context menu of the fragment.
        if (item.groupId == pickAttachmentId) {
            if (item.itemId == getAdditionalMenuItemId()) {
                additionalMenuItem?.clickListener?.onAdditionalMenuItemClicked()
            } else {
                // The item id is a PickerType ordinal, so indexing values() recovers the type; a
                // type without a wrapper does nothing.
                pickerWrappers[PickerType.values()[item.itemId]]?.apply {
                    // The picker starts only when the permission check reports that permissions
                    // are granted.
                    checkPermission(permissions, false) {
                        if (it) this.pick()
                    }
                }
            }
        }
        // The superclass result is returned even when the item was handled here.
        return super.onContextItemSelected(item)
    }

    /**
     * Callback-method called with a chosen image that is within the file size limit.
     * @param chosenImage is processed image object.
     */
    abstract fun onImageChosen(chosenImage: ChosenImage)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Cancelled or failed results are ignored; the request code is mapped back to a type,
            // and a type without a wrapper is dropped.
            pickerWrappers[PickerWrapper.getByRequestCode(requestCode)]?.submit(data)
        }
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        if (v.id == pickAttachmentId) {
            menu.setHeaderTitle(R.string.choose_type)
            for (mi in pickerWrappers) {
                // The ordinal is used as both id and order, so items appear in enum declaration
                // order whatever the map's iteration order.
                menu.add(pickAttachmentId, mi.value.pickerType.ordinal, mi.value.pickerType.ordinal, mi.value.menuItem)
            }
            additionalMenuItem?.apply {
                menu.add(pickAttachmentId, PickerType.values().size, PickerType.values().size, this.name)
            }

        }
    }

    /**
     * File.length() returns 0 for a missing file, so a path that does not exist passes this check;
     * a file of exactly FILE_LIMIT bytes fails.
     */
    private fun checkFileSize(importedFile: String): Boolean {
        val file = File(importedFile)
        return file.length() < FILE_LIMIT
    }

    override fun onImagesChosen(chosenImages: MutableList<ChosenImage>) {
        Logger.i(TAG, "onImagesChosen: $chosenImages")
        if (chosenImages.isNotEmpty()) {
            // Only the first image is checked and delivered; any further images are ignored, and
            // an empty list does nothing.
            if (checkFileSize(chosenImages[0].originalPath))
                onImageChosen(chosenImages[0])
            else
                showFileLimitAlert()
        }
    }

    override fun onVideosChosen(chosenVideos: MutableList<ChosenVideo>) {
        Logger.i(TAG, "onVideosChosen: $chosenVideos")
        if (chosenVideos.isNotEmpty()) {
            if (checkFileSize(chosenVideos[0].originalPath))
                onVideoChosen(chosenVideos[0])
            else
                showFileLimitAlert()
        }
    }

    /**
     * Default only logs an error; subclasses that offer video picking override it.
     */
    open fun onVideoChosen(chosenVideo: ChosenVideo) {
        Logger.e(javaClass.simpleName, "not implemented: $chosenVideo")
    }

    override fun onFilesChosen(chosenFiles: MutableList<ChosenFile>) {
        Logger.i(TAG, "onFilesChosen: $chosenFiles")
        if (chosenFiles.isNotEmpty()) {
            if (checkFileSize(chosenFiles[0].originalPath))
                onFileChosen(chosenFiles[0])
            else
                showFileLimitAlert()
        }
    }

    open fun onFileChosen(chosenFile: ChosenFile) {
        Logger.e(javaClass.simpleName, "not implemented: $chosenFile")
    }

    override fun onMediaChosen(chosenImages: MutableList<ChosenImage>?, chosenVideos: MutableList<ChosenVideo>?) {
        // Each non-null list goes through the same size check, so one call can deliver both an
        // image and a video, or show the alert twice.
        chosenImages?.apply { onImagesChosen(chosenImages) }
        chosenVideos?.apply { onVideosChosen(chosenVideos) }
    }

    private fun showFileLimitAlert() {
        // Skipped entirely when there is no activity or aliveOrNull yields null; otherwise the
        // dialog is built on the UI thread.
        activity?.aliveOrNull?.runOnUiThread {
            AlertDialog.Builder(baseActivity)
                    .setTitle(R.string.alert_file_limit_title)
                    .setMessage(R.string.alert_file_limit_description)
                    .setNegativeButton(R.string.ok) { _, _ -> }
                    .create().show()
        }
    }

    /**
     * Picker errors are only logged; the user gets no feedback.
     */
    override fun onError(s: String) {
        Log.w("Choose media", s)
    }
}
