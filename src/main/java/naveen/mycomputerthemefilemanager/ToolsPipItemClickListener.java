/*
 * Handles taps on the tools list. It always stores the position as the pending action first.
 * Position 31 opens SeekColorActivity, and 20 and 21 show a toast. The listed positions launch
 * their tool at once, as does any position when no interstitial is loaded. Otherwise the ad is
 * shown only while pendingCount is 0, and ToolsPipAdListener.onAdClosed launches the stored
 * position afterwards.
 */
package naveen.mycomputerthemefilemanager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.quanotra.SeekColorActivity;

final class ToolsPipItemClickListener
implements AdapterView.OnItemClickListener
{
final ToolsPipMainActivity activity;

ToolsPipItemClickListener(ToolsPipMainActivity toolsPipMainActivity)
{
    this.activity = toolsPipMainActivity;
}

public final void onItemClick(AdapterView adapterView, View view, int position, long id)
{
    // The position is stored before any branch so that onAdClosed can launch it after an ad.
    this.activity.pendingAction = position;
    
    if (position == 31)
    {
        try
        {
            Intent intent4 = new Intent();
            // A missing SeekColorActivity is swallowed silently.
            this.activity.startActivity(intent4.setClass(this.activity, SeekColorActivity.class));
        }
        catch (ActivityNotFoundException activityNotFoundException)
        {
        }
    }else if(position == 21){
    	Toast.makeText(this.activity, "This future Coming soon ", Toast.LENGTH_SHORT).show();	
    	
    }else if(position == 20){
    	Toast.makeText(this.activity, "This future Coming soon ", Toast.LENGTH_SHORT).show();
    	
    }
    else if ((position == 1) || (position == 23) || (position == 6) || (position == 3) || (position == 4) || (position == 5) || (position == 7) || (position == 8) || (position == 10) || (position == 11) || !this.activity.interstitialAd.isLoaded())
    {
        this.activity.launchTool(position);
    }
    else if (this.activity.pendingCount == 0)
    {
        this.activity.interstitialAd.show();
    }
}
}
