package com.cyravia.azs.ui.routers

/**
 * Display modes of the map screen.
 */
enum class MapMode {
    /**
     * Modes are set through MainRouter.selectMapMode or selectMapModeWithAzs.
     */
    INITIAL_MODE,
    PICKED_AZS_MODE,
    AZS_DETAILS_MODE,
    DIRECTION_MODE
}
