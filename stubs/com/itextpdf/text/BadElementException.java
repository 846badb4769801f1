/*
 * Stand-in for the iText 5 class of this name (not used here because of its licence): only the
 * members this app calls, handing the work on to OpenPDF (com.github.librepdf:openpdf).
 */
package com.itextpdf.text;

/** Thrown when an image's data can't be read. */
public class BadElementException extends DocumentException {
    public BadElementException(Exception cause) {
        super(cause);
    }
}
