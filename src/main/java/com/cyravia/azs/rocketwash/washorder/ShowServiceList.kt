/*
 * Router command that asks the router to show the service list.
 */
package com.cyravia.azs.rocketwash.washorder

object ShowServiceList : (WashOrderRouter) -> Unit {
    override fun invoke(router: WashOrderRouter) {
        router.showServiceList()
    }

}
