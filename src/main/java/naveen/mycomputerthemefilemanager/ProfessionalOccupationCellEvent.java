package naveen.mycomputerthemefilemanager;

import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;

final class ProfessionalOccupationCellEvent extends Phrase
{
    final ResumeFragment activity;

    ProfessionalOccupationCellEvent(ResumeFragment resumeFragment,String str,Font fnt) {
        super(str,fnt);
        activity = resumeFragment;
    }
}
