/*
 * Activity helpers for short toasts and for putting a fragment into a container. addFragment and
 * changeFragment both go through the private change, which replaces the container's content in one
 * transaction; the only difference is whether that transaction joins the back stack. The
 * transaction wrappers apply a lambda to a new FragmentTransaction and commit it. getExtra reads
 * an intent extra by its reified type.
 */
package com.cyravia.azs.core.utils

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import java.io.Serializable

fun Activity.showToast(@StringRes strRes: Int) {
	Toast.makeText(this, strRes, Toast.LENGTH_SHORT).show()
}

fun Activity.showToast(msg: String) {
	Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun FragmentActivity.addFragmentAnimated(@IdRes containerId: Int, fragment: Fragment) {
	addFragment(containerId, fragment)
}

fun FragmentActivity.addFragment(@IdRes containerId: Int,
                                 fragment: Fragment,
                                 anims: Pair<Int, Int>? = null,
                                 popAnims: Pair<Int, Int>? = null) {

	// Back stack on, so Back undoes the replace and brings back the previous fragment.
	change(containerId, fragment, true, anims, popAnims)
}

fun FragmentActivity.changeFragmentAnimated(@IdRes containerId: Int,
                                            fragment: Fragment) {
	changeFragment(containerId, fragment)
}

fun FragmentActivity.changeFragment(@IdRes containerId: Int,
                                    fragment: Fragment,
                                    anims: Pair<Int, Int>? = null,
                                    popAnims: Pair<Int, Int>? = null) {

	// No back stack, so Back cannot restore the replaced fragment.
	change(containerId, fragment, false, anims, popAnims)
}

private fun FragmentActivity.change(@IdRes containerId: Int, fragment: Fragment,
                                    backStack: Boolean, anims: Pair<Int, Int>?, popAnims: Pair<Int, Int>?) {
	// commit only schedules the transaction, so the new fragment is not attached yet when this
	// returns.
	supportFragmentManager.commitTransaction {
		if (backStack) {
			addToBackStack()
		}
		// Pop animations apply only together with enter/exit animations: anims (a, b) with
		// popAnims null gives setCustomAnimations(a, b), and popAnims alone is ignored.
		anims?.let { row ->
			popAnims?.let {
				setCustomAnimations(row.first, row.second, it.first, it.second)
			} ?: run { setCustomAnimations(row.first, row.second) }
		}
		// replace removes every fragment now in the container before it adds the new one.
		replace(containerId, fragment)
	}
}

fun FragmentManager.commitTransactionNow(
		block: FragmentTransaction.() -> Unit) {
	// commitNow runs the transaction synchronously, and FragmentTransaction rejects addToBackStack
	// when commitNow is used.
	beginTransaction().apply(block).commitNow()
}

fun FragmentManager.commitTransaction(
		block: FragmentTransaction.() -> Unit) =
		beginTransaction().apply(block).commit()

/**
 * A null name gives an unnamed back stack entry.
 */
fun FragmentTransaction.addToBackStack(): FragmentTransaction = addToBackStack(null)

private inline fun <reified T> Intent.getExtra(key: String): T {
	return when {
		// Serializable is checked first, so a type that implements both is read with
		// getSerializableExtra; any other type throws.
		Serializable::class.java.isAssignableFrom(T::class.java) -> getSerializableExtra(key) as T
		Parcelable::class.java.isAssignableFrom(T::class.java) -> getParcelableExtra<Parcelable>(key) as T
		else -> throw IllegalStateException("You can call getExtra only for Serializable or Parcelable inheritors")
	}
}
