/*
 * Stand-in for the iText 5 class of this name (not used here because of its licence): only the
 * members this app calls, handing the work on to OpenPDF (com.github.librepdf:openpdf).
 */
package com.itextpdf.text.pdf;

import com.itextpdf.text.Rectangle;

import java.io.IOException;

/** Reads an existing PDF file; getNumberOfPages and close are OpenPDF's. */
public class PdfReader extends com.lowagie.text.pdf.PdfReader {
    public PdfReader(String filename) throws IOException {
        super(filename);
    }

    /** The page's size as shown, that is with its rotation applied. Pages count from 1. */
    @Override
    public Rectangle getPageSizeWithRotation(int index) {
        return new Rectangle(super.getPageSizeWithRotation(index));
    }
}
