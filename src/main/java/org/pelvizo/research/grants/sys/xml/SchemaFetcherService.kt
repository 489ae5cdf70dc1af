package org.pelvizo.research.grants.sys.xml

import org.springframework.core.io.Resource

/**
 * Service that fetches a schema and its referenced schemas
 */
interface SchemaFetcherService {
    /**
     * Given a single schema location we retrieve the schema and all other schemas referenced by the schema.
     *
     * @param schemaLocation the URI representing the location of the schema
     *
     * @return a map of URIs to their schema resource
     */
    fun fetchSchemas(schemaLocation: String): Map<String, Resource>
}
