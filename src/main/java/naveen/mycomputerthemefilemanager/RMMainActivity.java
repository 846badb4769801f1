/*
 * Tabbed screen that combines a ViewPager backed by ResumePagerAdapter with one action-bar tab per
 * entry of sectionTitles, added in array order. Selecting a tab forwards its position to the
 * pager. A MainPagerListener holding this activity is added to the pager as its page listener. Tab
 * positions 0 to 8 line up with the titles, from Career Objective to Declaration.
 */
package naveen.mycomputerthemefilemanager;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

public class RMMainActivity extends FragmentActivity implements ActionBar.TabListener 
{
    ActionBar actionBar;
	 
	private ViewPager             pager;
	private ResumePagerAdapter    pagerAdapter;
	
	private String[] sectionTitles         =          { 
                      "Career Objective",  "Educational Qualification" ,
                       "Project/Training Experience", "Professional Experience",
                       "Personal Information", "Achivements", "Skills", 
                        "Refrences", "Declaration"
                                                      };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rmactivity_main);
		
		pager = (ViewPager) findViewById(R.id.pager);
        actionBar        =   getActionBar(); 
		// Initialize the PagerAdapter
		pagerAdapter = new ResumePagerAdapter(getSupportFragmentManager());
		pager.setAdapter(pagerAdapter);
		pager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);

		 // Any exception from setHomeButtonEnabled is ignored, and setup goes on to switch the
		 // action bar to tab navigation.
		 try
		 {
		   actionBar.setHomeButtonEnabled(false); 
		 }
		 catch(Exception e)
		 {
			 
		 }
		// Tell the ActionBar we want to use Tabs.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        // initiate the Action Bar Tabs with title and listener
        for (String tab_name : sectionTitles) 
        {
            actionBar.addTab(actionBar.newTab().setText(tab_name)
                    .setTabListener(this));
        }

        // attach a listener to swipe
        pager.addOnPageChangeListener(new MainPagerListener(this));
		
		
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) 
	{
		
	}	
		
	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) 
	{
	     // tab.getPosition() is the index in sectionTitles, for example 4 for Personal
	     // Information. Reselecting or leaving a tab does nothing.
	     pager.setCurrentItem(tab.getPosition());
		
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) 
	{
		 
		
	} 

	
}
