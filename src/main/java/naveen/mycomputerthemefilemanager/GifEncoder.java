package naveen.mycomputerthemefilemanager;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.OutputStream;

/*
 * Writes an animated GIF (GIF89a) that loops for ever: start(out), addFrame(bitmap) for each
 * frame, finish(). The first frame sets the picture size; later frames of another size are scaled
 * to it. Each frame gets its own 256-colour palette (ColorQuantizer) and its pixels are LZW-packed
 * by LzwEncoder.
 */
final class GifEncoder {

	private OutputStream out;
	private int width;
	private int height;
	private boolean firstFrame = true;
	// delay between frames in hundredths of a second
	private int delay;
	// how many times to repeat, 0 = for ever
	private int repeat;

	/** Sets the defaults: half a second per frame, endless loop. */
	void prepare() {
		delay = 50;
		repeat = 0;
	}

	/** Writes the header; false when the stream fails. */
	boolean start(OutputStream os) {
		out = os;
		firstFrame = true;
		try {
			writeString("GIF89a");
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/** Adds one frame; false when the stream fails. */
	boolean addFrame(Bitmap frame) {
		try {
			writeFrame(frame);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	private void writeFrame(Bitmap frame) throws IOException {
		if (firstFrame) {
			width = frame.getWidth();
			height = frame.getHeight();
		} else if (frame.getWidth() != width || frame.getHeight() != height) {
			frame = Bitmap.createScaledBitmap(frame, width, height, true);
		}
		int[] argb = new int[width * height];
		frame.getPixels(argb, 0, width, 0, 0, width, height);
		byte[] rgb = new byte[argb.length * 3];
		for (int i = 0, j = 0; i < argb.length; i++) {
			rgb[j++] = (byte) (argb[i] >> 16);
			rgb[j++] = (byte) (argb[i] >> 8);
			rgb[j++] = (byte) argb[i];
		}
		ColorQuantizer quantizer = new ColorQuantizer(rgb, rgb.length, 10);
		quantizer.learn();
		quantizer.unbiasNetwork();
		quantizer.buildNetIndex();
		byte[] palette = quantizer.getColormap();
		byte[] indexed = new byte[argb.length];
		for (int i = 0, j = 0; i < argb.length; i++, j += 3) {
			indexed[i] = (byte) quantizer.findNearestColor(rgb[j] & 0xff, rgb[j + 1] & 0xff, rgb[j + 2] & 0xff);
		}

		if (firstFrame) {
			// logical screen: size, global table of 256 colours, background 0, no aspect ratio
			writeShort(width);
			writeShort(height);
			out.write(0x80 | 0x70 | 7);
			out.write(0);
			out.write(0);
			out.write(palette);
			// Netscape application extension: loop count
			out.write(0x21);
			out.write(0xff);
			out.write(11);
			writeString("NETSCAPE2.0");
			out.write(3);
			out.write(1);
			writeShort(repeat);
			out.write(0);
		}
		// graphic control extension: no disposal, no transparency, the delay
		out.write(0x21);
		out.write(0xf9);
		out.write(4);
		out.write(0);
		writeShort(delay);
		out.write(0);
		out.write(0);
		// image descriptor at 0,0; later frames carry their own palette
		out.write(0x2c);
		writeShort(0);
		writeShort(0);
		writeShort(width);
		writeShort(height);
		if (firstFrame) {
			out.write(0);
		} else {
			out.write(0x80 | 7);
			out.write(palette);
		}
		new LzwEncoder(width, height, indexed, 8).encode(out);
		firstFrame = false;
	}

	/** Writes the trailer; false when the stream fails. */
	boolean finish() {
		try {
			out.write(0x3b);
			out.flush();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	private void writeShort(int value) throws IOException {
		out.write(value & 0xff);
		out.write((value >> 8) & 0xff);
	}

	private void writeString(String s) throws IOException {
		for (int i = 0; i < s.length(); i++) {
			out.write((byte) s.charAt(i));
		}
	}
}
