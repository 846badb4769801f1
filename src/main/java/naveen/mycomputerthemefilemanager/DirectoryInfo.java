package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class DirectoryInfo extends Activity {

	String path;
	
	TextView nameLabel;
	TextView pathLabel;
	TextView dirsLabel;
	TextView filesLabel;
	TextView timeStamp;
	TextView totalSize;
	
	@Override
	public void onCreate( Bundle savedInstanceState ) {
		
		super.onCreate( savedInstanceState );
		setContentView( R.layout.info_layout );
		
		// Get the intent. With ACTION_VIEW the path comes from the intent data,
		// otherwise it is read from the PATH_NAME extra.
		Intent in = getIntent();
		
		if( in != null )
		{				
			if( in.getAction() != null && in.getAction().equals( Intent.ACTION_VIEW )  ){			
				Uri data = in.getData();
				// Convert the URI to a normal path.				
				path = data.getPath();
				if( path == null ) path = "";				
			}else{			
				// Custom, load the data sent.
				Bundle bundle = in.getExtras();
				path = bundle.getString( "PATH_NAME" );
			}				
		}
		
		// Init
		nameLabel = (TextView)findViewById( R.id.name_label );
		pathLabel = (TextView)findViewById( R.id.path_label );
		dirsLabel = (TextView)findViewById( R.id.dirs_label );		
		filesLabel = (TextView)findViewById( R.id.files_label );
		timeStamp = (TextView)findViewById( R.id.time_stamp );
		totalSize = (TextView)findViewById( R.id.total_size );
		
		Button zipButton = (Button)findViewById( R.id.zip_button );
		
		zipButton.setVisibility( View.GONE );
		
		// Set Listeners.		
		Button backButton = (Button)findViewById( R.id.back_button );		
		backButton.setOnClickListener( new BackClickListener( this, (byte) 0 ) );
		
		// Start task to update the info.
		LoadDirectoryInfoTask task = new LoadDirectoryInfoTask( this, (byte) 0 );
		task.execute( path );
	
	}
	
	
}
