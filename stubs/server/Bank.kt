// Stands in for the bank's payment gateway (registerPreAuth.do, its card form with 3-D Secure, holds on bound cards)
// and the Mir card registration flow (RegisterAndBindCard). Both are billing: every payment and registration is
// declined (unpaid) unless test code sets [paid]; no endpoint or setting changes it.
package stubs.server

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class Bank {
    /** The billing answer: false (declined) by default; only test code sets it to true. */
    var paid = false

    class BankOrder(val id: String, val number: String?, val amount: Long, val returnUrl: String) {
        var status = "CREATED"
        var pan: String? = null
    }

    val orders = ConcurrentHashMap<String, BankOrder>()

    private fun error(code: Int, message: String) = Refusal(json(mapOf("errorCode" to code.toString(), "errorMessage" to message)))

    private fun page(title: String, body: String) = Reply(200,
        "<html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>$body</body></html>", "text/html; charset=utf-8")

    private fun redirect(url: String) = page("Переход", "<meta http-equiv=\"refresh\" content=\"0;url=$url\"><a href=\"$url\">Продолжить</a>")

    private fun cardForm(action: String, hidden: String, text: String) = "<p>$text</p><form method=\"post\" action=\"$action\">$hidden" +
        "<input name=\"pan\" placeholder=\"Номер карты\"><input name=\"exp\" placeholder=\"ММ/ГГ\"><input name=\"cvc\" placeholder=\"CVC\">" +
        "<button type=\"submit\">Оплатить</button></form>"

    /** Holds [amount] kopecks of the pre-authorised order on the bound card: true if the bank approves. */
    fun charge(bankOrderId: String, bindingId: String, amount: Long): Boolean {
        val order = orders[bankOrderId] ?: return false
        order.status = if (paid && bindingId.isNotEmpty() && amount <= order.amount) "APPROVED" else "DECLINED"
        return order.status == "APPROVED"
    }

    /** The card binding that an approved card-form payment created, or null when the bank declined it. */
    fun bindingFor(bankOrderId: String): Map<String, Any>? {
        val order = orders[bankOrderId]?.takeIf { it.status == "APPROVED" } ?: return null
        val pan = order.pan!!
        return mapOf("bindingId" to order.id, "maskedPan" to pan.take(6) + "******" + pan.takeLast(4), "expiryDate" to 202812)
    }

    fun routes(r: Router) {
        r.get("/payment/rest/registerPreAuth.do") { call ->
            val q = call.query
            if (q["token"].isNullOrEmpty()) throw error(5, "Доступ запрещён")
            val amount = q["amount"]?.toLongOrNull()?.takeIf { it > 0 } ?: throw error(4, "Сумма не указана")
            val returnUrl = q["returnUrl"]?.takeIf { it.isNotEmpty() } ?: throw error(4, "URL возврата не указан")
            q["orderNumber"]?.let { n -> if (orders.values.any { it.number == n }) throw error(1, "Заказ с таким номером уже обработан") }
            val order = BankOrder(UUID.randomUUID().toString(), q["orderNumber"], amount, returnUrl)
            orders[order.id] = order
            json(mapOf("orderId" to order.id, "formUrl" to "http://${call.header("Host")}/payment/merchants/form.html?mdOrder=${order.id}"))
        }
        r.get("/payment/merchants/form.html") { call ->
            val order = orders[call.query["mdOrder"]] ?: return@get page("Заказ не найден", "")
            page("Оплата картой", cardForm("form.html", "<input type=\"hidden\" name=\"mdOrder\" value=\"${order.id}\">",
                "Сумма: %.2f ₽".format(order.amount / 100.0)))
        }
        // The card form, then 3-D Secure: the bank approves or declines, then sends the browser to the shop's return URL.
        r.post("/payment/merchants/form.html") { call ->
            val order = orders[call.form["mdOrder"]] ?: return@post page("Заказ не найден", "")
            val pan = call.form["pan"].orEmpty().filter { it.isDigit() }
            order.pan = pan
            order.status = if (paid && pan.length in 16..19) "APPROVED" else "DECLINED"
            redirect("${order.returnUrl}?orderId=${order.id}")
        }
        r.get("/ctrl/account/RegisterAndBindCard") { call ->
            val q = call.query
            if (q["phone"].isNullOrEmpty() || q["signature"]?.length != 64) return@get redirect("RegisterAndBindCard?result=invalidSignature")
            page("Регистрация карты «Мир»", cardForm("RegisterAndBindCard", "<input type=\"hidden\" name=\"phone\" value=\"${q["phone"]}\">",
                "Введите данные карты «Мир»"))
        }
        r.post("/ctrl/account/RegisterAndBindCard") { call ->
            val pan = call.form["pan"].orEmpty().filter { it.isDigit() }
            redirect("RegisterAndBindCard?result=" + if (paid && pan.startsWith("2")) "registered" else "error")
        }
    }
}
