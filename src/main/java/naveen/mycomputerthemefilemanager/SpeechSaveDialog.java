/*
 * Asks for a name, then turns the activity's input text into a WAV file through its text-to-speech
 * engine. In mode 3 it opens a preview of the file; in mode 2 it stores the file in the media
 * store and makes it the default ringtone. The dialog only starts synthesis and then closes. The
 * preview or ringtone step runs later in a SpeechFileListener callback, after the engine has
 * written the file.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

public final class SpeechSaveDialog extends Dialog implements View.OnClickListener
{
    public Button yesButton;
    public Button noButton;
    public EditText nameEdit;
    public TextView titleView;
    /**
     * Supplies the TTS engine, the input text, saveMode and audioFolder, and is the context for
     * toasts, the media store and ringtone settings.
     */
    final TexttoSpeechMainActivity mainActivity;
    public Activity hostActivity;
    
    public SpeechSaveDialog(TexttoSpeechMainActivity mainActivity, Activity context) {
        super(context);
        this.mainActivity = mainActivity;
        this.hostActivity = context;
    }
    
    public final void onClick(View view) {
        switch (view.getId()) {
        case R.id.btn_yes: {
    	      
        	// The keyboard is hidden using whichever view has focus; if nothing has focus there is
        	// no window token to use, so the step is skipped.
        	View view1 = this.getCurrentFocus();
        	 if (view1 != null) {  
       	      InputMethodManager imm = (InputMethodManager)this.mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE); 
       	      imm.hideSoftInputFromWindow(view1.getWindowToken(), 0); 
       	    }
       	  // Only an exact empty string is rejected; any other text, including spaces, goes into
       	  // the file path as typed.
       	  if(!(this.nameEdit.getText().toString().equals(""))) {
        	if(this.mainActivity.saveMode == 3){
        		
        		final String s = this.mainActivity.inputText.getText().toString();
                Toast.makeText(this.mainActivity.getApplicationContext(),
                        s,Toast.LENGTH_SHORT).show();
                try{ 
                    HashMap<String, String> myHashAlarm = new HashMap<String, String>();
               	    	
                    // No separator is added between the storage root and audioFolder, so
                    // audioFolder must begin with "/". With the name "hello" the file is <storage
                    // root><audioFolder>/Audio_hello.wav.
                    final String fileName = Environment.getExternalStorageDirectory().getAbsolutePath()+ this.mainActivity.audioFolder+"/Audio_" + nameEdit.getText()+ ".wav";
            
                    // The same utterance ID string is handed to SpeechFileListener, so the two
                    // must stay identical if either is changed.
                    myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "Are you up yet?");
                    // the preview opens once the engine has written the whole file
                    this.mainActivity.myTTS.setOnUtteranceProgressListener(new SpeechFileListener(this.mainActivity, "Are you up yet?", new Runnable() {
                        public void run() {
                            Intent intent = new Intent(mainActivity, AudioPreviewActivity.class);
                            intent.putExtra("filepath", fileName);
                            mainActivity.startActivity(intent);
                        }
                    }, "Could not save audio"));
                    // The listener is registered before this call so the completion callback for
                    // this utterance cannot arrive before it is in place.
                    this.mainActivity.myTTS.synthesizeToFile(s, myHashAlarm,fileName);
                    		
                }catch(Exception e)
                {
                    // This only catches failures while building the path or starting synthesis.
                    // Failures the engine reports later use the message given to the listener.
                    Toast.makeText(this.mainActivity.getApplicationContext(),
                            "Could not save audio", Toast.LENGTH_SHORT).show();
                }
        		
        		   
        	}
        	// This is a plain if, not else-if, so with any saveMode other than 2 or 3 nothing is
        	// written, yet the dialog still dismisses below.
        	if(this.mainActivity.saveMode == 2){
                
        		final String s = this.mainActivity.inputText.getText().toString();
                Toast.makeText(this.mainActivity.getApplicationContext(),
                        s,Toast.LENGTH_SHORT).show();
                // QUEUE_FLUSH drops any speech still queued, so the text is spoken aloud at once
                // while it is also written to file.
                this.mainActivity.myTTS.speak(s, TextToSpeech.QUEUE_FLUSH, null);
               HashMap<String, String> myHashAlarm = new HashMap<String, String>();
          	    
               // The same path rule applies as in mode 3, with the RingTone_ prefix, for example
               // <storage root><audioFolder>/RingTone_hello.wav.
               final String fileName = Environment.getExternalStorageDirectory().getAbsolutePath()+ this.mainActivity.audioFolder+"/RingTone_" + nameEdit.getText()+ ".wav";
        
               myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "Are you up yet?");
               // the ringtone is stored once the engine has written the whole file
               this.mainActivity.myTTS.setOnUtteranceProgressListener(new SpeechFileListener(this.mainActivity, "Are you up yet?", new Runnable() {
             public void run() {
        	   try{  
        	    	
           		ContentValues values = new ContentValues();   
                     // from Android 10 the media store takes no paths: it gets the file's bytes
                     if (Build.VERSION.SDK_INT < 29) values.put(MediaStore.MediaColumns.DATA, fileName);
                     else values.put(MediaStore.MediaColumns.DISPLAY_NAME, new java.io.File(fileName).getName());
                     values.put(MediaStore.MediaColumns.TITLE, ""+nameEdit.getText());   
                     // The size is read inside the completion callback, so it is the length of the
                     // finished file, not a partly written one.
                     values.put(MediaStore.MediaColumns.SIZE, new java.io.File(fileName).length()); 
        		     values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav");   
        		     values.put(MediaStore.Audio.Media.ARTIST, "Sample Artist");   
        		     values.put(MediaStore.Audio.Media.IS_RINGTONE, true); 
        		    
        		    // The audio collection, internal or external, is chosen from the file path,
        		    // and the new row is inserted there.
        		    Uri uri = MediaStore.Audio.Media.getContentUriForPath(fileName);   
        		    Uri newUri = mainActivity.getContentResolver().insert(uri, values); 
        		    // On API 29 and above the row was registered by display name only, so the
        		    // file's bytes are copied into it here. readAllBytes holds the whole WAV in
        		    // memory at once.
        		    if (Build.VERSION.SDK_INT >= 29) {
        		        try (java.io.OutputStream stream = mainActivity.getContentResolver().openOutputStream(newUri)) {
        		            stream.write(java.nio.file.Files.readAllBytes(new java.io.File(fileName).toPath()));
        		        }
        		    }
        		    
        		    // The new media Uri is handed back as the activity's result, as well as being
        		    // used for the ringtone below.
        		    mainActivity.setResult(Activity.RESULT_OK, new Intent().setData(newUri)); 
                	
        		    // Setting the default ringtone needs the system write-settings permission.
        		    // Catching Throwable here shows "error" but keeps the media entry already
        		    // inserted.
        		    try {
        		    	RingtoneManager.setActualDefaultRingtoneUri(mainActivity, RingtoneManager.TYPE_RINGTONE, newUri);
        		    	Toast.makeText(mainActivity.getApplicationContext(),"done", Toast.LENGTH_SHORT).show();
        		    } catch (Throwable t) {
        		    	Toast.makeText(mainActivity.getApplicationContext(),"error", Toast.LENGTH_SHORT).show();
        		    }
                        		    
        	   }catch(Exception e)
        	   {
        		   Toast.makeText(mainActivity.getApplicationContext(),
        		           "Could not save ringtone", Toast.LENGTH_SHORT).show();
        	   }
             }
               }, "Could not save ringtone"));
               this.mainActivity.myTTS.synthesizeToFile(s, myHashAlarm,fileName);
        	}
        	
        	 // Dismissing happens straight after synthesis is queued; the listener callbacks still
        	 // reach mainActivity and nameEdit afterwards.
        	 this.dismiss();
       	  }
       	  else{
       		  Toast.makeText(this.mainActivity.getApplicationContext(),
          		    "Please Enter Name", Toast.LENGTH_LONG).show();
       	  
       	  }
        	
        	
        	break;
           
        }
        case R.id.btn_no: {
            this.dismiss();
            break;
        }
        }
    }
    
    /**
     * The views are looked up only here, so onClick depends on the dialog having been shown first.
     */
    protected final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.videoedit_enter_nameprompt);
        this.yesButton = (Button)this.findViewById(R.id.btn_yes);
        this.noButton = (Button)this.findViewById(R.id.btn_no);
        this.nameEdit = (EditText)this.findViewById(R.id.edit);
        this.titleView = (TextView)this.findViewById(R.id.mediatitle);
        this.titleView.setText((CharSequence)"Merge Video file name");
        this.yesButton.setOnClickListener((View.OnClickListener)this);
        this.noButton.setOnClickListener((View.OnClickListener)this);
    }
}
