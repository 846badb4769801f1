/*
 * Reacts to taps on the speak-interval list by turning the tapped label into a one-letter code in
 * the static STCustomsettings.defaultMode. IntervalOkListener later reads and saves that code.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;
import android.util.Log;

final class IntervalChoiceListener implements DialogInterface.OnClickListener {

    final SpeakIntervalClickListener parent;
    final CharSequence[] sequences;

    IntervalChoiceListener(SpeakIntervalClickListener parent,CharSequence[] sequences){
        this.parent=parent;
        this.sequences=sequences;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Log.v("which", String.valueOf(which));
        // Labels are compared by reference. They match because the caller builds the array from
        // the same string literals, which Java interns. Tapping index 2 gives "C", and any other
        // label, including "Every 2Hours", ends in "D".
        if (sequences[which] == "Every 15 Mins") {

            STCustomsettings.defaultMode = "A";
            Log.v("G1",
                    ""
                            + STCustomsettings.defaultMode);
        }

        else if (sequences[which] == "Every Half-Hour") {
            STCustomsettings.defaultMode = "B";

            Log.v("G2",
                    ""
                            + STCustomsettings.defaultMode);

        }

        else if (sequences[which] == "Every Hour") {
            STCustomsettings.defaultMode = "C";

            Log.v("G3",
                    ""
                            + STCustomsettings.defaultMode);

        }
        else {
            STCustomsettings.defaultMode = "D";

            Log.v("G3",
                    ""
                            + STCustomsettings.defaultMode);

        }
    }
}
