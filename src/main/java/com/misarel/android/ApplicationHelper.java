/*
 * Runs the startup and maintenance work behind the native engine: it extracts bundled assets and
 * the native library from the APK, loads that library, and keeps the app's data folders tidy.
 * Extracted config files and the bundleVersion marker live under the Caches folder.
 * handleBundleVersion compares the marker with the copy packaged in the APK and re-extracts when
 * they differ. cleanCaches deletes loose files in Caches, including that marker, which forces the
 * next handleBundleVersion call to extract again. Methods that need the UI or GL thread reach the
 * current activity through MainActivityHolder.ACTIVITY, so an activity must be registered there
 * before they are called.
 */
package com.misarel.android;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.misarel.android.notification.CloverNotification;
import com.misarel.android.utils.FileUtils;
import com.misarel.android.utils.StringUtil;
import com.misarel.gsp.android.GspEnvironment;
import com.misarel.gsp.android.GspMetaInfo;
import com.misarel.gsp.android.exception.GspException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;

import org.apache.commons.io.IOUtils;

public class ApplicationHelper {

	static final String TAG = ApplicationHelper.class.getName();

	/**
	 * Name of the native library that extractLibrary copies into external_lib and that loadLibrary
	 * loads from there when asked to use the external copy.
	 */
	public static final String SO_NAME = "libcocos2dlua.so";
	/**
	 * Used both as the asset name inside the APK and as the marker file name under Caches, so the
	 * two copies can be compared directly.
	 */
	public static final String BUNDLE_VERSION_FILENAME = "bundleVersion";
	/**
	 * File under Caches that holds the 32 characters taken from the extracted static config file
	 * name.
	 */
	public static final String STATIC_CONFIG_FLAG_FILENAME = "static_config.md5";
	public static final String RES_CACHE_FOLDER = "Caches";

	public static void phoneCall(String number) {
	}

	/**
	 * add java crash handler, writes java crashes into the errorlogs folder and exits
	 */
	public static void initJavaCrashHandler(final Context context) {
		// Replaces the process-wide default handler, so an uncaught exception on any thread ends
		// up here.
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, Throwable ex) {

				// The errorlogs folder sits beside files and is on cleanCaches' keep list, so
				// crash files survive a cache clean.
				File crashDir = new File(context.getFilesDir().getParentFile(), "errorlogs");

				crashDir.mkdirs();

				StringWriter sw = new StringWriter();
				sw.write(thread.getName() + " crashed\n");
				ex.printStackTrace(new PrintWriter(sw));
				String content = sw.toString();
				Log.e(TAG, content);

				// Seconds, not milliseconds, so two crashes within the same second write to the
				// same file name.
				long timestamp = System.currentTimeMillis() / 1000;
				File crashFile = new File(crashDir, "ANDROID_JAVA_" + timestamp + ".crash");
				try {
					FileUtils.writeStringToFile(crashFile, content);
				} catch (IOException e) {
					Log.e(TAG, "write crash file error", e);
				}

				// The process exits right after the write attempt, whether or not the write
				// succeeded.
				exit();
			}
		});

	}

	/**
	 * Caches the first value read from GspMetaInfo. An empty string is non-null, so it is also
	 * cached and is not fetched again.
	 */
	private static String apkSource;

	/**
	 * Reports a change unless the stored apk_uuid file exists and its text exactly equals the
	 * packaged asset. Any exception, such as a missing asset, also counts as changed.
	 */
	public static boolean isApkUUidChanged(Context context) {
		File apkUUidFile = new File(context.getFilesDir(), "apk_uuid");
		boolean changed = true;
		try {
			String apkUUid = extractAssetsToString(context, "apk_uuid");
			if (apkUUidFile.exists() && apkUUid != null && FileUtils.readFileToString(apkUUidFile).equals(apkUUid)) {
				changed = false;
			}  
		} catch (Exception e) {
			Log.e(TAG, "Unable to extract files from apk", e);
		}
		return changed;
	}

	/**
	 * Deletes recursively. A non-empty directory keeps itself when deleteSelf is false, but an
	 * empty directory, or one whose listing returns null, is deleted either way.
	 */
	public static void deleteFile(File targetFile, boolean deleteSelf) {
		if (!targetFile.exists()) {
			return;
		}
		if (targetFile.isFile()) {
			Log.i(TAG, "delete file" + targetFile.getAbsolutePath());
			targetFile.delete();
		} else if (targetFile.isDirectory()) {
			// 递归目录里面的文件
			File[] files = targetFile.listFiles();
			if (files != null && files.length != 0) {
				for (int i = 0; i < files.length; i++) {
					deleteFile(files[i], true);
				}
				// 删除自己
				if (deleteSelf) {
					Log.i(TAG, "delete file" + targetFile.getAbsolutePath());
					targetFile.delete();
				}

			} else {
				targetFile.delete();
			}

		}
	}

	/**
	 * Runs cleanBetaInfo first, because it relies on the clover_beta.sign file under Caches, and
	 * the later steps delete loose files there.
	 */
	public static boolean cleanCaches(Context context) {
		cleanBetaInfo(context);
		File[] fs = context.getFilesDir().getParentFile().listFiles();//获取程序下的所有文件或者文件夹
		// Top-level entries in the app data folder that are kept. Every other entry is deleted; a
		// non-empty directory keeps its own folder and loses only its contents.
		String[] retainedFileNames = new String[]{
				"lib",
				"shared_prefs", 
				"data", 
				"dclogs", 
				"errorlogs", 
				"files", 
				"databases",
				"code_cache",
				RES_CACHE_FOLDER, 
				".cnunicom",
				"app_plugins",
				};
		boolean isDeletable =true;
		for (int i = 0; i < fs.length; i++) {
			isDeletable =true;
			for (String name :retainedFileNames){
				if(fs[i].getName().equals(name)){
					isDeletable = false;
					break;
				}
			}
			// deleteSelf is false here, so a non-empty directory that is not on the keep list
			// stays as an empty folder.
			if(isDeletable ==true){
				deleteFile(fs[i], false);
			}
		}
		
		//delete caches 
		String resCacheDir = context.getFilesDir().getParentFile().getAbsolutePath() + File.separator + RES_CACHE_FOLDER;
		// In Caches/res and Caches/src, every entry except one named "activity" is deleted.
		File[] fs0  = new File(resCacheDir + File.separator + "res").listFiles();
		if (fs0 != null && fs0.length > 0) {
			for (int i = 0; i < fs0.length; i++) {
				if(fs0[i].getName().equals("activity")){
					continue;
				}
				deleteFile(fs0[i], true);
			}
		}
		
		File[] fs1  = new File(resCacheDir + File.separator + "src").listFiles();
		if (fs1 != null && fs1.length > 0) {
			for (int i = 0; i < fs1.length; i++) {
				if(fs1[i].getName().equals("activity")){
					continue;
				}
				deleteFile(fs1[i], true);
			}
		}

		File[] fs2  = new File(resCacheDir + File.separator + "level").listFiles();
		if (fs2 != null && fs2.length > 0) {
			for (int i = 0; i < fs2.length; i++) {
				deleteFile(fs2[i], true);
			}
		}

		File dataDir = new File(context.getFilesDir().getParentFile(), "data");
		File replayFile = new File(dataDir, "test.rep");
		deleteFile(replayFile, true);

		File sharePrefDir = new File(context.getFilesDir().getParentFile(), "shared_prefs");
		File downloadFile = new File(sharePrefDir,"sdk_load_info.xml");
		deleteFile(downloadFile, true);

		// Only plain files directly under Caches are removed here, which includes the
		// bundleVersion and static_config.md5 markers. Folders there stay.
		File[] fs3  = new File(resCacheDir).listFiles();
		if (fs3 != null && fs3.length > 0) {
			for (int i = 0; i < fs3.length; i++) {
				if(fs3[i].isFile()){
					deleteFile(fs3[i], true);
				}
			}
		}
		// Always returns true; deletion failures are not reported.
		return true;
	}

	//clean the beta version information (beta version sign file and the data folder contents)
	private static void cleanBetaInfo(Context context) { 
		// Does nothing unless Caches/clover_beta.sign exists.
		String resCacheDir = context.getFilesDir().getParentFile().getAbsolutePath() + File.separator + RES_CACHE_FOLDER; 
		File targetFile = new File(resCacheDir, "clover_beta.sign"); 
		if (targetFile.exists() ) { 
			File[] fs0  = new File(context.getFilesDir().getParentFile(), "data").listFiles();
			if (fs0 != null && fs0.length > 0) {
				for (int i = 0; i < fs0.length; i++) {
					deleteFile(fs0[i], true);
				}
			}
		 
			// The sign file is deleted only after the data folder is emptied, so an interrupted
			// run repeats the cleanup on the next call.
			deleteFile(targetFile, true);
		}
	}
 
	/**
	 * Copies one asset to the same relative path under the files dir, creating parent folders. For
	 * example, "a/b.png" becomes files/a/b.png. Returns false on any IOException.
	 */
	public static boolean extractAssetsToFile(Context context, String assetPath) {
		Log.i(TAG, "extracting " + assetPath);
		AssetManager asset = context.getAssets();
		InputStream in = null;
		BufferedOutputStream out = null;
		try {
			in = asset.open(assetPath);
			File targetFile = new File(context.getFilesDir(), assetPath);
			FileUtils.ensureFolder(targetFile.getParentFile());
			out = new BufferedOutputStream(new FileOutputStream(targetFile));
			IOUtils.copy(in, out);
		} catch (IOException e) {
			Log.e(TAG, "extracting " + assetPath + " error", e);
			return false;
		} finally {
			if (in != null) {
				IOUtils.closeQuietly(in);
			}
			if (out != null) {
				IOUtils.closeQuietly(out);
			}
		}
		return true;
	}

	public static boolean extractLibrary(Context context) {
		ZipExtractor extractor = null;
		try {
			extractor = new ZipExtractor(context.getApplicationInfo().sourceDir);
			Log.i(TAG, "extracting so file");
			File file = new File(context.getFilesDir().getParentFile(), "external_lib");
			String soPath = new File(file, SO_NAME).getAbsolutePath();
			if (!file.exists() && !file.mkdir()) {
				throw new IOException("Error when make folder '" + file.getPath() + "'");
			}
			// Tries the path for the reported CPU ABI first, then armeabi, then armeabi-v7a. The
			// last fallback is used without checking that it exists.
			String cpuAbi = MetaInfo.getCpuAbi();
			String soFilePath = "lib/" + cpuAbi + "/" + SO_NAME;
			if (!extractor.exists(soFilePath)) {
				soFilePath = "lib/armeabi/" + SO_NAME;
				if (!extractor.exists(soFilePath)) {
					soFilePath = "lib/armeabi-v7a/" + SO_NAME;
				}
			}
			// Any exception here or above is caught below, and the method returns false.
			extractor.extractFile(soFilePath, soPath);
		} catch (Exception e) {
			Log.e(TAG, "Unable to extract files from apk", e);
			return false;
		} finally {
			if (extractor != null) {
				try {
					extractor.close();
				} catch (IOException e) {
					Log.e(TAG, "close zip extractor error", e);
				}
			}
		}
		return true;
	}

	/**
	 * When the external_lib folder is missing, it is created and false is returned, so the folder
	 * exists for a later extractLibrary call.
	 */
	public static boolean isExternalLibExist(Context context) {
		File file = new File(context.getFilesDir().getParentFile(), "external_lib");
		if (file.exists()) {
			return new File(file, SO_NAME).exists();
		} else {
			file.mkdir();
		}
		return false;
	}

	public static void writeApkUUid(Context context) {
		extractAssetsToFile(context, "apk_uuid");
	}

	public static void clearApkUUid(Context context) {
		File apkUUidFile = new File(context.getFilesDir(), "apk_uuid");
		if (apkUUidFile.exists()) {
			apkUUidFile.delete();
		}
	}

	/**
	 * true loads the copy that extractLibrary placed in external_lib; false loads the library
	 * packaged with the app by name.
	 */
	public static void loadLibrary(Context context, boolean useExternalLib) {
		if (useExternalLib) {
			File file = new File(context.getFilesDir().getParentFile(), "external_lib");
			String soPath = new File(file, SO_NAME).getAbsolutePath();
			System.load(soPath);
		} else {
			System.loadLibrary("cocos2dlua");
		}
		// Called only after one of the loads above, since a native method needs its library loaded
		// before it can be bound.
		registerAssetsManager(context.getAssets(), context.getPackageName());
	}

	public static void onAppWakeUp() {
		onWakeUpNotify();
	}

	public static void handleBundleVersion() {
		Log.i(TAG, "handleBundleVersion: ");
		handleBundleVersion(MainActivityHolder.ACTIVITY);
	}

	/**
	 * Re-extracts every APK entry under assets/static_config when the packaged bundleVersion text,
	 * trimmed, differs from the Caches marker or the marker is missing.
	 */
	public static void handleBundleVersion(Context context) {
		String cacheDir = context.getFilesDir().getParentFile().getAbsolutePath() + File.separator + RES_CACHE_FOLDER;
		String staticConfigMd5Path = null;
		ZipExtractor extractor = null;
		try {
			String bundleVersion = extractAssetsToString(context, BUNDLE_VERSION_FILENAME).trim();
			File bundleVersionFile = new File(cacheDir, BUNDLE_VERSION_FILENAME);
			// Stays true if the marker cannot be read, so a read error leads to a fresh
			// extraction.
			boolean needUpgrade = true;
			if (!bundleVersionFile.exists()) {
				Log.i(TAG, "First deploy, extracting bundle");
			} else {
				try {
					String exists = FileUtils.readFileToString(bundleVersionFile).trim();
					if (bundleVersion.equals(exists)) {
						needUpgrade = false;
					}
				} catch (Exception e) {
					Log.e(TAG, "Unable to open bundle_version file", e);
				}
				if (needUpgrade) {
					Log.i(TAG, "Bundle exists, need upgrading");
				}
			}
			if (needUpgrade) {
				String apkPath = context.getApplicationInfo().sourceDir;
				Log.i(TAG, "apkPath is " + apkPath);
				extractor = new ZipExtractor(apkPath);
				Enumeration<? extends ZipEntry> zipEntries = extractor.entries();
				Pattern staticConfigRegex = Pattern.compile("assets/" + "(" + "static_config" + ").*");
				String staticConfigPrefix = "assets/" + "static_config.";
				while (zipEntries.hasMoreElements()) {
					ZipEntry entry = zipEntries.nextElement();
					if (staticConfigRegex.matcher(entry.getName()).matches()) {
						// strip the leading "assets/" from the entry name
						File destFile = new File(cacheDir + File.separator + entry.getName().substring(7));
						String fileName = destFile.getName();
						// Picks the file whose name is 50 characters and ends in .xml. That is
						// "static_config." (14), plus 32 characters, plus ".xml" (4).
						if (entry.getName().startsWith(staticConfigPrefix) && fileName.endsWith(".xml") && fileName.length() == 50) {
							staticConfigMd5Path = destFile.getAbsolutePath();
						}
						FileUtils.ensureFolder(destFile.getParentFile());
						extractor.extractFile(entry, destFile.getAbsolutePath());
					}
				}
				// Returns without writing either marker, so the next call tries the extraction
				// again.
				if (staticConfigMd5Path == null) {
					Log.e(TAG, "can not find static config file!");
					return;
				}
				File staticConfigMd5File = new File(cacheDir, STATIC_CONFIG_FLAG_FILENAME);
				// Takes the 32 characters just before ".xml", at positions length-36 to length-4.
				String staticConfigMd5 = staticConfigMd5Path.substring(staticConfigMd5Path.length() - 32 - 4, staticConfigMd5Path.length() - 4);
				FileUtils.writeStringToFile(staticConfigMd5File, staticConfigMd5);
				// The version marker is written last, so it only records a version after
				// extraction and the md5 flag have both succeeded.
				FileUtils.writeStringToFile(bundleVersionFile, bundleVersion);
			}
		} catch (IOException e) {
			Log.e(TAG, "Unable to extract assets from apk", e);
		} finally {
			if (extractor != null) {
				try {
					extractor.close();
				} catch (IOException e) {
					Log.e(TAG, "close zip extractor error", e);
				}
			}
		}
	}

	/**
	 * Reads the whole asset with the platform default charset. A missing asset throws IOException
	 * to the caller.
	 */
	public static String extractAssetsToString(Context context, String filename) throws IOException {
		InputStream in = context.getAssets().open(filename);
		try {
			return IOUtils.toString(in);
		} finally {
			IOUtils.closeQuietly(in);
		}
	}

	public static void startCiService(Context context, String server) {
		try {
			CIServiceHelper
					.init(context, server)
					.startService();
		} catch (Exception e) {
			Log.e(TAG, "Unable to initialize ci service", e);
		}
	}

	/**
	 * Schedules a relaunch of the current activity's intent about 2000 ms later, then kills the
	 * process. Both steps run on the UI thread.
	 */
	public static void restart() {
		Log.i(TAG, "restart ...");
		final Activity activity = MainActivityHolder.ACTIVITY;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
				PendingIntent resultPendingIntent = PendingIntent.getActivity(activity, 0, activity.getIntent(), PendingIntent.FLAG_IMMUTABLE);
				alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 2000, resultPendingIntent);
				System.exit(1);
			}
		});
	}

	/**
	 * The pid is only logged; exit code 1 is used as in restart.
	 */
	public static void exit() {
		int pid = android.os.Process.myPid();
		Log.i(TAG, "exit ..., pid: " + pid);
		System.exit(1);
	}

	/**
	 * Returns true only when the active network is Wi-Fi, or Ethernet where ConnectivityManager
	 * declares TYPE_ETHERNET. Mobile data and a null network give false.
	 */
	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {

			NetworkInfo network = connectivity.getActiveNetworkInfo();

			List<Integer> types = new ArrayList<Integer>();
			types.add(ConnectivityManager.TYPE_WIFI);
			try {
				// Reflection reads the constant at run time; if the field does not exist, only
				// Wi-Fi is accepted.
				int ethernetType = ConnectivityManager.class.getDeclaredField("TYPE_ETHERNET").getInt(null);
				types.add(ethernetType);
			} catch (NoSuchFieldException e) {
				// ignored
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}

			if (network != null && types.contains(network.getType())) {
				return true;
			}
		}

		return false;
	}

	private static native void onWakeUpNotify();

	/**
	 * Marks consent in MetaInfo and then in GspMetaInfo, and after that registers notifications.
	 */
	public static void markPrivacyAgreedAndStartDelayInit(){
		Log.d("APP专项整改", "用户同意隐私协议啦");

		MetaInfo.markPrivacyAgreedAndStartDelayInit();
        GspMetaInfo.getInstance().markPrivacyAgreedAndStartDelayInit();

        // If GspEnvironment throws, CloverNotification registration is skipped, because both calls
        // share one try block.
        try {
            GspEnvironment.getInstance().registerNotification();
            CloverNotification.getInstance().registerNotification();
        } catch (GspException e) {
            e.printStackTrace();
        }
	}

	public static String getApkSource() {
		if (apkSource == null) {
			apkSource = GspMetaInfo.getInstance().getApkComment();
		}
		// Both null and empty results are returned as null.
		if (StringUtil.isEmpty(apkSource)) {
			return null;
		}
		return apkSource;
	}

	/**
	 * Inserts the image into MediaStore and broadcasts a media scan on the UI thread, then reports
	 * success on the GL thread. It returns before any of this runs.
	 */
	private static void updateAlbum(final String path, final String filename, final InvokeCallback callback) {
		MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					MediaStore.Images.Media.insertImage(MainActivityHolder.ACTIVITY.getContentResolver(), path, filename, null);
					Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
					intent.setData(Uri.fromFile(new File(path)));
					MainActivityHolder.ACTIVITY.sendBroadcast(intent);
					MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
						@Override
						public void run() {
							if (callback != null) {
								callback.onSuccess(null);
							}
						}
					});
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}
		});
		Log.i(TAG, "update album:" + path);
	}

	/**
	 * Returns true once album work is queued, and the callback fires later. On failure, onError
	 * gets code 1 if asset extraction failed, 2 if the file is still missing, or 3 if the copy
	 * failed.
	 */
	public static boolean saveImageToAlbum(final String path, final InvokeCallback callback) {
		boolean isAbsolute = path.startsWith("/");
		String internalPath = path;
		int errCode = 1;
		boolean extracted = true;
		File file;
		// A relative path is looked up under the files dir after removing "assets/", and it is
		// extracted from the APK first if it is not there yet.
		if (!isAbsolute) {
			internalPath = internalPath.replace("assets/", "");
			file = new File(MainActivityHolder.ACTIVITY.getFilesDir(), internalPath);
			if (!file.exists()) {
				extracted = extractAssetsToFile(MainActivityHolder.ACTIVITY, internalPath);
			}
		} else {
			file = new File(path);
		}
		if (extracted && file.exists()) {
			String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
			// Files already under external storage are added in place. Here the title keeps its
			// leading "/", for example "/pic.png".
			if (path.startsWith(rootPath)) {
				String title = path;
				int index = title.lastIndexOf("/");
				if (index != -1) {
					title = title.substring(index);
				}
				updateAlbum(path, title, callback);
				return true;
			} else {
				// Anything else is first copied into a "clover" folder at the external storage
				// root.
				String dirPath = rootPath + File.separator + "clover";
				File dir = new File(dirPath);
				if (!dir.exists()) {
					dir.mkdir();
				}
				String title = path;
				int index = title.lastIndexOf("/");
				if (index != -1) {
					title = title.substring(index);
				}
				String postfix = "";
				int dotIndex = title.lastIndexOf(".");
				if (dotIndex != -1) {
					postfix = title.substring(dotIndex);
					// Index 1 skips the "/" kept by the lastIndexOf substring, when there was one.
					// For example, "/x/pic.PNG" is saved as clover/pic.png.
					title = title.substring(index == -1 ? 0 : 1, dotIndex);
				}
				//png/PNG 扩展名保存为 .png，其余保存为 .jpg
				if (postfix.matches("\\.[pP][nN][gG].*")) {
					// The match also accepts suffixes that only begin with .png, such as
					// ".png.bak".
					postfix = ".png";
				} else {
					postfix = ".jpg";
				}

				// A file with the same name in the clover folder is overwritten.
				String destination = dirPath + File.separator + title + postfix;

				InputStream in = null;
				FileOutputStream out = null;
				try {
					in = new FileInputStream(file);
					out = new FileOutputStream(destination);
					byte[] buffer = new byte[1024];
					int read;
					while ((read = in.read(buffer)) != -1) {
						out.write(buffer, 0, read);
					}
					in.close();
					out.close();
					// Registers the copied file, not the source path, with the album.
					updateAlbum(destination, title, callback);
					return true;
				} catch (Exception e) {
					errCode = 3;
					Log.e(TAG, "copy file error", e);
				} finally {
					IOUtils.closeQuietly(in);
					IOUtils.closeQuietly(out);
				}
			}
		} else if (extracted) {
			errCode = 2;
		}
		// Copied into a final local so the GL-thread Runnable can read it.
		final int finalErrCode = errCode;
		MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				if (callback != null) {
					callback.onError(finalErrCode, "saveImageToAlbum error");
				}
			}
		});
		return false;
	}

	/**
	 * Reads the boolean "policy_flag" from the "policy_flag" preferences file and defaults to
	 * false when it has never been stored.
	 */
	public static boolean privacyAgreedAtFirst() {
		return MainActivityHolder.ACTIVITY.getSharedPreferences("policy_flag", Context.MODE_PRIVATE)
				.getBoolean("policy_flag", false);
	}

	private static native void registerAssetsManager(AssetManager assetManager, String packageName);
}
