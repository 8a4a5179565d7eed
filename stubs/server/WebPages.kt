// Stands in for the web pages the app opens in its web view: promotion pages and partner-service pages, written
// from the same data the loyalty API serves.
package stubs.server

class WebPages {
    private val actions = Data.list("actions").objects()
    private val partners = Data.list("partners").objects()

    private fun page(title: String, text: String) =
        Reply(200, "<html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>",
            "text/html; charset=utf-8")

    fun routes(r: Router) {
        r.get("/promo/{id}/") { call ->
            actions.firstOrNull { it["ID"].asString == call.path("id") }
                ?.let { page(it["NAME"].asString, it["MTEXT"].asString) } ?: Reply(404, "", "text/plain")
        }
        r.get("/partners/{id}/") { call ->
            partners.firstOrNull { it["ID"].asString == call.path("id") }
                ?.let { page(it["NAME"].asString, it["DETAIL_TEXT"].asString) } ?: Reply(404, "", "text/plain")
        }
    }
}
