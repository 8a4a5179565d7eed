// Stands in for the car-mechanic consultation service (POST /geo/case): a call-back request becomes a case.
package stubs.server

import com.google.gson.JsonParser

class Mechanic {
    class Case(val id: String, val phone: String, val name: String)

    val cases = mutableListOf<Case>()

    fun routes(r: Router) {
        r.post("/geo/case") { call ->
            val body = runCatching { JsonParser.parseString(call.body).asJsonObject }.getOrNull()
            val phone = body?.get("contact_phone1")?.asString.orEmpty()
            val name = body?.get("contact_name")?.asString.orEmpty()
            if (!phone.matches(Regex("\\+?\\d{10,12}")) || name.isBlank())
                return@post json(mapOf("error" to "contact_phone1 and contact_name are required"), 400)
            json(mapOf("caseId" to Case("${cases.size + 1}", phone, name).also { cases += it }.id))
        }
    }
}
