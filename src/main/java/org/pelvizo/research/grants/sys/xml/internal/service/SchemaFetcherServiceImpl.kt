/*
 * Gathers a schema and every schema it references, directly or transitively, into a map keyed by
 * resolved URL in depth-first discovery order; locations already in the map stop recursion, so
 * cycles end.
 */
package org.pelvizo.research.grants.sys.xml.internal.service

import org.pelvizo.research.grants.sys.xml.SchemaFetcherService
import org.springframework.core.io.DefaultResourceLoader
import org.springframework.core.io.Resource
import java.net.URL

class SchemaFetcherServiceImpl : SchemaFetcherService, SchemaSingleFetcherService {
    override fun fetchSchema(schemaLocation: String): Pair<String, Resource>? {
        val resource = DefaultResourceLoader().getResource(schemaLocation)
        // Missing resources yield null, so references to them are skipped silently.
        return if (resource.exists()) resource.url.toString() to resource else null
    }

    override fun fetchSchemas(schemaLocation: String): Map<String, Resource> =
        LinkedHashMap<String, Resource>().also { fetchSchemas(schemaLocation, it) }

    private fun fetchSchemas(schemaLocation: String, schemas: MutableMap<String, Resource>) {
        if (schemaLocation in schemas) return
        val (location, resource) = fetchSchema(schemaLocation) ?: return
        // Also catches a different spelling that resolves to an already stored URL.
        if (schemas.putIfAbsent(location, resource) != null) return
        schemaLocationRegex.findAll(resource.getContentAsString(Charsets.UTF_8)).forEach {
            // Relative values resolve against the parent, e.g. b.xsd under file:/t/a.xsd gives
            // file:/t/b.xsd.
            fetchSchemas(URL(URL(location), it.groupValues[2]).toString(), schemas)
        }
    }

    /**
     * Group 2 is the value, and \1 makes the closing quote match the opening one.
     */
    private val schemaLocationRegex = Regex("schemaLocation\\s*=\\s*([\"'])(.*?)\\1")
}
