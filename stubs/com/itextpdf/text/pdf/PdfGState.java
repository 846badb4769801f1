/*
 * Stand-in for the iText 5 class of this name (not used here because of its licence): only the
 * members this app calls, handing the work on to OpenPDF (com.github.librepdf:openpdf).
 */
package com.itextpdf.text.pdf;

/** Graphics state settings such as the fill opacity (setFillOpacity is OpenPDF's). */
public class PdfGState extends com.lowagie.text.pdf.PdfGState {
}
