// Stands in for the web pages the app opens in its web view: promotion pages and partner-service pages, written
// from the same data the loyalty API serves, and the keys they take: a logged-in user's card hash and partner hash
// (profileSM/hash/card/, getPartnerHash.php).
package stubs.server

import java.security.MessageDigest

fun page(title: String, text: String, status: Int = 200) =
    Reply(status, "<html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>",
        "text/html; charset=utf-8")

class WebPages(private val accounts: LoyaltyAccounts) {
    private val actions = Data.list("actions").objects()
    private val partners = Data.list("partners").objects()

    /** Hash -> the phone and card or partner it was given for. */
    val keys = mutableMapOf<String, String>()

    private fun key(of: String) = MessageDigest.getInstance("SHA-256").digest(of.toByteArray())
        .joinToString("") { "%02x".format(it) }.take(32).also { keys[it] = of }

    /** A page opened with a key names whose it is; an unknown key is refused. */
    private fun Call.keyed(title: String, text: String): Reply {
        val key = query["key"] ?: return page(title, text)
        return keys[key]?.let { page(title, "$text<p>Ключ участника: $it</p>") } ?: page(title, "Неверный ключ", 403)
    }

    fun routes(r: Router) {
        r.get("/promo/{id}/") { call ->
            actions.firstOrNull { it["ID"].asString == call.path("id") }
                ?.let { call.keyed(it["NAME"].asString, it["MTEXT"].asString) } ?: Reply(404, "", "text/plain")
        }
        r.get("/partners/{id}/") { call ->
            partners.firstOrNull { it["ID"].asString == call.path("id") }
                ?.let { call.keyed(it["NAME"].asString, (it["PAGE"] ?: it["DETAIL_TEXT"]).asString) } ?: Reply(404, "", "text/plain")
        }
        r.get("/ios/v3/profileSM/hash/card/") { call ->
            val phone = with(accounts) { call.checkOs().phone() }
            val card = call.header("card")?.takeIf { it.isNotBlank() } ?: throw loyaltyError(123, "Не указана карта")
            // The card's own pages (LoyaltyCards) take the same key.
            json(mapOf("status" to 1, "error" to "0", "message" to key("$phone/card $card").also { accounts.cards.hashes[it] = card.replace(" ", "") }))
        }
        r.get("/ios/v3/getPartnerHash.php") { call ->
            val phone = with(accounts) { call.checkOs().phone() }
            val partner = call.query["partner_id"]
            // -1 is the app's default partner id (the car wash's single sign-on from a link).
            if (partner != "-1" && partners.none { !it["PARTNER_ID"].isJsonNull && it["PARTNER_ID"].asString == partner })
                throw loyaltyError(124, "Неизвестный партнёр")
            json(mapOf("status" to 1, "error" to "0", "hash" to key("$phone/partner $partner")))
        }
    }
}
