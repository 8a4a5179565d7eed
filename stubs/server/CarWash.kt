// Stands in for the car-wash booking API (paths under /v4/, session in the X-Rocketwash-Session-Id header; answers
// in a status envelope: "success" with data, "fail" with errors) and for the loyalty API's partner hash that signs a
// loyalty user in to it. Washes with services, prices and opening hours and the car makes come from data/*.json;
// PINs (written to the log), profiles, cars and reservations are kept in memory.
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class CarWash(private val accounts: LoyaltyAccounts, private val web: WebPages) {
    class Car(val id: String, var tag: String, var makeId: String, var modelId: String)
    class Profile(val id: String, val phone: String, var name: String? = null, val cars: MutableList<Car> = mutableListOf())
    class Reservation(val id: String, val phone: String, val wash: JsonObject, val car: Car, val time: LocalDateTime,
                      val services: List<JsonObject>, val price: Int, val minutes: Int)

    private val makes = Data.list("car_makes").objects()
    private val washes = Data.list("washes").objects()
    private val time = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    private var ids = 1000

    /** Phone -> the PIN last sent to it. */
    val pins = mutableMapOf<String, String>()
    val sessions = mutableMapOf<String, String>()
    val profiles = mutableMapOf<String, Profile>()
    val reservations = mutableListOf<Reservation>()

    private fun ok(data: Any?) = json(mapOf("status" to "success", "data" to data))

    private fun fail(key: String, ru: String, en: String) = Refusal(json(mapOf("status" to "fail",
        "errors" to listOf(mapOf("key" to key, "message" to mapOf("en" to en, "ru" to ru))), "error_keys" to listOf(key))))

    private fun Call.profile(): Profile = sessions[header("X-Rocketwash-Session-Id").orEmpty()]?.let { profiles[it] }
        ?: throw Refusal(json(mapOf("status" to "fail", "errors" to emptyList<Any>(), "error_keys" to listOf("unauthorized")), 401))

    private fun Call.need(name: String): String =
        query[name]?.takeIf { it.isNotBlank() } ?: throw fail("${name}_missing", "Не указано поле $name", "$name is missing")

    private fun Call.wash(id: String = path("id")): JsonObject =
        washes.firstOrNull { it["id"].asString == id && it["organization_id"].asString == need("organization_id") }
            ?: throw Refusal(json(mapOf("status" to "fail", "errors" to emptyList<Any>(), "error_keys" to listOf("not_found")), 404))

    private fun account(phone: String): Map<String, Any?> {
        val session = UUID.randomUUID().toString().also { sessions[it] = phone }
        return mapOf("profile" to profile(profiles.getOrPut(phone) { Profile((++ids).toString(), phone) }), "session_id" to session)
    }

    private fun profile(p: Profile) = mapOf("id" to p.id, "name" to p.name, "avatar" to null, "phone" to p.phone,
        "cars_attributes" to p.cars.map(::car))

    private fun car(c: Car) = mapOf("id" to c.id, "tag" to c.tag, "car_make_id" to c.makeId, "car_model_id" to c.modelId)

    private fun Call.checkCar(): Triple<String, String, String> {
        val make = makes.firstOrNull { it["id"].asString == need("car_make_id") } ?: throw fail("car_make_invalid", "Неизвестная марка", "Unknown make")
        val model = need("car_model_id")
        if (make["car_models"].asJsonArray.none { it.asJsonObject["id"].asString == model })
            throw fail("car_model_invalid", "Неизвестная модель", "Unknown model")
        return Triple(make["id"].asString, model, need("tag"))
    }

    private fun services(wash: JsonObject) = wash["services"].asJsonArray.flatMap { it.asJsonObject["services"].asJsonArray.objects() }

    /** Free start times at [wash] from [from] to [to], every 30 minutes within opening hours, for [minutes] of work. */
    private fun freeTimes(wash: JsonObject, from: LocalDateTime, to: LocalDateTime, minutes: Int): List<LocalDateTime> {
        val now = LocalDateTime.now()
        var t = from.withMinute(0).withSecond(0).withNano(0)
        val free = mutableListOf<LocalDateTime>()
        val length = maxOf(minutes, 30).toLong()
        while (t < to) {
            val end = t.plusMinutes(length)
            val day = t.toLocalDate().atStartOfDay()
            if (t >= from && t >= now && t >= day.plusHours(wash["opens"].asLong) && end <= day.plusHours(wash["closes"].asLong) &&
                reservations.none { it.wash == wash && it.time < end && t < it.time.plusMinutes(maxOf(it.minutes, 30).toLong()) }) free += t
            t = t.plusMinutes(30)
        }
        return free
    }

    private fun short(wash: JsonObject, distance: Double = 0.0): JsonObject = wash.deepCopy().apply {
        listOf("opens", "closes", "photos", "mobile_stub_text", "facilities", "services").forEach { remove(it) }
        addProperty("distance", distance)
        val price = services(wash).minOf { it["price"].asInt }.toString()
        add("time_periods", com.google.gson.Gson().toJsonTree(freeTimes(wash, LocalDateTime.now(), LocalDateTime.now().plusDays(2), 0)
            .take(3).map { mapOf("time_from_no_time_zone" to it.format(time), "price" to price) }))
    }

    private fun short(r: Reservation) = mapOf("id" to r.id, "time_start" to r.time.format(time), "rounded_price" to r.price, "carwash" to short(r.wash))

    private fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = Math.PI / 180
        val a = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).pow(2)
        return 2 * 6371 * asin(sqrt(a))
    }

    /** A photo as a data URL (the server's replies are text): a plain picture of one colour. */
    private fun photo(rgb: Int): String {
        val image = BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(rgb); fillRect(0, 0, 320, 200) }
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }

    private fun Call.reservation(): Reservation {
        val p = profile()
        return reservations.firstOrNull { it.id == path("id") && it.phone == p.phone && it.wash == wash(it.wash["id"].asString) }
            ?: throw Refusal(json(mapOf("status" to "fail", "errors" to emptyList<Any>(), "error_keys" to listOf("not_found")), 404))
    }

    fun routes(r: Router) {
        r.get("/v4/car_makes") { ok(makes) }
        r.post("/v4/session/request_pin") { call ->
            val phone = call.need("phone")
            if (!phone.matches(Regex("7\\d{10}"))) throw Refusal(json(mapOf("status" to "fail", "errors" to emptyList<Any>(), "error_keys" to listOf("phone_invalid")), 422))
            val pin = (1000..9999).random().toString().also { pins[phone] = it }
            println("car wash: PIN $pin sent to $phone")
            ok(null)
        }
        r.post("/v4/session/sign_in_mobile_user") { call ->
            val phone = call.need("phone")
            if (pins[phone] == null || pins[phone] != call.query["pin"]) throw fail("pin_invalid", "Неверный код", "Wrong PIN")
            pins.remove(phone)
            ok(account(phone))
        }
        r.post("/v4/session/sign_in_gpn_user") { call ->
            ok(account(web.keys[call.need("hash")]?.substringBefore('/') ?: throw fail("hash_invalid", "Ссылка для входа устарела", "Invalid hash")))
        }
        r.get("/v4/profile") { ok(profile(it.profile())) }
        r.on("PUT", "/v4/profile") { call -> ok(profile(call.profile().apply { name = call.need("name") })) }
        r.post("/v4/cars") { call ->
            val p = call.profile()
            val (make, model, tag) = call.checkCar()
            ok(car(Car((++ids).toString(), tag, make, model).also { p.cars += it }))
        }
        r.on("PUT", "/v4/cars/id") { call ->
            val c = call.profile().cars.firstOrNull { it.id == call.query["id"] } ?: throw fail("car_not_found", "Автомобиль не найден", "No such car")
            val (make, model, tag) = call.checkCar()
            ok(car(c.apply { makeId = make; modelId = model; this.tag = tag }))
        }
        r.get("/v4/service_locations/nearest") { call ->
            val lat = call.need("latitude").toDouble()
            val lng = call.need("longitude").toDouble()
            ok(washes.filter { it["is_active"].asBoolean }
                .map { it to km(lat, lng, it["latitude"].asDouble, it["longitude"].asDouble) }
                .filter { it.second <= call.need("distance").toDouble() }.sortedBy { it.second }
                .take(call.need("per_page").toInt()).map { short(it.first, it.second) })
        }
        r.get("/v4/service_locations/{id}/available_times") { call ->
            val wash = call.wash()
            ok(freeTimes(wash, LocalDateTime.parse(call.need("time_range_start")), LocalDateTime.parse(call.need("time_range_end")),
                call.need("services_duration").toInt()).map { it.format(time) })
        }
        r.get("/v4/service_locations/{id}") { call ->
            val wash = call.wash()
            val photos = (1..wash["photos"].asInt).map { n ->
                photo(0x3F7FBF + n * 0x203010).let { mapOf("thumb" to it, "small" to it, "small_fill" to it, "medium" to it, "medium_fill" to it) }
            }
            ok(mapOf("id" to wash["id"], "organization_id" to wash["organization_id"], "address" to wash["address"],
                "mobile_stub_text" to wash["mobile_stub_text"], "facilities" to wash["facilities"], "photos" to photos))
        }
        r.get("/v4/services/grouped") { call ->
            val wash = call.wash(call.need("service_location_id"))
            if (makes.none { m -> m["car_models"].asJsonArray.any { it.asJsonObject["id"].asString == call.query["car_model_id"] } })
                throw fail("car_model_invalid", "Неизвестная модель", "Unknown model")
            ok(wash["services"])
        }
        r.get("/v4/reservations") { call -> val p = call.profile(); ok(reservations.filter { it.phone == p.phone }.map(::short)) }
        r.post("/v4/reservations") { call ->
            val p = call.profile()
            val body = JsonParser.parseString(call.body).asJsonObject
            fun field(name: String) = body[name]?.takeIf { !it.isJsonNull }?.asString ?: throw fail("${name}_missing", "Не указано поле $name", "$name is missing")
            val wash = washes.firstOrNull { it["id"].asString == field("service_location_id") && it["organization_id"].asString == field("organization_id") }
                ?: throw fail("service_location_invalid", "Мойка не найдена", "No such car wash")
            val car = p.cars.firstOrNull { it.id == field("car_id") } ?: throw fail("car_not_found", "Автомобиль не найден", "No such car")
            val ids = JsonParser.parseString(field("services")).asJsonArray.map { it.asString }
            val services = services(wash).filter { it["id"].asString in ids }
            if (services.isEmpty() || services.size != ids.size) throw fail("services_invalid", "Выберите услуги этой мойки", "Pick services of this car wash")
            if (reservations.any { it.phone == p.phone }) throw fail("reservation_exists", "У вас уже есть активная запись", "You already have an active reservation")
            val from = LocalDateTime.parse(field("time_from"))
            val minutes = services.sumOf { it["duration"].asInt }
            if (from !in freeTimes(wash, from, from.plusMinutes(1), minutes)) throw fail("time_taken", "Это время уже занято", "This time is taken")
            val res = Reservation((++this.ids).toString(), p.phone, wash, car, from, services, services.sumOf { it["price"].asInt }, minutes)
            reservations += res
            ok(short(res))
        }
        r.get("/v4/reservations/{id}") { call ->
            val res = call.reservation()
            ok(short(res) + mapOf("attached_services" to res.services, "car" to car(res.car)))
        }
        r.on("DELETE", "/v4/reservations/{id}") { call -> reservations.remove(call.reservation()); ok(null) }
    }
}
