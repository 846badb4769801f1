package naveen.mycomputerthemefilemanager;

import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;

final class ProfessionalMobileCellEvent extends Phrase
{
    final ResumeFragment activity;

    ProfessionalMobileCellEvent(ResumeFragment resumeFragment,String str,Font fnt) {
        super(str,fnt);
        activity = resumeFragment;
    }
}
