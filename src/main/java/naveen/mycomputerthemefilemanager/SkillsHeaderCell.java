package naveen.mycomputerthemefilemanager;

import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;

final class SkillsHeaderCell extends Phrase
{
	final ResumeFragment2 fragment;

   SkillsHeaderCell(ResumeFragment2 fragment,String text,Font font)
{
	super(text,font);
	this.fragment=fragment;
   }
}
