// Stands in for the loyalty API's account calls (profileSM: sessions, devices; auth, cards and profile join here):
// state in memory, every profileSM call checked against the session it carries.
package stubs.server

import java.util.UUID

class LoyaltyAccounts {
    class Device(val model: String, val token: String?, val os: String)

    /** Session -> the phone number logged in with it. */
    val sessions = mutableMapOf<String, String>()

    /** Phone number -> the devices that account was used on, by model. */
    val devices = mutableMapOf<String, MutableMap<String, Device>>()

    fun openSession(phone: String): String = UUID.randomUUID().toString().also { sessions[it] = phone }

    /** The phone logged in with the call's session; a missing or unknown session gets error 500 (log in again). */
    fun Call.phone(): String = sessions[header("session").orEmpty()] ?: throw loyaltyError(500, "Требуется авторизация")

    fun routes(r: Router) {
        r.post("/ios/v3/profileSM/save_device_info.php") { call ->
            val phone = call.checkOs().phone()
            val model = call.form["device_model"] ?: throw loyaltyError(123, "Не указано устройство")
            devices.getOrPut(phone) { mutableMapOf() }[model] =
                Device(model, call.form["device_token"], call.form["device_ver_os"].orEmpty())
            json(mapOf("status" to 1, "error" to "0", "message" to "Данные устройства сохранены"))
        }
    }
}
