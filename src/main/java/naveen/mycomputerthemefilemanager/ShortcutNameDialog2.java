/*
 * Asks for a name, then adds a launcher shortcut that reopens the video preview activity for the
 * current file path. onCreate binds the buttons, the name field and the title, and onClick relies
 * on those fields. When the user confirms, the keyboard is hidden and an empty name is refused.
 * Otherwise the shortcut is built according to the API level: ShortcutManager from 25, plus a pin
 * request from 26, and a launcher install broadcast below 25.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;

public final class ShortcutNameDialog2 extends Dialog implements View.OnClickListener {
    /**
     * The preview activity supplies the file path, the thumbnail and the system services. host is
     * the context given to the Dialog base class.
     */
    final VideoEditPreviewActivity activity;
    public Button okButton;
    public Button cancelButton;
    public EditText nameField;
    public TextView titleView;
    public Activity host;

    public ShortcutNameDialog2(VideoEditPreviewActivity activity, Activity context) {
        super( context );
        this.activity=activity;
        this.host = context;
    }

    @Override
    public final void onClick( View v ) {
        switch ( v.getId() ) {

            case R.id.btn_no:
                this.dismiss();
                break;
            case R.id.btn_yes:

                View view = this.getCurrentFocus();
                // With no focused view there is no window token, so hiding the keyboard is
                // skipped.
                if (view != null) {

                    InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                // An empty name shows a toast and leaves the dialog open. A name made only of
                // spaces still passes, because the text is not trimmed.
                if ( !( nameField.getText().toString().equals( "" ) ) ) {

                    try {
                        if (Build.VERSION.SDK_INT >= 23) {
                            // The shortcut's intent carries the path under "filepath", so
                            // launching the shortcut hands the path back to
                            // VideoEditPreviewActivity.
                            Intent shortcutIntent = new Intent(activity.getApplicationContext(),VideoEditPreviewActivity.class);
                            shortcutIntent.setAction(Intent.ACTION_MAIN);
                            shortcutIntent.putExtra("filepath", activity.filePath);
                            if (Build.VERSION.SDK_INT >= 25) {
                                Context context = getContext();
                                ShortcutManager shortcutManager = activity.getSystemService(ShortcutManager.class);

                                // The file path is used as the shortcut id, and the typed name
                                // becomes both the short and the long label.
                                ShortcutInfo shortcut = new ShortcutInfo.Builder(context, activity.filePath)
                                        .setShortLabel(nameField.getText().toString())
                                        .setLongLabel(nameField.getText().toString())
                                        .setIcon(Icon.createWithResource(getContext(),R.drawable.videos))
                                        .setIntent(shortcutIntent)
                                        .build();
                                // setDynamicShortcuts replaces the app's whole dynamic shortcut
                                // list, so only the most recent shortcut stays in that list.
                                shortcutManager.setDynamicShortcuts(Arrays.asList(shortcut));
                                // one id per file: a shortcut to another file leaves the earlier one on the home screen
                                if (Build.VERSION.SDK_INT >= 26) shortcutManager.requestPinShortcut(shortcut, null);



                            } else {
                                // On API 23 and 24 the install broadcast is used, with the
                                // activity's thumbnail as the icon. The success toast appears
                                // before the broadcast is sent, whatever happens to it afterwards.
                                Intent addIntent = new Intent();

                                Toast.makeText( activity.getApplicationContext(),"Shortcut Created Please check at home screen",Toast.LENGTH_LONG ).show();

                                addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
                                addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,nameField.getText().toString());
                                addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON,activity.thumbnail);
                                addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
                                this.activity.getApplicationContext().sendBroadcast(addIntent);
                            }
                        }
                        else
                        {
                            // Below API 23 the same target intent and install broadcast are built
                            // as in the API 23–24 branch.
                            Intent shortcutIntent = new Intent(activity.getApplicationContext(),VideoEditPreviewActivity.class);
                            shortcutIntent.setAction(Intent.ACTION_MAIN);
                            shortcutIntent.putExtra("filepath", activity.filePath);

                            Intent addIntent = new Intent();

                            Toast.makeText( activity.getApplicationContext(),"Shortcut Created Please check at home screen",Toast.LENGTH_LONG ).show();

                            addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
                            addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,nameField.getText().toString());


                            addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON,activity.thumbnail);

                            addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
                            this.activity.getApplicationContext().sendBroadcast(addIntent);


                        }
                    } catch ( Exception ex ) {
                        // Any exception while building or publishing the shortcut ends here, and
                        // the dialog is still dismissed afterwards.
                        Toast.makeText( activity.getApplicationContext(), "Unable to create shortcut",
                                Toast.LENGTH_LONG ).show();
                    }
                    // Dismissal follows both success and a caught failure. Only the empty-name
                    // path reaches the later break with the dialog still open.
                    this.dismiss();
                    break;
                } else {
                    Toast.makeText( activity.getApplicationContext(), "Please Enter Name",
                            Toast.LENGTH_LONG ).show();
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected final void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // Window features must be requested before setContentView, because Android throws once
        // content has been added.
        this.requestWindowFeature( Window.FEATURE_NO_TITLE );
        this.setContentView( R.layout.videoedit_enter_nameprompt );

        okButton = (Button) findViewById( R.id.btn_yes );
        cancelButton = (Button) findViewById( R.id.btn_no );
        nameField = (EditText) findViewById( R.id.edit );
        titleView = (TextView) findViewById( R.id.mediatitle );
        titleView.setText( "Video Shortcut file name" );
        okButton.setOnClickListener( this );
        cancelButton.setOnClickListener( this );
    }
}
