/*
 * Stand-in for the iText 5 class of this name (not used here because of its licence): only the
 * members this app calls, handing the work on to OpenPDF (com.github.librepdf:openpdf).
 */
package com.itextpdf.text;

/** A colour; OpenPDF takes java.awt.Color. */
public class BaseColor extends java.awt.Color {
    public static final BaseColor BLACK = new BaseColor(0, 0, 0);
    public static final BaseColor GRAY = new BaseColor(128, 128, 128);

    public BaseColor(int red, int green, int blue) {
        super(red, green, blue);
    }
}
