/*
 * Groups integer identifiers for authorization, card-merge, feedback and client-side results as
 * compile-time constants.
 */
package com.cyravia.azs.api.errors

class Errors {
    companion object {
        //    AUTHORIZATION ERRORS
        const val AUTH_SUCCESS = 0

        const val BLOCK_FAIL = 128
        const val NEED_UPDATE_APP = 125
        const val SERVER_FAIL = 126
        const val SERVER_ERROR = 123
        /**
         * Same value as ApiException.UNAUTHORIZED_ERROR_CODE; isAuthException compares an
         * errorCode with it.
         */
        const val NEED_AUTH = 500
        const val VALIDATION_ERROR_CARD_PASS = 127
        const val VALIDATION_ERROR_CARD_PHONE = 129
        const val INTERNET_CONNECTION_ERROR = 998

        const val CARD_MERGE_SUCCESS = 130
        const val CARD_MERGE_FAIL = 131
        const val SET_CONSTANT_PASSWORD = 132
        const val REPEATE_LATER = 133


        const val SERVER_FEEDBACK_PASSWORD = 600
        const val SERVER_FEEDBACK_GET_PASSWORD = 141

        //    USED FOR MAKING SNACKBARS
        const val USER_LOCATION_NULL = 666
        /**
         * getErrorReadableText maps this and USER_LOCATION_NULL to specific text; other
         * identifiers get the internet-check text.
         */
        const val USER_DO_NOT_HAS_GOOGLE_MAP = 771
        const val VALIDATION_ERROR_TOKEN = 124
    }
}
