/*
 * Gives view models one-shot commands that a screen runs against its handler type, published
 * through commandHorn. A lambda is wrapped in SimpleCommand and then in ViewModelCommand. After
 * the command runs, ViewModelCommand resets commandHorn to null, so a re-observed value does not
 * fire it again.
 */
package com.cyravia.azs.rocketwash

import com.cyravia.azs.base.BaseLiveData
import com.cyravia.azs.base.BaseViewModel
import com.cyravia.azs.core.services.Schedulers

abstract class RocketWashViewModel<State, CmdHandler>(
    initialState: State,
    schedulers: Schedulers
) : BaseViewModel<State>(initialState, schedulers) {

    /**
     * null means no command is pending. It starts empty.
     */
    val commandHorn = BaseLiveData<Command<CmdHandler>?>(null)

    fun sendCommand(invocation: CmdHandler.() -> Unit) {
        sendCommand(SimpleCommand(invocation))
    }

    protected fun sendCommand(command: Command<CmdHandler>) {
        commandHorn.value = ViewModelCommand(this, command)
    }

    private fun onCommandInvoked() {
        commandHorn.value = null
    }

    // Clears the pending command once it has been handled
    private class ViewModelCommand<T>(
        private val vm: RocketWashViewModel<*, T>,
        private val origin: Command<T>
    ) : Command<T> {
        /**
         * The origin runs first and the slot is cleared afterwards.
         */
        override fun invoke(handler: T) {
            origin.invoke(handler)
            vm.onCommandInvoked()
        }
    }
}
