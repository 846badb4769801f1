package naveen.mycomputerthemefilemanager;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * A basic Camera preview class.
 */
public final class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
	
	/** The mholder. */
	private SurfaceHolder mholder;
	
	/** The m camera. */
	private Camera mCamera;
	/** The m parameters. */
	private Camera.Parameters mParameters;
	
	/**
	 * Instantiates a new camera preview.
	 *
	 * @param context the context
	 * @param camera the camera
	 */
	public CameraPreview(Context context, Camera camera) {
		super(context);
		mCamera = camera;

		// Install a SurfaceHolder.Callback so we get notified when the
		// underlying surface is created and destroyed.
		mholder = getHolder();
		mholder.addCallback(this);
		mholder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	/**
	 * Sets the camera.
	 *
	 * @param camera the new camera
	 */
	public final void setCamera(Camera camera) {
		if (mholder.getSurface() == null){
			// preview surface does not exist
	      return;
	    }		    
		    // stop preview before making changes
		    try {
		        mCamera.stopPreview();
		    } catch (Exception e){
		      // ignore: tried to stop a non-existent preview
		    }		    
		    
		    // start preview with new settings
		    mCamera = camera;	    
		    try {
		    	mCamera.setPreviewDisplay(mholder);
				mParameters = mCamera.getParameters();
				mParameters.setRotation(90);
				mCamera.setParameters(mParameters);
				mCamera.setDisplayOrientation(90);
		        mCamera.startPreview();

		    } catch (Exception e){
		        Log.d(VIEW_LOG_TAG, "Error starting camera preview: " + e.getMessage());
		    }
	}

	/* (non-Javadoc)
	 * @see android.view.SurfaceHolder.Callback#surfaceCreated(android.view.SurfaceHolder)
	 */
	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
		// The Surface has been created, now tell the camera where to draw the preview.
		try {
		    if(mCamera != null){
		        mCamera.setPreviewDisplay(holder);
				mParameters = mCamera.getParameters();
				mParameters.setRotation(90);
				mCamera.setParameters(mParameters);
				mCamera.setDisplayOrientation(90);			        mCamera.startPreview();
		    }
		} catch (IOException e) {
		    Log.d(VIEW_LOG_TAG, "Error setting camera preview: " + e.getMessage());
		}
	}

	/* (non-Javadoc)
	 * @see android.view.SurfaceHolder.Callback#surfaceDestroyed(android.view.SurfaceHolder)
	 */
	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
		// empty
	}

	/* (non-Javadoc)
	 * @see android.view.SurfaceHolder.Callback#surfaceChanged(android.view.SurfaceHolder, int, int, int)
	 */
	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
	    setCamera(mCamera);
	}
}
