package naveen.mycomputerthemefilemanager;

import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;

final class QualificationHeaderEvent extends Phrase
{

    // =============================== Objects ==========================================

    // declaring a parent class object to access tingz from the activity class
    final ResumeFragment activity;

    //============================== Constructor ========================================
    QualificationHeaderEvent(ResumeFragment resumeFragment,String str,Font fnt) {
        super(str,fnt);
        activity = resumeFragment;
    }
}
