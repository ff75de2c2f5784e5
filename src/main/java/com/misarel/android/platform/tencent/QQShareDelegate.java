/*
 * Shares images and links to QQ by filling a Bundle with share parameters and passing it to
 * TencentSDK.share. Local image paths are first copied into a tmp folder under the external
 * storage root that the constructor stores in the static SDPATH. Remote images are downloaded on a
 * worker thread, saved there as PNG, and then shared. Text sharing only reports cancel, and invite
 * messages do nothing. While SDPATH is null, extractToSD returns paths unchanged and URL image
 * shares report an error.
 */
package com.misarel.android.platform.tencent;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;

import com.misarel.android.ApplicationHelper;
import com.misarel.android.InvokeCallback;
import com.misarel.android.MainActivityHolder;
import com.misarel.android.platform.ShareDelegate;
import com.misarel.android.sns.tencent.TencentSDK;
import com.misarel.android.utils.FileUtils;

import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class QQShareDelegate implements ShareDelegate {


    /**
     * Sent as appName in every share bundle built here.
     */
    private String appName = "海滨消消乐";
    /**
     * Sent as imageUrl for every link share; the caller's thumb entry is ignored.
     */
    private static final String ICON = "http://static.cdn.example/pic/sns/icon.png";

    /**
     * Relative paths with this prefix are treated by extractToSD as files bundled in the APK
     * assets.
     */
    private static final String FULL_PATH_PREFIX = "assets/";
    private static final String FULL_PATH_PREFIX_APK = "apk:/";
    private static final String FULL_PATH_PREFIX_HTTP = "http:/";
    /**
     * Static, so it is shared by all instances; it is set when storage is mounted and never
     * cleared.
     */
    private static String SDPATH;


    public QQShareDelegate() {
        SDCardPath();
    }

    private boolean SDCardState() {
        boolean sdCardExist =
                Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        // 判断sd卡是否存在
        if (sdCardExist) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * When storage is not mounted, SDPATH keeps any value an earlier instance stored.
     */
    private void SDCardPath() {
        if (SDCardState()) {
            SDPATH = Environment.getExternalStorageDirectory().getPath();
        }
    }

    /**
     * Creates the destination folder, then copies in 1 KB chunks. The source is deleted only after
     * a full copy, and only when asked. On IOException, both streams are closed and the method
     * returns false.
     */
    private boolean moveFile(File from, File to, boolean deleteAfterCopy) {
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            FileUtils.ensureFolder(to.getParent());

            fileInputStream = new FileInputStream(from);
            fileOutputStream = new FileOutputStream(to);
            byte[] buffer = new byte[1024];

            int readIdx = 0;
            while ((readIdx = fileInputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, readIdx);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            fileInputStream.close();

            if (deleteAfterCopy) {
                from.delete();
            }

            return true;
        } catch (IOException e) {
            IOUtils.closeQuietly(fileOutputStream);
            IOUtils.closeQuietly(fileInputStream);
            // A non-null output stream means the destination was already created or truncated, so
            // the partial file is removed.
            if (fileOutputStream != null) {
                to.delete();
            }
        }
        return false;
    }

    private boolean moveFile(String from, String to, boolean deleteAfterCopy) {
        return moveFile(new File(from), new File(to), deleteAfterCopy);
    }

    // Copies the file into SDPATH/tmp so the QQ client can read it; paths are returned unchanged without external storage.
    private String extractToSD(String path) {
        if (SDPATH == null) {
            return path;
        }

        // The file is already on external storage, so no copy is made.
        if (path.startsWith(SDPATH)) {
            return path;
        }

        boolean rootAsset = false;
        String fileName = "";
        if (path.startsWith("/")) {
            // Absolute paths keep what follows "/Caches/" (8 characters), so subfolders are
            // preserved. For example, "/data/x/Caches/img/a.png" gives "img/a.png" and is copied
            // to SDPATH/tmp/img/a.png. Other absolute paths keep only their last segment.
            int cacheIndex = path.indexOf("/Caches/");
            if (cacheIndex != -1) {
                fileName = path.substring(cacheIndex + 8);
            } else {
                fileName = path.substring(path.lastIndexOf("/") + 1);
            }

        } else if (path.startsWith(FULL_PATH_PREFIX)) {
            // "assets/pic/a.png" gives "pic/a.png" and marks the file as an asset.
            rootAsset = true;
            int length = path.length();
            fileName = path.substring(FULL_PATH_PREFIX.length(), length);
        } else {
            // Relative paths without the assets prefix are rejected, and shareImage reports this
            // as an extraction error.
            return null;
        }

        String fullPath = SDPATH + File.separator + "tmp" + File.separator + fileName;
        File sdFile = new File(fullPath);
        // An existing copy is reused without checking its content, so a changed source with the
        // same name is not refreshed.
        if (sdFile.exists()) {
            return sdFile.getAbsolutePath();
        }
        boolean moved = false;
        if (rootAsset) {
            // The asset is first extracted into the app's files directory, then moved to external
            // storage, which deletes the intermediate copy.
            ApplicationHelper.extractAssetsToFile(MainActivityHolder.ACTIVITY, fileName);
            File assetFile = new File(MainActivityHolder.ACTIVITY.getFilesDir(), fileName);
            if (assetFile.exists()) {
                moved = moveFile(assetFile, sdFile, true);
            }
        } else {
            // Ordinary files are copied, and the source is kept.
            moved = moveFile(path, fullPath, false);
        }

        if (moved) {
            return sdFile.getAbsolutePath();
        }

        return null;


    }

    @Override
    public void shareImage(boolean share2Timeline, Map<String, String> data, InvokeCallback callback) {
        // Title, text and thumb are read but not put into the share bundle.
        String title = data.get("title");
        String desc = data.get("text");
        String image = data.get("image");
        String thumb = data.get("thumb");



        final Bundle params = new Bundle();


        image = extractToSD(image);
        if (image == null) {
            // The error reaches the callback before any SDK call, with code -1.
            callback.onError(-1, "can not extract file");
            return;
        }

        params.putString("imageLocalUrl", image);
        params.putString("appName", appName);
        // req_type 5 goes with imageLocalUrl for image shares, while shareLink uses 1; cflag 1 is
        // added only for timeline shares.
        params.putInt("req_type", 5);
        if(share2Timeline) {
            params.putInt("cflag", 1);
        }
        TencentSDK.getInstance().share(false, params, callback);
    }

    /**
     * Returns null on an I/O error, and also when BitmapFactory cannot decode the stream.
     */
    private Bitmap readImageFromURL(String url) {
        Bitmap bitmap = null;
        try {
            InputStream in = new URL(url).openStream();
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
        }
        return bitmap;
    }

    /**
     * Returns an existing file's path without rewriting it. Returns null when SDPATH is unset or
     * the write throws; otherwise it writes a lossless PNG.
     */
    private String saveBitmapToExternalStorage(String fileName, Bitmap bitmap) {
        if (SDPATH == null) {
            return null;
        }
        String fullPath = SDPATH + File.separator + "tmp" + File.separator + fileName;
        File sdFile = new File(fullPath);
        if (sdFile.exists()) {
            return fullPath;
        }
        try {
            FileUtils.ensureFolder(sdFile.getParent());
            FileOutputStream out = new FileOutputStream(sdFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            return fullPath;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private String getFileNameFromUrl(String url) {
        String str = url;
        int lastParam = str.lastIndexOf("?");
        if (lastParam != -1) {
            str = str.substring(0, lastParam);
        }
        int lastDir = str.lastIndexOf("/");
        if (lastDir != -1) {
            str = str.substring(lastDir + 1);
        }
        int lastDot = str.lastIndexOf(".");
        if (lastDot != -1) {
            str = str.substring(0, lastDot);
        }
        return str;
    }

    @Override
    public void shareImageLink(final boolean share2Timeline, Map<String, String> data, final InvokeCallback callback) {
        String title = data.get("title");
        String desc = data.get("text");
        final String imageUrl = data.get("image");
        String thumb = data.get("thumb");

        // Downloading runs off the calling thread. On success, share is called from this worker
        // thread; only the failure path posts back to the GL thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap imageBmp = readImageFromURL(imageUrl);
                if (imageBmp != null) {
                    final String imageName = getFileNameFromUrl(imageUrl) + ".png";
                    final String localPath = saveBitmapToExternalStorage(imageName, imageBmp);
                    if (localPath != null) {
                        final Bundle params = new Bundle();
                        params.putString("imageLocalUrl", localPath);
                        params.putString("appName", appName);
                        params.putInt("req_type", 5);
                        if (share2Timeline) {
                            params.putInt("cflag", 1);
                        }
                        TencentSDK.getInstance().share(false, params, callback);
                        return;
                    }
                }

                // Download, decode and save failures all end here with code -1.
                MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(-1, "cant load image from url");
                    }
                });
            }
        }
        );
        thread.start();

    }

    /**
     * 分享文本
     *
     * @param data     分享的信息
     * @param callback
     */
    @Override
    public void shareText(boolean share2Timeline, Map<String, String> data, final InvokeCallback callback) {
        String title = data.get("title");
        String desc = data.get("text");
        // No share is attempted; the caller always receives onCancel.
        callback.onCancel();
    }

    /**
     * 分享链接
     *
     * @param data     分享的信息
     * @param callback
     */
    @Override
    public void shareLink(boolean share2Timeline, Map<String, String> data, final InvokeCallback callback) {
        String title = data.get("title");
        String desc = data.get("text");
        String url = data.get("link");
        String thumb = data.get("thumb");

        final Bundle params = new Bundle();
        // Link shares send title, summary, target URL and the fixed ICON as a web link with
        // req_type 1.
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", desc);
        params.putString("targetUrl", url);
        params.putString("imageUrl", ICON);
        params.putString("appName", appName);
        if(share2Timeline) {
            params.putInt("cflag", 1);
        }

        TencentSDK.getInstance().share(false, params, callback);
    }


    @Override
    public void sendInviteMessage(List<String> ids, Map<String, String> data, InvokeCallback callback) {

    }
}
