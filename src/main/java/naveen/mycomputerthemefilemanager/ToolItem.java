package naveen.mycomputerthemefilemanager;

import android.graphics.Bitmap;

/*
    One tile of the main menu and of the tools grid: its picture and its caption.
*/
public class ToolItem {
    Bitmap image;
    String title;

    public ToolItem(Bitmap image, String title) {
        this.image = image;
        this.title = title;
    }
}
