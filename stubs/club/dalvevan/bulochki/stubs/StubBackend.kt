/*
 * Stand-in for the bakery's server, which can't be had here: a small in-memory backend on
 * okhttp's MockWebServer, built with the tests. It computes every reply from its requests and the
 * data it seeds; sign-in is a plain stand-in that issues random tokens.
 */
package club.dalvevan.bulochki.stubs

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.UUID
import okhttp3.Credentials
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class StubBackend : Dispatcher() {

    val server = MockWebServer().also { it.dispatcher = this }
    private val gson = Gson()
    private val tokens = mutableSetOf<String>()

    val cities = listOf(mapOf("id" to 1, "name" to "Yerevan"), mapOf("id" to 2, "name" to "Gyumri"))
    val loyalty = listOf(mapOf("title" to "Bonus", "text" to "5% back on every order"))
    val allergens = listOf(mapOf("title" to "Gluten", "text" to "Wheat flour"), mapOf("title" to "Nuts", "text" to null))
    val events = (1..23).map { mapOf("id" to it, "title" to "Event $it", "text" to "News number $it") }
    val notifications = (1..3).associateTo(LinkedHashMap<String, Map<String, Any>>()) {
        "n$it" to mapOf("id" to "n$it", "title" to "Notice $it", "text" to "Text $it", "isRead" to false)
    }

    /** The base URL to point the app at. */
    fun start(): String = server.url("/").toString()

    /** Ends a token, as the server does when it expires. */
    fun expire(token: String) = tokens.remove(token)

    fun issue() = UUID.randomUUID().toString().also { tokens += it }

    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this) {
        val url = request.requestUrl!!
        val path = url.encodedPath.removePrefix("/api/v1/")
        val body = request.body.readUtf8().takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, JsonObject::class.java) }
        val bearer = request.getHeader("Authorization")?.removePrefix("Bearer ")
        val signedIn = bearer != null && bearer in tokens
        val segments = path.split("/")
        when {
            path == "city" -> json(cities)
            path == "information/loyalty" -> json(loyalty)
            path == "allergens" -> json(allergens)
            path == "auth/pre-login" -> if (body?.get("phone") == null) error(400, "phone is required") else json(mapOf("token" to issue()))
            path == "auth/login" -> if (body?.get("phone") == null || body.get("code") == null) error(400, "phone and code are required") else json(mapOf("token" to issue()))
            path == "auth/guest" -> json(mapOf("token" to issue()))
            path == "auth/force-login" -> forceLogin(request, body)
            !signedIn -> error(401, "Unauthorized")
            path == "auth/logout" -> { tokens.remove(bearer); json(emptyMap<String, Any>()) }
            path == "events/feed" -> feed(url.queryParameter("page")?.toInt() ?: 1, url.queryParameter("pageSize")?.toInt() ?: 10)
            segments[0] == "events" -> events.find { it["id"].toString() == segments[1] }?.let { json(it) } ?: error(404, "No event ${segments[1]}")
            path == "private-notifications" -> json(notifications.values)
            path == "private-notifications/count" -> json(mapOf("count" to notifications.values.count { it["isRead"] == false }))
            segments[0] == "private-notifications" -> notification(request.method!!, segments[1], body)
            else -> error(404, "No route $path")
        }
    }

    private fun forceLogin(request: RecordedRequest, body: JsonObject?): MockResponse {
        if (request.getHeader("Authorization") != Credentials.basic("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET")) {
            return error(401, "Bad client credentials")
        }
        val oldToken = body?.get("client_token")?.asString?.removePrefix("Bearer ")
        if (oldToken == null || oldToken !in tokens) return error(401, "Unknown client token")
        tokens.remove(oldToken)
        return json(mapOf("token" to issue(), "is_registration" to false))
    }

    private fun notification(method: String, id: String, body: JsonObject?): MockResponse {
        if (id !in notifications) return error(404, "No notification $id")
        return when (method) {
            "PUT" -> {
                notifications[id] = gson.fromJson<Map<String, Any>>(body, Map::class.java) + ("id" to id)
                json(notifications[id])
            }
            "DELETE" -> { notifications.remove(id); MockResponse().setResponseCode(204) }
            else -> json(notifications[id])
        }
    }

    private fun feed(page: Int, pageSize: Int): MockResponse {
        val slice = events.drop((page - 1) * pageSize).take(pageSize)
        val meta = mapOf(
            "page" to page, "page_size" to pageSize, "result_total" to slice.size,
            "total" to events.size, "total_pages" to (events.size + pageSize - 1) / pageSize
        )
        return json(mapOf("data" to slice, "meta" to meta))
    }

    private fun json(value: Any?) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(value))

    private fun error(code: Int, message: String) = MockResponse().setResponseCode(code).setBody(message)
}
