package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/* Tool 6 "Type in Indian Languages": MainActivityT with TransliteratingWatcher and InputTransliterator, HelpMainActivityT. */
@RunWith(RobolectricTestRunner.class)
public class IndianTypingToolTest {

    private static String shown(MainActivityT activity) {
        return ((TextView) activity.findViewById(R.id.texts)).getText().toString();
    }

    private static void type(MainActivityT activity, String keys) {
        for (int i = 0; i < keys.length(); i++) {
            activity.inputText.append(keys.substring(i, i + 1));
        }
    }

    @Test
    public void typedRomanLettersTurnLiveIntoTheChosenScriptAndDemoRunsInHindi() {
        MainActivityT activity = Robolectric.buildActivity(MainActivityT.class).setup().get();
        assertEquals(" \u092b\u0930\u094d \u092f\u0941 \u0930\u094b\u0939\u0928\u094d ", shown(activity));
        type(activity, "namaste");
        assertEquals(" \u0928\u092e\u0938\u094d\u0924\u0947 ", shown(activity));

        MainActivityT telugu = Robolectric.buildActivity(MainActivityT.class).setup().get();
        telugu.spinner.setSelection(7);
        shadowOf(Looper.getMainLooper()).idle();
        type(telugu, "amma");
        assertEquals(" \u0c05\u0c2e\u0c4d\u0c2e ", shown(telugu));

        telugu.findViewById(R.id.maint_demo).performClick();
        assertEquals(" \u0905\u0930\u0941\u0928\u094d \u0926\u0938\u094d ", shown(telugu));
    }

    @Test
    public void capitalEInEnglishAndRAfterAConsonantInGujaratiTypeTheirLetters() {
        MainActivityT english = Robolectric.buildActivity(MainActivityT.class).setup().get();
        english.spinner.setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();
        type(english, "HE");
        assertEquals(" HE ", shown(english));

        MainActivityT gujarati = Robolectric.buildActivity(MainActivityT.class).setup().get();
        gujarati.spinner.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        type(gujarati, "kR");
        assertEquals(" \u0a95\u0ac3 ", shown(gujarati));
    }

    @Test
    public void textGoesToClipboardShareSmsMailAndHelpShowsTheLanguagesKeys() {
        MainActivityT activity = Robolectric.buildActivity(MainActivityT.class).setup().get();
        type(activity, "namaste");
        String text = " \u0928\u092e\u0938\u094d\u0924\u0947 ";

        activity.findViewById(R.id.maint_copy).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.maint_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.maint_sms).performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("smsto:"), sms.getData());
        assertEquals(text.trim(), sms.getStringExtra("sms_body"));

        activity.findViewById(R.id.maint_mail).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text, mail.getStringExtra(Intent.EXTRA_SUBJECT));

        activity.spinner.setSelection(7);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.maint_help).performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpMainActivityT.class.getName(), help.getComponent().getClassName());
        assertEquals("Telugu", help.getStringExtra("paramName"));
        HelpMainActivityT helpScreen = Robolectric.buildActivity(HelpMainActivityT.class, help).setup().get();
        String keys = ((TextView) helpScreen.findViewById(R.id.helpt_text)).getText().toString();
        assertTrue(keys, keys.contains("m  =  \u0c2e\u0c4d\n"));
        assertTrue(keys, keys.startsWith("Vowels\n") && keys.contains("\na  =  \u0c05\n"));
    }
}
