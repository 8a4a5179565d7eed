/*
 * Provides a portrait-locked base activity that hosts BaseFragment screens in the container given
 * by contentId. replaceFragment commits a swap only while the activity is resumed; a request made
 * while paused is held and replayed from onResume. Back presses, including the toolbar home item,
 * go first to the current fragment. A RESULT_CLOSE_ALL result from a child activity makes this
 * activity finish with the same result. Subclasses supply contentId and receive updateBackStack
 * after every back-stack change.
 */
package com.cyravia.azs.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.cyravia.azs.api.errors.getErrorReadableText
import com.cyravia.azs.log.Logger.Companion.i
import com.cyravia.azs.utils.orFalse
import com.cyravia.azs.utils.showSnackbarWithMessage

@Deprecated(message = "All new Activities must extend com.cyravia.azs.base.BaseActivity")
abstract class BaseActivity : LifecycleActivity() {

  protected val TAG: String = javaClass.simpleName
  lateinit var fm: FragmentManager

  /**
   * True between onResume and onPause; replaceFragment checks it to decide whether to commit now
   * or defer.
   */
  private var isResumed = false

  /**
   * Holds only the latest fragment requested while paused, so an earlier pending request is
   * overwritten; its tag and back-stack flag are not kept.
   */
  private var needShowFragment: BaseFragment<out ViewDataBinding, out BaseViewModel>? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    i(TAG, "onCreate: $savedInstanceState")
    fm = supportFragmentManager
    // Passes true while at least one back-stack entry remains, and false once the stack is empty.
    fm.addOnBackStackChangedListener { updateBackStack(fm.backStackEntryCount != 0) }
  }


  override fun onDestroy() {
    i(TAG, "onDestroy: isFinishing${isFinishing}")

    super.onDestroy()
  }


  override fun onPostCreate(bundle: Bundle?) {
    super.onPostCreate(bundle)
  }

  override fun onBackPressed() {
    val currentFragment = fm.findFragmentById(contentId) as BaseFragment<*, *>?
    i(TAG, "onBackPressed: $currentFragment")

    // A fragment that handles back, for example by popping its child stack, stops default handling
    // here; a null fragment or false falls through.
    if (currentFragment?.onBackPressed().orFalse()) return

    super.onBackPressed()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {

    if (item.itemId == android.R.id.home) {
      onBackPressed()
      return true
    }

    return super.onOptionsItemSelected(item)
  }


  override fun onResume() {
    super.onResume()
    i(TAG, "onResume: ")
    isResumed = true

    // Replays the deferred fragment with the default tag and no back-stack entry, then clears it
    // so it is shown only once.
    if (needShowFragment != null) {
      replaceFragment(needShowFragment!!)
      needShowFragment = null
    }
  }


  override fun onPause() {
    super.onPause()
    i(TAG, "onPause: ")
    isResumed = false
  }

  override fun onStart() {
    i(TAG, "onStart: ")
    super.onStart()
  }

  override fun onStop() {
    i(TAG, "onStop: ")
    super.onStop()
  }


  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    // Passing the same result up before finishing lets a close request travel up through each
    // calling activity that extends this class.
    if (resultCode == RESULT_CLOSE_ALL) {
      setResult(RESULT_CLOSE_ALL)
      finish()
    }

    super.onActivityResult(requestCode, resultCode, data)
  }

  protected abstract val contentId: Int

  /**
   * Yields null when the container is empty; a fragment that is not a BaseFragment makes the cast
   * throw.
   */
  private val currentFragment
    get() = fm.findFragmentById(contentId) as BaseFragment<*, *>?


  @JvmOverloads
  fun replaceFragment(fragment: BaseFragment<out ViewDataBinding, out BaseViewModel>,
                      tag: String? = fragment.tag,
                      addToBackStack: Boolean = false)
  : BaseFragment<out ViewDataBinding, out BaseViewModel> {
    // Transactions are committed only while resumed, which avoids committing after the state has
    // been saved.
    if (isResumed) {
      val ft: FragmentTransaction = fm.beginTransaction()
        .replace(contentId, fragment, tag)
        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
      if (addToBackStack) ft.addToBackStack(null)
      ft.commit()
    } else {
      needShowFragment = fragment
    }
    return fragment
  }


  /**
   * Does nothing when there is no current fragment or it has no view yet.
   */
  fun showMessageSnackbar(@StringRes res: Int) {
    currentFragment?.view?.let {
      it.showSnackbarWithMessage(resources.getText(res).toString())
    }
  }


  protected abstract fun updateBackStack(hasFragmentInBackStack: Boolean)


  companion object {

    /**
     * close whole activity
     */
    var RESULT_CLOSE_ALL = 666
      private set
    /**
     * показывает сообщение об ошибке
     *
     * @param errorCode http status code
     */
    @Suppress("UNUSED")
    fun Activity.showErrorSnackbar(errorCode: Int) {
      // Maps the HTTP status code to readable text and shows it on the window decor view, so no
      // fragment is needed.
      val errorText = resources.getErrorReadableText(errorCode)
      window.decorView.showSnackbarWithMessage(errorText)
    }
  }
}
