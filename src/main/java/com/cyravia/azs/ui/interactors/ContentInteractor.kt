/*
 * Connects a lifecycle-bound caller to the content repository taken from SharedInstances. The init
 * block hands the stage callbacks to that repo. getRepo exposes the repo, so the inherited attach,
 * detach and pull reach it. loadContent starts the load on the repo.
 */
package com.cyravia.azs.ui.interactors

import com.cyravia.azs.SharedInstances
import com.cyravia.azs.data.repos.ContentRepo
import com.cyravia.azs.log.Logger
import com.cyravia.azs.ui.LifecycleEvent
import com.cyravia.azs.utils.CONTENT_LOADED
import com.trello.rxlifecycle2.LifecycleProvider

open class ContentInteractor(
    lifecycleProvider: LifecycleProvider<LifecycleEvent>,
    callbacks: Callbacks,
    dataCallback: DataCallback<CONTENT_LOADED>
) : RXInteractor<CONTENT_LOADED>(lifecycleProvider, callbacks, dataCallback) {

    /**
     * Extends the request callbacks with three stage-success hooks; the whole object is given to
     * the repo in init.
     */
    interface Callbacks : RequestCallback {
        override fun onCompleted()
        override fun onStarted()
        fun onSuccessStage0()
        fun onSuccessStage1()
        fun onSuccessStage2()
    }

    // Repository
    private val repo: ContentRepo = SharedInstances
        .repositoryModule
        .contentRepo

    init {
        Logger.i(TAG, "RXInteractor for lifecycle: $lifecycleProvider")
        // The assignment replaces whatever callbacks the repo held, so if the repo is shared, the
        // most recently built interactor receives its events.
        repo.contentRequestCallback = callbacks
    }

    /**
     * The base class field is always null, so this override is what makes attach, detach and pull
     * act on the content repo.
     */
    override fun getRepo(): ContentRepo = repo

    fun loadContent() {
        repo.loadContent()
    }
}
