/*
 * Checks that an XML declaration is stripped with trimming, and that schema fetching follows each
 * reference once.
 */
package org.pelvizo.research.grants.sys.xml

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.pelvizo.research.grants.sys.xml.internal.service.SchemaFetcherServiceImpl

class XmlTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun removesLeadingDeclarationAndTrims() {
        assertEquals("<a/>", XmlUtils.removeXmlDeclaration(" \n<?xml version=\"1.0\"?>\n<a/> "))
    }

    @Test
    fun fetchesEachReferencedSchemaOnce() {
        // c.xsd is never created, so its reference is dropped; b.xsd points back to a.xsd, forming
        // a cycle.
        folder.newFile("a.xsd").writeText("schemaLocation=\"b.xsd\" schemaLocation='c.xsd'")
        folder.newFile("b.xsd").writeText("schemaLocation=\"a.xsd\"")
        val schemas = SchemaFetcherServiceImpl().fetchSchemas("file:${folder.root}/a.xsd")
        // The expected order is discovery order: a first, then b.
        assertEquals(listOf("a", "b").map { "file:${folder.root}/$it.xsd" }, schemas.keys.toList())
    }
}
