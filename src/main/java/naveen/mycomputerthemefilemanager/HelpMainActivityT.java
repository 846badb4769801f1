package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/*
    Help of "Type in Indian Languages": for the language MainActivityT names (extra paramName) it lists
    what to type for each letter, from MainActivityT's tables (extra tables: language + "v" vowels,
    "c" consonants, "d" vowel signs).
*/
public class HelpMainActivityT extends Activity {
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_helpt);
		String language = getIntent().getStringExtra("paramName");
		HashMap<String, HashMap<String, String>> tables =
				(HashMap<String, HashMap<String, String>>) getIntent().getSerializableExtra("tables");
		((TextView) findViewById(R.id.helpt_title)).setText(language);
		StringBuilder help = new StringBuilder();
		appendTable(help, "Vowels", tables.get(language + "v"));
		appendTable(help, "Consonants", tables.get(language + "c"));
		appendTable(help, "Vowel signs", tables.get(language + "d"));
		((TextView) findViewById(R.id.helpt_text)).setText(help.toString());

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new HelpAdListener(this, this));
		interstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class,
				new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle()).build());
	}

	private static void appendTable(StringBuilder help, String title, HashMap<String, String> table) {
		if (table == null || table.isEmpty()) {
			return;
		}
		help.append(title).append('\n');
		for (Map.Entry<String, String> entry : new TreeMap<String, String>(table).entrySet()) {
			help.append(entry.getKey()).append("  =  ").append(entry.getValue()).append('\n');
		}
		help.append('\n');
	}
}
