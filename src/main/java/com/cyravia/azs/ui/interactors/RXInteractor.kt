/*
 * Base for interactors that forward pull, attach and detach to a repository. attach passes the
 * lifecycle provider and both callbacks, and detach passes only the provider.
 */
package com.cyravia.azs.ui.interactors

import com.cyravia.azs.data.repos.BaseRepo
import com.cyravia.azs.ui.LifecycleEvent
import com.trello.rxlifecycle2.LifecycleProvider

abstract class RXInteractor<T : Any>(
    val lifecycleProvider: LifecycleProvider<LifecycleEvent>,
    val callbacks: RequestCallback,
    val dataCallback: DataCallback<T>?
) {
    val TAG = javaClass.simpleName

    /**
     * Stays null, so every forwarded call is skipped unless a subclass overrides getRepo.
     */
    private val repo: BaseRepo<T>? = null

    open fun getRepo(): BaseRepo<T>? = repo

    open fun pull() {
        getRepo()?.pull()
    }

    fun attach() {
        getRepo()?.attach(lifecycleProvider, callbacks, dataCallback)
    }

    fun detach() {
        getRepo()?.detach(lifecycleProvider)
    }

}
