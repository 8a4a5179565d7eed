// Stands in for the loyalty API's appeals history (profileSM/history_of_appeals.php): each account's appeals, opened
// and answered by the support desk through the methods below (tests call them); the checksum changes with the list.
package stubs.server

class Appeals(private val accounts: LoyaltyAccounts) {
    /** Phone number -> its appeals, in the reply's shape. */
    val byPhone = mutableMapOf<String, MutableList<MutableMap<String, Any>>>()
    private var next = 1000

    /** Opens an appeal for [phone] (source 1 hotline .. 6 other) and returns its number. */
    fun open(phone: String, title: String, comment: String, azs: String = "", source: Int = 1): String {
        val number = (next++).toString()
        byPhone.getOrPut(phone) { mutableListOf() } += mutableMapOf("number" to number, "date_opened" to now(), "date_closed" to 0L,
            "status" to "0", "title" to title, "type" to "", "answer" to "", "azs_number" to azs, "comment" to comment, "source" to source.toString())
        return number
    }

    /** The desk answers appeal [number] of [phone] and closes it. */
    fun answer(phone: String, number: String, answer: String) {
        byPhone[phone]!!.first { it["number"] == number }.apply { put("answer", answer); put("status", "1"); put("date_closed", now()) }
    }

    private fun now() = System.currentTimeMillis() / 1000

    fun routes(r: Router) {
        r.get("/ios/v3/profileSM/history_of_appeals.php") { call ->
            val phone = with(accounts) { call.checkOs().phone() }
            val list = byPhone[phone].orEmpty()
            json(mapOf("status" to 1, "error" to "0", "data" to list, "checksum" to list.toString().hashCode().toString(16)))
        }
    }
}
