// Stands in for the support chat's servers (protocol: stubs/src/sdk/requests/ClientFabric.java): sessions by token,
// one dialog each with its destination, attributes and messages; an operator answers, types or holds through the
// methods below (tests call them).
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID

class Chat {
    class Dialog(val token: String, val siteId: String, val deviceId: String?) {
        var name: String? = null
        var destination: String? = null
        var attributes: Map<String, String> = emptyMap()
        val messages = mutableListOf<JsonObject>()
        var employee: JsonObject? = null
        var typing = false
        var hold = false
        val confirmed = mutableSetOf<String>()
    }

    val destinations = listOf(mapOf("id" to "136218", "name" to "Поддержка"))
    val dialogs = linkedMapOf<String, Dialog>()
    val files = mutableMapOf<String, String>()

    private fun error(text: String, status: Int = 400) = Refusal(json(mapOf("error" to text), status))

    private fun Call.json(): JsonObject = JsonParser.parseString(body).asJsonObject

    private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    private fun Call.dialog(): Pair<Dialog, JsonObject> = json().let {
        (dialogs[it.str("token").orEmpty()] ?: throw error("unknown token", 401)) to it
    }

    private fun message(kind: String, content: JsonObject): JsonObject {
        val id = UUID.randomUUID().toString()
        return JsonObject().apply {
            addProperty("id", id)
            add("attributes", JsonObject().apply { add(kind, content) })
        }
    }

    /** The operator [name] joins the visitor's dialog (if not yet in it) and writes [text]. */
    fun answer(dialog: Dialog, text: String, name: String = "Анна") {
        join(dialog, name)
        dialog.typing = false
        dialog.hold = false
        dialog.messages += message("text", JsonObject().apply {
            addProperty("text", text); addProperty("created", System.currentTimeMillis().toString())
            addProperty("sender", dialog.employee!!.str("id"))
        })
    }

    fun typing(dialog: Dialog, name: String = "Анна") { join(dialog, name); dialog.typing = true }

    fun hold(dialog: Dialog, name: String = "Анна") { join(dialog, name); dialog.hold = true }

    /** The operator closes the dialog. */
    fun close(dialog: Dialog) { dialog.employee = null }

    private fun join(dialog: Dialog, name: String) {
        if (dialog.employee == null) dialog.employee = JsonObject().apply {
            addProperty("id", "op-" + name.hashCode()); addProperty("status", "online")
            addProperty("firstname", name); addProperty("lastname", ""); addProperty("avatar", "")
        }
    }

    fun routes(r: Router) {
        r.post("/auth") { call ->
            val body = call.json()
            val site = body.str("siteId")
            if (site.isNullOrEmpty() || body.str("apiKey").isNullOrEmpty()) throw error("siteId and apiKey are required")
            val dialog = dialogs[body.str("token").orEmpty()]?.takeIf { it.siteId == site }
                ?: Dialog(UUID.randomUUID().toString(), site, body.str("deviceId")).also { dialogs[it.token] = it }
            val base = "http://" + call.header("Host") + "/chat"
            json(mapOf("token" to dialog.token,
                "services" to mapOf("QUEUE" to "$base/queue", "VISITOR" to "$base/visitor", "FILE" to "$base/file")))
        }
        r.post("/chat/queue/destinations") { call -> call.dialog(); json(mapOf("destinations" to destinations)) }
        r.post("/chat/queue/destination") { call ->
            val (dialog, body) = call.dialog()
            val id = body.getAsJsonObject("destination")?.str("id")
            if (destinations.none { it["id"] == id }) throw error("unknown destination $id")
            dialog.destination = id
            dialog.attributes = body.getAsJsonObject("attributes")?.entrySet()?.associate { it.key to it.value.asString }.orEmpty()
            json(emptyMap<String, String>())
        }
        r.post("/chat/queue/send") { call ->
            val (dialog, body) = call.dialog()
            if (dialog.destination == null) throw error("no destination set")
            val attributes = body.getAsJsonObject("attributes") ?: throw error("no attributes")
            val kind = listOf("text", "file").firstOrNull { attributes.has(it) && !attributes[it].isJsonNull } ?: throw error("empty message")
            val content = attributes.getAsJsonObject(kind)
            if (content.str(if (kind == "text") "text" else "url").isNullOrBlank()) throw error("empty message")
            val created = System.currentTimeMillis().toString()
            content.addProperty("created", created)
            val m = message(kind, content)
            dialog.messages += m
            json(mapOf("id" to m.str("id"), "created" to created))
        }
        r.post("/chat/queue/history") { call ->
            val (dialog, body) = call.dialog()
            val offset = body.get("offset")?.asInt ?: 0
            val limit = body.get("limit")?.asInt ?: 20
            if (offset < 0 || limit <= 0) throw error("bad page")
            json(mapOf("messages" to dialog.messages.reversed().drop(offset).take(limit)))
        }
        r.post("/chat/queue/state") { call ->
            val dialog = call.dialog().first
            json(JsonObject().apply {
                add("employee", dialog.employee); addProperty("typing", dialog.typing); addProperty("hold", dialog.hold)
            })
        }
        r.post("/chat/queue/confirm") { call ->
            val (dialog, body) = call.dialog()
            val id = body.str("messageId")
            if (dialog.messages.none { it.str("id") == id }) throw error("unknown message $id")
            dialog.confirmed += id!!
            json(emptyMap<String, String>())
        }
        r.post("/chat/visitor/name") { call ->
            val (dialog, body) = call.dialog()
            dialog.name = body.str("name")
            json(emptyMap<String, String>())
        }
        r.post("/chat/file") { call ->
            val name = Regex("filename=\"([^\"]+)\"").find(call.body)?.groupValues?.get(1) ?: throw error("no file")
            val content = call.body.substringAfter("filename=\"").substringAfter("\r\n\r\n").substringBeforeLast("\r\n--")
            val path = "/" + UUID.randomUUID() + "/" + name
            files[path] = content
            json(mapOf("path" to path))
        }
        r.get("/chat/file/{id}/{name}") { call ->
            Reply(200, files["/" + call.path("id") + "/" + call.path("name")] ?: throw Refusal(Reply(404, "", "text/plain")), "application/octet-stream")
        }
    }
}
