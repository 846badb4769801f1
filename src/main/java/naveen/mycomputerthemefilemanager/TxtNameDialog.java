/*
 * Asks for a file name and writes the new note's editor text to "ForU Text Files/<name>.txt" under
 * external storage. On success it shows the path and finishes the note screen. The "no" button and
 * a finished save both dismiss the dialog. An empty name keeps the dialog open with a prompt.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class TxtNameDialog extends Dialog implements View.OnClickListener
{
  public Button yesButton;
  public Button noButton;
  public EditText nameEdit;
  public Activity hostActivity;
  final TxtDryNewNote note;

  public TxtNameDialog(TxtDryNewNote note, Activity context) {
    super(context);
    this.note = note;
    this.hostActivity = context;
  }

  public final void onClick(View view) {
    switch (view.getId()) {
    case R.id.btn_yes: {
    	View view1 = this.getCurrentFocus();
   	 // The keyboard is hidden using whichever view has focus, if any, before the name is checked.
   	 if (view1 != null) {  
  	      InputMethodManager imm = (InputMethodManager)this.note.getSystemService(Context.INPUT_METHOD_SERVICE); 
  	      imm.hideSoftInputFromWindow(view1.getWindowToken(), 0); 
  	    }
   	  // Only an exact empty string is rejected; the name goes into the file name as typed.
   	  if(!(this.nameEdit.getText().toString().equals(""))) {
   	 String filemane = this.nameEdit.getText().toString();
     try {             
           File myFile = new File(Environment.getExternalStorageDirectory(),"ForU Text Files");
          // The result of mkdirs is not checked; if the folder cannot be made, the FileWriter
          // below throws IOException.
          if(!myFile.exists()){
           	myFile.mkdirs();
            } 
          File file = new File(myFile,(filemane+".txt"));
               FileWriter writer = new FileWriter(file);
               try {
                   writer.append(this.note.bodyEditor.getText().toString());
                   writer.flush();
               } finally {
                   writer.close();
               }
               try{
            	   
            	     String msg = "File Path "+ file.toString();
                     Toast.makeText(this.note.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                  }catch(Exception ex)
                  {

                  }
               // The note screen closes only after a successful write. On IOException it stays
               // open, so the text can be saved again.
               this.note.finish();
       } catch (IOException e) {
              e.printStackTrace();
              Toast.makeText(this.note.getApplicationContext(),
                  "File could not be saved", Toast.LENGTH_LONG).show();
          } 
        this.dismiss();	
   	  }else{
   		  Toast.makeText(this.note.getApplicationContext(),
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
  protected final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    this.setContentView(R.layout.gfprompt);
    this.yesButton = (Button)this.findViewById(R.id.btn_yes);
    this.noButton = (Button)this.findViewById(R.id.btn_no);
    this.nameEdit = (EditText)this.findViewById(R.id.edit);
    this.nameEdit.setTextColor(Color.GREEN);
    this.yesButton.setOnClickListener(this);
    this.noButton.setOnClickListener(this);
  }
}
