package com.itextpdf.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfGState;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.PdfWriter;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The iText stand-in writes a real PDF (text, table, image) and stamps it the way the app does. */
public class ItextStandInTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writesAndStampsRealPdf() throws Exception {
        File plain = tmp.newFile("plain.pdf");
        Document document = new Document(PageSize.A4, 10, 10, 10, 10);
        PdfWriter.getInstance(document, new FileOutputStream(plain));
        document.open();
        Font font = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD | Font.UNDERLINE, BaseColor.BLACK);
        Paragraph paragraph = new Paragraph();
        paragraph.setFont(font);
        paragraph.add("Jane Doe\n");
        paragraph.setAlignment(Element.ALIGN_LEFT);
        document.add(paragraph);
        document.add(Chunk.NEWLINE);
        PdfPTable table = new PdfPTable(2);
        table.setWidthPercentage(100);
        PdfPCell cell = new PdfPCell(new Phrase("Qualification", font));
        cell.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
        cell.setBackgroundColor(BaseColor.GRAY);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table.addCell(cell);
        table.addCell(new PdfPCell(new Phrase("B.Sc")));
        document.add(table);
        document.newPage();
        BufferedImage picture = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        Image image = Image.getInstance(png.toByteArray());
        image.scaleToFit(200, 200);
        image.setAbsolutePosition(10, 10);
        document.add(image);
        document.close();

        File stamped = tmp.newFile("stamped.pdf");
        PdfReader reader = new PdfReader(plain.getPath());
        assertEquals(2, reader.getNumberOfPages());
        Rectangle page = reader.getPageSizeWithRotation(1);
        assertEquals(595f, page.getWidth(), 1f);
        PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(stamped));
        PdfGState state = new PdfGState();
        state.setFillOpacity(.5f);
        for (int i = 1; i <= reader.getNumberOfPages(); i++) {
            PdfContentByte over = stamper.getOverContent(i);
            over.saveState();
            over.setGState(state);
            ColumnText.showTextAligned(over, Element.ALIGN_CENTER,
                    new Phrase("Stamp", new Font(Font.FontFamily.TIMES_ROMAN, 30)), page.getRight() - 100, page.getBottom() + 30, 0);
            over.restoreState();
        }
        stamper.close();
        reader.close();

        com.lowagie.text.pdf.PdfReader check = new com.lowagie.text.pdf.PdfReader(stamped.getPath());
        String first = new PdfTextExtractor(check).getTextFromPage(1);
        assertTrue(first, first.contains("Jane Doe") && first.contains("Qualification") && first.contains("Stamp"));
        assertTrue(new PdfTextExtractor(check).getTextFromPage(2).contains("Stamp"));
        assertTrue(check.getPageN(2).toString(), new String(check.getPageContent(2), "ISO-8859-1").contains("Do"));
        check.close();
    }
}
