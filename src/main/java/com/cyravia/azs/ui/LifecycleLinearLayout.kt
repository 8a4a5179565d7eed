/*
 * Lets a LinearLayout act as an RxLifecycle provider for streams tied to it. No callback in this
 * class emits events, so subscribers see one only when a subclass or outside code calls onNext on
 * the public lifecycleSubject.
 */
package com.cyravia.azs.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.CheckResult
import androidx.annotation.NonNull
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

open class LifecycleLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LifecycleProvider<LifecycleEvent> {

    val lifecycleSubject: BehaviorSubject<LifecycleEvent> = BehaviorSubject.create()

    /**
     * Holds the runtime class's simple name, so each subclass gets its own.
     */
    val LOCAL_TAG = this.javaClass.simpleName

    @CheckResult
    @NonNull
    override fun lifecycle(): Observable<LifecycleEvent> {
        return lifecycleSubject
    }

    @CheckResult
    @NonNull
    override fun <T> bindUntilEvent(@NonNull event: LifecycleEvent): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)
    }

    override fun <T> bindToLifecycle(): LifecycleTransformer<T> {
        return RxLifecycle.bind(lifecycleSubject)
    }
}
