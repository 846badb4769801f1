/*
 * Stand-in for the iText 5 class of this name (not used here because of its licence): only the
 * members this app calls, handing the work on to OpenPDF (com.github.librepdf:openpdf).
 */
package com.itextpdf.text.pdf;

import com.itextpdf.text.Element;

/** A table of the given number of columns; addCell and setWidthPercentage are OpenPDF's. */
public class PdfPTable extends com.lowagie.text.pdf.PdfPTable implements Element {
    public PdfPTable(int numColumns) {
        super(numColumns);
    }
}
