/*
 * Stand-in for the iText 5 class of this name (not used here because of its licence): only the
 * members this app calls, handing the work on to OpenPDF (com.github.librepdf:openpdf).
 */
package com.itextpdf.text.pdf;

import com.itextpdf.text.Phrase;

/** Places text on a content layer. */
public class ColumnText {
    private ColumnText() {
    }

    /** Writes one line at (x, y), aligned on that point (Element.ALIGN_*), turned by rotation degrees. */
    public static void showTextAligned(PdfContentByte canvas, int alignment, Phrase phrase, float x, float y, float rotation) {
        com.lowagie.text.pdf.ColumnText.showTextAligned(canvas.content, alignment, phrase, x, y, rotation);
    }
}
