/*
 * Stand-in for the iText 5 class of this name (not used here because of its licence): only the
 * members this app calls, handing the work on to OpenPDF (com.github.librepdf:openpdf).
 */
package com.itextpdf.text;

/** Something a Document takes; the ALIGN_* constants come from OpenPDF's Element. */
public interface Element extends com.lowagie.text.Element {
}
