package org.pelvizo.research.grants.sys.xml

object XmlUtils {
    /**
     * Given an XML document, remove the XML declaration if necessary
     *
     * @param xml the document
     *
     * @return the document with the XML declaration removed if necessary
     */
    fun removeXmlDeclaration(xml: String): String {
        // Trim also drops whitespace left after the declaration.
        return xml.replaceFirst(xmlDeclarationRegex, "").trim()
    }

    /**
     * Anchored at the start, so only a leading declaration is removed; leading whitespace before
     * it is consumed too.
     */
    private val xmlDeclarationRegex = Regex("^\\s*<\\?xml[^>]+\\?>")
}
