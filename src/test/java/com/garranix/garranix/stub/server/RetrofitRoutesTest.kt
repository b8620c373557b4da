/*
 * Scans the compiled app classes for Retrofit interfaces and calls every endpoint against the
 * running StubServer, counting any reply other than 404 as a route. appInterfaces finds the
 * interfaces on disk; the test maps each annotated method to a verb and a path, tries the
 * candidate URLs, and gathers every failure into one assertion message.
 */
package com.garranix.garranix.stub.server

import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * Every endpoint of the app's Retrofit interfaces in the build has a route in the server stand-in.
 */
class RetrofitRoutesTest {

    /**
     * Annotation names are compared after stripping "retrofit2.http.", so only these five verbs
     * count; methods with none of them are skipped.
     */
    private val verbs = listOf("GET", "POST", "PUT", "DELETE", "PATCH")

    // Interfaces that nothing in the app creates
    private val unused = setOf("AssetAPI", "CreditAPI", "FreeCashAPI", "QuizAdAPI")

    @Test
    fun everyEndpointHasARoute() = StubServer.use { url ->
        val client = HttpClient.newHttpClient()
        // All failures are collected before the assertion, so a single run lists every endpoint
        // without a route.
        val missing = ArrayList<String>()
        var count = 0
        for (type in appInterfaces()) {
            for (method in type.declaredMethods) {
                // Methods with no verb annotation are skipped by continue.
                val ann = method.annotations.firstOrNull { it.annotationClass.java.name.removePrefix("retrofit2.http.") in verbs } ?: continue
                val verb = ann.annotationClass.java.simpleName
                // Each verb annotation is a different type, so its value() is read by reflection.
                val path = ann.annotationClass.java.getMethod("value").invoke(ann) as String
                // Path parameters are filled with a literal, e.g. "users/{id}/points" becomes
                // "users/x/points".
                val rest = path.replace(Regex("\\{[^}]*\\}"), "x")
                // A path with a leading '/' replaces the base path of the host family
                val targets = if (rest.startsWith("/")) listOf(url + rest)
                else listOf("v1", "ad", "storage", "naver", "auth-token", "auth-result").map { "$url/$it/$rest" }
                // A relative path is tried under each of six prefixes, e.g. url/v1/users/x, and a
                // reply from any one of them counts.
                count++
                val found = targets.any { target ->
                    val request = HttpRequest.newBuilder(URI(target)).header("access_token", "test-token")
                        .header("Content-Type", "application/json").method(verb, HttpRequest.BodyPublishers.ofString("{}")).build()
                    // Every request carries a token header and a "{}" JSON body whatever the verb,
                    // and any status but 404 counts, so a 401 or 500 still shows that the route
                    // exists.
                    client.send(request, java.net.http.HttpResponse.BodyHandlers.discarding()).statusCode() != 404
                }
                // The message names the interface, the method, the verb and the path before its
                // parameters were filled.
                if (!found) missing += "${type.simpleName}.${method.name}: $verb $path"
            }
        }
        assertTrue("no route for:\n" + missing.joinToString("\n"), missing.isEmpty())
        // Prints how many endpoints were checked.
        println("$count endpoints answered")
    }

    /** The Retrofit interfaces among the app's compiled classes. */
    private fun appInterfaces(): List<Class<*>> {
        val loader = javaClass.classLoader
        // getResources finds every classpath root that contains the package directory; only file
        // URLs (class directories) are kept, and three parentFile steps climb from
        // com/garranix/garranix up to the root.
        val roots = loader.getResources("com/garranix/garranix").toList().filter { it.protocol == "file" }.map { File(it.toURI()).parentFile.parentFile.parentFile }
        return roots.flatMap { root ->
            root.walk().filter { it.name.endsWith(".class") }.mapNotNull { f ->
                val name = f.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.')
                // Classes under the stub package are left out, so the stub server's own types are
                // never treated as app interfaces.
                if (!name.startsWith("com.garranix.garranix.") || ".stub." in name) return@mapNotNull null
                // Loading with initialize false runs no static initializers; classes that fail to
                // load, or whose methods fail to resolve, are dropped rather than failing the
                // scan, and distinct() removes classes found under more than one root.
                runCatching { Class.forName(name, false, loader) }.getOrNull()
                    ?.takeIf { c -> c.isInterface && c.simpleName !in unused && runCatching { c.declaredMethods.any { m -> m.annotations.any { it.annotationClass.java.name.removePrefix("retrofit2.http.") in verbs } } }.getOrDefault(false) }
            }.toList()
        }.distinct()
    }
}
