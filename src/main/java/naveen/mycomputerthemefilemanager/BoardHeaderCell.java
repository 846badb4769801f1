package naveen.mycomputerthemefilemanager;

import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;

final class BoardHeaderCell extends Phrase
{
	final ResumeFragment2 fragment;

   BoardHeaderCell(ResumeFragment2 fragment,String text,Font font)
{
	super(text,font);
	this.fragment=fragment;
   }
}
