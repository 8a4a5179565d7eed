// Stands in for the loyalty API's account calls (profileSM): log in by phone with an SMS code (written to the log) or
// a password, sessions, devices, the profile with its cards and its updates, log out, and the signed data for the
// online-fuel sign-in. State in memory, seeded from data/accounts.json; every profileSM call checked against its session.
package stubs.server

import java.text.SimpleDateFormat
import java.util.UUID
import kotlin.random.Random

class LoyaltyAccounts(val cards: LoyaltyCards = LoyaltyCards()) {
    class Device(val model: String, val token: String?, val os: String)

    class Account(val phone: String) {
        var password = ""; var name = ""; var email = ""; var birthDate = ""; var region = ""; var gender = ""
        var children = ""; var ageRange = ""; var communication = ""; var avatar = ""
        var sms = false; var emailNotify = false; var marketingPush = false; var servicePush = false
    }

    val accounts = Data.list("accounts").objects().associate { o ->
        fun s(k: String) = o[k].asString
        o["phone"].asString to Account(s("phone")).apply {
            password = s("password"); name = s("name"); email = s("email"); birthDate = s("birth_date"); region = s("region")
            gender = s("gender"); children = s("children"); ageRange = s("age_range"); communication = s("communication")
            sms = o["sms"].asBoolean; emailNotify = o["email_notify"].asBoolean
            marketingPush = o["marketing_push"].asBoolean; servicePush = o["service_push"].asBoolean
        }
    }.toMutableMap()

    /** Session -> the phone number logged in with it. */
    val sessions = mutableMapOf<String, String>()

    /** Phone number -> the devices that account was used on, by model. */
    val devices = mutableMapOf<String, MutableMap<String, Device>>()

    /** Phone number -> the last SMS code sent to it; a code is good for one log-in. */
    val smsCodes = mutableMapOf<String, String>()

    /** Phone number -> the secret of the log-in under way; each next step must bring it back. */
    private val secrets = mutableMapOf<String, String>()

    /** Avatar file name -> the uploaded picture. */
    private val avatars = mutableMapOf<String, ByteArray>()


    /** Opens a session for [phone] (a new client gets an empty account). */
    fun openSession(phone: String): String {
        accounts.getOrPut(phone) { Account(phone) }
        return UUID.randomUUID().toString().also { sessions[it] = phone }
    }

    /** The phone logged in with the call's session; a missing or unknown session gets error 500 (log in again). */
    fun Call.phone(): String = sessions[header("session").orEmpty()] ?: throw loyaltyError(500, "Требуется авторизация")

    /** "Sends" an SMS code to [phone]: the server writes it to its log. */
    fun sendSms(phone: String): String = "%04d".format(Random.nextInt(10000)).also {
        smsCodes[phone] = it
        println("stand-in: SMS to +7$phone: код $it")
    }

    private fun ok(vararg pairs: Pair<String, Any?>) = json(mapOf("status" to 1, "error" to "0", "message" to "") + pairs)

    private fun checkSecret(phone: String, secret: String?) {
        if (secret.isNullOrEmpty() || secrets[phone] != secret) throw loyaltyError(4, "Вход устарел, введите номер заново")
    }

    private fun logIn(call: Call, phone: String): Reply {
        secrets.remove(phone)
        val session = openSession(phone)
        call.form["device_model"]?.takeIf { it.isNotEmpty() }?.let {
            devices.getOrPut(phone) { mutableMapOf() }[it] = Device(it, call.form["device_token"], call.form["device_ver_os"].orEmpty())
        }
        return ok("session" to session)
    }

    fun profile(phone: String): Map<String, Any?> {
        val a = accounts.getValue(phone)
        fun choice(available: Map<String, String>, selected: String) = mapOf("available" to available, "selected" to selected.ifEmpty { null })
        val user = mapOf(
            "main" to mapOf("avatar" to a.avatar, "name" to a.name, "phone" to phone.padStart(11, '7'), "email" to a.email, "temp_email" to null,
                "birth_date" to a.birthDate, "is_birth_date_editable" to a.birthDate.isEmpty(), "region" to a.region,
                "is_set_passw" to a.password.isNotEmpty()),
            "notifications" to mapOf("sms" to a.sms, "email" to a.emailNotify, "marketing_push" to a.marketingPush, "service_push" to a.servicePush),
            "additional" to mapOf("gender" to a.gender, "age_range" to choice(AGE_RANGES, a.ageRange), "children" to a.children,
                "preferred_method_communication" to choice(METHODS, a.communication)))
        val list = cards.of(phone).map {
            mapOf("number" to it.number, "status" to cards.level(it).second, "bonuses" to it.bonuses, "is_active" to it.isActive, "is_virtual" to it.isVirtual)
        }
        return mapOf("status" to 1, "error" to "0", "message" to "", "enable_azsgo" to true, "enable_virtual_cobrand" to true,
            "profile" to mapOf("user" to user, "cards" to list))
    }

    fun routes(r: Router) {
        r.post("/ios/v3/profileSM/save_device_info.php") { call ->
            val phone = call.checkOs().phone()
            val model = call.form["device_model"] ?: throw loyaltyError(123, "Не указано устройство")
            devices.getOrPut(phone) { mutableMapOf() }[model] =
                Device(model, call.form["device_token"], call.form["device_ver_os"].orEmpty())
            json(mapOf("status" to 1, "error" to "0", "message" to "Данные устройства сохранены"))
        }
        r.post("/ios/v3/profileSM/auth.php") { call ->
            val f = call.checkOs().form
            val phone = f["phone"].orEmpty()
            if (!phone.matches(Regex("9\\d{9}"))) throw loyaltyError(1, "Неверный номер телефона")
            if (f["token"].isNullOrEmpty()) throw loyaltyError(123, "Запрос без подписи")
            val account = accounts[phone]
            when {
                f["sms"] == "true" -> {
                    sendSms(phone)
                    ok("secret" to secrets.getOrPut(phone) { UUID.randomUUID().toString() })
                }
                !f["code"].isNullOrEmpty() -> {
                    checkSecret(phone, f["secret"])
                    if (smsCodes[phone] != f["code"]) throw loyaltyError(2, "Неверный код из СМС")
                    smsCodes.remove(phone)
                    logIn(call, phone)
                }
                !f["passw"].isNullOrEmpty() -> {
                    checkSecret(phone, f["secret"])
                    if (account == null || account.password.isEmpty() || account.password != f["passw"]) throw loyaltyError(3, "Неверный пароль")
                    logIn(call, phone)
                }
                else -> {
                    val secret = UUID.randomUUID().toString().also { secrets[phone] = it }
                    if (account != null && account.password.isNotEmpty()) ok("action" to "enterPassword", "secret" to secret)
                    else { sendSms(phone); ok("action" to "enterVerificationCode", "secret" to secret) }
                }
            }
        }
        r.get("/ios/v3/profileSM/logout.php") { call ->
            call.checkOs().phone()
            sessions.remove(call.header("session"))
            ok()
        }
        r.get("/ios/v3/profileSM/") { call -> json(profile(call.checkOs().phone())) }
        r.post("/ios/v3/profileSM/update/") { call -> json(profile(update(call, call.checkOs().phone()))) }
        r.get("/avatars/{name}") { call ->
            avatars[call.path("name")]?.let { Reply(200, "", "image/jpeg", it) } ?: Reply(404, "", "text/plain")
        }
    }

    /** Applies the one field the update call carries, checked as the real server would; returns the phone. */
    private fun update(call: Call, phone: String): String {
        val a = accounts.getValue(phone)
        val parts = if (call.form.isEmpty()) multipart(call) else emptyMap()
        val f = call.form
        fun bad(message: String): Nothing = throw loyaltyError(6, message)
        when {
            parts["avatar"] != null -> {
                val name = "$phone-${UUID.randomUUID()}.jpg"
                avatars[name] = parts.getValue("avatar")
                a.avatar = "http://${call.header("Host")}/avatars/$name"
            }
            f["avatar"] == "default" -> a.avatar = ""
            f["name"] != null -> a.name = f.getValue("name").trim().ifEmpty { bad("Введите имя") }
            f["email"] != null -> a.email = f.getValue("email").takeIf { it.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) } ?: bad("Неверный e-mail")
            f["passw"] != null -> a.password = f.getValue("passw").takeIf { it.length >= 6 } ?: bad("Пароль короче 6 символов")
            f["birth_date"] != null -> {
                if (a.birthDate.isNotEmpty()) bad("Дату рождения можно указать только один раз")
                val date = f.getValue("birth_date")
                runCatching { SimpleDateFormat("dd.MM.yyyy").apply { isLenient = false }.parse(date) }.getOrNull() ?: bad("Неверная дата")
                a.birthDate = date
            }
            f["gender"] != null -> a.gender = f.getValue("gender").takeIf { it in listOf("Мужской", "Женский") } ?: bad("Неверный пол")
            f["children"] != null -> a.children = f.getValue("children").takeIf { it in listOf("Есть", "Нет") } ?: bad("Неверное значение")
            f["age_range"] != null -> a.ageRange = f.getValue("age_range").takeIf { it in AGE_RANGES } ?: bad("Неверный возраст")
            f["preferred_method_communication"] != null ->
                a.communication = f.getValue("preferred_method_communication").takeIf { it in METHODS } ?: bad("Неверный способ связи")
            f["region"] != null -> a.region = f.getValue("region").ifEmpty { bad("Не указан регион") }
            f["notifications"] != null -> {
                val (key, value) = f.getValue("notifications").split('=').takeIf { it.size == 2 && it[1] in listOf("0", "1") } ?: bad("Неверная настройка")
                val on = value == "1"
                when (key) {
                    "sms" -> a.sms = on
                    "email" -> a.emailNotify = on
                    "marketing_push" -> a.marketingPush = on
                    "service_push" -> a.servicePush = on
                    else -> bad("Неверная настройка")
                }
            }
            else -> bad("Нет данных для изменения")
        }
        return phone
    }

    companion object {
        val AGE_RANGES = mapOf("1" to "до 25", "2" to "25–34", "3" to "35–44", "4" to "45 и старше")
        val METHODS = mapOf("1" to "СМС", "2" to "E-mail", "3" to "Звонок")
    }
}

/** The parts of a multipart/form-data call: name -> content (text parts as UTF-8 bytes). */
fun multipart(call: Call): Map<String, ByteArray> {
    val boundary = call.header("Content-Type").orEmpty().substringAfter("boundary=", "").ifEmpty { return emptyMap() }
    val body = call.bytes.toString(Charsets.ISO_8859_1)
    return body.split("--$boundary").drop(1).filter { !it.startsWith("--") }.associate { part ->
        val head = part.substringBefore("\r\n\r\n")
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty()
        name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }
}
