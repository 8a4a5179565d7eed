/*
 * Holds a server error key with its English and Russian message texts.
 */
package com.cyravia.azs.rocketwash.api

class RocketWashError(val key: String, val message: Message) {

    class Message(val en: String, val ru: String)
}
