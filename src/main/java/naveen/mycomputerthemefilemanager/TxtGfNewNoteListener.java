/*
 * Opens the new note screen, then shows the interstitial over it if one is loaded and counter is
 * 0. If no ad is loaded, it requests one for a later tap. When an ad is loaded but counter is not
 * 0, nothing more happens.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

final class TxtGfNewNoteListener
  implements View.OnClickListener
{
final TxtGfMainActivity activity;

TxtGfNewNoteListener(TxtGfMainActivity txtGfMainActivity)
{
  this.activity = txtGfMainActivity;
}

public final void onClick(View paramView)
{
  Intent localIntent = new Intent(this.activity, TxtDryNewNote.class);
  this.activity.startActivity(localIntent);
  
  if (this.activity.interstitialAd.isLoaded())
  {
    if (this.activity.counter == 0)
    	this.activity.interstitialAd.show();
  }
  else
  {
    Bundle selected = new AdExtrasBuilder().applyDefaultFlag().applyDefaultSetting().build();
    AdRequest.Builder builder = new AdRequest.Builder();
    builder.addNetworkExtrasBundle(SampleAdapter.class, selected);
    this.activity.interstitialAd.loadAd(builder.build());
  }
}
}
