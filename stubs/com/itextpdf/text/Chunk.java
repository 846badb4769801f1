/*
 * Stand-in for the iText 5 class of this name (not used here because of its licence): only the
 * members this app calls, handing the work on to OpenPDF (com.github.librepdf:openpdf).
 */
package com.itextpdf.text;

/** A piece of text; NEWLINE is an empty line. */
public class Chunk extends com.lowagie.text.Chunk implements Element {
    public static final Chunk NEWLINE = new Chunk("\n");

    public Chunk(String content) {
        super(content);
    }
}
