/*
 * Reports this device and its diagnostics to the server at baseUrl, then keeps polling that server
 * for a newer APK and offers to download and install it. init creates the one shared instance, and
 * startService starts a daemon thread that runs run(). run first sends device info, recent logcat
 * output and any crash files once, then calls processApkVersionUpdate every SLEEP_INTERVAL until
 * stopService sets isStop. Dialogs are posted through uiThreadHandler to the thread that
 * constructed the helper, and the "Yes" button starts a DownloadApkTask. When that task finishes,
 * it opens the downloaded file with the package installer intent.
 */
package com.misarel.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import com.misarel.android.utils.FileUtils;
import com.misarel.android.utils.HttpUtil;
import com.misarel.android.utils.StringUtil;

import org.apache.commons.io.IOUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.UUID;

public class CIServiceHelper implements Runnable {
    static final String TAG = CIServiceHelper.class.getName();
    /**
     * Pause between version polls in milliseconds; the same amount is also added to runningTime on
     * each loop pass.
     */
    static final int SLEEP_INTERVAL = 10000; // 10s

    /**
     * Set only by init; getInstance returns null until init has run.
     */
    private static CIServiceHelper instance;
    public static CIServiceHelper getInstance() {return instance;}

    private Context context;
    private String  baseUrl;
    /**
     * Total sleep time of the poll loop in milliseconds; time spent in requests is not counted.
     */
    private int runningTime;
    /**
     * Random upper-case UUID that stays fixed for the life of the instance and is sent as the
     * session parameter on every version poll.
     */
    private String session;
    private Handler uiThreadHandler;
    private boolean isStop;

    private CIServiceHelper(Context context, String url) {
        this.context = context;
        runningTime = 0;
        this.baseUrl = url;
        this.session = UUID.randomUUID().toString().toUpperCase(Locale.getDefault());
        // Handler() binds to the looper of the thread running the constructor, so init must be
        // called on the UI thread for the dialogs to appear there.
        this.uiThreadHandler = new Handler();
        // Starts out stopped, so isServiceStop is true until startService succeeds.
        isStop = true;
    }

    /**
     * Only the first call's context and url are kept; later calls return the existing instance
     * unchanged.
     */
    public static CIServiceHelper init(Context context, String url) throws Exception {
        if (instance == null) {
            instance = new CIServiceHelper(context, url);
        }
        return instance;
    }

    public boolean isServiceStop(){
        return isStop;
    }

    public void startService() {
        // With a null or empty url nothing starts and isStop stays true.
        if (baseUrl == null || baseUrl.length() <= 0){
            Log.d(TAG, "Bundle Helper can't be started because no url setting in config");
            return;
        }
        Log.d(TAG, "Starting Bundle Helper, baseUrl=" + baseUrl);
        // Set before the thread starts so the loop in run is entered; every call starts another
        // thread, and all of them read the same isStop flag.
        isStop = false;
        Thread startThread;
        startThread = new Thread(this);
        // As a daemon, the thread does not keep the process alive on its own.
        startThread.setDaemon(true);
        startThread.start();
    }

    public void stopService(){
        // The loop sees the flag only after its current sleep, so stopping can take up to
        // SLEEP_INTERVAL.
        isStop = true;
    }

    /**
     * Shows the dialog once for each distinct server version that differs from the installed one.
     * For example, with 1.0 installed, a reply of 1.1 shows the dialog and sets currentLatest; a
     * second 1.1 is ignored; a later 1.2 shows the dialog again.
     */
    private void processApkVersionUpdate(){
        String latest = getLatestVersion();
        // A null or empty reply (failed request) is skipped; the raw response string is compared,
        // so any extra whitespace makes it differ.
        if (!StringUtil.isEmpty(latest) && !latest.equals(MetaInfo.getApkVersion())) {
            if (latest.equals(currentLatest)) {
                // ignore current version
                return;
            }
            currentLatest = latest;
            Log.d(TAG, "New version coming:" + currentLatest);
            this.showDownloadDialogInBackground(currentLatest);
            Log.d(TAG, "after pop new version dialog:"+currentLatest);
        }
    }
    /**
     * Version last offered in a dialog; read and written only on the polling thread.
     */
    private String currentLatest;
    @Override
    public void run() {
        // These one-shot uploads run one after another and hold back the first version poll until
        // they finish.
        sendLoginInfo();
        submitLogcatInfo();
        submitCrashLog();

        // Reset so that a restarted service offers the same version again.
        currentLatest = null;
        while (!isStop) {
            processApkVersionUpdate();
            try {
                // An interrupt is swallowed and the loop simply continues.
                Thread.sleep(SLEEP_INTERVAL);
            } catch (Exception ex) {
            }
            runningTime += SLEEP_INTERVAL;
        }
    }

    private void showDownloadDialogInBackground(final String version) {
        final Context context = this.context;
        // The dialog must be built on the handler's thread, not on the polling thread.
        uiThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                (new AlertDialog.Builder(context)).setIcon(android.R.drawable.ic_dialog_alert).setTitle("New version arrival").setMessage("New version '" + version + "' has been built, do you want to download it?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs on the UI thread from the click, which is also where
                        // DownloadApkTask.execute must be called.
                        openIntentToDownload(version);
                    }
                }).setNegativeButton("No", null).show();
            }
        });
    }
    /**
     * Returns an empty string if encoding fails.
     */
    static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "utf-8");
        }
        catch (Exception e) {
        }
        return "";
    }

    public void sendLoginInfo(){
        // Only the machine type, device name and model are URL-encoded; the other values go in as
        // they are, and the MAC address fills both mac and hw.udid.
        String url = baseUrl + "/create_udid.php?project=" + MetaInfo.getPackageName() + "&mac=" + MetaInfo.getMacAddress()
                + "&version=" + MetaInfo.getApkVersion() + "&hw.udid=" + MetaInfo.getMacAddress() + "&os.language=" + MetaInfo.getLanguage()
                + "&hw.machine=" + urlEncode(MetaInfo.getMachineType()) + "&user.deviceName=" + urlEncode(MetaInfo.getDeviceName()) + "&os.version=" + MetaInfo.getOsVersion()
                + "&os.isJailbreak=" + (MetaInfo.isJailbreak() ? 1 : 0) + "&hw.model=" + urlEncode(MetaInfo.getDeviceModel()) + "&os.countrycode=" + MetaInfo.getCountry();

        try {
            // The response is discarded; only IOException is caught here.
            HttpUtil.get(url);
        } catch (IOException ex) {
            Log.e(TAG, "Unable to sendLoginInfo to " + url, ex);
        }
    }

    public String getLatestVersion() {
        // time is the elapsed polling time in seconds; after three loops runningTime is 30000, so
        // time=30.
        String url = baseUrl + "/latestversion_session.php?project=" + MetaInfo.getPackageName() + "&session=" + session
                + "&mac=" + MetaInfo.getMacAddress() + "&version=" + MetaInfo.getApkVersion() + "&time=" + (runningTime / 1000);
        try {
            // The whole response body is taken as the version string.
            String response = HttpUtil.get(url);
            return response;
        } catch (Exception ex) {
            Log.e(TAG, "Unable to download latest version from " + url, ex);
        }
        // Any failure returns null, which processApkVersionUpdate treats as "no update".
        return null;
    }

    /**
     * Returns null when external storage is not mounted.
     */
    public static String getSDCardRoot() {
        String root = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            root = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return root;
    }

    private String getSDCardPath() {
        String path = getSDCardRoot();
        if (null == path || path.length() == 0) {
            // Falls back to the app's files directory when there is no external storage root.
            path = MetaInfo.getFilesDir();
        }
        // Both roots get the same tmp/poseidon subfolder.
        path = path + "/tmp/poseidon";
        return path;
    }

    /**
     * Information dialog whose only button just dismisses it.
     */
    private static void showDialog(final Context currentContext, String title, String message) {
        (new AlertDialog.Builder(currentContext)).setIcon(android.R.drawable.ic_dialog_alert).setTitle(title).setMessage(message).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).show();
    }

    private void openIntentToDownload(final String version) {
        File tmpFolder = new File(getSDCardPath());
        // Folders are created only when missing; if mkdirs fails, the download is abandoned and
        // the user is told.
        if (!tmpFolder.exists()) {
            boolean success = tmpFolder.mkdirs();
            if (!success) {
                showDialog(this.context, "New version download failure", "Unable to mkdir temp folders for downloading");
                return;
            }
        }
        // The file name depends only on the package, so each download overwrites the previous one.
        String fileName = getSDCardPath() + "/" + MetaInfo.getPackageName() + ".apk";
        // The APK lives at baseUrl/projects/<package>/<version>/<package>.apk.
        String url = baseUrl + "/projects/" + MetaInfo.getPackageName() + "/" + version + "/" + MetaInfo.getPackageName() + ".apk";
        try {
            // The URL and target path go to the constructor; execute gets no params.
            new DownloadApkTask(context, url, fileName).execute();
        } catch (Exception ex) {
            Log.e(TAG, "Unable to download version apk file from " + url, ex);
        }
    }

    private void submitLogcatInfo() {
        ByteArrayOutputStream logcatStream = null;
        Process process = null;
        try {
            logcatStream = new ByteArrayOutputStream();
            // "-t 2000" prints the last 2000 log lines in time format and then exits, so the read
            // loop below reaches end of stream.
            process = Runtime.getRuntime().exec(new String[] { "logcat", "-t", "2000", "-v", "time" });
            InputStream inputStream = process.getInputStream();
            byte[] buffer = new byte[4096];
            int len = 0;
            // read returns -1 at end of stream, which ends the loop.
            while ((len = inputStream.read(buffer)) > 0) {
                logcatStream.write(buffer, 0, len);
            }

            byte[] data = logcatStream.toByteArray();
            logcatStream.close();
            // Nothing is posted when logcat produced no output.
            if (0 == data.length) return;

            // The uploaded file name carries the upload time in epoch seconds.
            long curTime = System.currentTimeMillis() / 1000;
            String url = baseUrl + "/log.php?project=" + MetaInfo.getPackageName() + "&mac=" + MetaInfo.getMacAddress()
                    + "&version=" + MetaInfo.getApkVersion() + "&file=helog." + curTime + ".log";
            try {
                HttpUtil.post(url, data);
            } catch (Exception ex) {
                Log.e(TAG, "Unable to post logcat info to " + url, ex);
            }
        } catch (IOException ex) {
            Log.e(TAG, "Unable to get logcat info", ex);
        } finally {
            // Closes all three process streams and kills the process whether or not the upload
            // worked.
            if (process != null) {
                IOUtils.closeQuietly(process.getOutputStream());
                IOUtils.closeQuietly(process.getInputStream());
                IOUtils.closeQuietly(process.getErrorStream());
                process.destroy();
            }
        }
    }

    private void submitCrashLog() {
        // Java traces are sent before native dumps.
        submitJavaCrashLog();
        submitNativeCrashLog();
    }

    private void submitJavaCrashLog() {
        File dataDir = new File(MetaInfo.getFilesDir());
        // Only files ending in ".stacktrace" in the app files directory are picked up.
        File traceFiles[] = dataDir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                return filename.endsWith(".stacktrace");
            }
        });
        // listFiles returns null when the directory is missing or unreadable.
        if (traceFiles == null) return;
        for (File file : traceFiles) {
            try {
                String mac = MetaInfo.getMacAddress();
                String md5 = FileUtils.getFileMd5(file);
                // The name comes from the MD5 of the file content, so identical traces get the
                // same name.
                String filename = "java.crash." + md5 + ".log";
                String url = baseUrl + "/log_java_crash.php?" + "file=" + filename + "&mac=" + mac + "&project=" + MetaInfo.getPackageName();
                byte[] traceLog = FileUtils.readFileToBytes(file);
                HttpUtil.post(url, traceLog);
                Log.d(TAG, "Success to send trace log to url [BUNDLE HELPER]");
                // Deleted only after a successful post, so a failed upload is retried on the next
                // run.
                file.delete();
            } catch (Exception ex) {
                Log.e(TAG, "Unable to handle stacktrace file:" + file.getName(), ex);
            }
        }
    }

    private void submitNativeCrashLog() {
		File crashDir = new File(MetaInfo.getCrashLogDir());
		// Every file in the crash directory is uploaded, whatever its extension.
		File crashFiles[] = crashDir.listFiles();
        if (crashFiles == null) return;
		for (File file : crashFiles) {
			// The upload name uses the file's last-modified time in seconds, not the current time.
			long curTime = file.lastModified() / 1000;
			String url;
			// ".dmp" files are labelled android.crash; all others are labelled java.crash.
			if (file.getAbsolutePath().endsWith(".dmp")) {
                url = baseUrl + "/log.php?project=" + MetaInfo.getPackageName() + "&mac=" + MetaInfo.getMacAddress()
                        + "&version=" + MetaInfo.getApkVersion() + "&file=android.crash." + curTime + ".log" + "&cpuabi=" + MetaInfo.getCpuAbi();
			} else {
                url = baseUrl + "/log.php?project=" + MetaInfo.getPackageName() + "&mac=" + MetaInfo.getMacAddress()
                        + "&version=" + MetaInfo.getApkVersion() + "&file=java.crash." + curTime + ".log" + "&cpuabi=" + MetaInfo.getCpuAbi();
			}
			try {
				byte[] bytes = FileUtils.readFileToBytes(file);
				HttpUtil.post(url, bytes);
				// Removed only after the post succeeds; failed files stay for the next run.
				file.delete();
			} catch (Exception ex) {
				Log.e(TAG, "Unable to upload crash dump to " + url, ex);
			}
		}
	}

    /**
     * Downloads the APK to the given path off the UI thread, then launches the installer or shows
     * a failure dialog.
     */
    static class DownloadApkTask extends AsyncTask<String, Integer, Boolean> {
        private String url;
        private String file;
        private Context context;

        public DownloadApkTask(Context context, String url, String file) {
            this.context = context;
            this.url = url;
            this.file = file;
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                HttpUtil.download(url, file);
                return true;
            } catch (Exception ex) {
                Log.e(TAG, "Unable to download latest version apk", ex);
            }
            return false;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {}

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setDataAndType(Uri.fromFile(new File(file)), "application/vnd.android.package-archive");
                context.startActivity(intent);
            } else {
                showDialog(context, "New version download failure", "Unable to download apk from " + url);
            }
        }
    }
}
