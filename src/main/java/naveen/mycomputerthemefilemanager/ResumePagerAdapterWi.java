/*
 * Supplies the nine pages of the photo variant of the resume builder. The order matches
 * ResumePagerAdapter except at two positions: position 4 is PhotoInfoFragment, with the photo
 * picker, and position 8 is ResumeFragment2. Positions 0 to 8 each get a new fragment, and any
 * other position returns null.
 */
package naveen.mycomputerthemefilemanager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public final class ResumePagerAdapterWi extends FragmentPagerAdapter {

    public ResumePagerAdapterWi(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final Fragment getItem(int i) {
        Fragment f=null;
        switch (i) {
            case 0:
                f=new ObjectiveFragment();
                break;
            case 1:
                f=new EducationFragment();
                break;
            case 2:
                f=new TrainingFragment();
                break;
            case 3:
                f=new ProfessionalFragment();
                break;
            case 4:
                f=new PhotoInfoFragment();
                break;
            case 5:
                f=new AchievementsFragment();
                break;
            case 6:
                f=new SkillsFragment();
                break;
            case 7:
                f=new ReferencesFragment();
                break;
            case 8:
                f=new ResumeFragment2();
                break;
        }
        return f;
    }

    @Override
    public final int getCount() {
        // Must match the cases 0 to 8 in getItem.
        return 9;
    }
}
