// Stands in for the loyalty API's content calls: stations, fuels, services, regions, promotions and their slider,
// partner services and their slider (paths under /ios/v3/), served from data/*.json and filtered as the app asks.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** The loyalty API's answer to a failed call, in the shape of the app's BaseResponse (status, error, message). */
fun loyaltyError(code: Int, message: String) =
    Refusal(json(mapOf("status" to 0, "error" to code.toString(), "message" to message)))

/** Every loyalty call names the client's platform in the os header. */
fun Call.checkOs(): Call {
    if (header("os").isNullOrEmpty()) throw Refusal(json(mapOf("status" to 0, "error" to "123", "message" to "Не указана платформа"), 400))
    return this
}

class LoyaltyContent {
    private val stations = Data.list("stations")
    private val fuels = Data.list("fuels")
    private val services = Data.list("services")
    private val regions = Data.list("regions")
    private val actions = Data.list("actions")
    private val actionSlides = Data.list("action_slides")
    private val partners = Data.list("partners")
    private val partnerSlides = Data.list("partner_slides")

    fun routes(r: Router) {
        r.get("/ios/v3/petrol/list_byn.txt") { it.checkOs(); json(stations) }
        r.get("/ios/v3/fuel.php") { it.checkOs(); json(fuels) }
        r.get("/ios/v3/service.php") { it.checkOs(); json(services) }
        r.get("/ios/v3/region.php") { it.checkOs(); json(regions) }
        r.get("/ios/v3/action/{id}.txt") { call ->
            call.checkOs()
            actions.objects().firstOrNull { it["ID"].asString == call.path("id") }?.let { json(it) } ?: Reply(404, "", "text/plain")
        }
        r.get("/ios/v3/getAction.php") { call ->
            val now = System.currentTimeMillis() / 1000
            val active = call.checkOs().query["is_active"] == "1"
            json(actions.inRegion(call, "REGION").filter {
                !active || it["DATE_START_UNIX"].asLong <= now && now < it["DATE_END_UNIX"].asLong
            })
        }
        r.get("/ios/v3/getActionSlider.php") { json(actionSlides.inRegion(it.checkOs(), "REGION")) }
        r.get("/ios/v3/getOnlineServices.php") { json(partners.inRegion(it.checkOs(), "REGION")) }
        r.get("/ios/v3/getOnlineServicesSlider.php") { json(partnerSlides.inRegion(it.checkOs(), "region")) }
    }

    /** The items listed for the region the call names; all of them when it names none. */
    private fun JsonArray.inRegion(call: Call, key: String): List<JsonObject> {
        val region = call.query["region"] ?: return objects()
        return objects().filter { o -> o[key].asJsonArray.any { it.asString == region } }
    }
}

fun JsonArray.objects(): List<JsonObject> = map { it.asJsonObject }
