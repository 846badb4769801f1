package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.os.Bundle;

/** Help screen of the menu: the app's help text. */
public class HelpMainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_main);
        setTitle("Help");
    }
}
