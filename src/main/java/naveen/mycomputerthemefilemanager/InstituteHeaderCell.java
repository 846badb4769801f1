package naveen.mycomputerthemefilemanager;

import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;

final class InstituteHeaderCell extends Phrase
{
	final ResumeFragment2 fragment;

   InstituteHeaderCell(ResumeFragment2 fragment,String text,Font font)
{
	super(text,font);
	this.fragment=fragment;
   }
}
