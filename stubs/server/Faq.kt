// Stands in for the FAQ service the fuel-ordering module reads (mob-api/question/...): the question tree of data/faq.json.
package stubs.server

class Faq {
    private val tree = Data.read("faq")

    fun routes(r: Router) {
        r.get("/mob-api/question/yio49qZxGWkBxa26") { json(tree) }
    }
}
