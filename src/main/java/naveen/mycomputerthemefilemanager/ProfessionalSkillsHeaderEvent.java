package naveen.mycomputerthemefilemanager;

import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;

final class ProfessionalSkillsHeaderEvent extends Phrase
{
    final ResumeFragment activity;

    ProfessionalSkillsHeaderEvent(ResumeFragment resumeFragment,String str,Font fnt) {
        super(str,fnt);
        activity = resumeFragment;
    }
}
