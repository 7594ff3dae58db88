// Stand-in for the partner API server that the app talks to (PartnerAppApi and PartnersInfoApi), which
// can't be had here. A small HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver) on a free port.
// Its state is loaded from the seed file stubs/backend/seed.json; every answer is computed from that
// state and the request. start() points the app at it through the JVM property partner.api.url.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class PartnerBackend(seedFile: String = "stubs/backend/seed.json") {

    private class HttpError(val status: Int, message: String) : Exception(message)

    private val seed = JsonParser().parse(File(seedFile).readText()).asJsonObject
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    private val now = System.currentTimeMillis()

    /** The partner as GET partners shows it; the password stays on the server. */
    val partner: JsonObject = seed.getAsJsonObject("partner").deepCopy().also { it.remove("password") }
    val password: String = seed.getAsJsonObject("partner")["password"].asString
    val categories: List<JsonObject> = seed.getAsJsonArray("categories").map { it.asJsonObject }
    val orders: List<JsonObject> = seed.getAsJsonArray("orders").flatMap { expand(it.asJsonObject) }
    val adjustments: List<JsonObject> = datedList("adjustments", "transactionDate")
    val transfers: List<JsonObject> = datedList("transfers", "transactionDate")
    val reviews: List<JsonObject> = datedList("reviews", "created")
    val tokens = mutableSetOf<String>()
    val pushTokens = mutableListOf<String>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): PartnerBackend {
        server.createContext("/") { handle(it) }
        server.start()
        System.setProperty("partner.api.url", url)
        return this
    }

    fun stop() {
        System.clearProperty("partner.api.url")
        server.stop(0)
    }

    fun order(id: Int): JsonObject = orders.firstOrNull { it["id"].asInt == id } ?: throw HttpError(404, "no order $id")

    private fun time(minutesFromNow: Int) = timeFormat.format(Date(now + minutesFromNow * 60_000L))

    /** A seed order with "count" n stands for n orders with ids id, id+1, ..., each placed a minute later. */
    private fun expand(template: JsonObject): List<JsonObject> = (0 until (template["count"]?.asInt ?: 1)).map { i ->
        template.deepCopy().apply {
            addProperty("id", template["id"].asInt + i)
            addProperty("placeTime", time(i - get("placedMinutesAgo").asInt))
            addProperty("pickUpTime", time(i + get("pickUpInMinutes").asInt))
            addProperty("pickUpTimeBasic", get("pickUpTime").asString)
            addProperty("foodReady", false)
            addProperty("total", getAsJsonArray("products").sumByDouble { p ->
                val product = p.asJsonObject
                val choices = product.getAsJsonArray("options").flatMap { it.asJsonObject.getAsJsonArray("choices") }
                product["quantity"].asInt * (product["price"].asDouble + choices.sumByDouble { it.asJsonObject["price"].asDouble })
            })
        }
    }

    private fun datedList(name: String, dateField: String) = seed.getAsJsonArray(name).map { e ->
        e.asJsonObject.deepCopy().apply { addProperty(dateField, time(-24 * 60 * remove("daysAgo").asInt)) }
    }

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            200 to answer(exchange)
        } catch (e: HttpError) {
            e.status to JsonObject().apply { addProperty("error", e.message) }
        } catch (e: RuntimeException) {
            400 to JsonObject().apply { addProperty("error", e.toString()) }
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(exchange: HttpExchange): JsonElement {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path.trim('/').split('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val text = exchange.requestBody.bufferedReader().readText()
        val body = if (text.isBlank()) JsonObject() else JsonParser().parse(text).asJsonObject

        if (method == "POST" && path == listOf("login")) {
            if (body["username"]?.asString != partner["username"].asString || body["password"]?.asString != password)
                throw HttpError(401, "wrong user name or password")
            return JsonObject().apply { addProperty("response", UUID.randomUUID().toString().also { tokens.add(it) }) }
        }
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        if (token !in tokens) throw HttpError(401, "not signed in")

        return when (method + " " + path.joinToString("/") { if (it.all(Char::isDigit)) "#" else it }) {
            "POST logout" -> {
                if (query["all"] == "true") tokens.clear() else tokens.remove(token)
                JsonObject().apply { addProperty("response", "logged out") }
            }
            "GET partners" -> partner
            "POST partners/language" -> {
                partner.add("defaultLanguage", body["language"])
                body
            }
            "GET partners/reviews" -> JsonObject().apply { add("reviews", page(reviews, query)) }
            "GET orders" -> page(orders.filter {
                (query["status"] == null || it["status"].asString == query["status"]) && inRange(it["placeTime"], query)
            }.map { listItem(it) }, query)
            "GET orders/#" -> detail(order(path[1].toInt()))
            "PUT orders/#" -> detail(changeState(order(path[1].toInt()), query["state"]))
            "POST orders/#" -> {
                val order = order(path[1].toInt())
                val time = Regex("^(\\d{4}-\\d{2}-\\d{2})T(\\d{2}:\\d{2})(:\\d{2})?").find(body["newPickUpTime"].asString)
                    ?: throw HttpError(400, "unreadable newPickUpTime")
                order.addProperty("pickUpTime", time.groupValues[1] + "T" + time.groupValues[2] + time.groupValues[3].ifEmpty { ":00" })
                detail(changeState(order, "ACCEPT"))
            }
            "GET menus/categories" -> page(categories.map { c ->
                JsonObject().apply { add("id", c["id"]); add("active", c["active"]); add("labels", c["labels"]) }
            }, query)
            "GET menus/categories/#/products" -> page(category(path[2].toInt()).getAsJsonArray("products").map { p ->
                p.asJsonObject.deepCopy().apply { addProperty("categoryId", path[2].toInt()) }
            }, query)
            "POST menus/products" -> {
                val product = category(body["categoryId"].asInt).getAsJsonArray("products").map { it.asJsonObject }
                    .firstOrNull { it["id"].asInt == body["id"].asInt } ?: throw HttpError(404, "no product ${body["id"]}")
                product.addProperty("active", body["isActive"].asBoolean)
                product
            }
            "GET finances/adjustments" -> page(adjustments.filter { inRange(it["transactionDate"], query) }, query)
            "GET finances/adjustments/#" -> detail(order((adjustments.firstOrNull { it["id"].asInt == path[2].toInt() }
                ?: throw HttpError(404, "no adjustment ${path[2]}"))["orderId"].asInt))
            "GET finances/receivables" -> {
                val sales = orders.filter { it["status"].asString == "COMPLETE" && inRange(it["placeTime"], query) }.sumByDouble { it["total"].asDouble }
                val commission = sales * partner["commissionRate"].asDouble
                val adjusted = adjustments.filter { inRange(it["transactionDate"], query) }.sumByDouble { it["amount"].asDouble }
                JsonObject().apply {
                    addProperty("sales", sales); addProperty("commission", commission)
                    addProperty("adjustments", adjusted); addProperty("total", sales - commission - adjusted)
                }
            }
            "GET finances/transfers" -> page(transfers, query)
            "POST notify/token/firebase" -> {
                pushTokens.add(body["token"].asString)
                body
            }
            else -> throw HttpError(404, "no endpoint $method ${exchange.requestURI.path}")
        }
    }

    private fun category(id: Int) = categories.firstOrNull { it["id"].asInt == id } ?: throw HttpError(404, "no category $id")

    private fun changeState(order: JsonObject, state: String?): JsonObject {
        val status = order["status"].asString
        val allowed = if (state == "ACCEPT" || state == "REJECT") status == "NEW" || status == "NO_ANSWER" else status == "ACCEPTED"
        if (state !in listOf("ACCEPT", "REJECT", "READY", "DONE") || !allowed) throw HttpError(409, "can't $state a $status order")
        when (state) {
            "ACCEPT" -> order.addProperty("status", "ACCEPTED")
            "REJECT" -> order.addProperty("status", "REJECTED")
            "READY" -> order.addProperty("foodReady", true)
            "DONE" -> order.addProperty("status", "COMPLETE")
        }
        return order
    }

    /** from and to are yyyy-MM-dd days, both included; a missing one doesn't limit. */
    private fun inRange(time: JsonElement, query: Map<String, String>): Boolean {
        val day = time.asString.take(10)
        return (query["from"] == null || day >= query.getValue("from")) && (query["to"] == null || day <= query.getValue("to"))
    }

    private fun listItem(order: JsonObject) = JsonObject().apply {
        add("id", order["id"]); add("orderPlaceTime", order["placeTime"]); add("pickUpTime", order["pickUpTime"])
        add("pickUpTimeBasic", order["pickUpTimeBasic"]); add("price", order["total"]); add("labels", order["labels"])
    }

    private fun detail(order: JsonObject) = JsonObject().apply {
        for (key in listOf("id", "customerComment", "foodReady", "pickUpTime", "placeTime", "products", "status", "total")) add(key, order[key])
    }

    private fun page(items: List<JsonObject>, query: Map<String, String>): JsonObject {
        val size = query["size"]?.toInt() ?: 20
        val number = query["page"]?.toInt() ?: 0
        val content = items.drop(number * size).take(size)
        val totalPages = (items.size + size - 1) / size
        return JsonObject().apply {
            add("content", JsonArray().apply { content.forEach { add(it) } })
            addProperty("number", number); addProperty("size", size)
            addProperty("numberOfElements", content.size); addProperty("totalElements", items.size)
            addProperty("totalPages", totalPages); addProperty("first", number == 0)
            addProperty("last", number >= totalPages - 1); addProperty("empty", content.isEmpty())
        }
    }
}
