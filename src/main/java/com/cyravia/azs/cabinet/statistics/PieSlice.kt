/*
 * Holds one pie segment's value and color, plus a Path that starts empty.
 */
package com.cyravia.azs.cabinet.statistics

import android.graphics.Path

class PieSlice(var value: Float = 0F, var color: Int = -16777215) {
    var path: Path = Path()
}
