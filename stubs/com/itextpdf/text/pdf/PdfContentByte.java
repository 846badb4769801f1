/*
 * Stand-in for the iText 5 class of this name (not used here because of its licence): only the
 * members this app calls, handing the work on to OpenPDF (com.github.librepdf:openpdf).
 */
package com.itextpdf.text.pdf;

/** Drawing on a page's content layer. */
public class PdfContentByte {
    final com.lowagie.text.pdf.PdfContentByte content;

    PdfContentByte(com.lowagie.text.pdf.PdfContentByte content) {
        this.content = content;
    }

    public void saveState() {
        content.saveState();
    }

    public void restoreState() {
        content.restoreState();
    }

    public void setGState(PdfGState gstate) {
        content.setGState(gstate);
    }
}
