package org.pelvizo.research.grants.sys.xml

import org.junit.Assert.assertEquals
import org.junit.Test

class XmlTest {
    @Test
    fun removesLeadingDeclarationAndTrims() {
        assertEquals("<a/>", XmlUtils.removeXmlDeclaration(" \n<?xml version=\"1.0\"?>\n<a/> "))
    }
}
