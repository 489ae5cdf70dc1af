package org.pelvizo.research.grants.sys.xml.internal.service

import org.springframework.core.io.Resource

/**
 * Service that fetches a single schema
 */
interface SchemaSingleFetcherService {
    /**
     * Given a single schema location we retrieve it and the value that should be used as the new referenced location
     */
    fun fetchSchema(schemaLocation: String): Pair<String, Resource>?
}
