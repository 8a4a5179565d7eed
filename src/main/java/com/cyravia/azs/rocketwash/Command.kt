/*
 * Defines an action invoked with a handler whose type is contravariant.
 */
package com.cyravia.azs.rocketwash

interface Command<in CommandHandler> {
    operator fun invoke(commandHandler: CommandHandler)
}
