// Stands in for the co-brand bank's virtual card calls (/itg/prepaidMP, /itg/url, /itg/restoreMP) and the loyalty
// API's call that issues or confirms the co-brand card (profileSM/getcard/). The bank keeps the client's RSA public
// key per phone, checks the client's signatures with it, encrypts the card page's address for it, and asks for an SMS
// code when a restore comes with a key it doesn't know. The card page is served under /cobrand/card/, its terms and
// information pages under /docs/.
package stubs.server

import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher

class Cobrand(private val accounts: LoyaltyAccounts) {
    /** Phone -> the public key the bank holds for that client's virtual card. */
    val keys = mutableMapOf<String, String>()

    /** Phone -> the new key of a restore that waits for its SMS code. */
    private val pending = mutableMapOf<String, String>()

    /** Page token -> the card number its page shows. */
    private val pages = mutableMapOf<String, String>()

    private var nextNumber = 7005839000000001L

    private fun key(base64: String?): PublicKey = runCatching {
        KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(base64)))
    }.getOrNull() ?: throw Refusal(json(mapOf("error" to "неверный ключ")))

    private fun reply(vararg pairs: Pair<String, String>) = json(mapOf(*pairs))

    private fun Call.phone10(): String = form["phone"]?.takeIf { it.matches(Regex("9\\d{9}")) }
        ?: throw Refusal(reply("error" to "неверный номер телефона"))

    private fun cobrandCard(phone: String) = accounts.cards.of(phone).firstOrNull { it.isCobrand }

    fun routes(r: Router) {
        r.post("/itg/prepaidMP") { call ->
            val phone = call.phone10()
            key(call.form["sessionPubKey"])
            if (cobrandCard(phone) != null) return@post reply("error" to "карта уже выпущена")
            keys[phone] = call.form.getValue("sessionPubKey")
            pending.remove(phone)
            reply("success" to "true")
        }
        r.post("/itg/url") { call ->
            val phone = call.phone10()
            val pub = call.form["sessionPubKey"]
            if (keys[phone] != pub) return@post reply("error" to "ключ не зарегистрирован")
            val card = cobrandCard(phone) ?: return@post reply("error" to "карта не выпущена")
            if (call.form["loyalty"].let { it != null && it != card.number }) return@post reply("error" to "карта не найдена")
            val token = UUID.randomUUID().toString().also { pages[it] = card.number }
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, key(pub)) }
            val encoded = cipher.doFinal("{\"url\": \"http://${call.header("Host")}/cobrand/card/$token\"}".toByteArray())
            reply("success" to "true", "encodedUrl" to Base64.getEncoder().encodeToString(encoded))
        }
        r.post("/itg/restoreMP") { call ->
            val phone = call.phone10()
            val card = cobrandCard(phone)?.takeIf { it.number == call.form["loyalty"] } ?: return@post reply("error" to "карта не найдена")
            key(call.form["sessionPubKey"])
            val sms = call.form["smsCode"]
            when {
                sms != null -> if (accounts.smsCodes[card.cardPhone] != sms) return@post reply("error" to "код не совпадает")
                    else accounts.smsCodes.remove(card.cardPhone)
                keys[phone] == null || keys[phone] != call.form["restoreKey"] -> {
                    pending[phone] = call.form.getValue("sessionPubKey")
                    accounts.sendSms(card.cardPhone)
                    return@post reply("error" to "используйте смс восстановление")
                }
            }
            keys[phone] = call.form.getValue("sessionPubKey")
            pending.remove(phone)
            reply("success" to "true")
        }
        r.post("/ios/v3/profileSM/getcard/") { call ->
            val phone = with(accounts) { call.checkOs().phone() }
            val number = call.form["card"]
            // Signed with the registered key, or with the new key of a restore that waits for its SMS code.
            val signed = listOfNotNull(keys[phone], pending[phone]).ifEmpty { throw loyaltyError(160, "Ключ не зарегистрирован") }.any {
                Signature.getInstance("SHA256withRSA").run {
                    initVerify(key(it))
                    update("$phone${number.orEmpty()}".toByteArray())
                    runCatching { verify(Base64.getDecoder().decode(call.form["sign"].orEmpty())) }.getOrDefault(false)
                }
            }
            if (!signed) throw loyaltyError(161, "Неверная подпись")
            val card = if (number == null) cobrandCard(phone) ?: LoyaltyCards.Card((nextNumber++).toString(), phone, phone, "", 0.0,
                true, true, true).also { accounts.cards.cards += it }
            else cobrandCard(phone)?.takeIf { it.number == number } ?: throw loyaltyError(5, "Карта не найдена")
            json(mapOf("status" to 1, "error" to "0", "message" to "", "loycard" to card.number))
        }
        for ((path, title) in listOf("avtodrive" to "Условия выпуска карты", "cobrand_start" to "Кобрендовая карта банка")) r.get("/docs/$path") {
            Reply(200, "<html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>" +
                "<p>Баллы за покупки, бесплатное обслуживание, выпуск онлайн.</p></body></html>", "text/html; charset=utf-8")
        }
        r.get("/cobrand/card/{token}") { call ->
            val card = accounts.cards.cards.firstOrNull { it.number == pages[call.path("token")] } ?: return@get Reply(404, "", "text/plain")
            Reply(200, "<html><head><meta charset=\"utf-8\"><title>Виртуальная карта</title></head><body><h1>Виртуальная карта</h1>" +
                "<p>Номер: ${card.number}</p><p>Бонусы: ${card.bonuses}</p></body></html>", "text/html; charset=utf-8")
        }
    }
}
