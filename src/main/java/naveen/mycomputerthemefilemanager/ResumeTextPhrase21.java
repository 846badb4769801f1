/*
 * A Phrase of the given text and font that also keeps the ResumeFragment2 it was built for.
 */
package naveen.mycomputerthemefilemanager;

import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;

final class ResumeTextPhrase21 extends Phrase
{
	final ResumeFragment2 fragment;
	
   ResumeTextPhrase21(ResumeFragment2 fragment,String text,Font font)
{
	super(text,font);
	this.fragment=fragment;
   }
}
