/*
 * Stand-in for the iText 5 class of this name (not used here because of its licence): only the
 * members this app calls, handing the work on to OpenPDF (com.github.librepdf:openpdf).
 */
package com.itextpdf.text;

/** A font of one of the standard families; BOLD, NORMAL, UNDERLINE come from OpenPDF's Font. */
public class Font extends com.lowagie.text.Font {

    /** The standard font families the app names, with OpenPDF's number for each. */
    public enum FontFamily {
        TIMES_ROMAN(com.lowagie.text.Font.TIMES_ROMAN);

        final int family;

        FontFamily(int family) {
            this.family = family;
        }
    }

    public Font(FontFamily family, float size) {
        super(family.family, size);
    }

    public Font(FontFamily family, float size, int style) {
        super(family.family, size, style);
    }

    public Font(FontFamily family, float size, int style, BaseColor color) {
        super(family.family, size, style, color);
    }
}
