// Stands in for the fuel-ordering API (the module's transport under /loyalty-front/) and the loyalty call that hands
// the module its sign-in data (getAzsGo.php). Every transport call answers {"requestId"} at once and its result is
// fetched from response/{requestId}; a call without a live token gets 403. Stations, pumps and fuels come from
// data/azsgo.json; tokens, orders, bindings and loyalty cards are kept in memory. An order is NEW when registered,
// is paid through the bank's gateway (Bank) or with bonuses confirmed by SMS, then waits at the pump, is fuelled
// and completed as time passes (fuellingSeconds each); a declined payment cancels it.
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class FuelOrdering(private val accounts: LoyaltyAccounts, val bank: Bank = Bank()) {
    class Order(val id: Int, val phone: String, val station: JsonObject, val dispenser: Int, val fuel: JsonObject,
                val price: Float, val rAmount: Float?, val rQuantity: Float?) {
        var status = "NEW"
        var paidAt = 0L
        var cardNum = ""
        var smsCode: String? = null
        var wrongCodes = 0
        val date = System.currentTimeMillis()
        val amount get() = rAmount ?: Math.round(rQuantity!! * price * 100) / 100f
        val quantity get() = rQuantity ?: Math.round(rAmount!! / price * 100) / 100f
    }

    class LoyaltyCard(val cardNum: String, var bonuses: Float, val statusName: String = "Активна", val tierName: String = "Базовый")

    private val data = Data.read("azsgo").asJsonObject
    private val fuels = data["fuels"].asJsonArray.objects()
    private val stations = data["stations"].asJsonArray.objects()
    private val limits = data["orderLimits"].asJsonObject
    private val stageMs = data["fuellingSeconds"].asLong * 1000

    /** Sign issued by getAzsGo.php -> the phone it was issued for. */
    private val signs = ConcurrentHashMap<String, String>()
    /** Token -> phone. */
    val tokens = ConcurrentHashMap<String, String>()
    private val replies = ConcurrentHashMap<String, Reply>()
    val orders = mutableListOf<Order>()
    val emails = mutableMapOf<String, String>()
    /** Phone -> bound bank cards (bindingId, maskedPan, expiryDate). */
    val bindings = mutableMapOf<String, MutableList<Map<String, Any>>>()
    val loyaltyCards = mutableMapOf<String, MutableList<LoyaltyCard>>()

    private fun error(status: Int, code: String, message: String) =
        Refusal(json(mapOf("errorCode" to code, "errorMessage" to message), status))

    private fun Call.obj(): JsonObject = Gson().fromJson(body, JsonObject::class.java) ?: JsonObject()
    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    private fun cards(phone: String) = loyaltyCards.getOrPut(phone) {
        mutableListOf(LoyaltyCard("7005" + phone.takeLast(10).padStart(12, '0'), data["newCardBonuses"].asFloat))
    }

    /** A transport call: answered with a request id; its result waits under that id. */
    private fun Router.gpay(method: String, path: String, auth: Boolean = true, handler: (Call, String) -> Reply) =
        on(method, "/loyalty-front/$path") { call ->
            val phone = tokens[call.header("token").orEmpty()]
            val reply = try {
                if (auth && phone == null) throw error(403, "E-403", "Требуется авторизация")
                handler(call, phone.orEmpty())
            } catch (e: Refusal) {
                e.reply
            }
            val id = UUID.randomUUID().toString()
            replies[id] = reply
            json(mapOf("requestId" to id))
        }

    private fun station(id: Int) = stations.firstOrNull { it["id"].asInt == id }

    private fun fuel(station: JsonObject, id: Int): JsonObject? {
        val price = station["prices"].asJsonObject[id.toString()]?.asJsonArray ?: return null
        return fuels.first { it["id"].asInt == id }.deepCopy().apply {
            addProperty("price", price[0].asFloat)
            addProperty("priceWithoutDiscount", price[1].asFloat)
        }
    }

    private fun stationJson(s: JsonObject) = JsonObject().apply {
        listOf("id", "number", "name", "address", "latitude", "longitude", "type", "guid", "emisId").forEach { add(it, s[it]) }
        addProperty("hash", s["guid"].asString.hashCode().toString(16))
    }

    private fun dispensers(s: JsonObject) = s["dispensers"].asJsonArray.objects().map { d ->
        val number = d["number"].asInt
        mapOf("dispenserId" to number, "dispenserNumber" to number,
            "locked" to (d["locked"]?.asBoolean == true || orders.any { it.station == s && it.dispenser == number && it.active() }),
            "fuels" to d["fuels"].asJsonArray.map { fuel(s, it.asInt)!! })
    }

    private fun Order.active() = status !in listOf("COMPLETED", "CANCELED")

    /** Moves a paid order on as time passes: at the pump, fuelling, then completed (bonuses accrue to its card). */
    private fun Order.advance(): Order {
        if (paidAt == 0L || !active()) return this
        val stage = (System.currentTimeMillis() - paidAt) / stageMs
        status = when {
            stage < 1 -> "WAITING_REFUELING"
            stage < 2 -> "REFUELING"
            else -> "COMPLETED".also { cards(phone).firstOrNull { it.cardNum == cardNum }?.let { it.bonuses += bonus() } }
        }
        return this
    }

    private fun Order.bonus() = Math.floor(amount * data["bonusPerRuble"].asDouble).toFloat()

    private fun Order.json(host: String?) = mapOf("amount" to amount, "rAmount" to rAmount, "quantity" to quantity, "rQuantity" to rQuantity,
        "cardNum" to cardNum, "bonus" to bonus(), "bonusWrittenOff" to 0, "gazStation" to stationJson(station),
        "fuel" to fuel.deepCopy().apply { remove("price"); remove("priceWithoutDiscount") }, "dispenser" to dispenser,
        "ofdURL" to if (status == "COMPLETED") "http://$host/ofd/receipt/$id" else null, "orderDate" to date,
        "orderId" to id, "orderNum" to id, "price" to price, "status" to status)

    private fun order(phone: String, id: String?) =
        orders.firstOrNull { it.id.toString() == id && it.phone == phone } ?: throw error(404, "E-404", "Заказ не найден")

    /** Pays the order with the bank's pre-authorised order: declined unless the bank says paid. */
    private fun pay(order: Order, bankOrderId: String, bindingId: String) {
        if (order.status != "NEW") throw error(409, "E-409", "Заказ уже оплачивается")
        if (bank.charge(bankOrderId, bindingId, Math.round(order.amount * 100.0))) order.paidAt = System.currentTimeMillis()
        else order.status = "CANCELED"
        order.advance()
    }

    fun routes(r: Router) {
        bank.routes(r)
        Faq().routes(r)
        // The loyalty API hands a logged-in user the module's sign-in data, signed for a short time.
        r.get("/ios/v3/getAzsGo.php") { call ->
            // The phone as the loyalty profile gives it (7 and ten digits), which the app compares.
            val phone = with(accounts) { call.checkOs().phone() }.padStart(11, '7')
            val expiredAt = System.currentTimeMillis() / 1000 + 300
            val sign = MessageDigest.getInstance("SHA-256").digest("$phone:$expiredAt:${UUID.randomUUID()}".toByteArray())
                .joinToString("") { "%02x".format(it) }
            signs[sign] = phone
            json(mapOf("status" to 1, "error" to "0", "data" to mapOf("phoneNum" to phone, "expiredAt" to expiredAt, "ip" to "127.0.0.1", "sign" to sign)))
        }
        // The module's user agreement, and a completed order's receipt at the fiscal data operator (the order's ofdURL).
        r.get("/terms-of-use/") { page("Пользовательское соглашение", "Сервис заправки онлайн: заказ и оплата топлива на АЗС из приложения.") }
        r.get("/ofd/receipt/{id}") { call ->
            orders.firstOrNull { it.id.toString() == call.path("id") && it.status == "COMPLETED" }?.run {
                page("Кассовый чек №$id", "${station["name"].asString}, ${fuel["name"].asString}, $quantity л, $amount ₽")
            } ?: page("Чек не найден", "", 404)
        }
        r.get("/loyalty-front/response/{id}") { call -> replies.remove(call.path("id")) ?: Reply(404, "", "text/plain") }
        r.gpay("POST", "token/kspl", auth = false) { call, _ ->
            val body = call.obj()
            val phone = body.str("phone")
            if (body.str("sign")?.let { signs[it] } != phone || phone == null) throw error(422, "E-422", "Неверная подпись")
            if ((body.str("expiredAt")?.toDouble() ?: 0.0) < System.currentTimeMillis() / 1000) throw error(422, "E-422", "Подпись устарела")
            val token = UUID.randomUUID().toString()
            tokens[token] = phone
            json(mapOf("token" to token, "tokenExpirationAt" to System.currentTimeMillis() + 3_600_000))
        }
        r.gpay("DELETE", "token") { call, _ -> tokens.remove(call.header("token")); json(mapOf("status" to "OK")) }
        r.gpay("GET", "gazstations") { _, _ ->
            json(stations.map { s -> stationJson(s).apply {
                add("availableFuels", Gson().toJsonTree(s["prices"].asJsonObject.keySet().map { fuel(s, it.toInt()) }))
            } })
        }
        r.gpay("GET", "gazstations/{id}/dispensers") { call, _ ->
            json(dispensers(station(call.path("id").toInt()) ?: throw error(404, "E-404", "АЗС не найдена")))
        }
        r.gpay("GET", "fuels") { _, _ -> json(fuels) }
        r.gpay("GET", "promotions") { _, _ -> json(data["features"].asJsonArray.map { mapOf("code" to it.asString) }) }
        r.gpay("GET", "params") { _, _ -> json(data["params"]) }
        r.gpay("GET", "profile") { _, phone ->
            json(mapOf("email" to emails[phone], "phone" to phone.toLong(), "loyaltyCardNum" to cards(phone).first().cardNum,
                "pastOrder" to orders.any { it.phone == phone }, "fullTank" to false, "tank" to 50))
        }
        r.gpay("PUT", "profile") { call, phone ->
            val email = call.obj().str("email")
            if (email.isNullOrBlank() || !email.matches(Regex("[^@\\s]+@[^@\\s]+\\.\\w+"))) throw error(400, "E-400", "Неверный email")
            emails[phone] = email
            json(mapOf("status" to "OK"))
        }
        r.gpay("GET", "cards") { _, phone ->
            json(cards(phone).map { mapOf("cardNum" to it.cardNum, "bonuses" to it.bonuses, "statusName" to it.statusName, "tierName" to it.tierName) })
        }
        r.gpay("POST", "order") { call, phone ->
            val body = call.obj()
            val station = body.str("gazStationId")?.toIntOrNull()?.let(::station) ?: throw error(400, "E-400", "Не указана АЗС")
            val number = body.str("dispenserId")?.toIntOrNull()
            val dispenser = dispensers(station).firstOrNull { it["dispenserId"] == number } ?: throw error(400, "E-400", "Нет такой колонки")
            if (dispenser["locked"] == true) throw error(409, "E-409", "Колонка занята")
            val fuelId = body.str("fuelId")?.toIntOrNull()
            val fuel = (dispenser["fuels"] as List<*>).map { it as JsonObject }.firstOrNull { it["id"].asInt == fuelId }
                ?: throw error(400, "E-400", "На колонке нет этого топлива")
            val amount = body.str("amount")?.toFloat()
            val quantity = body.str("quantity")?.toFloat()
            if ((amount == null) == (quantity == null)) throw error(400, "E-400", "Укажите сумму или объём")
            if (amount != null && amount !in limits["minAmount"].asFloat..limits["maxAmount"].asFloat ||
                quantity != null && quantity !in limits["minVolume"].asFloat..limits["maxVolume"].asFloat)
                throw error(400, "E-400", "Сумма или объём вне допустимых пределов")
            val order = synchronized(orders) {
                Order(orders.size + 1, phone, station, number!!, fuel, fuel["price"].asFloat, amount, quantity).also { orders += it }
            }
            json(mapOf("amount" to order.amount, "orderId" to order.id, "orderNum" to order.id, "quantity" to order.quantity,
                "bonus" to order.bonus(), "bonusOrder" to order.bonus(), "bonusWelcome" to 0))
        }
        r.gpay("GET", "orders/{id}/status") { call, phone ->
            val order = order(phone, call.path("id")).advance()
            json(mapOf("status" to order.status, "orderDetails" to order.json(call.header("Host"))))
        }
        r.gpay("GET", "orders") { call, phone ->
            json(orders.filter { it.phone == phone }.map { it.advance() }.filter { o -> call.query["status"].let { it == null || it == o.status } }
                .sortedByDescending { it.date }.take(call.query["limit"]?.toInt() ?: Int.MAX_VALUE).map { it.json(call.header("Host")) })
        }
        r.gpay("POST", "payment-gateway/order") { call, phone ->
            val body = call.obj()
            val order = order(phone, body.str("orderId"))
            val bindingId = body.str("bindingId")
            if (bindings[phone].orEmpty().none { it["bindingId"] == bindingId }) throw error(400, "E-400", "Карта не привязана")
            body.str("cardNum")?.let { num -> order.cardNum = cards(phone).firstOrNull { it.cardNum == num }?.cardNum ?: throw error(400, "E-400", "Карта лояльности не найдена") }
            pay(order, body.str("paymentOrderId").orEmpty(), bindingId!!)
            json(mapOf("status" to order.status))
        }
        r.gpay("GET", "bindings") { _, phone -> json(bindings[phone].orEmpty()) }
        r.gpay("POST", "bindings") { call, phone ->
            val card = bank.bindingFor(call.obj().str("orderId").orEmpty()) ?: throw error(400, "E-400", "Оплата картой не прошла")
            bindings.getOrPut(phone) { mutableListOf() } += card
            json(card)
        }
        r.gpay("DELETE", "bindings/{id}") { call, phone ->
            if (bindings[phone]?.removeIf { it["bindingId"] == call.path("id") } != true) throw error(404, "E-404", "Карта не найдена")
            json(mapOf("status" to "OK"))
        }
        r.gpay("POST", "pay/bonus") { call, phone ->
            val body = call.obj()
            val order = order(phone, body.str("orderId"))
            val card = cards(phone).firstOrNull { it.cardNum == body.str("cardNum") } ?: throw error(400, "E-400", "Карта лояльности не найдена")
            if (order.status !in listOf("NEW", "PENDING_PAYMENT")) throw error(409, "E-409", "Заказ уже оплачен")
            if (order.amount < data["params"].asJsonObject["bonusPayLower"].asFloat) throw error(400, "E-400", "Сумма меньше минимальной")
            if (card.bonuses < order.amount) throw error(400, "E-400", "Недостаточно бонусов")
            order.cardNum = card.cardNum
            order.status = "PENDING_PAYMENT"
            order.smsCode = (1000..9999).random().toString()
            println("stand-in: SMS to $phone: код оплаты бонусами ${order.smsCode}")
            json(mapOf("status" to order.status))
        }
        r.gpay("POST", "pay/bonus/confirm") { call, phone ->
            val body = call.obj()
            val order = order(phone, body.str("orderId"))
            if (order.status != "PENDING_PAYMENT") throw error(409, "E-98", "Оплата бонусами не начата")
            if (order.wrongCodes >= 3) throw error(400, "E-108", "Превышено число попыток")
            if (body.str("code") != order.smsCode) { order.wrongCodes++; throw error(400, "E-100", "Неверный код") }
            val card = cards(phone).first { it.cardNum == order.cardNum }
            if (card.bonuses < order.amount) { order.status = "CANCELED"; throw error(400, "E-98", "Недостаточно бонусов") }
            card.bonuses -= order.amount
            order.paidAt = System.currentTimeMillis()
            json(mapOf("status" to order.advance().status, "orderDetails" to order.json(call.header("Host"))))
        }
    }

    /** The last SMS code the server sent for bonus payment of [phone]'s orders (tests read it, as the user reads the SMS). */
    fun smsCode(phone: String) = orders.last { it.phone == phone }.smsCode
}
