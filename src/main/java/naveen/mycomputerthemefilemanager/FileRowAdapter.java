/*
 * Binds each name in the shared FileBrowser.fileNames list to a row with an icon, the name and a
 * details line, drawn as tiles, thumbnails or a list. getView builds the full path from the
 * navigator's current path and the name. It picks an icon by extension or from a cached thumbnail,
 * then formats the size or item count with the modified date. Selection is kept in two places that
 * toggleSelection updates together: names in the static FileBrowser.selectedFiles and row
 * positions here, which getView reads to highlight rows. Image thumbnails load on the browser's
 * ThumbnailLoader thread, which posts back through RefreshCallback to redraw.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class FileRowAdapter extends ArrayAdapter {

   /**
    * Owning browser, used for the activity, the current path via navigator, the text colour, the
    * thumbnail flag and the shared ThumbnailLoader.
    */
   final FileBrowser browser;
   /**
    * Size units in bytes, set in the constructor and used only to choose the unit shown in a file
    * row's details line.
    */
   private final int kilobyte;
   private final int megabyte;
   private final int gigabyte;
   Long totalSize;
   public ArrayList selectedItems;
   /**
    * Positions of highlighted rows, stored as Integer. toggleSelection creates it lazily, so
    * getView and clearSelection check it for null before use.
    */
   private ArrayList selectedPositions;
   /**
    * Replaced with a new list on every toggleSelection call, so it holds at most the one name just
    * added.
    */
   private ArrayList selectedNames;
   /**
    * Size string for the file row being bound; it is rewritten for every file row before it is
    * shown.
    */
   private String sizeText;
   /**
    * Value of the "pos" preference read when a row was last inflated; 3 hides the details line of
    * every row.
    */
   int viewMode;

    public FileRowAdapter(FileBrowser fileBrowser) {
        // The adapter wraps the static FileBrowser.fileNames list itself, so rows follow changes
        // to that list once notifyDataSetChanged runs.
        super( fileBrowser.activity, R.layout.tablerowtile, FileBrowser.fileNames);
        this.browser = fileBrowser;
        this.kilobyte = 1024;
        // 1024 * 1024 = 1048576, and the next line gives 1048576 * 1024 = 1073741824, which still
        // fits in an int (limit 2147483647).
        this.megabyte = this.kilobyte*this.kilobyte;
        this.gigabyte = this.megabyte*this.kilobyte;
        this.totalSize = Long.valueOf(0L);
        this.selectedItems = new ArrayList();
       // Resets the shared style to tile whenever an adapter is created, matching the layout
       // passed to super.
       FileBrowser.viewStyle = "tile";
    }

    /**
     * Affects only rows inflated from now on. Recycled rows keep the layout they were built with,
     * because getView inflates only when convertView is null or carries no RowHolder tag.
     */
    public static void setViewStyle( String style) {
       FileBrowser.viewStyle = style;
    }

    /**
     * Creates the shared list on first use and appends without a duplicate check; toggleSelection
     * calls it only when the name is not already present.
     */
    private static void addToSelection( String selected) {
        if(FileBrowser.selectedFiles == null) {
           FileBrowser.selectedFiles = new ArrayList();
        }
       FileBrowser.selectedFiles.add(selected);
    }

   /**
    * Flips one entry's selection, with the name's presence in FileBrowser.selectedFiles deciding
    * the direction. If the name is absent or the list does not exist yet, both position and name
    * are added; if present, both are removed. Then it refreshes currentFile from the navigator,
    * redraws so highlights change, and shows the folder name and count in the activity title. For
    * example, two selected rows in a folder named Music give "Music\t(2\t Items Selected)". When
    * the count falls to zero the title is left as it was.
    */
   public final void toggleSelection( int position, String selected) {
       if(this.selectedPositions == null) {
          this.selectedPositions = new ArrayList();
       }

       this.selectedNames = new ArrayList();
       if(FileBrowser.selectedFiles == null) {
          this.selectedPositions.add(position);
          this.selectedNames.add(selected);
          addToSelection(selected);
       } else if(FileBrowser.selectedFiles.contains(selected)) {
           if(this.selectedPositions.contains(Integer.valueOf(position))) {
              this.selectedPositions.remove(new Integer(position));
           }

          this.selectedPositions.remove(new String(selected));
          FileBrowser.selectedFiles.remove(selected);
       } else {
          this.selectedPositions.add(position);
          this.selectedNames.add(selected);
          addToSelection(selected);
       }
       this.browser.currentFile = new File(this.browser.navigator.getCurrentPath());
       this.notifyDataSetChanged();
        if(this.selectedPositions.size() > 0) {
           ((Activity) this.browser.activity).setTitle( new StringBuilder(this.browser.currentFile.getName() + "\t").append("(" + String.valueOf(this.selectedPositions.size()) + "\t Items Selected)"));
       }

    }

   /**
    * Always clears the highlighted positions after FileBrowser.clearSelectionState. The shared
    * name list is emptied only when clearSelectedFiles is true, so passing false keeps the names
    * while rows lose their highlight. Ends with a redraw.
    */
   public final void clearSelection(boolean clearSelectedFiles) {
      FileBrowser.clearSelectionState(this.browser);
       if(this.selectedPositions != null) {
           if(!this.selectedPositions.isEmpty()) {
              this.selectedPositions.clear();
           }
       }
       if(clearSelectedFiles) {
           if(FileBrowser.selectedFiles != null) {
               if(!FileBrowser.selectedFiles.isEmpty()) {
                  FileBrowser.selectedFiles.clear();
               }
           }
       }
       this.notifyDataSetChanged();
   }

    /**
     * ListView requires getItemViewType to return a value from 0 to this count minus one, so the
     * stored "pos" preference must stay between 0 and 3.
     */
    @Override
    public final int getViewTypeCount(){
        return 4;
    }

   /**
    * Returns the same type for every position, read from the "pos" entry of the "nnn" preferences
    * with 1 as default, so all rows share one recycling pool.
    */
   @Override
   public final int getItemViewType(int pos) {
       SharedPreferences prefs= this.browser.activity.getSharedPreferences("nnn", Context.MODE_PRIVATE);
       int viewMode=prefs.getInt("pos",1);
       return viewMode;
    }

    /**
     * Reuses a recycled row through its RowHolder tag, or inflates a new one for the current
     * viewStyle. It then sets highlight, colours, icon, dimming for hidden files, the details line
     * and the title. Any exception is caught at the end and rowView is returned as it stands,
     * or an empty view if convertView was null and inflation had not completed.
     */
    @Override
    public final View getView(int i, View convertView, ViewGroup parent) {
        View rowView = convertView;
        try {
            int count = 0;
            RowHolder rowHolder;

            // The path is the navigator's current path, then "/", then the name at this position;
            // current path /sdcard and name Music give /sdcard/Music.
            final File file = new File(this.browser.navigator.getCurrentPath()+"/"+(String) FileBrowser.fileNames.get(i));

            // list() gives null for plain files and for folders that cannot be listed, which
            // leaves count at 0.
            String[] children = file.list();

            if(children != null) {
               count = children.length;
            }
            if(rowView != null && rowView.getTag() != null) {
               rowHolder = (RowHolder)rowView.getTag();
            } else {
                LayoutInflater inflater = (LayoutInflater)this.browser.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

               SharedPreferences prefs= this.browser.activity.getSharedPreferences("nnn", Context.MODE_PRIVATE);
               // The field is updated only when inflating, so rows rebound from recycled views use
               // the value read at the most recent inflation.
               viewMode=prefs.getInt("pos",1);
                // Any style other than thumb or list, including tile, uses the tile layout.
                if(FileBrowser.viewStyle.equalsIgnoreCase("thumb")) {
                    rowView = inflater.inflate(R.layout.tablerow, parent, false);
                } else if(FileBrowser.viewStyle.equalsIgnoreCase("list")) {
                    rowView = inflater.inflate(R.layout.tablerowlist, parent, false);
                } else {
                    rowView = inflater.inflate(R.layout.tablerowtile, parent, false);
                }
                rowHolder = new RowHolder((byte) 0);
                rowHolder.title = (TextView)rowView.findViewById(R.id.top_view);
                rowHolder.details = (TextView)rowView.findViewById(R.id.bottom_view);
                // Mode 3 hides the details line of the fresh view; visibility is set again on
                // every bind further down.
                if (viewMode==3){
                    rowHolder.details = (TextView)rowView.findViewById(R.id.bottom_view);
                    rowHolder.details.setVisibility(View.GONE);
                }
                else{
                    rowHolder.details.setVisibility(View.VISIBLE);

                }

                rowHolder.icon = (ImageView)rowView.findViewById(R.id.row_image);
                rowHolder.selectionIcon = (ImageView)rowView.findViewById(R.id.multiselect_icon);
                rowHolder.background = (LinearLayout)rowView.findViewById(R.id.linearbackground);
                rowView.setTag(rowHolder);
            }

            // A row at a selected position gets the selection drawable. Every other row gets no
            // background and has its multiselect icon hidden. The selected branch leaves
            // selectionIcon visibility unchanged.
            if(this.selectedPositions != null && this.selectedPositions.contains(Integer.valueOf(i))) {
                rowHolder.background.setBackgroundResource (R.drawable.selection12);
            } else {
                rowHolder.selectionIcon.setVisibility(View.GONE);
                rowHolder.background.setBackgroundResource (0);
            }

            rowHolder.title.setTextColor(this.browser.textColor);


            // Repeated on each bind because a recycled view may come from a row bound under
            // another mode.
            if (viewMode==3){
                rowHolder.details.setVisibility(View.GONE);
            }
            else {
                rowHolder.details.setVisibility(View.VISIBLE);
                rowHolder.details.setTextColor(this.browser.textColor);           }

            // Creates the shared loader on the first bind. Exceptions from its constructor are
            // ignored, leaving it null so the next bind tries again.
            if(this.browser.thumbLoader == null) {
                try {
                    this.browser.thumbLoader = new ThumbnailLoader();
                } catch(IndexOutOfBoundsException e) {
                    ;
                } catch(Exception e) {
                    ;
                }
            }

            if(file.isFile()) {
                String image = file.toString();
                // Takes the text after the last dot. With no dot, lastIndexOf gives -1, so the
                // whole path is used. "/sdcard/song.MP3" gives "MP3", and the matches below ignore
                // case.
                String type  = image.substring(image.lastIndexOf(".")+1);

                if(type.equalsIgnoreCase("pdf")) {
                    rowHolder.icon.setImageResource(R.drawable.icon_pdf);
                } else if(type.equalsIgnoreCase("mp3") || type.equalsIgnoreCase("m4a") || type.equalsIgnoreCase("m4p")) {
                    rowHolder.icon.setImageResource(R.drawable.icon_mp3);

                } else if(type.equalsIgnoreCase("wma")) {
                    rowHolder.icon.setImageResource(R.drawable.icon_wma);
                } else if(type.equalsIgnoreCase("wav") || type.equalsIgnoreCase("wave")) {
                    rowHolder.icon.setImageResource(R.drawable.icon_wav);

                } else if(type.equalsIgnoreCase("ogg")) {
                    rowHolder.icon.setImageResource(R.drawable.icon_ogg);

                } else if(!type.equalsIgnoreCase("png") && !type.equalsIgnoreCase("jpg") && !type.equalsIgnoreCase("jpeg") && !type.equalsIgnoreCase("gif") && !type.equalsIgnoreCase("tiff")) {
                    if(type.equalsIgnoreCase("zip")) {
                        rowHolder.icon.setImageResource(R.drawable.icon_archive_64);

                    } else if(type.equalsIgnoreCase("gzip")) {
                        rowHolder.icon.setImageResource(R.drawable.icon_gzip);

                    } else if(type.equalsIgnoreCase("rar") || type.equalsIgnoreCase("rev") || type.equalsIgnoreCase("r00") || type.equalsIgnoreCase("r01")) {
                        rowHolder.icon.setImageResource(R.drawable.icon_rar);

                    } else if(type.equalsIgnoreCase("tar")) {
                        rowHolder.icon.setImageResource(R.drawable.icon_tar);

                    } else if(type.equalsIgnoreCase("7z")) {
                        rowHolder.icon.setImageResource(R.drawable.icon_7z_64);

                    } else if(type.equalsIgnoreCase("php")) {
                        rowHolder.icon.setImageResource(R.drawable.icon_php);

                    } else if(type.equalsIgnoreCase("m3u") || type.equalsIgnoreCase("pls") || type.equalsIgnoreCase("pla")) {


                        rowHolder.icon.setImageResource(R.drawable.icon_playlist);

                    } else if(type.equalsIgnoreCase("m4v") || type.equalsIgnoreCase("mp4") || type.equalsIgnoreCase("wmv") || type.equalsIgnoreCase("mkv") || type.equalsIgnoreCase("avi") || type.equalsIgnoreCase("3gp") || type.equalsIgnoreCase("3gpp") || type.equalsIgnoreCase("flv") || type.equalsIgnoreCase("mov") || type.equalsIgnoreCase("vod")) {

                       // Within the video group, 3gp and 3gpp share one icon, and listed video
                       // extensions without their own icon, such as wmv, get the generic video
                       // icon.
                       if(type.equalsIgnoreCase("mkv")) {
                           rowHolder.icon.setImageResource(R.drawable.iocn_mkv);

                        } else if(type.equalsIgnoreCase("avi")) {
                           rowHolder.icon.setImageResource(R.drawable.icon_avi);

                        } else if(!type.equalsIgnoreCase("3gp") && !type.equalsIgnoreCase("3gpp")) {
                            if(type.equalsIgnoreCase("mp4")) {
                                rowHolder.icon.setImageResource(R.drawable.icon_mp4);

                            } else if(type.equalsIgnoreCase("mov")) {
                                rowHolder.icon.setImageResource(R.drawable.icon_mov);

                            } else if(type.equalsIgnoreCase("divx")) {
                                rowHolder.icon.setImageResource(R.drawable.icon_divx);

                            } else if(type.equalsIgnoreCase("flv")) {
                                rowHolder.icon.setImageResource(R.drawable.icon_flv);

                            } else {
                                rowHolder.icon.setImageResource(R.drawable.icon_videos);

                            }
                        } else {
                            rowHolder.icon.setImageResource(R.drawable.icon_3gp);

                        }
                    } else if(!type.equalsIgnoreCase("doc") && !type.equalsIgnoreCase("docx")) {
                        if(!type.equalsIgnoreCase("xls") && !type.equalsIgnoreCase("xlsx")) {
                            if(!type.equalsIgnoreCase("ppt") && !type.equalsIgnoreCase("pptx")) {
                                if(type.equalsIgnoreCase("html") || type.equalsIgnoreCase("htm")) {
                                    rowHolder.icon.setImageResource(R.drawable.icon_html);

                                } else if(type.equalsIgnoreCase("xml")) {
                                    rowHolder.icon.setImageResource(R.drawable.icon_xml);

                                } else if(type.equalsIgnoreCase("xhtml")) {
                                    rowHolder.icon.setImageResource(R.drawable.icon_xhtml);

                                } else if(type.equalsIgnoreCase("conf")) {
                                    rowHolder.icon.setImageResource(R.drawable.icon_config);

                                } else if(type.equalsIgnoreCase("apk")) {
                                    rowHolder.icon.setImageResource(R.drawable.icon_apk);

                                } else if(type.equalsIgnoreCase("pcm")) {
                                    rowHolder.icon.setImageResource(R.drawable.pcm);

                                } else if(type.equalsIgnoreCase("ico")) {
                                    rowHolder.icon.setImageResource(R.drawable.icon_ico);

                                } else if(type.equalsIgnoreCase("bmp")) {
                                    rowHolder.icon.setImageResource(R.drawable.icon_bmp);

                                } else if(type.equalsIgnoreCase("c")) {
                                    rowHolder.icon.setImageResource(R.drawable.icon_c_lan);

                                } else if(type.equalsIgnoreCase("cpp")) {
                                    rowHolder.icon.setImageResource(R.drawable.icon_cpp);

                                } else if(type.equalsIgnoreCase("dds")) {
                                    rowHolder.icon.setImageResource(R.drawable.icon_dds);

                                } else if(type.equalsIgnoreCase("dll")) {
                                    rowHolder.icon.setImageResource(R.drawable.icon_dll);

                                } else if(type.equalsIgnoreCase("exe")) {
                                    rowHolder.icon.setImageResource(R.drawable.icon_exe);

                                } else if(!type.equalsIgnoreCase("swf") && !type.equalsIgnoreCase("mxp")) {
                                    if(type.equalsIgnoreCase("ic")) {
                                        rowHolder.icon.setImageResource(R.drawable.icon_ic);

                                    } else if(type.equalsIgnoreCase("ini")) {
                                        rowHolder.icon.setImageResource(R.drawable.icon_ini);

                                    } else if(type.equalsIgnoreCase("java")) {
                                        rowHolder.icon.setImageResource(R.drawable.icon_java);

                                    } else if(type.equalsIgnoreCase("js")) {
                                        rowHolder.icon.setImageResource(R.drawable.icon_javascript);

                                    } else if(type.equalsIgnoreCase("json")) {
                                        rowHolder.icon.setImageResource(R.drawable.icon_json);

                                    } else if(type.equalsIgnoreCase("pack")) {
                                        rowHolder.icon.setImageResource(R.drawable.icon_pack);

                                    } else if(type.equalsIgnoreCase("rtf")) {
                                        rowHolder.icon.setImageResource(R.drawable.icon_richtext);

                                    } else if(type.equalsIgnoreCase("arf")) {
                                        rowHolder.icon.setImageResource(R.drawable.icon_record);

                                    } else if(type.equalsIgnoreCase("db")) {
                                        rowHolder.icon.setImageResource(R.drawable.icon_db);

                                    } else if(type.equalsIgnoreCase("dat")) {
                                        rowHolder.icon.setImageResource(R.drawable.icon_dat);

                                    } else if(!type.equalsIgnoreCase("obj") && !type.equalsIgnoreCase("o")) {
                                        // Extensions that match nothing above end on the text
                                        // icon, so any unknown file type shows as text.
                                        if(type.equalsIgnoreCase("jar") || type.equalsIgnoreCase("zipx")) {
                                            rowHolder.icon.setImageResource(R.drawable.icon_archive_64);

                                        } else {
                                            rowHolder.icon.setImageResource(R.drawable.icon_text);

                                        }
                                    } else {
                                        rowHolder.icon.setImageResource(R.drawable.icon_obj);

                                    }
                                } else {
                                    rowHolder.icon.setImageResource(R.drawable.icon_flash);

                                }
                            } else {
                                rowHolder.icon.setImageResource(R.drawable.icon_ppt);

                            }
                        } else {
                            rowHolder.icon.setImageResource(R.drawable.icon_xls);

                        }
                    } else {
                        rowHolder.icon.setImageResource(R.drawable.icon_docx_64);

                    }
                } else if(this.browser.thumbnailsEnabled && file.length() != 0L) {
                    Bitmap image1 = ThumbnailLoader.getCachedBitmap(file.getPath());
                    if(image1 == null) {
                        // not cached yet: load thumbnails in the background and refresh when done
                        rowHolder.icon.setImageResource(R.drawable.icon_jpeg);
                        Handler handler = new Handler(new RefreshCallback(this));
                        // On a cache miss the generic image icon is shown for now. The loader
                        // gets the whole name list and the path,
                        // and its handler message triggers notifyDataSetChanged so a later bind
                        // finds the cached bitmap.
                        this.browser.thumbLoader.setSource(FileBrowser.fileNames, this.browser.navigator.getCurrentPath(), handler);
                        // Skips start while the thread is running, since calling start on a live
                        // Thread throws IllegalThreadStateException.
                        if(!this.browser.thumbLoader.isAlive()) {
                            this.browser.thumbLoader.start();
                        }
                    } else {
                        rowHolder.icon.setImageBitmap(image1);
                    }
                } else if(type.equalsIgnoreCase("png")) {
                    rowHolder.icon.setImageResource(R.drawable.icon_png);

                } else if(type.equalsIgnoreCase("jpg")) {
                    rowHolder.icon.setImageResource(R.drawable.icon_jpa);

                } else if(type.equalsIgnoreCase("jpeg")) {
                    rowHolder.icon.setImageResource(R.drawable.icon_jpeg);

                } else if(type.equalsIgnoreCase("gif")) {
                    rowHolder.icon.setImageResource(R.drawable.icon_gif);

                } else if(type.equalsIgnoreCase("raw")) {
                    rowHolder.icon.setImageResource(R.drawable.app_3d_viewer);

                } else {
                    rowHolder.icon.setImageResource(R.drawable.icon_jpeg);

                }
            } else if(file.isDirectory()) {
                // Unreadable or empty folders get one folder icon, folders with entries another.
                // canRead is tested first, then the listing taken above is reused.
                if(!file.canRead() || children == null || children.length <= 0) {
                    rowHolder.icon.setImageResource(R.drawable.folder4_1);

                } else {
                    rowHolder.icon.setImageResource(R.drawable.folder3_1);

                }
            }


            try {
                // Dimming applies only on API 16 and above. Hidden entries get alpha 50 on all
                // four views and others get 255; both cases are set so a recycled view does not
                // keep the other state.
                if (Build.VERSION.SDK_INT >= 16) {
                    if (file.isHidden()) {
                       rowHolder.background.setAlpha(50);
                        rowHolder.icon.setAlpha(50);
                        rowHolder.title.setAlpha(50);
                        rowHolder.details.setAlpha(50);

                    } else {
                        rowHolder.background.setAlpha(255);
                        rowHolder.icon.setAlpha(255);
                        rowHolder.title.setAlpha(255);
                        rowHolder.details.setAlpha(255);
                    }
                }
            }
            catch (Exception e ){
                e.printStackTrace();
            }
            String kind = "";
            if(file.isDirectory()) {
                kind = kind + "Folder";
            } else {
                kind = kind + "File";
            }

            // The pattern gives a three-letter month, a two-digit day and a two-digit year.
            SimpleDateFormat sdf2 = new SimpleDateFormat("MMM dd, yy");
            String dateFormatted = sdf2.format(new Date(file.lastModified()));
            // Folders show "<count> items | Folder | <date>", with "(hidden) | " in front for
            // hidden ones; count came from list() above.
            if(!file.isFile()) {
                if(file.isHidden()) {
                    rowHolder.details.setText("(hidden) | " + count + " items | " + kind + " | " + dateFormatted);
                } else {
                    rowHolder.details.setText(count + " items | " + kind + " | " + dateFormatted);
                }
            } else {
                // The unit is chosen by strict comparison against each size: 1536 bytes gives 1536
                // / 1024 = "1.50 Kb ", and 5242880 bytes gives "5.00 Mb ".
                double fileLength = (double)file.length();
                if(fileLength > (double)this.gigabyte) {
                    this.sizeText = String.format("%.2f Gb ", new Object[]{Double.valueOf(fileLength / (double)this.gigabyte)});
                } else if(fileLength < (double)this.gigabyte && fileLength > (double)this.megabyte) {
                    this.sizeText = String.format("%.2f Mb ", new Object[]{Double.valueOf(fileLength / (double)this.megabyte)});
                } else if(fileLength < (double)this.megabyte && fileLength > (double)this.kilobyte) {
                    this.sizeText = String.format("%.2f Kb ", new Object[]{Double.valueOf(fileLength / (double)this.kilobyte)});
                } else {
                    this.sizeText = String.format("%.2f bytes ", new Object[]{Double.valueOf(fileLength)});
                }

                if(file.isHidden()) {
                    rowHolder.details.setText("(hidden) | " + this.sizeText + " | " + kind + " | " + dateFormatted);
                } else {
                    rowHolder.details.setText(this.sizeText + " | " + kind + " | " + dateFormatted);
                }
            }

            // The title is the last path element, which is the list entry's name.
            rowHolder.title.setText(file.getName());
            return rowView;
        } catch(NullPointerException e) {
            ;
        } catch(IllegalThreadStateException e) {
            ;
        } catch(IllegalStateException e) {
            ;
        } catch(IllegalArgumentException e) {
            ;
        } catch(Exception e) {
            ;
        }

        // Reached only after a caught exception; returns the row in whatever state binding left
        // it, or an empty view if none was created.
        if(rowView == null) {
            rowView = new View(this.getContext());
        }
        return rowView;
    }
}
