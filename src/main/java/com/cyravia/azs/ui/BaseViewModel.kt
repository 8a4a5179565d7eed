/*
 * Serves as a deprecated base for data-binding view models that hold an activity and an optional
 * root view, log each lifecycle hook, and show errors or snackbars on that view. Subclasses
 * receive lifecycle calls from outside and override the open hooks, and every default hook here
 * only logs. Whether error and message display does anything depends on rootView being set.
 */
package com.cyravia.azs.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.data.repos.ContentRepo
import com.cyravia.azs.log.Logger
import com.cyravia.azs.ui.views.LicenceAndCallPopupMenu
import com.cyravia.azs.utils.showError
import com.cyravia.azs.utils.showSnackbarWithMessage

@Deprecated(message = "use new com.cyravia.azs.base.BaseViewModel")
open class BaseViewModel: BaseObservable{

    /**
     * Taken from the runtime class, so log lines carry the subclass name. It is set before either
     * constructor body runs, which is why both constructors can already log with it.
     */
    var TAG: String = this.javaClass.simpleName
    /**
     * Starts false, and is observable so that bound layouts update when a subclass sets it.
     */
    var allViewsAreValid = ObservableBoolean(false)
    /**
     * Read from SharedInstances once, when each view model is built.
     */
    val contentRepo: ContentRepo = SharedInstances.repositoryModule.contentRepo

    lateinit var activity: BaseActivity
    protected var rootView: View? = null

    constructor(activity: BaseActivity){
        Logger.i(TAG, "BaseViewModel without view: act: $activity")
        this.activity = activity
    }

    constructor(activity: BaseActivity, rootView: View?) {
        Logger.i(TAG, "BaseViewModel: activity: $activity view: $rootView")
        this.rootView = rootView
        this.activity = activity
    }

    @Deprecated(message = "functionality moved to other fragment")
    fun popupMenu(v: View) {
        val menu = LicenceAndCallPopupMenu.newInstance(activity, v)
        menu.show()
    }

    /**
     * With no root view, as after the one-argument constructor, the error is only logged and
     * nothing is shown.
     */
    open fun onFail(error: Throwable) {
        Logger.i(TAG, "onFail: error: $error view: $rootView")
        rootView?.showError(error)
    }

    fun showSnackbarWithMessage(message: String) {
        rootView?.showSnackbarWithMessage(message)
    }

    open fun onStateSave(outState: Bundle) {
        Logger.i(this.javaClass.simpleName?:"object is null", "onStateSave: $outState")
    }

    /**
     * Позволяет обновить состояние
     */
    open fun update() {

    }

    open fun onResume() {
        Logger.i(this.javaClass.simpleName?:"object is null", "onResume: ")
    }

    open fun onDestroy() {
        Logger.i(this.javaClass.simpleName?:"object is null", "onDestroy: ")
    }

    open fun onStart() {
        Logger.i(this.javaClass.simpleName?:"object is null", "onStart: ")
    }

    open fun onStop() {
        Logger.i(this.javaClass.simpleName?:"object is null", "onStop: ")
    }

    open fun onStateRestored(savedInstanceState: Bundle?) {
        Logger.i(this.javaClass.simpleName?:"object is null", "onStateRestored: ")
    }

    open fun onFinish() {
        Logger.i(this.javaClass.simpleName?:"object is null", "onFinish: ")
    }

    open fun onPause() {
        Logger.i(this.javaClass.simpleName?:"object is null", "onPause: ")
    }
}
