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
        val removedDeclarationString = xml.replaceFirst(xmlDeclarationRegex, "")
        // Trim also drops whitespace left after the declaration.
        return removedDeclarationString.trim()
    }

    /**
     * Anchored at the start, so only a leading declaration is removed; leading whitespace before
     * it is consumed too.
     */
    private val xmlDeclarationRegex = Regex("^\\s*<\\?xml[^>]+\\?>")
}
