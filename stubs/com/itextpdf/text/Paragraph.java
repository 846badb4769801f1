/*
 * Stand-in for the iText 5 class of this name (not used here because of its licence): only the
 * members this app calls, handing the work on to OpenPDF (com.github.librepdf:openpdf).
 */
package com.itextpdf.text;

/** A block of text; add(String) appends in the paragraph's font. */
public class Paragraph extends com.lowagie.text.Paragraph implements Element {
    public Paragraph() {
        super();
    }
}
