/*
 * Adds helpers that build clickable spans which run router navigation when tapped. routeSpan also
 * underlines the span.
 */
package com.cyravia.azs.rocketwash

import android.content.Context

import com.cyravia.azs.core.utils.resSpans
import com.cyravia.azs.core.utils.spans.ResSpans

interface RouterHolder<Router : RwRouter> {
    val router: Router

    fun ResSpans.route(block: Router.() -> Unit): Boolean =
        click { block(router) }

    fun Context.routeSpan(block: Router.() -> Unit): ResSpans = resSpans {
        route(block)
        underline()
    }

}
