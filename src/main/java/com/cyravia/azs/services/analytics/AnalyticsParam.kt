/*
 * Lists the parameter keys and values for analytics events; toString returns the string that is
 * sent.
 */
package com.cyravia.azs.services.analytics

enum class AnalyticsParam(var eventParam: String) {

    ADV_NAME_DETAILED_SCREEN_PARAM("Adv name"),
    ADV_SOURCE_DETAILED_SCREEN_PARAM("Adv source"),
    STATION_COUNT_STATION_RATE_PARAM("Station count"),
    STATIONS_COUNT_PREFERRED_STATION_PARAM("Stations count"),
    FUEL_TYPE_SELECTED_PARAM("Fuel name"),
    CHAT_MESSAGE_SENT_PARAM("Chat message"),
    CHAT_FILE_SENT_PARAM("File type"),
    WIDGET_TYPE("Widget type"),
    SERVICE_NAME("Service name"),
    LATER("Later"),
    RATE("Rate"),
    NEVER("Never"),
    /**
     * ERROR and SUCCESS send "false" and "true", so they work as values rather than keys.
     */
    ERROR("false"),
    SUCCESS("true"),

    RAMK_THROUGH_API("api"),
    RAMK_DIRECT_CALL("phone"),

    /**
     * These Russian strings are sent as they are written.
     */
    ZHUZHU_AR("дополненная реальность"),
    ZHUZHU_CLIP("клип"),
    ZHUZHU_CLIP_AFTER("клип после"),

    NAME("name"),
    NEW_PROFILE("new profile"),

    OPTION("Option"),
    PARTNER_SLIDE_NAME("Slide name");


    override fun toString(): String {
        return eventParam
    }

}
