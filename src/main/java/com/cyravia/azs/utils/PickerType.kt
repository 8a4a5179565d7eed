/*
 * Content sources for the menu; each ordinal doubles as a menu item id.
 */
package com.cyravia.azs.utils

enum class PickerType { PHOTO_PICKER, IMAGE_PICKER, VIDEO_PICKER, FILE_PICKER, MEDIA_PICKER }
