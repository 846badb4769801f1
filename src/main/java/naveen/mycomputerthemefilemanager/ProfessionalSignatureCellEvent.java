package naveen.mycomputerthemefilemanager;

import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;

final class ProfessionalSignatureCellEvent extends Phrase
{
    final ResumeFragment activity;

    ProfessionalSignatureCellEvent(ResumeFragment resumeFragment,String str,Font fnt) {
        super(str,fnt);
        activity = resumeFragment;
    }
}
