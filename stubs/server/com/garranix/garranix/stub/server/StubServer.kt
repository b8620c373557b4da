// Stands in for the app's own API server (every host family of GarranixUrlManager) on a loopback port.
package com.garranix.garranix.stub.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.ZoneId

/** A refusal the app reads from the body: {"error": {code, status, type, message}}. */
class Refusal(val code: Int, val type: String, message: String, val status: Int = 200) : Exception(message)

/** One request, with the path parameters of the route that matched it. */
class Req(val method: String, val family: String, val headers: Map<String, String>, val query: Map<String, String>,
          val form: Map<String, String>, val json: JsonElement?) {
    val path = HashMap<String, String>()
    lateinit var user: JsonObject

    /** A parameter from the path, query, form or JSON body, in that order. */
    fun p(name: String): String? = path[name] ?: query[name] ?: form[name]
        ?: (json as? JsonObject)?.get(name)?.takeIf { it.isJsonPrimitive }?.asString

    fun body(): JsonObject = json as? JsonObject ?: JsonObject().also { o -> form.forEach { (k, v) -> o.addProperty(k, v) } }

    /** The token as the app sends it: access_token header, Bearer header, query, form or JSON field. */
    fun token(): String? = headers["access_token"] ?: headers["authorization"]?.removePrefix("Bearer ")
        ?: query["access_token"] ?: form["access_token"] ?: (json as? JsonObject)?.get("access_token")?.asString
}

class Route(val method: String, val families: List<String>, val pattern: List<String>, val auth: Boolean, val handle: (Req) -> JsonElement?)

object StubServer {
    val gson = Gson()
    private var http: HttpServer? = null
    lateinit var state: JsonObject
        private set

    /** Starts on a free loopback port with a fresh state from seed.json; returns the base URL. */
    fun start(): String {
        stop()
        return synchronized(this) {
            state = JsonParser.parseString(seedFile().readText()).asJsonObject
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { ex -> try { serve(ex) } finally { ex.close() } }
            server.start()
            http = server
            "http://127.0.0.1:${server.address.port}"
        }
    }

    /** Stops outside the lock: HttpServer.stop waits for its dispatcher, which may be waiting for the lock in serve. */
    fun stop() {
        val server = synchronized(this) { http.also { http = null } }
        server?.stop(0)
    }

    /** Runs [block] with the server started and garranix.server set, then stops it. */
    fun <T> use(block: (String) -> T): T {
        val url = start()
        System.setProperty("garranix.server", url)
        try {
            return block(url)
        } finally {
            stop()
            System.clearProperty("garranix.server")
        }
    }

    private fun seedFile(): File {
        val rel = "stubs/server/seed.json"
        var dir: File? = File(System.getProperty("user.dir")).absoluteFile
        while (dir != null) {
            File(dir, rel).takeIf { it.isFile }?.let { return it }
            dir = dir.parentFile
        }
        val classes = File(StubServer::class.java.protectionDomain.codeSource.location.toURI())
        return File(classes, "../../$rel").takeIf { it.isFile } ?: error("$rel not found")
    }

    private fun serve(ex: HttpExchange) {
        val segments = ex.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
        val family = segments.firstOrNull() ?: ""
        val rest = segments.drop(1)
        val method = ex.requestMethod.uppercase()
        val req by lazy { parse(ex, family) }
        for (route in Routes.table) {
            if (route.method != method || family !in route.families || !matches(route.pattern, rest, req)) continue
            val body = synchronized(this) {
                try {
                    if (route.auth) {
                        val user = state.getAsJsonArray("users").map { it.asJsonObject }
                            .firstOrNull { it.s("token") == req.token() }
                        if (user == null) {
                            val err = error(401, "InvalidAccessTokenError", "invalid access token")
                            // The v1/v2 clients read the refusal from the body; the newer ones from the status
                            return reply(ex, if (family == "v1" || family == "v2") 200 else 401, err)
                        }
                        req.user = user
                    }
                    route.handle(req)
                } catch (r: Refusal) {
                    return reply(ex, r.status, error(r.code, r.type, r.message ?: ""))
                } catch (e: Exception) {
                    return reply(ex, 500, error(500, "ServerError", e.toString()))
                }
            } ?: break
            return reply(ex, 200, body)
        }
        reply(ex, 404, obj("error" to obj("code" to 404, "status" to 404, "type" to "NotFound", "message" to ex.requestURI.path)))
    }

    private fun matches(pattern: List<String>, rest: List<String>, req: Req): Boolean {
        if (pattern == listOf("*")) return rest.isNotEmpty().also { if (it) req.path["*"] = rest.joinToString("/") }
        if (pattern.size != rest.size) return false
        val found = HashMap<String, String>()
        for ((p, s) in pattern.zip(rest)) {
            if (p.startsWith("{")) found[p.trim('{', '}')] = s else if (p != s) return false
        }
        req.path.putAll(found)
        return true
    }

    private fun error(code: Int, type: String, message: String) =
        obj("result" to null, "error" to obj("code" to code, "status" to (if (code == 401) 401 else 400), "type" to type, "message" to message))

    private fun reply(ex: HttpExchange, status: Int, body: JsonElement) {
        val bytes = gson.toJson(body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun parse(ex: HttpExchange, family: String): Req {
        val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
        val raw = ex.requestBody.readBytes()
        val type = headers["content-type"] ?: ""
        var json: JsonElement? = null
        var form = emptyMap<String, String>()
        when {
            type.startsWith("application/x-www-form-urlencoded") -> form = pairs(String(raw))
            type.startsWith("multipart/") -> form = multipart(raw, type.substringAfter("boundary=").trim('"'))
            raw.isNotEmpty() -> json = runCatching { JsonParser.parseString(String(raw)) }.getOrNull()
        }
        return Req(ex.requestMethod.uppercase(), family, headers, pairs(ex.requestURI.rawQuery ?: ""), form, json)
    }

    private fun pairs(s: String): Map<String, String> = s.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    /** Text parts by name; a file part records its file name. */
    private fun multipart(raw: ByteArray, boundary: String): Map<String, String> {
        val text = String(raw, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            val value = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            name to (file ?: String(value.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8))
        }.toMap()
    }
}

// ---- small JSON helpers for the handlers ----

fun obj(vararg kv: Pair<String, Any?>): JsonObject = JsonObject().also { o -> kv.forEach { (k, v) -> o.add(k, json(v)) } }

fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    else -> StubServer.gson.toJsonTree(v)
}

/** The usual envelope: {"result": x}. */
fun ok(v: Any?): JsonObject = obj("result" to v)

fun refuse(code: Int, type: String, message: String): Nothing = throw Refusal(code, type, message)

fun JsonObject.s(k: String): String? = get(k)?.takeUnless { it.isJsonNull }?.asString
fun JsonObject.i(k: String): Int = get(k)?.takeUnless { it.isJsonNull }?.asInt ?: 0
fun JsonObject.b(k: String): Boolean = get(k)?.takeUnless { it.isJsonNull }?.asBoolean ?: false
fun JsonObject.o(k: String): JsonObject = getAsJsonObject(k) ?: JsonObject().also { add(k, it) }
fun JsonObject.a(k: String): JsonArray = getAsJsonArray(k) ?: JsonArray().also { add(k, it) }
fun JsonArray.objs(): List<JsonObject> = map { it.asJsonObject }
fun JsonArray.find(k: String, v: String?): JsonObject? = objs().firstOrNull { it.s(k) == v }

/** A copy of [o] without the given keys (answers, tokens and other server-side fields). */
fun JsonObject.without(vararg keys: String): JsonObject = deepCopy().also { c -> keys.forEach { c.remove(it) } }

/** Today by the same clock the app reads (under Robolectric, its shadowed clock). */
fun today(): String = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneId.systemDefault()).toLocalDate().toString()

/** Dates compared by their digits, so 2024-05-01 and 20240501 are the same day. */
fun sameDay(a: String?, b: String?) = a?.filter(Char::isDigit) == b?.filter(Char::isDigit)
