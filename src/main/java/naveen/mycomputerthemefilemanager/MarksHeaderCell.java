package naveen.mycomputerthemefilemanager;

import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;

final class MarksHeaderCell extends Phrase
{
	final ResumeFragment2 fragment;

   MarksHeaderCell(ResumeFragment2 fragment,String text,Font font)
{
	super(text,font);
	this.fragment=fragment;
   }
}
