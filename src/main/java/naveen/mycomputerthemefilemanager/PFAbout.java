/*
 * Shows a bundled HTML asset in a WebView with JavaScript on, no caching and a transparent
 * background, and stores any "value" intent extra in the static pageValue.
 */
package naveen.mycomputerthemefilemanager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;


@SuppressLint("SetJavaScriptEnabled")
public class PFAbout extends Activity {
	
	public static int pageValue;
	
	  @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.pfabout);
		    
		    // Find the WebView by its unique ID
		    WebView mWebView = (WebView) findViewById(R.id.webView1);
		     
		    // Set JavaScript as enabled
		    mWebView.getSettings().setJavaScriptEnabled(true);
		    mWebView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
		    mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		     
		    final Bundle extras = getIntent().getExtras();
		    if(extras !=null)
		    {
		         
		        // Being static, the value outlives this instance. It becomes 0 when the extra is
		        // missing but stays unchanged when there are no extras at all.
		        pageValue= extras.getInt("value", 0);
		    
		    }
		    // Load your URI
		    mWebView.loadUrl("file:///android_asset/Bluetooth.html"); 
		    mWebView.setBackgroundColor(0x00000000); 
	    
}
	  
	 protected void onDestroy(){
	       super.onDestroy();
	 
	   }   
	
}
