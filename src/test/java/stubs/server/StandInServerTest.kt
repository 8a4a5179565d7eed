package stubs.server

import com.cyravia.azs.api.methods.CardMethods
import com.cyravia.azs.api.methods.ServiceMethods
import com.cyravia.azs.api.models.FuelResponse
import com.cyravia.azs.core.net.serverUrl
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class StandInServerTest {
    private val server = StandInServer().start()

    @After
    fun stop() = server.stop()

    private fun <T> loyalty(api: Class<T>): T = Retrofit.Builder().baseUrl(serverUrl("https://api.loyalty.example/"))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
        .build().create(api)

    private fun get(path: String) = OkHttpClient().newCall(
        Request.Builder().url(serverUrl("https://api.loyalty.example$path")).header("os", "android").build()
    ).execute().body()!!.string()

    @Test
    fun stationsComeWithPricedFuelsAndPartnersByRegion() {
        val fuels = Gson().fromJson(get("/ios/v3/fuel.php"), Array<FuelResponse>::class.java).map { it.id.toString() }
        val stations = JsonParser.parseString(get("/ios/v3/petrol/list_byn.txt")).asJsonArray.map { it.asJsonObject }
        assertEquals(setOf("136", "139"), stations.map { it["REGION"].asString }.toSet())
        stations.forEach { s ->
            val stationFuels = s["FUEL"].asJsonArray.map { it.asString }
            assertTrue(fuels.containsAll(stationFuels) && stationFuels.containsAll(s["PRICE"].asJsonObject.keySet()))
        }

        val services = loyalty(ServiceMethods::class.java)
        fun names(region: Long) = services.getPartnerServices("2.3.3", "android", region).blockingGet().map { it.name }
        assertTrue("Автомойка" in names(139) && "Автомойка" !in names(136))
    }

    @Test
    fun deviceInfoNeedsALoggedInSession() {
        val cards = loyalty(CardMethods::class.java)
        fun save(session: String) = cards.saveDeviceInfo(session, "2.3.3", "android", "Pixel", null, "Android SDK: 35 (15)").blockingGet()

        assertEquals(500, save("unknown").errorCode)
        val phone = "9001234567"
        assertEquals(1, save(server.accounts.openSession(phone)).status)
        assertEquals("Android SDK: 35 (15)", server.accounts.devices[phone]!!["Pixel"]!!.os)
    }
}
