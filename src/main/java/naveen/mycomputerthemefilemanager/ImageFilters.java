package naveen.mycomputerthemefilemanager;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Random;

/*
 * The photo effects of the Text on Photo editor (TCRGestureImageActivity.buttonClicked). Each filter
 * reads the pixels of the given bitmap and returns a new bitmap of the same size with the effect.
 */
public class ImageFilters {

	private static int clamp(double value) {
		return value < 0 ? 0 : (value > 255 ? 255 : (int) value);
	}

	private static int[] pixelsOf(Bitmap src) {
		int w = src.getWidth(), h = src.getHeight();
		int[] pixels = new int[w * h];
		src.getPixels(pixels, 0, w, 0, 0, w, h);
		return pixels;
	}

	private static Bitmap bitmapOf(Bitmap src, int[] pixels) {
		Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		result.setPixels(pixels, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
		return result;
	}

	/** Each channel through the matrix: out = in * (r, g, b scale) + offset. */
	private static Bitmap scaleChannels(Bitmap src, double rs, double gs, double bs, double offset) {
		int[] p = pixelsOf(src);
		for (int i = 0; i < p.length; i++) {
			p[i] = Color.argb(Color.alpha(p[i]), clamp(Color.red(p[i]) * rs + offset),
					clamp(Color.green(p[i]) * gs + offset), clamp(Color.blue(p[i]) * bs + offset));
		}
		return bitmapOf(src, p);
	}

	/** 3x3 convolution: sum(kernel * neighbour) / factor + offset, edges repeat. */
	private static Bitmap convolve(Bitmap src, int[] kernel, double factor, double offset) {
		int w = src.getWidth(), h = src.getHeight();
		int[] in = pixelsOf(src);
		int[] out = new int[in.length];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				double r = 0, g = 0, b = 0;
				for (int ky = -1; ky <= 1; ky++) {
					for (int kx = -1; kx <= 1; kx++) {
						int c = in[Math.min(h - 1, Math.max(0, y + ky)) * w + Math.min(w - 1, Math.max(0, x + kx))];
						int k = kernel[(ky + 1) * 3 + kx + 1];
						r += Color.red(c) * k;
						g += Color.green(c) * k;
						b += Color.blue(c) * k;
					}
				}
				out[y * w + x] = Color.argb(Color.alpha(in[y * w + x]), clamp(r / factor + offset),
						clamp(g / factor + offset), clamp(b / factor + offset));
			}
		}
		return bitmapOf(src, out);
	}

	/** Raises one channel (type 1 red, 2 green, 3 blue) by percent. */
	public static Bitmap boost(Bitmap src, int type, float percent) {
		double f = 1 + percent / 100.0;
		return scaleChannels(src, type == 1 ? f : 1, type == 2 ? f : 1, type == 3 ? f : 1, 0);
	}

	public static Bitmap brightness(Bitmap src) {
		return scaleChannels(src, 1, 1, 1, 60);
	}

	/** Keeps each channel in the given share of 255. */
	public static Bitmap colorFilter(Bitmap src, double red, double green, double blue) {
		return scaleChannels(src, red / 255.0, green / 255.0, blue / 255.0, 0);
	}

	/** Rounds each channel to a multiple of offset. */
	public static Bitmap decreaseColorDepth(Bitmap src, int offset) {
		int[] p = pixelsOf(src);
		for (int i = 0; i < p.length; i++) {
			p[i] = Color.argb(Color.alpha(p[i]), clamp((Color.red(p[i]) + offset / 2) / offset * offset - 1),
					clamp((Color.green(p[i]) + offset / 2) / offset * offset - 1),
					clamp((Color.blue(p[i]) + offset / 2) / offset * offset - 1));
		}
		return bitmapOf(src, p);
	}

	public static Bitmap contrast(Bitmap src) {
		double c = 1.5;
		return scaleChannels(src, c, c, c, 128 * (1 - c));
	}

	public static Bitmap emboss(Bitmap src) {
		return convolve(src, new int[] { -1, 0, -1, 0, 4, 0, -1, 0, -1 }, 1, 127);
	}

	public static Bitmap engrave(Bitmap src) {
		return convolve(src, new int[] { -2, 0, 0, 0, 2, 0, 0, 0, 0 }, 1, 95);
	}

	/** Random noise on each pixel. */
	public static Bitmap flea(Bitmap src) {
		int[] p = pixelsOf(src);
		Random random = new Random();
		for (int i = 0; i < p.length; i++) {
			int noise = random.nextInt(101) - 50;
			p[i] = Color.argb(Color.alpha(p[i]), clamp(Color.red(p[i]) + noise),
					clamp(Color.green(p[i]) + noise), clamp(Color.blue(p[i]) + noise));
		}
		return bitmapOf(src, p);
	}

	public static Bitmap gaussianBlur(Bitmap src) {
		return convolve(src, new int[] { 1, 2, 1, 2, 4, 2, 1, 2, 1 }, 16, 0);
	}

	public static Bitmap gamma(Bitmap src) {
		int[] table = new int[256];
		for (int i = 0; i < 256; i++) {
			table[i] = clamp(255.0 * Math.pow(i / 255.0, 1 / 1.8));
		}
		int[] p = pixelsOf(src);
		for (int i = 0; i < p.length; i++) {
			p[i] = Color.argb(Color.alpha(p[i]), table[Color.red(p[i])], table[Color.green(p[i])],
					table[Color.blue(p[i])]);
		}
		return bitmapOf(src, p);
	}

	public static Bitmap grayscale(Bitmap src) {
		int[] p = pixelsOf(src);
		for (int i = 0; i < p.length; i++) {
			int gray = clamp(0.299 * Color.red(p[i]) + 0.587 * Color.green(p[i]) + 0.114 * Color.blue(p[i]));
			p[i] = Color.argb(Color.alpha(p[i]), gray, gray, gray);
		}
		return bitmapOf(src, p);
	}

	/** Turns the hue round by a third of the colour wheel. */
	public static Bitmap hue(Bitmap src) {
		return hsv(src, 120f, 1f);
	}

	public static Bitmap saturation(Bitmap src) {
		return hsv(src, 0f, 1.6f);
	}

	private static Bitmap hsv(Bitmap src, float hueShift, float saturationScale) {
		int[] p = pixelsOf(src);
		float[] hsv = new float[3];
		for (int i = 0; i < p.length; i++) {
			Color.colorToHSV(p[i], hsv);
			hsv[0] = (hsv[0] + hueShift) % 360f;
			hsv[1] = Math.min(1f, hsv[1] * saturationScale);
			p[i] = Color.HSVToColor(Color.alpha(p[i]), hsv);
		}
		return bitmapOf(src, p);
	}

	public static Bitmap invert(Bitmap src) {
		int[] p = pixelsOf(src);
		for (int i = 0; i < p.length; i++) {
			p[i] = (p[i] & 0xFF000000) | (~p[i] & 0x00FFFFFF);
		}
		return bitmapOf(src, p);
	}

	public static Bitmap meanRemove(Bitmap src) {
		return convolve(src, new int[] { -1, -1, -1, -1, 9, -1, -1, -1, -1 }, 1, 0);
	}

	public static Bitmap smooth(Bitmap src) {
		return convolve(src, new int[] { 1, 1, 1, 1, 5, 1, 1, 1, 1 }, 13, 0);
	}

	/** The grey level of each pixel times the given channel weights. */
	public static Bitmap sepiaTone(Bitmap src, double red, double green, double blue) {
		int[] p = pixelsOf(src);
		for (int i = 0; i < p.length; i++) {
			double gray = 0.299 * Color.red(p[i]) + 0.587 * Color.green(p[i]) + 0.114 * Color.blue(p[i]);
			p[i] = Color.argb(Color.alpha(p[i]), clamp(gray * red), clamp(gray * green), clamp(gray * blue));
		}
		return bitmapOf(src, p);
	}

	/** Keeps only the channels the shading colour holds. */
	public static Bitmap shading(Bitmap src, int shadingColor) {
		int[] p = pixelsOf(src);
		for (int i = 0; i < p.length; i++) {
			p[i] = (p[i] & 0xFF000000) | (p[i] & shadingColor & 0x00FFFFFF);
		}
		return bitmapOf(src, p);
	}

	/** Mixes a quarter of a warm rose tint into each pixel. */
	public static Bitmap tint(Bitmap src) {
		int[] p = pixelsOf(src);
		for (int i = 0; i < p.length; i++) {
			p[i] = Color.argb(Color.alpha(p[i]), clamp(Color.red(p[i]) * 0.75 + 255 * 0.25),
					clamp(Color.green(p[i]) * 0.75 + 120 * 0.25), clamp(Color.blue(p[i]) * 0.75 + 140 * 0.25));
		}
		return bitmapOf(src, p);
	}
}
