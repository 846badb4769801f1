/*
 * Handler callback that redraws the adapter's rows whenever the thumbnail loader posts a message,
 * returning true so the message counts as handled.
 */
package naveen.mycomputerthemefilemanager;

import android.os.Handler;
import android.os.Message;

final class RefreshCallback implements Handler.Callback {

    final FileRowAdapter owner;

    RefreshCallback( FileRowAdapter fileRowAdapter) {
        this.owner = fileRowAdapter;
    }

    @Override
    public final boolean handleMessage( Message msg) {
        this.owner.notifyDataSetChanged();
        return true;
    }
}
