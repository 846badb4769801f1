package naveen.mycomputerthemefilemanager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;

/* The host's TabHost for every run (robolectric.properties): Robolectric's own TabHost puts the tab indicators
   into a TabHost of its own; this moves them into the layout's TabWidget, side by side, as the system's TabHost does. */
@Implements(TabHost.class)
public class IndicatorTabHost extends ShadowTabHost {
    @Implementation
    @Override
    protected void addTab(TabHost.TabSpec spec) {
        super.addTab(spec);
        View indicator = ((ShadowTabSpec) Shadow.extract(spec)).getIndicatorAsView();
        ((ViewGroup) indicator.getParent()).removeView(indicator);
        indicator.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        getTabWidget().addView(indicator);
    }
}
