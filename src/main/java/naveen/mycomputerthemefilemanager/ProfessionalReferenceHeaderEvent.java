package naveen.mycomputerthemefilemanager;

import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;

final class ProfessionalReferenceHeaderEvent extends Phrase
{
    final ResumeFragment activity;

    ProfessionalReferenceHeaderEvent(ResumeFragment resumeFragment,String str,Font fnt) {
        super(str,fnt);
        activity = resumeFragment;
    }
}
