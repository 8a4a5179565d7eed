/*
 * Provides a base fragment tied to a BaseActivity host that logs its lifecycle and forwards
 * lifecycle and state-saving callbacks to an optional viewModel. The host and child fragment
 * manager are captured on attach. Back presses pop the child back stack first, and onFinish
 * reaches the view model only when the host activity is finishing. Flags record whether the
 * activity was created and whether the view came from saved state.
 */
package com.cyravia.azs.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.data.repos.ContentRepo
import com.cyravia.azs.log.Logger.Companion.i
import com.cyravia.azs.utils.showError

@Deprecated(message = "use new com.cyravia.azs.base.BaseFragment")
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : LifecycleFragment() {

  /**
   * Set in onAttach(Activity); reading it before attach throws, and a host that is not a
   * BaseActivity makes the cast throw.
   */
  lateinit var baseActivity: BaseActivity
    protected set

  /**
   * The getter ignores the backing field and reads parentFragment each time, returning null for a
   * fragment with no parent.
   */
  var parentGenericFragment: BaseFragment<out ViewDataBinding, out BaseViewModel>? = null
    get() = parentFragment as BaseFragment<out ViewDataBinding, out BaseViewModel>?

  var isActivityCreated = false
    private set
  /**
   * True when the view was created from a saved bundle, such as after recreation.
   */
  var isRestored = false
    private set
  lateinit var childFM: FragmentManager
  var needAddToBackstack = false

  lateinit var binding: B
  /**
   * Every forward to the view model uses a safe call, so a fragment without one gets no callbacks.
   */
  var viewModel: VM? = null

  var TAG = javaClass.simpleName

  var handler = Handler()
  val contentRepo: ContentRepo = SharedInstances.repositoryModule.contentRepo


  /**
   * The cast throws if the host is not of type T.
   */
  private inline fun <reified T : BaseActivity> parentActivity(): T? {
    return baseActivity as T?
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    i(TAG, "onCreate: $savedInstanceState")
    super.onCreate(savedInstanceState)
  }

  /**
   * Fragment.onAttach(Context) calls this overload when there is a host activity, so the fields
   * are set during super.onAttach below.
   */
  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    i(TAG, "onAttach: $activity")
    baseActivity = activity as BaseActivity
    childFM = childFragmentManager
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    isActivityCreated = true
  }

  override fun onAttach(context: Context) {
    i(TAG, "onAttach: ")
    super.onAttach(context)

  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    i(TAG, "onViewCreated: $savedInstanceState")
    super.onViewCreated(view, savedInstanceState)
    isRestored = savedInstanceState != null

  }

  override fun onDestroyView() {
    i(TAG, "onDestroyView: ")
    super.onDestroyView()
  }


  override fun onResume() {
    i(TAG, "onResume: ")
    // The view model is told before super on resume and pause, but after super on start and stop.
    viewModel?.onResume()
    super.onResume()
  }

  override fun onPause() {
    i(TAG, "onPause: ")
    viewModel?.onPause()
    super.onPause()
  }

  override fun onStart() {
    super.onStart()
    viewModel?.onStart()
  }

  override fun onStop() {
    super.onStop()
    viewModel?.onStop()

  }

  /**
   * shows the error on the fragment view, if there is one
   */
  open fun onFail(error: Throwable) {
    val view = view
    i(TAG, "onFail: error: $error view: $view")
    view?.showError(error)
  }


  /**
   * Returns true after popping one child entry, which BaseActivity takes as handled; with two
   * entries, a press leaves one and returns true.
   */
  open fun onBackPressed(): Boolean {
    i(TAG, "backStack: " + childFM.backStackEntryCount)
    if (childFM.backStackEntryCount > 0) {
      childFM.popBackStack()
      return true
    }
    return false
  }


  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    i(TAG, "onActivityResult: requestCode: $requestCode resultCode: $resultCode data: ${data?.extras}")
    super.onActivityResult(requestCode, resultCode, data)
  }


  override fun onSaveInstanceState(outState: Bundle) {
    i(TAG, "onSaveInstanceState: $outState")
    super.onSaveInstanceState(outState)
    // The view model writes into the same bundle after the framework has saved its own state.
    viewModel?.onStateSave(outState)

  }

  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    i(TAG, "onViewStateRestored: $savedInstanceState")
    super.onViewStateRestored(savedInstanceState)
    // Receives null when the fragment is created fresh.
    viewModel?.onStateRestored(savedInstanceState)

  }


  override fun onDestroy() {
    super.onDestroy()
    i(TAG, "onDestroy: finishing: ${baseActivity.isFinishing}")
    viewModel?.onDestroy()
    // onFinish runs only when the host activity is finishing, which sets it apart from a destroy
    // for recreation.
    if (baseActivity.isFinishing) viewModel?.onFinish()
  }

}
