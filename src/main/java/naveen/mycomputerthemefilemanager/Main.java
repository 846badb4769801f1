package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.support.v4.content.FileProvider;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velvatra.list.EntryAdapter;
import com.velvatra.list.EntryItem;
import com.velvatra.list.ListItem;
import com.velvatra.list.SectionItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The file manager: a drawer list of sections on the left, the path bar, the search field, the
 * view-mode buttons and the grid of the current folder (or of a section: drives, processes,
 * installed apps, more apps). Long-press a file for rename, delete, details and extract.
 */
public class Main extends Activity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    static final int SETTINGS_REQUEST = 1;
    /** The section grid (drives, processes, apps, more apps); homeList is the same view. */
    static GridView gridView;
    static AbsListView homeList;
    static File selectedFile;
    static String fileExtension;
    /** One FileUtils under two names. */
    static FileUtils fileUtils;
    static FileUtils fileManager;
    static FileBrowser fileBrowser;
    static View pathBar;
    static View fileLayout;
    /** 1 computer, 2 processes, 3 apps, 4 more apps, else files. */
    static int currentSection;
    /** One list under two names. */
    static List<ListEntry> driveEntries;
    static List<ListEntry> storageEntries;
    static boolean detailsShown;
    static String selectedProcessName;
    static String selectedProcessInfo;
    static String selectedAppLabel;
    static String[] itemTitles = {"Transparent Screen", "Touch Me Love You", "Mobile Mouse", "My Old Phone", "My Keyboard",
            "Floating Love", "My Gallery", "Clean It", "Aquarium", "Run Ganesha Run", "Floating Sms", "Zip Lock",
            "Game One", "Game Two", "Game Three", "Pip Gallery", "Love Clock", "Suit Me", "Love Keyboard", "Resume",
            "Limit Browser", "Pink World", "Firefly"};
    static String[] packageNames = {"com.example.transparent", "com.example.touchmeloveyou", "com.example.mobilemouse",
            "com.example.myoldphone", "com.example.mykeyboard", "com.example.floatinglove", "com.example.mygallery",
            "com.example.cleanit", "com.example.aquarium", "com.example.runganesharun", "com.example.floatsms",
            "com.example.ziplock", "com.example.game1", "com.example.game2", "com.example.game3",
            "com.example.pipgallery", "com.example.loveclock", "com.example.suiteme", "com.example.lovekeyboard",
            "com.example.resume", "com.example.limitbrowser", "com.example.pinkworld", "com.example.firefly"};
    static int selectedPosition;
    static String selectedName;
    static String zipFileName;
    static EditText queryInput;
    static EditText pathInput;
    static BaseAdapter listAdapter;
    static int textColor = Color.BLACK;
    static String viewModeName;
    static File appFile;
    static long appSize;
    static String appSizeText;
    static String freeMemory;
    private static Context appContext;

    ArrayList<ListItem> navItems;
    EntryAdapter navAdapter;
    /** One view under two names. */
    TextView pathLabel;
    TextView pathText;
    SharedPreferences.Editor prefsEditor;
    FileRowAdapter multiSelector;
    boolean pickMode;
    String zipPath;
    boolean suppressFolderCallback;
    int killedCount;
    String availMemory;
    List<ActivityManager.RunningAppProcessInfo> runningProcesses = new ArrayList<ActivityManager.RunningAppProcessInfo>();
    /** One PackageManager under three names. */
    PackageManager packageManager;
    PackageManager processPackageManager;
    PackageManager appPackageManager;
    Intent launchIntent;
    String currentProcessName;
    ActivityManager.MemoryInfo memoryInfo;
    List<ApplicationInfo> installedApps = new ArrayList<ApplicationInfo>();

    private SharedPreferences settingsPrefs;
    private String rootDir;
    private String heldZip;
    private GridView fileGrid;
    private ListView navList;
    private TextView storageBar;
    private View rootView;
    private FolderItemClickListener folderClickListener;
    private MainItemClickListener mainItemClickListener;
    private RunningAppClickListener runningAppClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        appContext = getApplicationContext();
        packageManager = processPackageManager = appPackageManager = getPackageManager();
        prefsEditor = getSharedPreferences("nnn", 0).edit();
        settingsPrefs = getSharedPreferences("ManagerPrefsFile", 0);
        String action = getIntent().getAction();
        pickMode = Intent.ACTION_GET_CONTENT.equals(action) || Intent.ACTION_PICK.equals(action);

        rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        fileUtils = fileManager = new FileUtils(rootDir);
        rootView = findViewById(R.id.main_root);
        pathBar = findViewById(R.id.path_bar);
        fileLayout = findViewById(R.id.file_layout);
        gridView = (GridView) findViewById(R.id.grid_view);
        homeList = gridView;
        fileGrid = (GridView) findViewById(R.id.file_grid);
        pathLabel = pathText = (TextView) findViewById(R.id.path_text);
        pathInput = (EditText) findViewById(R.id.path_input);
        queryInput = (EditText) findViewById(R.id.query_input);
        storageBar = (TextView) findViewById(R.id.storage_bar);
        navList = (ListView) findViewById(R.id.nav_list);

        fileBrowser = new FileBrowser(this, fileUtils);
        fileBrowser.fileView = fileLayout;
        fileBrowser.pathBar = pathBar;
        fileBrowser.sectionView = gridView;
        multiSelector = fileBrowser.adapter;
        listAdapter = fileBrowser.adapter;
        fileGrid.setAdapter(listAdapter);
        fileGrid.setOnItemClickListener(new FileItemClickListener(this));
        fileGrid.setOnItemLongClickListener(this);

        folderClickListener = new FolderItemClickListener(this);
        mainItemClickListener = new MainItemClickListener(this);
        runningAppClickListener = new RunningAppClickListener(this);
        gridView.setOnItemClickListener(this);
        navItems = buildNavItems();
        navAdapter = new EntryAdapter(this, navItems);
        navList.setAdapter(navAdapter);
        navList.setOnItemClickListener(this);

        findViewById(R.id.tile_button).setOnClickListener(new TileViewClickListener(this));
        findViewById(R.id.thumb_button).setOnClickListener(new ThumbViewClickListener(this));
        findViewById(R.id.list_button).setOnClickListener(new ListViewClickListener(this));
        findViewById(R.id.new_folder_button).setOnClickListener(new ShowDialogClickListener(this));
        findViewById(R.id.up_button).setOnClickListener(new MainClickListener(this));
        pathInput.setOnKeyListener(new PathEnterKeyListener(this));
        queryInput.setOnKeyListener(new FolderEnterKeyListener(this));

        driveEntries = storageEntries = new ArrayList<ListEntry>();
        loadStorageEntries();
        loadRunningProcesses();
        loadInstalledApps();
        applySettings();
        int pos = getSharedPreferences("nnn", 0).getInt("pos", 1);
        applyViewStyle(pos == 2 ? "thumb" : pos == 3 ? "list" : "tile");

        FileBrowser.display(fileUtils.openDir(rootDir, true));
        pathLabel.setText(fileUtils.getCurrentDir());
        setTitle(pickMode ? "Pick a file" : new File(rootDir).getName());
    }

    private ArrayList<ListItem> buildNavItems() {
        ArrayList<ListItem> items = new ArrayList<ListItem>();
        items.add(new SectionItem("Computer", R.drawable.disk_64));
        items.add(new EntryItem("storage", "Internal storage", rootDir));
        String[] folders = {"Pictures", "Music", "Downloads", "Documents", "Movies", "Video", "Dcim"};
        for (String name : folders) {
            items.add(new SectionItem(name, R.drawable.folder));
        }
        items.add(new SectionItem("applications", R.drawable.appicon));
        items.add(new SectionItem("Network", R.drawable.processinfo));
        items.add(new SectionItem("More apps", R.drawable.transparent));
        items.add(new SectionItem("My Tools", R.drawable.tools));
        items.add(new SectionItem("Type in Hindi", R.drawable.myhindi));
        items.add(new SectionItem("Share Apk", R.drawable.myappshare));
        return items;
    }

    /** The memory row (Mb, path "/") and the drives (KB). */
    private void loadStorageEntries() {
        storageEntries.clear();
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        storageEntries.add(new ListEntry("Memory", "/", mi.totalMem / 1048576.0, mi.availMem / 1048576.0));
        availMemory = freeMemory = String.format("%.2f Mb", mi.availMem / 1048576.0);
        storageEntries.add(driveEntry("Phone storage", "/data", Environment.getDataDirectory()));
        storageEntries.add(driveEntry("SD card", rootDir, new File(rootDir)));
    }

    private static ListEntry driveEntry(String name, String path, File dir) {
        StatFs stat = new StatFs(dir.getPath());
        return new ListEntry(name, path, stat.getTotalBytes() / 1024.0, stat.getAvailableBytes() / 1024.0);
    }

    private void loadRunningProcesses() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        runningProcesses.clear();
        runningProcesses.addAll(list);
    }

    /** The apps the user installed (not the system's). */
    private void loadInstalledApps() {
        installedApps.clear();
        for (ApplicationInfo info : appPackageManager.getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                installedApps.add(info);
            }
        }
    }

    /** Reads the settings that Settings hands back (kept in ManagerPrefsFile) and applies them. */
    private void applySettings() {
        fileUtils.showHidden = settingsPrefs.getBoolean("hidden", false);
        fileUtils.sortMode = settingsPrefs.getInt("sort", 1);
        fileBrowser.thumbnailsEnabled = settingsPrefs.getBoolean("thumbnail", true);
        textColor = settingsPrefs.getInt("color", Color.BLACK);
        fileBrowser.textColor = textColor;
        navAdapter.setTextColor(textColor);
        int skin = settingsPrefs.getInt("app skin", 0);
        if (skin != 0) {
            rootView.setBackgroundColor(skin);
        }
        int space = settingsPrefs.getInt("space", View.VISIBLE);
        storageBar.setVisibility(space);
        storageBar.setTextColor(textColor);
        ListEntry sd = storageEntries.get(storageEntries.size() - 1);
        storageBar.setText(String.format("Free %.2f GB of %.2f GB", sd.freeSize / 1.048576E06, sd.totalSize / 1.048576E06));
    }

    /** Clicks on the drawer list and on the section grid. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent == navList) {
            folderClickListener.onItemClick(parent, view, position, id);
            if (currentSection != 0) {
                fileLayout.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
            }
        } else if (currentSection == 2) {
            runningAppClickListener.onItemClick(parent, view, position, id);
        } else {
            mainItemClickListener.onItemClick(parent, view, position, id);
        }
    }

    /** Long-press on a file or folder: rename, delete, details, and extract for a zip. */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        selectedName = FileBrowser.getItemName(position);
        final boolean zip = selectedName.toLowerCase().endsWith(".zip");
        CharSequence[] options = zip ? new CharSequence[]{"Rename", "Delete", "Details", "Extract"}
                : new CharSequence[]{"Rename", "Delete", "Details"};
        new AlertDialog.Builder(this).setTitle(selectedName).setItems(options, new ItemOptionsClickListener(this)).show();
        return true;
    }

    final void chooseItemOption(int which) {
        String path = fileUtils.getCurrentDir() + "/" + selectedName;
        if (which == 0) {
            showDialog(6);
        } else if (which == 1) {
            new AlertDialog.Builder(this).setTitle("Delete")
                    .setMessage("Delete " + selectedName + "?")
                    .setPositiveButton("Delete", new ConfirmOperationListener(this))
                    .setNegativeButton("Cancel", new CancelDialogListener(this)).show();
        } else if (which == 2) {
            startActivity(new Intent(this, DirectoryInfo.class).putExtra("PATH_NAME", path));
        } else {
            zipFileName = selectedName;
            zipPath = path;
            new AlertDialog.Builder(this).setTitle("Extract")
                    .setItems(new CharSequence[]{"Extract here", "Extract to..."}, new SelectionExtractListener(this))
                    .setNegativeButton("Cancel", new DismissClickListener2(this)).show();
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        if (id != 0 && id != 2 && id != 9 && id != 6 && id != 11) {
            return super.onCreateDialog(id);
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.input_dialog);
        EditText input = (EditText) dialog.findViewById(R.id.dialog_input);
        Button ok = (Button) dialog.findViewById(R.id.dialog_ok);
        Button cancel = (Button) dialog.findViewById(R.id.dialog_cancel);
        if (id == 0) {
            dialog.setTitle("New folder");
            input.setHint("Folder name");
            ok.setOnClickListener(new CreateFolderListener(this, input, dialog));
            cancel.setOnClickListener(new DismissDialogListener(this, dialog));
        } else if (id == 2 || id == 9) {
            dialog.setTitle("Go to path");
            input.setText(fileUtils.getCurrentDir());
            ok.setOnClickListener(new SubmitPathListener(this, input, dialog));
            cancel.setOnClickListener(new CancelPathListener(this, dialog));
        } else {
            dialog.setTitle("Rename");
            input.setText(selectedName);
            ok.setOnClickListener(new RenameFileListener(this, input, dialog));
            cancel.setOnClickListener(new CancelRenameListener(this, dialog));
        }
        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 0, "Settings");
        menu.add(0, 2, 0, "Multi-select");
        menu.add(0, 3, 0, "Go to path");
        menu.add(0, 4, 0, "Folder details");
        menu.add(0, 5, 0, "Kill apps");
        menu.add(0, 6, 0, "Process manager");
        menu.add(0, 7, 0, "Running apps");
        menu.add(0, 8, 0, "App backup");
        menu.add(0, 9, 0, "Extract here");
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(9).setVisible(heldZip != null);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                startActivityForResult(new Intent(this, Settings.class)
                        .putExtra("HIDDEN", fileUtils.showHidden)
                        .putExtra("THUMBNAIL", fileBrowser.thumbnailsEnabled)
                        .putExtra("COLOR", textColor)
                        .putExtra("SORT", fileUtils.sortMode)
                        .putExtra("SPACE", storageBar.getVisibility())
                        .putExtra("SKIN", settingsPrefs.getInt("app skin", 0)), SETTINGS_REQUEST);
                return true;
            case 2:
                fileBrowser.setMultiSelectMode(!fileBrowser.isMultiSelectMode());
                showToast(fileBrowser.isMultiSelectMode() ? "Multi-select on" : "Multi-select off");
                return true;
            case 3:
                showDialog(2);
                return true;
            case 4:
                startActivity(new Intent(this, DirectoryInfo.class).putExtra("PATH_NAME", fileUtils.getCurrentDir()));
                return true;
            case 5:
                killApps();
                return true;
            case 6:
                startActivity(new Intent(this, ProcessManager.class));
                return true;
            case 7:
                startActivity(new Intent(this, RunningProc.class));
                return true;
            case 8:
                startActivity(new Intent(this, ApplicationBackup.class));
                return true;
            case 9:
                fileBrowser.extractZip(heldZip, fileUtils.getCurrentDir() + "/");
                heldZip = null;
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /** Settings hands its values back (with RESULT_CANCELED, as the user leaves it with back). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != SETTINGS_REQUEST || data == null) {
            return;
        }
        settingsPrefs.edit()
                .putBoolean("hidden", data.getBooleanExtra("HIDDEN", false))
                .putBoolean("thumbnail", data.getBooleanExtra("THUMBNAIL", true))
                .putInt("color", data.getIntExtra("COLOR", Color.BLACK))
                .putInt("sort", data.getIntExtra("SORT", 1))
                .putInt("space", data.getIntExtra("SPACE", View.VISIBLE))
                .putInt("app skin", data.getIntExtra("SKIN", 0))
                .commit();
        applySettings();
        FileBrowser.display(fileUtils.listCurrent());
        navAdapter.notifyDataSetChanged();
    }

    /** Stops the background apps and tells how many and how much memory is free. */
    final void killApps() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        loadRunningProcesses();
        killedCount = 0;
        for (ActivityManager.RunningAppProcessInfo info : runningProcesses) {
            if (!info.processName.equals(getPackageName())
                    && info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE) {
                am.killBackgroundProcesses(info.processName);
                killedCount++;
            }
        }
        loadRunningProcesses();
        loadStorageEntries();
        if (gridView.getAdapter() != null) {
            ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
        }
        new Handler().post(new ShowKilledAppsToastRunnable(this));
    }

    final void applyViewStyle(String style) {
        FileRowAdapter.setViewStyle(style);
        if (style.equals("list")) {
            fileGrid.setNumColumns(1);
        } else {
            fileGrid.setColumnWidth(dpToPx(style.equals("thumb") ? 100 : 200));
            fileGrid.setNumColumns(GridView.AUTO_FIT);
        }
        // rows are inflated again in the new style
        fileGrid.setAdapter(listAdapter);
    }

    final void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    final void showMessage(CharSequence text) {
        showToast(text.toString());
    }

    /** Holds the zip chosen for "Extract to...": the user goes to a folder and picks "Extract here". */
    final void chooseExtractFolder() {
        heldZip = zipPath != null ? zipPath : fileUtils.getCurrentDir() + "/" + zipFileName;
        invalidateOptionsMenu();
    }

    final void onFolderOpened() {
        setTitle(new File(fileManager.getCurrentDir()).getName());
    }

    /** Pick mode: hands the file back to the app that asked for it. */
    final void returnPickedFile(File file) {
        Uri uri = FileProvider.getUriForFile(this, "com.example.mycomputerthemefilemanager.provider", file);
        Intent result = new Intent();
        result.setData(uri);
        result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        setResult(RESULT_OK, result);
        finish();
    }

    /** The up button: opens the parent folder. */
    final void handleClickApi16() {
        File parent = new File(fileUtils.getCurrentDir()).getParentFile();
        if (parent != null) {
            FileBrowser.display(fileUtils.openDir(parent.getAbsolutePath(), true));
            pathLabel.setText(fileUtils.getCurrentDir());
            onFolderOpened();
        }
    }

    final void handleClickLegacy() {
        handleClickApi16();
    }

    /** Back leaves multi-select, then goes up to the storage root, then closes. */
    @Override
    public void onBackPressed() {
        if (fileBrowser.isMultiSelectMode()) {
            fileBrowser.setMultiSelectMode(false);
        } else if (fileLayout.getVisibility() == View.VISIBLE && !fileUtils.getCurrentDir().equals(rootDir)
                && new File(fileUtils.getCurrentDir()).getParentFile() != null) {
            handleClickApi16();
        } else {
            super.onBackPressed();
        }
    }

    static String findProcessDetails(String processName) {
        return getAppLabel(processName) + " (" + processName + ")";
    }

    /** The label of the app of a package, or the package name when it has none. */
    static String getAppLabel(String packageName) {
        try {
            PackageManager pm = appContext.getPackageManager();
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (Exception e) {
            return packageName;
        }
    }

    static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size == Configuration.SCREENLAYOUT_SIZE_LARGE || size == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    static boolean isLargeScreen(Context context) {
        return isTablet(context);
    }

    final int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
