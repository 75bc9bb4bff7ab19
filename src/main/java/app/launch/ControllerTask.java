/*
 * Does the launch work for the controller off the main thread, picking the job by mode. Mode 0
 * rewrites the graphics and sound config files, and on API 33 and up copies a render-quality save
 * through the shell service; it then posts TaskRunner mode 1. Mode 1 installs each selected file
 * entry and, on API 33 and up, clears the game package while its data folder is moved aside; it
 * then posts TaskRunner mode 2. Mode 2 only posts TaskRunner mode 3, and any other mode starts a
 * LoadTask. All modes read and write static state on Controller: chosen settings, selectedItems,
 * binding, loadingDialog and instance. Most failures are caught and dropped, so later steps still
 * run.
 */
package app.launch;

import permission.PermissionHelper;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;

import com.syvito.gfx.tool.utils.GameFileHelper;
import com.syvito.gfx.tool.drawoverapps.DrawForegroundService;
import com.syvito.gfx.tool.views.activity.Controller;

import documents.DocumentFileWrapper;
import shell.ShellHolder;
import moe.shizuku.server.IRemoteProcess;
import moe.shizuku.server.IShizukuService;
import streams.StreamPumpTask;
import config.AppConfig;
import files.BackupHelper;
import app.backup.BackupListAdapter;
import shizuku.ShizukuPermissionHelper;
import app.tasks.LoadTask;
import app.tasks.TaskRunner;
import app.media.fetch.ResourceHandler;
import model.FileEntry;
import game.GameInfo;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;

public final class ControllerTask implements Runnable {
    /**
     * Picks the job run() performs: 0, 1 and 2 are handled explicitly and any other value starts a
     * LoadTask.
     */
    public final int mode;
    public final Controller controller;

    public ControllerTask(Controller controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void run() {
        Controller controller = this.controller;
        switch (mode) {
            case 0:
                {
                    // The storage-access-framework rewrite of the config files runs only up to API
                    // 32; newer versions take the shell path further down.
                    if (Build.VERSION.SDK_INT <= 32) {
                        Context context = Controller.instance;
                        // The helper supplies the target directory, file name and extension; each
                        // file below is rewritten with the pattern read old, deleteExisting,
                        // createFile, write.
                        GameFileHelper customFileHelper = new GameFileHelper(context, "UserCustom.ini");
                        int frameRate = Controller.frameRate;
                        int antiAliasing = Controller.antiAliasing;
                        int shadows = Controller.shadows;
                        int details = Controller.details;
                        StringBuilder content = new StringBuilder();

                        String existingContent;
                        InputStream assetStream = null;
                        try {
                            // The bundled template supplies the device profile section. If the
                            // header is missing, indexOf gives -1, substring(-1) throws, and
                            // existingContent becomes null. If the header starts at index 40, the
                            // first 40 characters are dropped and the rest is kept.
                            assetStream = context.getAssets().open("files/UserCustom.ini");
                            InputStreamReader streamReader = new InputStreamReader(assetStream);
                            BufferedReader bufferedReader = new BufferedReader(streamReader);
                            StringBuilder stringBuilder = new StringBuilder();
                            String line;
                            while ((line = bufferedReader.readLine()) != null) {
                                // readLine strips line endings, so each line, the last included,
                                // is given a single "\n" again.
                                stringBuilder.append(line).append("\n");
                            }
                            String assetText = stringBuilder.toString();
                            int startIndex = assetText.indexOf("[UserCustom DeviceProfile]");
                            existingContent = assetText.substring(startIndex);
                        } catch (Exception e) {
                            existingContent = null;
                        }
                        // The asset stream is closed whenever it was opened
                        if (assetStream != null) {
                            try {
                                assetStream.close();
                            } catch (Exception e) {
                            }
                        }
                        content.append(existingContent).append("\n");

                        // Cases 1 and 2 fall through to a break and keep this initial value. Cases
                        // 3, 4, 5, 7, 8 and 9 pick their own value. Every other value, such as 0,
                        // 6 or 10, takes the default case, which is shorter than the rest.
                        String frameRateCvar = "+CVars=0B5734161B10151C3A16170D1C170D2A1A18151C3F181A0D160B4449574F49";
                        switch (frameRate) {
                            case 1:
                            case 2:
                                break;
                            case 3:
                                frameRateCvar = "+CVars=0B5734161B10151C3A16170D1C170D2A1A18151C3F181A0D160B4449574E4C";
                                break;
                            case 4:
                                frameRateCvar = "+CVars=0B5734161B10151C3A16170D1C170D2A1A18151C3F181A0D160B444957414C";
                                break;
                            case 5:
                                frameRateCvar = "+CVars=0B5734161B10151C3A16170D1C170D2A1A18151C3F181A0D160B4449574049";
                                break;
                            case 7:
                                frameRateCvar = "+CVars=0B5734161B10151C3A16170D1C170D2A1A18151C3F181A0D160B4448574D49";
                                break;
                            case 8:
                                frameRateCvar = "+CVars=0B5734161B10151C3A16170D1C170D2A1A18151C3F181A0D160B4448574D4D";
                                break;
                            case 9:
                                frameRateCvar = "+CVars=0B5734161B10151C3A16170D1C170D2A1A18151C3F181A0D160B4448574D40";
                                break;
                            default:
                                frameRateCvar = "+CVars=0B5734161B10151C3A16170D1C170D2A1A18151C3F181A0D160B4448";
                                break;
                        }
                        // Each cvar entry is written as its own line, so every string gets a
                        // trailing newline before it is appended.
                        frameRateCvar += "\n";
                        content.append(frameRateCvar);

                        String shadowsCvar = "+CVars=0B572A11181D160E280C1815100D004448";
                        // Only shadows == 0 switches to the alternate line; any other value keeps
                        // the initial one.
                        if (shadows == 0) {
                            shadowsCvar = "+CVars=0B572A11181D160E280C1815100D004449";
                        }
                        shadowsCvar += "\n";
                        content.append(shadowsCvar);

                        String detailsCvar = "+CVars=0B573D1C0D18101534161D1C4448";
                        // Three outcomes: 0, 1 and anything else. The 1 branch sets the same value
                        // as the initial one, so only 0 and values other than 0 or 1 change the
                        // output.
                        if (details == 0) {
                            detailsCvar = "+CVars=0B573D1C0D18101534161D1C4449";
                        } else if (details == 1) {
                            detailsCvar = "+CVars=0B573D1C0D18101534161D1C4448";
                        } else {
                            detailsCvar = "+CVars=0B573D1C0D18101534161D1C444B";
                        }
                        detailsCvar += "\n";
                        content.append(detailsCvar);

                        // The four lines are always chosen together. antiAliasing 1 or 2 replaces
                        // all four, and any other value keeps this set. The double newline that
                        // follows leaves a blank line before the carried-over section.
                        String antiAliasingCvars = "+CVars=0B57292C3B3E3D1C0F101A1C3F292A35160E444F49\n+CVars=0B57292C3B3E3D1C0F101A1C3F292A34101D444F49\n+CVars=0B57292C3B3E3D1C0F101A1C3F292A31101E11444F49\n+CVars=0B57292C3B3E3D1C0F101A1C3F292A313D2B444F49";
                        if (antiAliasing == 1) {
                            antiAliasingCvars = "+CVars=0B57292C3B3E3D1C0F101A1C3F292A35160E444A49\n+CVars=0B57292C3B3E3D1C0F101A1C3F292A34101D444A49\n+CVars=0B57292C3B3E3D1C0F101A1C3F292A31101E11444A49\n+CVars=0B57292C3B3E3D1C0F101A1C3F292A313D2B444A49";
                        } else if (antiAliasing == 2) {
                            antiAliasingCvars = "+CVars=0B57292C3B3E3D1C0F101A1C3F292A35160E444D49\n+CVars=0B57292C3B3E3D1C0F101A1C3F292A34101D444D49\n+CVars=0B57292C3B3E3D1C0F101A1C3F292A31101E11444D49\n+CVars=0B57292C3B3E3D1C0F101A1C3F292A313D2B444D49";
                        }

                        antiAliasingCvars += "\n\n";
                        content.append(antiAliasingCvars);

                        // Carry over the backup profile section of the current file
                        existingContent = null;
                        try {
                            // The current file is read here, before deleteExisting further down,
                            // because the section carried over comes from the very file that is
                            // about to be replaced.
                            DocumentFileWrapper backupFile = customFileHelper.directory.findChild("UserCustom.ini");
                            Uri fileUri = (Uri) backupFile.uri;
                            ContentResolver contentResolver = context.getContentResolver();
                            InputStream inputStream = contentResolver.openInputStream(fileUri);
                            InputStreamReader streamReader = new InputStreamReader(inputStream);
                            BufferedReader bufferedReader = new BufferedReader(streamReader);
                            StringBuilder stringBuilder = new StringBuilder();
                            String line;
                            while ((line = bufferedReader.readLine()) != null) {
                                stringBuilder.append(line).append("\n");
                            }
                            inputStream.close();
                            String backupText = stringBuilder.toString();
                            String targetString = "[BackUp DeviceProfile]";
                            int startIndex = backupText.indexOf(targetString);
                            // Everything from the backup header to the end of the file is kept; a
                            // missing header throws and is caught, leaving existingContent null.
                            existingContent = backupText.substring(startIndex);

                        } catch (Exception e) {
                        }

                        // A file without the section, or one that cannot be read, has nothing to carry over
                        if (existingContent != null) {
                            content.append(existingContent);
                        }
                        String result = content.toString();
                        // Runs only after both reads, because it removes the file the backup
                        // section was just taken from.
                        customFileHelper.deleteExisting();

                        try {
                            // The MIME type is built from the helper's extension; an extension of
                            // "ini" would give "text/ini".
                            String mimeType = "text/" + customFileHelper.extension;
                            DocumentFileWrapper newFile = customFileHelper.directory
                                    .createFile(mimeType, customFileHelper.fileName);
                            Uri newFileUri = (Uri) newFile.uri;
                            ContentResolver contentResolver = context.getContentResolver();
                            OutputStream outputStream = contentResolver.openOutputStream(newFileUri);
                            // getBytes() with no argument encodes with the platform default
                            // charset.
                            byte[] bytes = result.getBytes();
                            outputStream.write(bytes);
                            outputStream.flush();
                            outputStream.close();
                        } catch (Exception e) {
                        }

                        Context context1 = Controller.instance;
                        GameFileHelper customFileHelper1 = new GameFileHelper(context1, "UserSettings.ini");
                        // UserSettings.ini is built only from the two chosen values, and none of
                        // its old content is kept. With soundQuality 2 and waterQuality 1, it
                        // holds a [SoundQuality] section with SoundQualityType=2, a blank line,
                        // then [ArtQuality] with WaterReflectionSetting=1.
                        String content1 = "[SoundQuality]\n+CVars=SoundQualityType=" + Controller.soundQuality +
                                "\n\n[ArtQuality]\n+CVars=WaterReflectionSetting=" + Controller.waterQuality;
                        customFileHelper1.deleteExisting();
                        try {
                            String mimeType = "text/" + customFileHelper1.extension;
                            DocumentFileWrapper newFile =
                                    customFileHelper1.directory
                                    .createFile(mimeType, customFileHelper1.fileName);
                            Uri newFileUri = (Uri) newFile.uri;
                            ContentResolver contentResolver = context1.getContentResolver();
                            OutputStream outputStream = contentResolver.openOutputStream(newFileUri);
                            byte[] bytes = content1.getBytes();
                            outputStream.write(bytes);
                            outputStream.flush();
                            outputStream.close();
                        } catch (Exception e) {
                        }


                        // "Default" means no preset file is written. Any other value names a
                        // subfolder of the bundled render-quality assets.
                        if (!Controller.renderQuality.equals("Default")) {
                            Context context2 = Controller.instance;
                            GameFileHelper customFileHelper2 = new GameFileHelper(context2, "Active.sav");
                            String selectedFolder = Controller.renderQuality;
                            String targetFile = customFileHelper2.fileName;

                            // The old save is removed before the directory null check, so a null
                            // directory leaves no Active.sav at all.
                            customFileHelper2.deleteExisting();
                            try {
                                AssetManager assetManager = context2.getAssets();
                                DocumentFileWrapper fileWrapper = customFileHelper2.directory;
                                if (fileWrapper != null) {
                                    String mimeType = "text/" + customFileHelper2.extension;
                                    DocumentFileWrapper newFile = fileWrapper.createFile(mimeType, targetFile);
                                    Uri newFileUri = (Uri) newFile.uri;
                                    ContentResolver contentResolver = context2.getContentResolver();
                                    OutputStream outputStream = contentResolver.openOutputStream(newFileUri);
                                    // The asset path is the folder name between fixed parts: a
                                    // renderQuality of X reads "ex_src/Render
                                    // Quality/X/Active.sav".
                                    InputStream inputStream = assetManager.open(
                                            "ex_src/Render Quality/" + selectedFolder + "/" + targetFile);
                                    // Copies in 1024-byte chunks and writes only bytesRead bytes
                                    // each time, so the last partial chunk is not padded.
                                    byte[] buffer = new byte[1024];
                                    int bytesRead;
                                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                                        outputStream.write(buffer, 0, bytesRead);
                                    }
                                    inputStream.close();
                                    outputStream.flush();
                                    outputStream.close();
                                }
                            } catch (IOException e) {
                            }
                        }
                    }
                    // Runs after the API 32 block, and on API 33 and up only when a preset is
                    // chosen; it puts the save file in place through the shell service rather than
                    // through a folder grant.
                    if (Build.VERSION.SDK_INT >= 33 && !Controller.renderQuality.equals("Default")) {
                        Controller context = Controller.instance;
                        String destination = "/storage/emulated/0/Android/data/" + AppConfig.packageName
                                + "/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/SaveGames/Active.sav";
                        String selectedFolder = Controller.renderQuality;
                        try {
                            // Runs before the copy, whose source is a fixed path in this app's own
                            // Android/data folder.
                            BackupHelper.backupFile(context, "Active.sav", selectedFolder);
                            IBinder shellBinder = ShellHolder.binder;
                            if (shellBinder != null) {
                                IShizukuService shellService = IShizukuService.Stub.asInterface(shellBinder);
                                String source = "/storage/emulated/0/Android/data/com.syvito.gfx.tool/Active.sav";
                                // The copy runs as a process of the shell service, so it needs
                                // neither a folder grant nor direct file access to the game's
                                // Android/data folder.
                                String[] command = {"cp", "-r", source, destination};

                                // Null environment and working directory are passed for the new
                                // remote process.
                                IRemoteProcess process = shellService.newProcess(command, null, null);
                                ParcelFileDescriptor pfdOutput = process.getInputStream();
                                ParcelFileDescriptor pfdError = process.getErrorStream();
                                ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStreamOutput
                                        = new ParcelFileDescriptor.AutoCloseInputStream(pfdOutput);
                                InputStreamReader inputStreamReaderOutput
                                        = new InputStreamReader(autoCloseInputStreamOutput);
                                BufferedReader bufferedReaderOutput
                                        = new BufferedReader(inputStreamReaderOutput);

                                ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStreamError
                                        = new ParcelFileDescriptor.AutoCloseInputStream(pfdError);
                                InputStreamReader inputStreamReaderError
                                        = new InputStreamReader(autoCloseInputStreamError);
                                BufferedReader bufferedReaderError = new BufferedReader(inputStreamReaderError);

                                // Standard output and standard error are each drained on their own
                                // thread while waitFor blocks, so the command is not left waiting
                                // on a full pipe. The numbers passed to StreamPumpTask differ for
                                // each stream and command.
                                StreamPumpTask outputTask = new StreamPumpTask(bufferedReaderOutput, 8);
                                Thread outputThread = new Thread(outputTask);
                                outputThread.start();

                                StreamPumpTask errorTask = new StreamPumpTask(bufferedReaderError, 9);
                                Thread errorThread = new Thread(errorTask);
                                errorThread.start();

                                // Blocks this worker thread until cp exits; a nonzero code only
                                // leads to the remaining error lines being read and discarded.
                                int exitCode = process.waitFor();
                                if (exitCode != 0) {
                                    try {
                                        while (bufferedReaderError.readLine() != null) {
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Releases the remote process on both the success and failure
                                // paths; a RemoteException skips it and is dropped.
                                process.destroy();
                            }
                        } catch (RemoteException e) {
                        }
                    }

                    // Runs on every API level below 33, whatever the render-quality choice.
                    if (Build.VERSION.SDK_INT < 33) {
                        GameFileHelper.moveDataAside(Controller.instance);
                    }
                    // The normal button is relabelled and the loading dialog dismissed only when
                    // both the shell and storage permission are present; without the shell,
                    // permission is requested instead.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (ShellHolder.isAvailable()) {
                            if (PermissionHelper.hasStoragePermission()) {
                                Controller.binding.normalButton.setText("LAUNCH GAME");
                                Controller.binding.normalButton.setTextColor(Controller.instance.getColor(2131100462));
                                Controller.loadingDialog.dismiss();
                            }
                        } else ShizukuPermissionHelper.requestPermission(Controller.instance);
                    }

                    // A Handler on the main looper makes TaskRunner mode 1 run on the UI thread
                    // after all the work above.
                    Looper mainLooper = Looper.getMainLooper();
                    Handler uiHandler = new Handler(mainLooper);
                    Runnable uiAction = new TaskRunner(this, 1);
                    uiHandler.post(uiAction);
                    break;
                }
            case 1:
                {
                    // Each selected entry is sent by type. Entries of type "obb" are copied
                    // through the folder grant from this app's Files folder. All others are
                    // installed by GameFileHelper up to API 32 or by ResourceHandler from API 33.
                    for (int i = 0; i < Controller.selectedItems.size(); i++) {
                        if (((FileEntry) Controller.selectedItems.get(i)).type.equals("obb")) {
                            Context context = Controller.instance;
                            String name = ((FileEntry) Controller.selectedItems.get(i)).name;
                            GameFileHelper customFileHelper = new GameFileHelper(context, name);
                            String assetPath = ((FileEntry) Controller.selectedItems.get(i)).path;

                            // The existing target file is removed before the directory null check,
                            // as with Active.sav above.
                            customFileHelper.deleteExisting();
                            try {
                                DocumentFileWrapper fileWrapper = customFileHelper.directory;
                                if (fileWrapper != null) {
                                    // The source is a fixed base folder plus the entry's path; a
                                    // path of "a/b.obb" is read from that base followed by
                                    // "a/b.obb".
                                    String fullPath = "/storage/emulated/0/Android/data/com.syvito.gfx.tool/files/Files/" + assetPath;
                                    InputStream inputStream = new FileInputStream(fullPath);
                                    String mimeType = "text/" + customFileHelper.extension;
                                    DocumentFileWrapper newFile = fileWrapper.createFile(mimeType, customFileHelper.fileName);
                                    Uri newFileUri = (Uri) newFile.uri;
                                    ContentResolver contentResolver = context.getContentResolver();
                                    OutputStream outputStream = contentResolver.openOutputStream(newFileUri);
                                    byte[] buffer = new byte[1024];
                                    int bytesRead;

                                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                                        outputStream.write(buffer, 0, bytesRead);
                                    }
                                    inputStream.close();
                                    outputStream.flush();
                                    outputStream.close();
                                }
                            } catch (Exception e) {
                                // Any exception during the copy is only logged, so the loop
                                // carries on with the next entry.
                                String errorMessage = e.getMessage();
                                Log.d("jordan", errorMessage);
                            }
                        } else {
                            if (Build.VERSION.SDK_INT <= 32) {
                                // An overlay entry starts the draw service only when it is not
                                // already running, so many overlay entries lead to at most one
                                // start from this loop per check.
                                if (((FileEntry) Controller.selectedItems.get(i)).overlay && !Controller.isDrawServiceRunning(controller)) {
                                    Context context = Controller.instance;
                                    Intent serviceIntent = new Intent(context, DrawForegroundService.class);
                                    context.startService(serviceIntent);
                                }
                                // External entries are only copied to the temporary location;
                                // non-external entries are first copied in and then also copied to
                                // the temporary location.
                                if (((FileEntry) Controller.selectedItems.get(i)).external) {
                                    Controller context = Controller.instance;
                                    String packageName = ((FileEntry) Controller.selectedItems.get(i)).name;
                                    GameFileHelper customFileHelper = new GameFileHelper(context, packageName);
                                    customFileHelper.copyToPufferTemp(((FileEntry) Controller.selectedItems.get(i)).path, ((FileEntry) Controller.selectedItems.get(i)).overlay);
                                } else {
                                    Controller context = Controller.instance;
                                    String packageName = ((FileEntry) Controller.selectedItems.get(i)).name;
                                    GameFileHelper customFileHelper = new GameFileHelper(context, packageName);
                                    customFileHelper.copyIn(((FileEntry) Controller.selectedItems.get(i)).path, ((FileEntry) Controller.selectedItems.get(i)).overlay);
                                    context = Controller.instance;
                                    packageName = ((FileEntry) Controller.selectedItems.get(i)).name;
                                    customFileHelper = new GameFileHelper(context, packageName);
                                    customFileHelper.copyToPufferTemp(((FileEntry) Controller.selectedItems.get(i)).path, ((FileEntry) Controller.selectedItems.get(i)).overlay);
                                }
                            }
                            if (Build.VERSION.SDK_INT >= 33) {
                                if (((FileEntry) Controller.selectedItems.get(i)).overlay && !Controller.isDrawServiceRunning(controller)) {
                                    Context context = Controller.instance;
                                    Intent serviceIntent = new Intent(context, DrawForegroundService.class);
                                    context.startService(serviceIntent);
                                }
                                // Same split for API 33 and up, using ResourceHandler. External
                                // entries make one copy with the fourth argument true; others make
                                // two copies, first with false, then with true.
                                if (((FileEntry) Controller.selectedItems.get(i)).external) {
                                    Controller context = Controller.instance;
                                    String packageName = ((FileEntry) Controller.selectedItems.get(i)).name;
                                    String path = ((FileEntry) Controller.selectedItems.get(i)).path;
                                    boolean overlay = ((FileEntry) Controller.selectedItems.get(i)).overlay;
                                    ResourceHandler helper = new ResourceHandler(context, packageName, path, true, overlay);
                                    helper.copyFiles();
                                } else {
                                    Controller context = Controller.instance;
                                    String packageName = ((FileEntry) Controller.selectedItems.get(i)).name;
                                    String path = ((FileEntry) Controller.selectedItems.get(i)).path;
                                    boolean overlay = ((FileEntry) Controller.selectedItems.get(i)).overlay;
                                    ResourceHandler helper = new ResourceHandler(context, packageName, path, false, overlay);
                                    helper.copyFiles();
                                    context = Controller.instance;
                                    packageName = ((FileEntry) Controller.selectedItems.get(i)).name;
                                    path = ((FileEntry) Controller.selectedItems.get(i)).path;
                                    overlay = ((FileEntry) Controller.selectedItems.get(i)).overlay;
                                    helper = new ResourceHandler(context, packageName, path, true, overlay);
                                    helper.copyFiles();
                                }
                            }
                        }
                    }
                    // The selection lists are cleared only when the draw service is not running,
                    // so entries stay selected while the overlay service is up.
                    if (!Controller.isDrawServiceRunning(controller)) {
                        BackupListAdapter.selectedItems.clear();
                        Controller.selectedItems.clear();
                    }
                    // Below API 33 the package is not cleared here; only moveDataAside runs.
                    if (Build.VERSION.SDK_INT < 33) {
                        GameFileHelper.moveDataAside(Controller.instance);
                    }
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (ShellHolder.isAvailable()) {
                            if (PermissionHelper.hasStoragePermission()) {
                                // Move the game's data folder aside, clear the package, then move the folder back
                                String source = "/storage/emulated/0/Android/data/" + AppConfig.packageName;
                                String destination = "/storage/emulated/0/Android/data/" + AppConfig.packageName
                                        + "1";
                                // Without the move aside, neither the clear nor the move back runs
                                boolean moved = false;
                                try {
                                    IBinder binder = ShellHolder.binder;
                                    if (binder != null) {
                                        IShizukuService shellService = IShizukuService.Stub.asInterface(binder);
                                        // The rename runs through the shell service, which can
                                        // reach the game's Android/data folder without a folder
                                        // grant.
                                        String[] command = {"mv", source, destination};
                                        IRemoteProcess process = shellService.newProcess(command, null, null);
                                        ParcelFileDescriptor pfdOutput = process.getInputStream();
                                        ParcelFileDescriptor pfdError = process.getErrorStream();
                                        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStreamOutput =
                                                new ParcelFileDescriptor.AutoCloseInputStream(pfdOutput);
                                        InputStreamReader inputStreamReaderOutput =
                                                new InputStreamReader(autoCloseInputStreamOutput);
                                        BufferedReader bufferedReaderOutput =
                                                new BufferedReader(inputStreamReaderOutput);

                                        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStreamError =
                                                new ParcelFileDescriptor.AutoCloseInputStream(pfdError);
                                        InputStreamReader inputStreamReaderError =
                                                new InputStreamReader(autoCloseInputStreamError);
                                        BufferedReader bufferedReaderError =
                                                new BufferedReader(inputStreamReaderError);

                                        StreamPumpTask outPump = new StreamPumpTask(bufferedReaderOutput, 4);
                                        Thread outputThread = new Thread(outPump);
                                        outputThread.start();

                                        StreamPumpTask errPump = new StreamPumpTask(bufferedReaderError, 5);
                                        Thread errorThread = new Thread(errPump);
                                        errorThread.start();

                                        int exitCode = process.waitFor();
                                        // Only a zero exit code sets moved; a null binder or a
                                        // RemoteException leaves it false, and the clear and
                                        // move-back are then skipped.
                                        moved = exitCode == 0;
                                        if (exitCode != 0) {
                                            try {
                                                while (bufferedReaderError.readLine() != null) {
                                                }
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        process.destroy();
                                    }
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }

                                try {

                                    IBinder shellBinder = ShellHolder.binder;
                                    if (shellBinder != null && moved) {
                                        IShizukuService shellService = IShizukuService.Stub.asInterface(shellBinder);
                                        // pm clear wipes the package's app data; it runs only
                                        // after a successful move, while the data folder sits
                                        // under its "1"-suffixed name.
                                        String[] command = {"pm", "clear", AppConfig.packageName};

                                        IRemoteProcess process = shellService.newProcess(command, null, null);
                                        int exitCode;
                                        ParcelFileDescriptor pfdOutput = process.getInputStream();
                                        ParcelFileDescriptor pfdError = process.getErrorStream();
                                        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStreamOutput =
                                                new ParcelFileDescriptor.AutoCloseInputStream(pfdOutput);
                                        InputStreamReader inputStreamReaderOutput =
                                                new InputStreamReader(autoCloseInputStreamOutput);
                                        BufferedReader bufferedReaderOutput =
                                                new BufferedReader(inputStreamReaderOutput);

                                        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStreamError =
                                                new ParcelFileDescriptor.AutoCloseInputStream(pfdError);
                                        InputStreamReader inputStreamReaderError =
                                                new InputStreamReader(autoCloseInputStreamError);
                                        BufferedReader bufferedReaderError =
                                                new BufferedReader(inputStreamReaderError);

                                        StreamPumpTask outPump = new StreamPumpTask(bufferedReaderOutput, 2);
                                        Thread outputThread = new Thread(outPump);
                                        outputThread.start();

                                        StreamPumpTask errPump = new StreamPumpTask(bufferedReaderError, 3);
                                        Thread errorThread = new Thread(errPump);
                                        errorThread.start();

                                        exitCode = process.waitFor();
                                        if (exitCode != 0) {
                                            try {
                                                while (bufferedReaderError.readLine() != null) {
                                                }
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        process.destroy();
                                    }

                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                                // Source and destination are swapped to rename the folder back to
                                // its original name.
                                source = "/storage/emulated/0/Android/data/" + AppConfig.packageName
                                        + "1";
                                destination = "/storage/emulated/0/Android/data/" + AppConfig.packageName;

                                try {
                                    IBinder binder = ShellHolder.binder;
                                    // Depends only on moved, not on the clear's exit code, so the
                                    // folder is renamed back even when the clear fails.
                                    if (binder != null && moved) {
                                        IShizukuService shellService = IShizukuService.Stub.asInterface(binder);
                                        String[] command = {"mv", source, destination};

                                        IRemoteProcess process = shellService.newProcess(command, null, null);
                                        ParcelFileDescriptor pfdOutput = process.getInputStream();
                                        ParcelFileDescriptor pfdError = process.getErrorStream();
                                        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStreamOutput =
                                                new ParcelFileDescriptor.AutoCloseInputStream(pfdOutput);
                                        InputStreamReader inputStreamReaderOutput =
                                                new InputStreamReader(autoCloseInputStreamOutput);
                                        BufferedReader bufferedReaderOutput =
                                                new BufferedReader(inputStreamReaderOutput);

                                        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStreamError =
                                                new ParcelFileDescriptor.AutoCloseInputStream(pfdError);
                                        InputStreamReader inputStreamReaderError =
                                                new InputStreamReader(autoCloseInputStreamError);
                                        BufferedReader bufferedReaderError =
                                                new BufferedReader(inputStreamReaderError);

                                        StreamPumpTask outPump = new StreamPumpTask(bufferedReaderOutput, 6);
                                        Thread outputThread = new Thread(outPump);
                                        outputThread.start();

                                        StreamPumpTask errPump = new StreamPumpTask(bufferedReaderError, 7);
                                        Thread errorThread = new Thread(errPump);
                                        errorThread.start();

                                        int exitCode = process.waitFor();
                                        if (exitCode != 0) {
                                            try {
                                                while (bufferedReaderError.readLine() != null) {
                                                }
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        process.destroy();
                                    }
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                                // This job relabels the advanced button, while mode 0 relabels the
                                // normal button.
                                Controller.binding.advancedButton.setText("LAUNCH GAME");
                                Controller.binding.advancedButton.setTextColor(Controller.instance.getColor(2131100462));
                                Controller.loadingDialog.dismiss();
                            }
                        } else ShizukuPermissionHelper.requestPermission(Controller.instance);
                    }

                    // Posts TaskRunner mode 2 to the UI thread once the installs and the package
                    // reset have finished or failed.
                    Looper mainLooper = Looper.getMainLooper();
                    Handler uiHandler = new Handler(mainLooper);
                    Runnable uiAction = new TaskRunner(this, 2);
                    uiHandler.post(uiAction);
                    break;
                }

            case 2:
                {
                    // Mode 2 does no work of its own; it only moves on to TaskRunner mode 3 on the
                    // UI thread.
                    Looper mainLooper = Looper.getMainLooper();
                    Handler uiHandler = new Handler(mainLooper);
                    Runnable uiAction = new TaskRunner(this, 3);
                    uiHandler.post(uiAction);
                    break;
                }

            default:
                {
                    // Any other mode builds a LoadTask with an empty item list, the activity
                    // instance and the game info. The fields are set before execute is called.
                    Controller context = Controller.instance;
                    GameInfo info = controller.getGameInfo();
                    LoadTask loadTask = new LoadTask(0);
                    loadTask.items = new ArrayList<>();
                    loadTask.context = context;
                    loadTask.info = info;
                    // Starts the task with an empty Void array, so it receives no parameters.
                    loadTask.execute(new Void[0]);
                }
        }
    }
}
