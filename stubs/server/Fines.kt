// Stands in for the traffic-fines service (POST api/v3/, the action named in the JSON body: get-fines,
// payment-history), with documents, unpaid fines and payments kept per certificate or licence (seeded from
// data/fines.json), and for its payment page, a billing stand-in that declines every payment unless test code sets
// [approve].
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser

class FinesServer {
    class Doc(val fines: MutableList<JsonObject>, val payments: MutableList<JsonObject>)

    /** Documents by "number/type" (type 1: driver licence, 2: vehicle registration certificate). */
    val docs = Data.list("fines").objects().associateTo(mutableMapOf()) {
        "${it["number"].asString}/${it["type"].asInt}" to
            Doc(it["fines"].asJsonArray.objects().toMutableList(), it["payments"].asJsonArray.objects().toMutableList())
    }

    /** The bank's answer to a payment: declined unless test code sets it. */
    var approve = false

    private var nextId = 1000L

    private fun error(code: Int, text: String) =
        Refusal(json(mapOf("status" to "error", "error_code" to code, "error_text" to text)))

    private fun JsonObject.int(name: String) = get(name)?.takeIf { it.isJsonPrimitive }?.asInt

    fun routes(r: Router) {
        r.post("/api/v3/") { call ->
            val body = runCatching { JsonParser.parseString(call.body).asJsonObject }.getOrNull() ?: throw error(1, "Неверный запрос")
            if (body["api_key"]?.asString != API_KEY) throw error(2, "Неверный ключ API")
            when (body["action"]?.asString) {
                "get-fines" -> {
                    val number = body["number"]?.asString.orEmpty()
                    val type = body.int("type")
                    if (!number.matches(DOC) || type !in 1..2) throw error(3, "Неверный номер документа")
                    val fines = docs["$number/$type"]?.fines.orEmpty().map { fine ->
                        fine.deepCopy().apply { addProperty("payment_url", "https://shtrafy.4pdd.ru/payment/pay/${fine["uin"].asString}") }
                    }
                    json(mapOf("status" to "ok", "fines" to fines, "count" to fines.size))
                }
                "payment-history" -> {
                    val doc = body["document"]?.asString.orEmpty()
                    val offset = body.int("offset") ?: -1
                    val quantity = body.int("quantity") ?: 0
                    if (!doc.substringBefore('/').matches(DOC) || doc.substringAfter('/') !in listOf("1", "2"))
                        throw error(3, "Неверный номер документа")
                    if (offset < 0 || quantity !in 1..50) throw error(4, "Неверные параметры страницы")
                    val all = docs[doc]?.payments.orEmpty().sortedByDescending { it["date"].asLong }
                    val page = all.drop(offset).take(quantity)
                    json(mapOf("status" to "ok", "payments" to page, "count" to page.size, "total" to all.size,
                        "offset" to offset, "quantity" to quantity))
                }
                else -> throw error(1, "Неизвестное действие")
            }
        }
        r.get("/payment/pay/{uin}") { call ->
            val (doc, fine) = docs.entries.firstNotNullOfOrNull { (key, doc) ->
                doc.fines.firstOrNull { it["uin"].asString == call.path("uin") }?.let { key to it }
            } ?: return@get page("Оплата штрафа", "Штраф не найден или уже оплачен", 404)
            val sum = fine["amount"].asInt + fine["commission"].asDouble
            if (!approve) return@get page("Оплата штрафа", "Банк отклонил платёж на $sum ₽. Штраф не оплачен.")
            docs.getValue(doc).run {
                fines.remove(fine)
                payments += JsonObject().apply {
                    addProperty("id", ++nextId)
                    addProperty("date", System.currentTimeMillis() / 1000)
                    addProperty("order_id", nextId)
                    addProperty("payer", "")
                    addProperty("fine_id", fine["id"].asLong)
                    addProperty("doc_number", doc.substringBefore('/'))
                    addProperty("doc_type", doc.substringAfter('/').toInt())
                    listOf("uin", "order_date", "description", "amount", "commission").forEach { add(it, fine[it]) }
                    addProperty("full_amount", Math.round(sum))
                    addProperty("info", "")
                    addProperty("with_sale", fine["sale_now"].asInt)
                    addProperty("payment_order", nextId.toString())
                }
            }
            page("Оплата штрафа", "Платёж на $sum ₽ принят. <a href=\"/payment/successful\">Вернуться в приложение</a>")
        }
        r.get("/payment/successful") { page("Штраф оплачен", "Спасибо! Платёж принят.") }
    }

    companion object {
        const val API_KEY = "YOUR_API_KEY"
        /** Two digits, a series of two digits or of the letters Latin and Cyrillic share, six digits. */
        private val DOC = Regex("\\d{2}[0-9ABEKMHOPCTYXАВЕКМНОРСТУХ]{2}\\d{6}")
    }
}
