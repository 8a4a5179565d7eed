// Stands in for the loyalty API's card calls (profileSM/card...): card details with level, tariff and banner, the card
// hash for the card's web pages, block and unblock, merge, transactions (new ones by date, older ones by id, paged),
// spending statistics for a period, fuelling ratings with their possible answers, and adding a card by number with an
// SMS code or the card's password. Seeded from data/cards.json, transactions.json, answers.json.
package stubs.server

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.UUID
import kotlin.math.round

class LoyaltyCards {
    class Card(val number: String, var owner: String, val cardPhone: String, val password: String, var bonuses: Double,
               var isActive: Boolean, val isVirtual: Boolean, val isCobrand: Boolean)

    class Tx(val id: Int, var card: String, val good: String, val fuel: String, val count: Double, val price: Double,
             val date: Long, val gasstation: String, val transaction: String, var evaluate: Int) {
        val sum get() = round(count * price * 100) / 100
        val bonus get() = round(sum * 2) / 100
    }

    class Rating(val card: String, val transaction: String, val rating: Int, val answer: String?, val message: String,
                 val file: ByteArray?, val gasstation: String)

    private val stations = Data.list("stations").objects().associate { it["IDENTIFIER"].asString to it["NAME"].asString }
    private val now = System.currentTimeMillis() / 1000

    val cards = Data.list("cards").objects().map { o ->
        Card(o["number"].asString, o["owner"].asString, o["card_phone"].asString, o["password"].asString,
            o["bonuses"].asDouble, o["is_active"].asBoolean, o["is_virtual"].asBoolean, o["is_cobrand"].asBoolean)
    }.toMutableList()

    val transactions = Data.list("transactions").objects().mapIndexed { i, o ->
        Tx(o["id"].asInt, o["card"].asString, o["good"].asString, o["fuel"].asString, o["count"].asDouble, o["price"].asDouble,
            now - o["days_ago"].asLong * 86400 - o["hour"].asLong * 3600, o["gasstation"].asString, o["transaction"].asString,
            if (i % 5 == 0) 1 else 0)
    }.toMutableList()

    val answers = Data.list("answers")

    /** Ratings received, in order. */
    val ratings = mutableListOf<Rating>()

    /** Card hash (valid for the card's web pages) -> card number. */
    val hashes = mutableMapOf<String, String>()

    /** Card number being added -> (phone of the account adding it, secret of that step). */
    private val adding = mutableMapOf<String, Pair<String, String>>()

    fun of(phone: String) = cards.filter { it.owner == phone }

    private fun txOf(card: String) = transactions.filter { it.card == card }.sortedByDescending { it.date }

    private fun monthStart(): Long = Calendar.getInstance().run {
        set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
        timeInMillis / 1000
    }

    private fun amountThisMonth(card: Card) = txOf(card.number).filter { it.date >= monthStart() }.sumOf { it.sum }

    /** The card's level (its name in the card details, its short name in the card list): the highest whose threshold
     *  this month's spending reaches. */
    fun level(card: Card) = LEVELS.last { amountThisMonth(card) >= it.third }

    private fun format(pattern: String, seconds: Long) = SimpleDateFormat(pattern).format(seconds * 1000)

    fun routes(r: Router, accounts: LoyaltyAccounts) {
        fun Call.card(field: String? = null): Card {
            val phone = with(accounts) { checkOs().phone() }
            val number = (if (field == null) header("card") else form[field]).orEmpty().replace(" ", "")
            return cards.firstOrNull { it.number == number && it.owner == phone } ?: throw loyaltyError(5, "Карта не найдена")
        }
        r.get("/ios/v3/profileSM/card/") { call -> json(cardInfo(call.card(), "http://${call.header("Host")}")) }
        r.post("/ios/v3/profileSM/card/block.php") { call ->
            val card = call.card("card")
            val lock = when (call.form["action"]) { "lock" -> true; "unlock" -> false; else -> throw loyaltyError(123, "Неверное действие") }
            if (card.isActive != lock) throw loyaltyError(7, if (lock) "Карта уже заблокирована" else "Карта не заблокирована")
            card.isActive = !lock
            json(mapOf("status" to 1, "error" to "0", "message" to if (lock) "Карта заблокирована" else "Карта разблокирована"))
        }
        r.post("/ios/v3/profileSM/card/merge.php") { call ->
            val old = call.card("card")
            val number = call.form["card_merge"].orEmpty()
            val new = cards.firstOrNull { it.number == number } ?: throw loyaltyError(5, "Карта $number не найдена")
            if (new === old) throw loyaltyError(8, "Нельзя объединить карту с ней самой")
            if (new.owner.isNotEmpty() && new.owner != old.owner || !new.isActive) throw loyaltyError(8, "Карту $number нельзя присоединить")
            new.owner = old.owner
            new.bonuses += old.bonuses
            transactions.filter { it.card == old.number }.forEach { it.card = new.number }
            cards.remove(old)
            json(mapOf("status" to 1, "error" to "0", "message" to "Карты объединены"))
        }
        r.get("/ios/v3/profileSM/card/transactions/") { call ->
            val all = txOf(call.card().number)
            val q = call.query
            val list = when {
                q["id"] != null -> {
                    val id = q.getValue("id").toIntOrNull() ?: throw loyaltyError(123, "Неверный id")
                    val count = q["count"]?.toIntOrNull()?.takeIf { it > 0 } ?: throw loyaltyError(123, "Неверное количество")
                    all.dropWhile { it.id != id }.drop(1).take(count)
                }
                q["date"] != null -> {
                    val date = q.getValue("date").toLongOrNull() ?: throw loyaltyError(123, "Неверная дата")
                    all.filter { it.date > date }.let { if (date < 0) it.take(PAGE) else it }
                }
                else -> throw loyaltyError(123, "Не указан период")
            }
            val stat = if (q["stat"] == "true") list.groupBy { format("MM.yyyy", it.date) }.map { (month, txs) ->
                mapOf("month" to month, "sum" to txs.sumOf { it.sum }, "bonus" to txs.sumOf { it.bonus })
            } else null
            json(mapOf("status" to 1, "error" to "0", "transactions" to list.map(::tx), "statistics" to stat))
        }
        r.get("/ios/v3/profileSM/card/statistics/") { call ->
            val card = call.card()
            val start = call.query["datestart"]?.toLongOrNull()
            val end = call.query["dateend"]?.toLongOrNull()
            if (start == null || end == null || start > end) throw loyaltyError(9, "Неверный период")
            json(mapOf("status" to 1, "error" to "0", "statistics" to statistics(txOf(card.number).filter { it.date in start..end + 86399 })))
        }
        r.get("/ios/v3/possible_answer.php") { call -> call.checkOs(); json(answers) }
        r.post("/ios/v3/profileSM/card/transactions/rating_save.php") { call ->
            val p = multipart(call)
            // The app's Retrofit writes each text part as JSON (strings in quotes).
            fun text(name: String) = p[name]?.toString(Charsets.UTF_8)?.removeSurrounding("\"")
            val phone = with(accounts) { call.checkOs().phone() }
            val card = cards.firstOrNull { it.number == text("card") && it.owner == phone } ?: throw loyaltyError(5, "Карта не найдена")
            val tx = transactions.firstOrNull { it.card == card.number && it.transaction == text("transaction") }
                ?: throw loyaltyError(10, "Операция не найдена")
            val rating = text("rating")?.toIntOrNull()?.takeIf { it in 0..5 } ?: throw loyaltyError(10, "Неверная оценка")
            val answer = text("possible-answer")?.takeIf { a -> answers.any { it.asJsonObject["id"].asString == a } }
            ratings += Rating(card.number, tx.transaction, rating, answer, text("message").orEmpty(), p["file"], text("gasstation").orEmpty())
            if (rating > 0) tx.evaluate = 2
            json(mapOf("status" to 1, "error" to "0", "message" to "Спасибо за оценку"))
        }
        for ((path, title) in listOf("banner" to "Предложение для держателей карты", "tariff" to "Тариф карты")) r.get("/card/$path/") { call ->
            val card = cards.firstOrNull { it.number == hashes[call.query["key"]] } ?: return@get Reply(403, "Нет доступа", "text/plain")
            page(title, "Карта ${card.number}: уровень «${level(card).first}», бонусов ${card.bonuses}")
        }
        r.get("/rules/") { page("Правила участия", "Бонусы начисляются за каждую заправку по карте лояльности.") }
        r.post("/ios/v3/profileSM/addcard/") { call -> addCard(call, with(accounts) { call.checkOs().phone() }, accounts) }
    }

    private fun page(title: String, text: String) = Reply(200,
        "<html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>", "text/html; charset=utf-8")

    private fun tx(t: Tx) = mapOf("id" to t.id.toString(), "good" to t.good, "card" to t.card, "count" to t.count,
        "price" to "%.2f".format(t.price).replace(',', '.'), "sum" to "%.2f".format(t.sum).replace(',', '.'),
        "bonus" to "%.2f".format(t.bonus).replace(',', '.'), "time_dt" to format("HH:mm:ss", t.date), "dt" to format("dd.MM.yyyy", t.date),
        "date" to t.date, "name" to stations[t.gasstation], "type" to 1, "evaluate" to t.evaluate, "transaction" to t.transaction,
        "transaction_type" to 1, "gasstation" to t.gasstation)

    private fun cardInfo(card: Card, base: String) = mapOf("status" to 1, "error" to "0",
        "card" to mapOf("is_active" to card.isActive, "is_cobrand" to card.isCobrand, "is_virtual" to card.isVirtual,
            "card_number" to card.number, "card_balance" to card.bonuses, "amount_current_month" to amountThisMonth(card),
            "card_status" to mapOf("available" to LEVELS.map { mapOf("name" to it.first, "min_amount" to it.third) }, "current" to level(card).first),
            "last_transaction_date" to (txOf(card.number).firstOrNull()?.date ?: 0L)),
        "banner" to mapOf("url" to "$base/card/banner/", "image" to "", "is_need_hash" to true),
        "tariff" to mapOf("is_need_hash" to true, "title" to "Тариф «${level(card).first}»", "icon" to "", "url" to "$base/card/tariff/",
            "active_before" to format("dd.MM.yyyy", monthStart() + 40 * 86400).let { "01" + it.substring(2) }))

    private val colors = listOf("#1E88E5", "#43A047", "#FB8C00", "#E53935", "#8E24AA")

    private fun statistics(list: List<Tx>): List<Map<String, Any>> {
        fun item(title: String, symbol: String, value: (Tx) -> Double) = mapOf("title" to title, "symbol" to symbol,
            "data" to list.groupBy { it.good }.entries.mapIndexed { i, (good, txs) ->
                mapOf("name" to good, "value" to txs.sumOf(value), "color" to colors[i % colors.size])
            },
            "sum" to mapOf("value" to list.sumOf(value), "title" to "Всего"))
        return listOf(item("Расходы", "₽") { it.sum }, item("Литры", "л") { it.count }, item("Бонусы", "Б") { it.bonus })
    }

    private fun addCard(call: Call, phone: String, accounts: LoyaltyAccounts): Reply {
        val f = call.form
        val number = f["card"].orEmpty().replace(" ", "")
        val card = cards.firstOrNull { it.number == number } ?: throw loyaltyError(5, "Карта не найдена")
        if (card.owner == phone) throw loyaltyError(11, "Карта уже добавлена")
        if (card.owner.isNotEmpty()) throw loyaltyError(11, "Карта привязана к другому профилю")
        val masked = "+7 *** ***-" + card.cardPhone.takeLast(4).chunked(2).joinToString("-")
        fun ok(vararg pairs: Pair<String, Any?>) = json(mapOf("status" to 1, "error" to "0", "message" to "", "card_phone" to masked) + pairs)
        fun checkSecret() {
            if (f["secret"].isNullOrEmpty() || adding[number] != phone to f["secret"]) throw loyaltyError(4, "Введите номер карты заново")
        }
        fun attach(): Reply {
            adding.remove(number)
            card.owner = phone
            return ok("action" to "requestProfile")
        }
        return when {
            f["sms"] == "true" -> {
                accounts.sendSms(card.cardPhone)
                ok("secret" to (adding[number]?.takeIf { it.first == phone }?.second ?: newSecret(number, phone)))
            }
            !f["code"].isNullOrEmpty() -> {
                checkSecret()
                if (accounts.smsCodes[card.cardPhone] != f["code"]) throw loyaltyError(2, "Неверный код из СМС")
                accounts.smsCodes.remove(card.cardPhone)
                attach()
            }
            !f["passw"].isNullOrEmpty() -> {
                checkSecret()
                if (card.password.isEmpty() || card.password != f["passw"]) throw loyaltyError(3, "Неверный пароль")
                attach()
            }
            card.password.isNotEmpty() -> ok("action" to "enterPassword", "secret" to newSecret(number, phone))
            else -> {
                accounts.sendSms(card.cardPhone)
                ok("action" to "enterVerificationCode", "secret" to newSecret(number, phone))
            }
        }
    }

    private fun newSecret(number: String, phone: String) = UUID.randomUUID().toString().also { adding[number] = phone to it }

    companion object {
        const val PAGE = 20
        val LEVELS = listOf(Triple("Серебряный", "Серебро", 0), Triple("Золотой", "Золото", 5000), Triple("Платиновый", "Платина", 15000))
    }
}
