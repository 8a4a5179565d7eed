/*
 * Holds internal constants: links to the privacy policy and licence agreement pages, and a support
 * phone number.
 */
package com.cyravia.azs.rocketwash

internal const val URL_PRIVACY_POLICY = "https://www.legal-docs.example/legal/politics_ru_app"
internal const val URL_LICENCE_AGREEMENT = "https://www.legal-docs.example/legal/legal_ru_app"
internal const val PHONE_SUPPORT = "8 (800) 555-01-00"
