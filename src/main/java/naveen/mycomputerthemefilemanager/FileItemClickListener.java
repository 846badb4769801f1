/*
 * Handles a tap on a file-list entry. It first records the tapped entry in Main's static fields,
 * then picks one action. In multi-select mode the tap only toggles the entry, and a readable
 * folder is opened and listed. A zip file brings up an extract dialog. Other files are returned to
 * the caller in pick mode, or handed to another app through a VIEW intent whose MIME type comes
 * from the extension. From API level 23 that intent carries a FileProvider content URI, and below
 * it a plain file URI; exceptions from any step end in the catches at the bottom of onItemClick.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.io.File;

/**
 * Holds the Main activity for pick mode, the path label and dialog helpers. ExtractDialogListener
 * reaches the same activity through this field to call showMessage and chooseExtractFolder.
 */
final class FileItemClickListener implements AdapterView.OnItemClickListener {
   final Main activity;

   FileItemClickListener(Main activity) {
      super();
      this.activity = activity;
   }

   /**
    * Works out the tapped entry from the position and the current directory, then runs a fixed
    * chain of tests: multi-select, folder, audio, image, video, zip, gzip, pdf, apk, html, txt,
    * then any other existing file. Audio, image and video are written as negated tests, so their
    * opening branches are the else blocks lower down, with audio's last of all.
    */
   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      try {
         // Position, file and extension are stored before any branch runs, so every branch below
         // reads the same shared state.
         Main.selectedPosition = position;
         String name = FileBrowser.getItemName(position);
         boolean multiSelect = Main.fileBrowser.isMultiSelectMode();
         // Joins the current directory and the name with '/'. The title then shows only the name,
         // and the path label shows the directory.
         Main.selectedFile = new File(Main.fileManager.getCurrentDir() + "/" + name);
         this.activity.setTitle(Main.selectedFile.getName());
         this.activity.pathText.setText(Main.fileManager.getCurrentDir());

         try {
            // Takes everything from the last dot, dot included. For example, 'Song.MP3' gives
            // '.MP3', which the case-insensitive tests below still match, and 'backup.tar.gz'
            // gives '.gz'.
            Main.fileExtension = name.substring(name.lastIndexOf("."), name.length());
         } catch (IndexOutOfBoundsException e) {
            Main.fileExtension = "";
         }

         // Multi-select is tested before the folder check, so in that mode a folder tap only
         // toggles its selection and never opens it.
         if (multiSelect) {
            this.activity.multiSelector.toggleSelection(position, Main.selectedFile.getPath());
         } else if (Main.selectedFile.isDirectory()) {
            // For an unreadable folder only a toast is shown; the listing is not replaced.
            if (Main.selectedFile.canRead()) {
               Main.fileBrowser.clearSelection();
               // The list contents are swapped for the entries getNextDir returns for this child
               // name.
               FileBrowser.setEntries(Main.fileManager.getNextDir(name, false));
               // The label is read again after getNextDir has run, so it shows whatever
               // getCurrentDir now reports.
               this.activity.pathText.setText(Main.fileManager.getCurrentDir());
               // When Main has set suppressFolderCallback, the folder opens without onFolderOpened
               // being called.
               if (!this.activity.suppressFolderCallback) {
                  this.activity.onFolderOpened();
               }
            } else {
               Toast.makeText(this.activity, "Can't read folder due to permissions", Toast.LENGTH_SHORT).show();
            }
         } else if (!Main.fileExtension.equalsIgnoreCase(".mp3") && !Main.fileExtension.equalsIgnoreCase(".wma")
               && !Main.fileExtension.equalsIgnoreCase(".wav") && !Main.fileExtension.equalsIgnoreCase(".mid")
               && !Main.fileExtension.equalsIgnoreCase(".rm") && !Main.fileExtension.equalsIgnoreCase(".ogg")
               && !Main.fileExtension.equalsIgnoreCase(".m4a")) {
            // Reached only for extensions outside the audio list (.mp3, .wma, .wav, .mid, .rm,
            // .ogg, .m4a). This test in turn excludes images, whose branch is the matching else
            // further down.
            if (!Main.fileExtension.equalsIgnoreCase(".jpeg") && !Main.fileExtension.equalsIgnoreCase(".jpg")
                  && !Main.fileExtension.equalsIgnoreCase(".png") && !Main.fileExtension.equalsIgnoreCase(".gif")
                  && !Main.fileExtension.equalsIgnoreCase(".tiff")) {
               // Video extensions are excluded the same way; a match lands in the video else
               // branch.
               if (!Main.fileExtension.equalsIgnoreCase(".m4v") && !Main.fileExtension.equalsIgnoreCase(".3gp")
                     && !Main.fileExtension.equalsIgnoreCase(".wmv") && !Main.fileExtension.equalsIgnoreCase(".mp4")
                     && !Main.fileExtension.equalsIgnoreCase(".ogv") && !Main.fileExtension.equalsIgnoreCase(".ogm")
                     && !Main.fileExtension.equalsIgnoreCase(".flv") && !Main.fileExtension.equalsIgnoreCase(".mov")
                     && !Main.fileExtension.equalsIgnoreCase(".mpg") && !Main.fileExtension.equalsIgnoreCase(".3gpp")
                     && !Main.fileExtension.equalsIgnoreCase(".dat") && !Main.fileExtension.equalsIgnoreCase(".mkv")
                     && !Main.fileExtension.equalsIgnoreCase(".bdvm") && !Main.fileExtension.equalsIgnoreCase(".avi")) {
                  // Only files that failed the audio, image and video lists reach the zip test.
                  if (Main.fileExtension.equalsIgnoreCase(".zip")) {
                     // In pick mode the archive itself goes back to the caller instead of being
                     // extracted.
                     if (this.activity.pickMode) {
                        this.activity.returnPickedFile(Main.selectedFile);
                     } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                        // zipPath holds the full archive path from the moment the dialog is shown.
                        this.activity.zipPath = Main.fileManager.getCurrentDir() + "/" + name;
                        CharSequence[] options = {"Extract here", "Extract to..."};
                        builder.setTitle("Extract");
                        // ExtractDialogListener gets the bare name. Item 0 extracts into the
                        // current directory, and item 1 asks for a target folder.
                        builder.setItems(options, new ExtractDialogListener(this, name));
                        builder.create().show();
                     }
                  } else if (!Main.fileExtension.equalsIgnoreCase(".gzip") && !Main.fileExtension.equalsIgnoreCase(".gz")) {
                     if (Main.fileExtension.equalsIgnoreCase(".pdf")) {
                        // A file that no longer exists is passed over without any message; the
                        // same check guards each opening branch below.
                        if (Main.selectedFile.exists()) {
                           if (this.activity.pickMode) {
                              this.activity.returnPickedFile(Main.selectedFile);
                           } else if (Build.VERSION.SDK_INT >= 23) {
                              Intent intent = new Intent();
                              intent.setAction("android.intent.action.VIEW");
                              // The same flag is added in every content-URI branch and in none of
                              // the file-URI branches.
                              intent.addFlags(1);
                              intent.setDataAndType(FileProvider.getUriForFile(this.activity,
                                    "com.example.mycomputerthemefilemanager.provider", Main.selectedFile),
                                    "application/pdf");
                              // A missing PDF viewer gets its own toast here rather than the
                              // generic one from the outer catch.
                              try {
                                 this.activity.startActivity(intent);
                              } catch (ActivityNotFoundException e) {
                                 Toast.makeText(this.activity, "Sorry, couldn't find a pdf viewer", Toast.LENGTH_SHORT).show();
                              }
                           } else {
                              Intent intent = new Intent();
                              intent.setAction("android.intent.action.VIEW");
                              intent.setDataAndType(Uri.fromFile(Main.selectedFile), "application/pdf");
                              try {
                                 this.activity.startActivity(intent);
                              } catch (ActivityNotFoundException e) {
                                 Toast.makeText(this.activity, "Sorry, couldn't find a pdf viewer", Toast.LENGTH_SHORT).show();
                              }
                           }
                        }
                     } else if (Main.fileExtension.equalsIgnoreCase(".apk")) {
                        if (Main.selectedFile.exists()) {
                           if (this.activity.pickMode) {
                              this.activity.returnPickedFile(Main.selectedFile);
                           } else if (Build.VERSION.SDK_INT >= 23) {
                              Intent intent = new Intent();
                              intent.setAction("android.intent.action.VIEW");
                              intent.addFlags(1);
                              intent.setDataAndType(FileProvider.getUriForFile(this.activity,
                                    "com.example.mycomputerthemefilemanager.provider", Main.selectedFile),
                                    "application/vnd.android.package-archive");
                              this.activity.startActivity(intent);
                           } else {
                              Intent intent = new Intent();
                              intent.setAction("android.intent.action.VIEW");
                              intent.setDataAndType(Uri.fromFile(Main.selectedFile),
                                    "application/vnd.android.package-archive");
                              this.activity.startActivity(intent);
                           }
                        }
                     } else if (Main.fileExtension.equalsIgnoreCase(".html")) {
                        if (Main.selectedFile.exists()) {
                           if (this.activity.pickMode) {
                              this.activity.returnPickedFile(Main.selectedFile);
                           } else if (Build.VERSION.SDK_INT >= 23) {
                              Intent intent = new Intent();
                              intent.setAction("android.intent.action.VIEW");
                              intent.addFlags(1);
                              intent.setDataAndType(FileProvider.getUriForFile(this.activity,
                                    "com.example.mycomputerthemefilemanager.provider", Main.selectedFile), "text/html");
                              try {
                                 this.activity.startActivity(intent);
                              } catch (ActivityNotFoundException e) {
                                 Toast.makeText(this.activity, "Sorry..., couldn't find a HTML viewer", Toast.LENGTH_SHORT).show();
                              }
                           } else if (Build.VERSION.SDK_INT >= 23) {
                              Intent intent = new Intent();
                              intent.setAction("android.intent.action.VIEW");
                              intent.addFlags(1);
                              intent.setDataAndType(FileProvider.getUriForFile(this.activity,
                                    "com.example.mycomputerthemefilemanager.provider", Main.selectedFile), "text/html");
                              try {
                                 this.activity.startActivity(intent);
                              } catch (ActivityNotFoundException e) {
                                 Toast.makeText(this.activity, "Sorry..., couldn't find a HTML viewer", Toast.LENGTH_SHORT).show();
                              }
                           } else {
                              Intent intent = new Intent();
                              intent.setAction("android.intent.action.VIEW");
                              intent.setDataAndType(Uri.fromFile(Main.selectedFile), "text/html");
                              try {
                                 this.activity.startActivity(intent);
                              } catch (ActivityNotFoundException e) {
                                 Toast.makeText(this.activity, "Sorry..., couldn't find a HTML viewer", Toast.LENGTH_SHORT).show();
                              }
                           }
                        }
                     } else if (Main.fileExtension.equalsIgnoreCase(".txt")) {
                        if (Main.selectedFile.exists()) {
                           if (this.activity.pickMode) {
                              this.activity.returnPickedFile(Main.selectedFile);
                           } else if (Build.VERSION.SDK_INT >= 23) {
                              Intent intent = new Intent();
                              intent.setAction("android.intent.action.VIEW");
                              intent.addFlags(1);
                              intent.setDataAndType(FileProvider.getUriForFile(this.activity,
                                    "com.example.mycomputerthemefilemanager.provider", Main.selectedFile), "text/plain");
                              try {
                                 this.activity.startActivity(intent);
                              } catch (ActivityNotFoundException e) {
                                 intent.setDataAndType(intent.getData(), "text/*");
                                 this.activity.startActivity(intent);
                              }
                           } else {
                              Intent intent = new Intent();
                              intent.setAction("android.intent.action.VIEW");
                              intent.setDataAndType(Uri.fromFile(Main.selectedFile), "text/plain");
                              try {
                                 this.activity.startActivity(intent);
                              } catch (ActivityNotFoundException e) {
                                 intent.setDataAndType(intent.getData(), "text/*");
                                 this.activity.startActivity(intent);
                              }
                           }
                        }
                     } else if (Main.selectedFile.exists()) {
                        if (this.activity.pickMode) {
                           this.activity.returnPickedFile(Main.selectedFile);
                        } else if (Build.VERSION.SDK_INT >= 23) {
                           Intent intent = new Intent();
                           intent.setAction("android.intent.action.VIEW");
                           intent.addFlags(1);
                           intent.setDataAndType(FileProvider.getUriForFile(this.activity,
                                 "com.example.mycomputerthemefilemanager.provider", Main.selectedFile), "*/*");
                           try {
                              this.activity.startActivity(intent);
                           } catch (ActivityNotFoundException e) {
                              Toast.makeText(this.activity, "Sorry, couldn't find anything to open " + Main.selectedFile.getName(),
                                    Toast.LENGTH_SHORT).show();
                           }
                        } else {
                           Intent intent = new Intent();
                           intent.setAction("android.intent.action.VIEW");
                           intent.setDataAndType(Uri.fromFile(Main.selectedFile), "*/*");
                           try {
                              this.activity.startActivity(intent);
                           } catch (ActivityNotFoundException e) {
                              Toast.makeText(this.activity, "Sorry, couldn't find anything to open " + Main.selectedFile.getName(),
                                    Toast.LENGTH_SHORT).show();
                           }
                        }
                     }
                  } else if (this.activity.pickMode) {
                     this.activity.returnPickedFile(Main.selectedFile);
                  }
               } else if (Main.selectedFile.exists()) {
                  if (this.activity.pickMode) {
                     this.activity.returnPickedFile(Main.selectedFile);
                  } else if (Build.VERSION.SDK_INT >= 23) {
                     Intent intent = new Intent();
                     intent.setAction("android.intent.action.VIEW");
                     intent.addFlags(1);
                     intent.setDataAndType(FileProvider.getUriForFile(this.activity, "com.example.mycomputerthemefilemanager.provider",
                           Main.selectedFile), "video/*");
                     this.activity.startActivity(intent);
                  } else {
                     Intent intent = new Intent();
                     intent.setAction("android.intent.action.VIEW");
                     intent.setDataAndType(Uri.fromFile(Main.selectedFile), "video/*");
                     this.activity.startActivity(intent);
                  }
               }
            } else if (Main.selectedFile.exists()) {
               if (this.activity.pickMode) {
                  this.activity.returnPickedFile(Main.selectedFile);
               } else if (Build.VERSION.SDK_INT >= 23) {
                  Intent intent = new Intent();
                  intent.setAction("android.intent.action.VIEW");
                  intent.addFlags(1);
                  intent.setDataAndType(FileProvider.getUriForFile(this.activity, "com.example.mycomputerthemefilemanager.provider", Main.selectedFile),
                        "image/*");
                  this.activity.startActivity(intent);
               } else {
                  Intent intent = new Intent();
                  intent.setAction("android.intent.action.VIEW");
                  intent.setDataAndType(Uri.fromFile(Main.selectedFile), "image/*");
                  this.activity.startActivity(intent);
               }
            }
         } else if (this.activity.pickMode) {
            this.activity.returnPickedFile(Main.selectedFile);
         } else if (Build.VERSION.SDK_INT >= 23) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addFlags(1);
            intent.setDataAndType(FileProvider.getUriForFile(this.activity, "com.example.mycomputerthemefilemanager.provider", Main.selectedFile),
                  "audio/*");
            this.activity.startActivity(intent);
         } else {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setDataAndType(Uri.fromFile(Main.selectedFile), "audio/*");
            this.activity.startActivity(intent);
         }
      } catch (IllegalArgumentException e) {
         System.out.println("Caught an IllegalArgumentException..." + e.getMessage());
      } catch (IllegalStateException e) {
         e.printStackTrace();
      } catch (ActivityNotFoundException e) {
         Toast.makeText(this.activity, "Sorry, couldn't find anything to open " + Main.selectedFile.getName(), Toast.LENGTH_SHORT).show();
      } catch (NullPointerException e) {
      } catch (Exception e) {
      }
   }
}
