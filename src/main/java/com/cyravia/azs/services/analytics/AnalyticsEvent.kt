/*
 * Lists the analytics events by name. Each constant holds the exact string sent to the tracker,
 * and toString returns that string, so Analytics can pass a constant wherever text is needed.
 * eventName is a var on a shared enum constant, so changing it would change the text of every
 * later log of that event in the process.
 */
package com.cyravia.azs.services.analytics

enum class AnalyticsEvent(var eventName: String) {

    LOYALTY_CARD_SCREEN("Loyalty card screen"),
    HAS_WIDGET("Has widget"),
    ADV_LIST_SCREEN("Adv list screen"),
    ADV_DETAILED_SCREEN("Adv details screen"),
    STATION_RATE("Station rate"),
    STATION_RATE_CLOSE("Station rate close"),
    STATION_DETAILS_OPEN("Station details opened"),
    PREFERRED_STATIONS("Preferred stations"),
    ROUTE_GO("Route go"),
    ADS_CLICKED("Ads clicked"),
    FUEL_SELECT("Fuel select"),
    FUEL_TYPE_SELECTED("Fuel type selected"),
    CHAT_MESSAGE_SENT("Chat message sent"),
    FILTER_OPEN("Filter open"),
    CHAT_FILE_SENT("Chat file sent"),
    OPEN_CAMERA("Open camera"),
    TAKE_PHOTO("Take photo"),
    ANIMATION_START("Animation start"),
    /**
     * The text sent, "App rate dialog opened", differs from the constant name.
     */
    RATE_DIALOG("App rate dialog opened"),
    PUSH_NOTIFICATION_OPENED("Push notification opened"),
    CALL_SUPPORT("Call support"),
    CHANGE_START_SCREEN("Change start screen"),
    SHARE_APP("Share"),
    SLIDER_ACTION("Slider Action"),

//ramk
    RAMK_CONSULT_CLICKED("RAMK Consult Clicked"),
    RAMK_ALERT_CONFIRMED("RAMK Alert Confirmed"),
    INSURANCES_CONTROL_EXPAND("Insurances control expand"),

//Services
    SERVICES_SCREEN("Services screen"),
    ZHU_ZHU("Zhu-Zhu"),
    /**
     * The "о" at the start of "оpened" is the Cyrillic letter, so this text is not equal to the
     * same phrase spelled with a Latin "o".
     */
    SERVICE_OPENED("Service оpened"),
    /**
     * Sends "GPNM_Slider", which does not follow the wording pattern of the constant names.
     */
    PARTNER_SLIDER_CLICK("GPNM_Slider"),

//Profile
    PROFILE_OPENED("Profile opened"),
    AVATAR_CHANGED("Avatar changed"),
    AVATAR_DELETED("Avatar deleted"),

    EMAIL_DIALOG_OPENED("Email Screen Opened"),
    EMAIL_CHANGED("Email Changed"),

    BIRTH_DATE_DIALOG_OPENED("Birth Date Screen Opened"),
    BIRTH_DATE_CHANGED("Birth Date Changed"),

    SMS_DISTRIBUTION_CLICKED("Sms Distribution Clicked"),
    EMAIL_DISTRIBUTION_CLICKED("Email Distribution Clicked"),
    SERVICE_PUSH_CLICKED("Service Push Clicked"),
    MARKETING_PUSH_CLICKED("Marketing Push Clicked"),

    GENDER_CHANGED("Gender changed"),
    COMMUNICATION_TYPE_CHANGED("Communication type changed"),
    AGE_CHANGED("Age changed"),
    KIDS_STATUS_CHANGED("Kids status changed"),
    REGION_CHANGED("Region changed"),
    PASSWORD_CHANGED("Password changed"),
    NAME_CHANGED("Name changed"),
//auth
    ENTER_PHONE_NUMBER("Enter phone number"),
    AUTH_BY_PASSWORD("Auth by password"),
    AUTH_BY_SMS("Auth by sms"),
    AUTH_REPEAT_SMS("Auth repeat sms"),
    AUTH_REQUEST_SMS("Auth request sms"),

//Add card
    ADD_CARD_OPEN("Add card open"),
    ADD_CARD_BY_PASSWORD("Add card by password"),
    ADD_CARD_BY_SMS("Add card by sms"),

//Cabinet
    OPEN_CABINET("Open cabinet"),
    OPEN_CARD_DETAILS("Open card details"),
    CARD_BLOCK("Card block"),
    CARD_UNBLOCK("Card unblock"),
    MERGE_CARDS_OPEN("Merge cards open"),
    MERGE_CARDS_COMPLETE("Merge cards complete"),

//About
    TARIFF_CLICK("Tariff"),
    /**
     * Uses the same text, "Tariff", as TARIFF_CLICK, so the tracker gets the same event string for
     * both constants.
     */
    BANNER_CLICK("Tariff");

    /**
     * Analytics depends on this when it turns an event into its name through toString.
     */
    override fun toString(): String {
        return eventName
    }
}
