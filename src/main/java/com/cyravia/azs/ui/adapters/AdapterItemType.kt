/*
 * Lists three kinds of list rows: progress indicator, normal and top header.
 */
package com.cyravia.azs.ui.adapters

enum class AdapterItemType {
    TYPE_PROGRESS_INDICATOR, TYPE_NORMAL, TYPE_TOP_HEADER
}
