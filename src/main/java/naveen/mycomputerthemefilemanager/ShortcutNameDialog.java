/*
 * Prompts for a name and places a home-screen shortcut that reopens AudioPreviewActivity with the
 * previewed file's path in the "filepath" extra. onCreate must run before any click, since it
 * binds the buttons, name field and title and registers this dialog as their click listener. On
 * API 25 and above the shortcut goes through ShortcutManager, with the file path as its id. Below
 * that it uses the launcher's INSTALL_SHORTCUT broadcast, with the preview bitmap as the icon. Any
 * exception while building it ends in an "Unable to create shortcut" toast.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;

public final class ShortcutNameDialog extends Dialog implements android.view.View.OnClickListener {

    /**
     * Supplies the file path, preview bitmap and system services; hostActivity is only the context
     * handed to Dialog.
     */
    final AudioPreviewActivity previewActivity;
    public Activity hostActivity;
    public Button cancelButton;
    public Button confirmButton;
    public EditText nameInput;
    public TextView titleView;

    public ShortcutNameDialog(AudioPreviewActivity previewActivity, Activity hostActivity)
    {
        super(hostActivity);
        this.previewActivity = previewActivity;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void onClick(View view)
    {
        switch(view.getId())
        {
        case R.id.btn_no:
            dismiss();
            break;

        case R.id.btn_yes:
            // The keyboard is hidden before the dialog can close, using the window token of
            // whichever view has focus; with no focused view this step is skipped.
            View currentFocus = getCurrentFocus();
            if(currentFocus != null)
                ((InputMethodManager)previewActivity.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            // Only an empty name is rejected, and the dialog stays open; a name made of spaces
            // passes.
            if(!nameInput.getText().toString().equals(""))
            {
                try
                {
                    if(android.os.Build.VERSION.SDK_INT >= 23)
                    {
                        // The MAIN action is set because ShortcutInfo requires an intent with an
                        // action; the extra carries the file to reopen.
                        Intent shortcutIntent = new Intent(previewActivity.getApplicationContext(), naveen.mycomputerthemefilemanager.AudioPreviewActivity.class);
                        shortcutIntent.setAction("android.intent.action.MAIN");
                        shortcutIntent.putExtra("filepath", previewActivity.filePath);
                        // API 23 and 24 fall through to the broadcast in the else branch, the same
                        // as below 23.
                        if(android.os.Build.VERSION.SDK_INT >= 25)
                        {
                            ShortcutManager shortcutManager = previewActivity.getSystemService(android.content.pm.ShortcutManager.class);
                            ShortcutInfo shortcuts[] = new ShortcutInfo[1];
                            // The file path is the shortcut id, so naming the same file again
                            // updates that shortcut instead of adding one.
                            shortcuts[0] = (new android.content.pm.ShortcutInfo.Builder(getContext(), previewActivity.filePath)).setShortLabel(nameInput.getText().toString()).setLongLabel(nameInput.getText().toString()).setIcon(Icon.createWithResource(getContext(), R.drawable.videos)).setIntent(shortcutIntent).build();
                            // setDynamicShortcuts replaces the whole dynamic set, so only the
                            // latest shortcut stays in the app's dynamic list.
                            shortcutManager.setDynamicShortcuts(Arrays.asList(shortcuts));
                            // one id per file: a shortcut to another file leaves the earlier one on the home screen
                            if(android.os.Build.VERSION.SDK_INT >= 26) shortcutManager.requestPinShortcut(shortcuts[0], null);
                        } else
                        {
                            Intent installIntent = new Intent();
                            // The toast appears before the broadcast is sent and does not depend
                            // on the launcher accepting it.
                            Toast.makeText(previewActivity.getApplicationContext(), "Shortcut Created Please check at home screen", Toast.LENGTH_LONG).show();
                            installIntent.putExtra("android.intent.extra.shortcut.INTENT", shortcutIntent);
                            installIntent.putExtra("android.intent.extra.shortcut.NAME", nameInput.getText().toString());
                            installIntent.putExtra("android.intent.extra.shortcut.ICON", previewActivity.previewBitmap);
                            installIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
                            previewActivity.getApplicationContext().sendBroadcast(installIntent);
                        }
                    } else
                    {
                        Intent shortcutIntent = new Intent(previewActivity.getApplicationContext(), naveen.mycomputerthemefilemanager.AudioPreviewActivity.class);
                        shortcutIntent.setAction("android.intent.action.MAIN");
                        shortcutIntent.putExtra("filepath", previewActivity.filePath);
                        Intent installIntent = new Intent();
                        Toast.makeText(previewActivity.getApplicationContext(), "Shortcut Created Please check at home screen", Toast.LENGTH_LONG).show();
                        installIntent.putExtra("android.intent.extra.shortcut.INTENT", shortcutIntent);
                        installIntent.putExtra("android.intent.extra.shortcut.NAME", nameInput.getText().toString());
                        installIntent.putExtra("android.intent.extra.shortcut.ICON", previewActivity.previewBitmap);
                        installIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
                        previewActivity.getApplicationContext().sendBroadcast(installIntent);
                    }
                }
                catch(Exception exception)
                {
                    Toast.makeText(previewActivity.getApplicationContext(), "Unable to create shortcut", Toast.LENGTH_LONG).show();
                }
                // Reached after success or after a caught failure, so once a name was given the
                // dialog closes either way.
                dismiss();
            } else
            {
                Toast.makeText(previewActivity.getApplicationContext(), "Please Enter Name", Toast.LENGTH_LONG).show();
            }
            break;

        default:
            break;
        }
    }

    @Override
    protected final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // requestWindowFeature has to come before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.videoedit_enter_nameprompt);
        confirmButton = (Button)findViewById(R.id.btn_yes);
        cancelButton = (Button)findViewById(R.id.btn_no);
        nameInput = (EditText)findViewById(R.id.edit);
        titleView = (TextView)findViewById(R.id.mediatitle);
        // The title is set here, so it replaces any text the layout holds.
        titleView.setText("Audio Shortcut file name");
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }
}
