package naveen.mycomputerthemefilemanager;

import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;

final class CvDeclarationHeaderEvent extends Phrase
{
    final ResumeFragment activity;

    CvDeclarationHeaderEvent(ResumeFragment resumeFragment,String str,Font fnt) {
        super(str,fnt);
        activity = resumeFragment;
    }
}
