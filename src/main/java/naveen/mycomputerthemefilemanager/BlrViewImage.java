package naveen.mycomputerthemefilemanager;

/*
 * Viewer of the saved blur photos (extras filepath, filename, position from BlrLoadImage's grid):
 * the same screen as the glow painting viewer, with Next and Previous.
 */
public class BlrViewImage extends GlViewImage {
}
