// Stands in for every server the app calls (loyalty API, fines, co-brand, mechanic, fuel ordering, FAQ, car wash,
// chat, the bank's payment gateway): one HTTP server on loopback with state in memory, seeded from data/*.json.
// The app is pointed at it by the system property azs.server (see com.cyravia.azs.core.net.serverUrl).
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class Call(val ex: HttpExchange, private val params: Map<String, String>) {
    val method: String = ex.requestMethod
    val bytes: ByteArray = ex.requestBody.readBytes()
    val body: String = bytes.toString(Charsets.UTF_8)
    val query: Map<String, String> = decode(ex.requestURI.rawQuery)
    val form: Map<String, String> =
        if (ex.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")) decode(body)
        else emptyMap()

    fun header(name: String): String? = ex.requestHeaders.getFirst(name)
    fun path(name: String): String = params.getValue(name)

    private fun decode(s: String?): Map<String, String> = s.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=').let(::dec) to it.substringAfter('=', "").let(::dec) }

    private fun dec(s: String) = URLDecoder.decode(s, "UTF-8")
}

class Reply(val status: Int, val body: String, val type: String = "application/json; charset=utf-8", val bytes: ByteArray = body.toByteArray())

fun json(value: Any, status: Int = 200) = Reply(status, if (value is JsonElement) value.toString() else Gson().toJson(value))

/** Ends a call early with the given reply (a failed check). */
class Refusal(val reply: Reply) : Exception()

class Router {
    private class Route(val method: String, val regex: Regex, val names: List<String>, val handler: (Call) -> Reply)

    private val routes = mutableListOf<Route>()

    /** [pattern] is a path where `{name}` matches one path segment (or part of it, up to the next literal). */
    fun on(method: String, pattern: String, handler: (Call) -> Reply) {
        val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
        val regex = pattern.split(Regex("\\{\\w+}")).joinToString("([^/]+?)") { Regex.escape(it) }
        routes += Route(method, Regex(regex), names, handler)
    }

    fun get(pattern: String, handler: (Call) -> Reply) = on("GET", pattern, handler)
    fun post(pattern: String, handler: (Call) -> Reply) = on("POST", pattern, handler)

    fun handle(ex: HttpExchange): Reply {
        val path = ex.requestURI.path
        val matching = routes.filter { it.regex.matches(path) }
        val route = matching.firstOrNull { it.method == ex.requestMethod }
            ?: return Reply(if (matching.isEmpty()) 404 else 405, "", "text/plain")
        val values = route.regex.matchEntire(path)!!.groupValues.drop(1)
        return try {
            route.handler(Call(ex, route.names.zip(values).toMap()))
        } catch (e: Refusal) {
            e.reply
        }
    }
}

/** Data files shipped beside the server (stubs/server/data, on the test class path under server/data). */
object Data {
    fun list(name: String): JsonArray = read(name).asJsonArray

    fun read(name: String): JsonElement =
        Data::class.java.getResourceAsStream("/server/data/$name.json")!!.reader(Charsets.UTF_8).use { JsonParser.parseReader(it) }
}

class StandInServer(port: Int = 0) {
    private val router = Router()
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val accounts = LoyaltyAccounts()
    val web = WebPages(accounts)
    val carWash = CarWash(accounts, web)
    val cobrand = Cobrand(accounts)
    val fines = FinesServer()
    val mechanic = Mechanic()
    val chat = Chat()
    val appeals = Appeals(accounts)
    val fuel = FuelOrdering(accounts)

    init {
        LoyaltyContent().routes(router)
        accounts.routes(router)
        carWash.routes(router)
        accounts.cards.routes(router, accounts)
        cobrand.routes(router)
        web.routes(router)
        fines.routes(router)
        mechanic.routes(router)
        chat.routes(router)
        appeals.routes(router)
        fuel.routes(router)
        http.createContext("/") { ex ->
            if (offline) return@createContext ex.close()
            val reply = try {
                router.handle(ex)
            } catch (e: Exception) {
                e.printStackTrace()
                Reply(500, e.toString(), "text/plain")
            }
            println("stand-in: ${ex.requestMethod} ${ex.requestURI} -> ${reply.status}")
            val bytes = reply.bytes
            ex.responseHeaders.add("Content-Type", reply.type)
            ex.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
            ex.close()
        }
    }

    /** While true the server is off the network: each call's connection is closed unanswered. */
    @Volatile var offline = false

    val url: String get() = "http://127.0.0.1:${http.address.port}"

    /** Starts serving and points the app at this server (the azs.server property). */
    fun start(): StandInServer {
        http.start()
        System.setProperty("azs.server", url)
        return this
    }

    fun stop() {
        http.stop(0)
        System.clearProperty("azs.server")
    }
}

/** Runs the server alone: the port is the first argument (default 8080). */
fun main(args: Array<String>) {
    val server = StandInServer(args.firstOrNull()?.toInt() ?: 8080).start()
    println("Stand-in server at ${server.url}")
}
