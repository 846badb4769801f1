/*
 * Same tab setup and nine section titles as RMMainActivity, and it shares the rmactivity_main
 * layout. Here ResumePagerAdapterWi is the pager's adapter, and MainPagerListenerWi is attached
 * as its page listener. setHomeButtonEnabled is called without a try block, so any exception from it
 * ends onCreate.
 */
package naveen.mycomputerthemefilemanager;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

public class RMMainActivitywi extends FragmentActivity implements ActionBar.TabListener 
{
    ActionBar actionBar;
	 
	private ViewPager             pager;
	private ResumePagerAdapterWi    pagerAdapter;
	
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
		pagerAdapter = new ResumePagerAdapterWi(getSupportFragmentManager());
		pager.setAdapter(pagerAdapter);
		pager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);

	
		 actionBar.setHomeButtonEnabled(false); 
	 	 // Tabs are added only after the navigation mode is set to tabs, and each has this
	 	 // activity as its listener.
	 	 actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        // initiate the Action Bar Tabs with title and listener
        for (String tab_name : sectionTitles) 
        {
            actionBar.addTab(actionBar.newTab().setText(tab_name)
                    .setTabListener(this));
        }

        // attach a listener to swipe
        pager.addOnPageChangeListener(new MainPagerListenerWi(this));
		
		
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) 
	{
		
	}	
		
	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) 
	{
	     // Shows the tab's page: 0 for Career Objective through 8 for Declaration.
	     pager.setCurrentItem(tab.getPosition());
		
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) 
	{
		 
		
	} 

	
}
