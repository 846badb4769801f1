/*
 * Stand-in for the iText 5 class of this name (not used here because of its licence): only the
 * members this app calls, handing the work on to OpenPDF (com.github.librepdf:openpdf).
 */
package com.itextpdf.text;

import java.io.IOException;
import java.net.MalformedURLException;

/** An image read from encoded bytes (PNG, JPEG, GIF...). */
public class Image extends com.lowagie.text.Image implements Element {

    /** Copies an OpenPDF image; OpenPDF also calls this through reflection when it copies one. */
    public Image(com.lowagie.text.Image image) {
        super(image);
    }

    public static Image getInstance(byte[] data) throws BadElementException, MalformedURLException, IOException {
        try {
            return new Image(com.lowagie.text.Image.getInstance(data));
        } catch (com.lowagie.text.DocumentException e) {
            throw new BadElementException(e);
        }
    }
}
