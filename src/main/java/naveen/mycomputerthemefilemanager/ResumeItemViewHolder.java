package naveen.mycomputerthemefilemanager;

import android.widget.ImageView;
import android.widget.TextView;

final class ResumeItemViewHolder {

    // =============================================== Objects ==========================================

    // text views are declared to manipulate text on it
    TextView nameView,titleView;

    // image views are declared to manipulate image objects
    ImageView iconView,photoView;

    // ============================================== Constructor ========================================
    private ResumeItemViewHolder() {
    }

    // package level constructor giving access to the private one
    ResumeItemViewHolder(byte marker) {
        this();
    }

}
