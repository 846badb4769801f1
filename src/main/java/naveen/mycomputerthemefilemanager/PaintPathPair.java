/*
 * Holds one Paint and one Path together. The getters return the stored references themselves, and
 * the no-argument constructor leaves both fields null.
 */
package naveen.mycomputerthemefilemanager;

import android.graphics.Paint;
import android.graphics.Path;

public final class PaintPathPair
{
	private Paint paint = null;
	private Path path = null;

	public PaintPathPair()
	{
	}

	public PaintPathPair(Paint p, Path pRhs)
	{
		paint = p;
		path = pRhs;
	}

	public final Paint getPaint() 
	{
		return paint;
	}

	public final Path getPath()
	{
		return path;
	}
}
