/*
 * Lets a list host react when the item at an adapter position is swiped away.
 */
package ru.lannevel.azsgo.payment

interface HasSwipeableContents {

    fun onItemRemoved(absPosition: Int)

}
