/*
 * Wraps one lazily built, pooled HTTP client for blocking GET and POST, file downloads, and
 * background requests whose results are posted to the main activity's GL thread through callbacks.
 * The proxy setting lives in the system properties http.proxyHost and http.proxyPort. setProxy
 * writes them, and getHttpClient re-reads them on every call, so a change applies to the next
 * request. Blocking calls return the body for 2xx, an empty string for 204, and throw IOException
 * otherwise. downloadApk resumes into a .tmp file with a Range header, reports progress through
 * callbacks and a status-bar notification, and renames the file once the download completes.
 */
package com.misarel.android.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import ch.boye.httpclientandroidlib.Header;
import ch.boye.httpclientandroidlib.HttpEntity;
import ch.boye.httpclientandroidlib.HttpHost;
import ch.boye.httpclientandroidlib.HttpResponse;
import ch.boye.httpclientandroidlib.HttpVersion;
import ch.boye.httpclientandroidlib.NameValuePair;
import ch.boye.httpclientandroidlib.client.ClientProtocolException;
import ch.boye.httpclientandroidlib.client.HttpClient;
import ch.boye.httpclientandroidlib.client.entity.UrlEncodedFormEntity;
import ch.boye.httpclientandroidlib.client.methods.HttpGet;
import ch.boye.httpclientandroidlib.client.methods.HttpPost;
import ch.boye.httpclientandroidlib.conn.params.ConnRoutePNames;
import ch.boye.httpclientandroidlib.entity.ByteArrayEntity;
import ch.boye.httpclientandroidlib.impl.client.DefaultHttpClient;
import ch.boye.httpclientandroidlib.impl.conn.PoolingClientConnectionManager;
import ch.boye.httpclientandroidlib.params.BasicHttpParams;
import ch.boye.httpclientandroidlib.params.CoreProtocolPNames;
import ch.boye.httpclientandroidlib.params.HttpConnectionParams;
import ch.boye.httpclientandroidlib.params.HttpParams;
import ch.boye.httpclientandroidlib.params.HttpProtocolParams;
import ch.boye.httpclientandroidlib.protocol.HTTP;
import ch.boye.httpclientandroidlib.util.EntityUtils;

import com.misarel.android.BaseActivity;
import com.misarel.android.MainActivityHolder;
import com.misarel.android.R;
import com.misarel.android.ZipExtractor;

import org.apache.commons.io.IOUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public class HttpUtil {
    /**
     * System property names used as the only store of the proxy configuration; getProxyHost and
     * getProxyPort read them and both setProxy overloads write or clear them.
     */
    private static final String HTTP_PROXY_HOST = "http.proxyHost";
    private static final String HTTP_PROXY_PORT = "http.proxyPort";

    /**
     * Shared client built once by getHttpClient; volatile so the double-checked lock publishes a
     * fully constructed instance to other threads.
     */
    private static volatile HttpClient client = null;
    /**
     * Unbounded cached pool that runs asyncGet and asyncPost; idle threads are reused, and
     * concurrent calls get as many threads as they need.
     */
    private final static ExecutorService tpool = Executors.newCachedThreadPool();

    /**
     * Returns the shared client, creating it under the class lock on first use with HTTP/1.1,
     * UTF-8 content, a 30 s connect timeout, a 60 s read timeout, and a pool of 100 connections
     * with at most 20 per route.
     */
    static private HttpClient getHttpClient() {
        if (client == null) {
            synchronized (HttpUtil.class) {
                if (client == null) {
                    HttpParams httpParams = new BasicHttpParams();
                    HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
                    HttpProtocolParams.setContentCharset(httpParams, HTTP.UTF_8);
                    // Set the timeout in milliseconds until a connection is established.
                    HttpConnectionParams.setConnectionTimeout(httpParams, 30 * 1000);
                    // Set the default socket timeout (SO_TIMEOUT) in milliseconds which is the timeout for waiting for data.
                    HttpConnectionParams.setSoTimeout(httpParams, 60 * 1000);

                    final HttpHost proxy = getProxy();
                    if (proxy != null) {
                        httpParams.setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
                    }

                    // The pooling manager lets the single client serve the tpool workers and
                    // download threads at once; each request holds a connection until its entity
                    // is fully read or consumed.
                    PoolingClientConnectionManager cm = new PoolingClientConnectionManager();
                    cm.setMaxTotal(100);
                    cm.setDefaultMaxPerRoute(20);
                    client = new DefaultHttpClient(cm, httpParams);
                }
            }
        }
        // Runs on every call, not just at creation: it re-reads the system properties and
        // overwrites the default proxy, setting it to null when none is configured, so setProxy or
        // clearing takes effect on the existing client.
        client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, getProxy());
        return client;
    }

    /**
     * A proxy is used only when the host is non-empty and the port is non-zero; a host with no
     * port property gives port 0 and therefore no proxy.
     */
    static private HttpHost getProxy() {
        final String proxyHost = getProxyHost();
        final int proxyPort = getProxyPort();

        if (proxyHost.length() > 0 && proxyPort != 0) {
            return new HttpHost(proxyHost, proxyPort);
        }
        return null;
    }

    static private String getProxyHost() {
        final String host = System.getProperty(HTTP_PROXY_HOST);
        if (host != null) {
            return host;
        }
        return "";
    }

    /**
     * A missing or empty property yields 0; a non-numeric value makes Integer.parseInt throw
     * NumberFormatException, which propagates out of getHttpClient and getProxy to the request
     * that triggered it.
     */
    static private int getProxyPort() {
        final String port = System.getProperty(HTTP_PROXY_PORT);
        if (port != null && port.length() > 0) {
            return Integer.parseInt(port);
        }
        return 0;
    }

    /**
     * Only stores the values; the shared client picks them up on its next getHttpClient call.
     */
    public static void setProxy(String host, int port) {
        System.setProperty(HTTP_PROXY_HOST, host);
        System.setProperty(HTTP_PROXY_PORT, String.valueOf(port));
    }

    /**
     * Parses "host:port". A null string, one without a colon, or a blank host clears both
     * properties and disables the proxy. Otherwise the first two colon-separated parts are used,
     * e.g. "proxy:8080" gives host proxy and port 8080. A non-numeric port throws
     * NumberFormatException.
     */
    public static void setProxy(String proxy) {
        final String[] pair = proxy == null ? null : proxy.split(":");
        if (pair == null || pair.length < 2 || pair[0].trim().length() == 0) {
            System.clearProperty(HTTP_PROXY_HOST);
            System.clearProperty(HTTP_PROXY_PORT);
        } else {
            setProxy(pair[0], Integer.parseInt(pair[1]));
        }

        Log.d("HttpUtil", "Java proxy set to " + System.getProperty(HTTP_PROXY_HOST) + ":" + System.getProperty(HTTP_PROXY_PORT));
    }

    /**
     * Blocking GET. A 204 returns an empty string without reading the entity, and any other 2xx
     * decodes the body as UTF-8. Other codes consume the entity so the pooled connection is
     * released, then throw IOException carrying the code.
     */
    public static String get(String URL) throws ClientProtocolException, IOException {
        HttpClient httpClient = getHttpClient();
        HttpGet get = new HttpGet(URL);
        HttpResponse response = httpClient.execute(get);
        int statusCode = response.getStatusLine().getStatusCode();
        if (statusCode == 204) {
            return "";
        } else if (statusCode >= 200 && statusCode < 300) {
            return EntityUtils.toString(response.getEntity(), HTTP.UTF_8);
        } else {
            EntityUtils.consume(response.getEntity());
            throw new IOException("response code is " + statusCode);
        }
    }

    public static String post(String URL, NameValuePair... params) throws ClientProtocolException, IOException {
        HttpClient httpClient = getHttpClient();
        // Writes the charset into the shared client's params, so it stays set for every later
        // request on that client, not just this post.
        httpClient.getParams().setParameter(CoreProtocolPNames.HTTP_CONTENT_CHARSET, HTTP.UTF_8);

        HttpPost post = new HttpPost(URL);
        // Form-encodes the pairs as UTF-8; an empty varargs array sends an empty form body.
        post.setEntity(new UrlEncodedFormEntity(Arrays.asList(params), HTTP.UTF_8));
        HttpResponse response = httpClient.execute(post);
        int statusCode = response.getStatusLine().getStatusCode();
        if (statusCode == 204) {
            return "";
        } else if (statusCode >= 200 && statusCode < 300) {
            return EntityUtils.toString(response.getEntity(), HTTP.UTF_8);
        } else {
            EntityUtils.consume(response.getEntity());
            throw new IOException("response code is " + statusCode);
        }
    }

    /**
     * Same status handling as the form post, but sends the raw bytes as the body; this method sets
     * no content type.
     */
    public static String post(String URL, byte[] data) throws ClientProtocolException, IOException {
        HttpClient httpClient = getHttpClient();
        httpClient.getParams().setParameter(CoreProtocolPNames.HTTP_CONTENT_CHARSET, HTTP.UTF_8);

        HttpPost post = new HttpPost(URL);
        post.setEntity(new ByteArrayEntity(data));
        HttpResponse response = httpClient.execute(post);
        int statusCode = response.getStatusLine().getStatusCode();
        if (statusCode == 204) {
            return "";
        } else if (statusCode >= 200 && statusCode < 300) {
            return EntityUtils.toString(response.getEntity(), HTTP.UTF_8);
        } else {
            EntityUtils.consume(response.getEntity());
            throw new IOException("response code is " + statusCode);
        }
    }

    /**
     * Streams the body of a GET into the file at path, overwriting it, and returns the entity's
     * declared Content-Length, which is negative when the server sent none. Non-2xx statuses throw
     * before the file is opened. With useCompress it asks for gzip and inflates only if the
     * response says Content-Encoding gzip. That path never calls the listener, and the returned
     * length is then the compressed size, not the bytes written.
     */
    public static long download(String URL, String path, boolean useCompress, ProgressListener listener) throws IOException {
        HttpClient httpClient = getHttpClient();

        HttpGet get = new HttpGet(URL);
        if (useCompress) {
            get.addHeader("Accept-Encoding", "gzip");
        }
        HttpResponse response = httpClient.execute(get);
        int statusCode = response.getStatusLine().getStatusCode();
        if (statusCode < 200 || statusCode >= 300) {
            EntityUtils.consume(response.getEntity());
            throw new IOException("Response status is " + statusCode + ", not correct");
        }

        FileOutputStream fos = new FileOutputStream(path);

        final HttpEntity entity = response.getEntity();

        InputStream is = null;
        try {
            // Set once the gzip branch has written the file, so the plain copy is skipped; it
            // stays false when compression was requested but the server ignored it.
            boolean downloadedDone = false;
            if (useCompress) {
                final Header contentEncodingHeader = response.getFirstHeader("Content-Encoding");
                if (contentEncodingHeader != null) {
                    final String encoding = contentEncodingHeader.getValue();
                    if (encoding.equalsIgnoreCase("gzip")) {
                        is = entity.getContent();
                        GZIPInputStream gis = new GZIPInputStream(is);
                        byte[] buffer = new byte[4096];
                        int count = 0;
                        while ((count = gis.read(buffer)) > 0) {
                            fos.write(buffer, 0, count);
                        }
                        gis.close();
                        is.close();
                        downloadedDone = true;
                    }
                }
            }

            // Plain copy: after each read of up to 4096 bytes the listener gets the cumulative
            // bytes and the declared length, which is negative if unknown.
            if (!downloadedDone) {
                is = entity.getContent();
                final byte[] buffer = new byte[4096];
                int count = 0;
                long downloaded = 0;
                while ((count = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, count);
                    downloaded += count;
                    if (listener != null) {
                        listener.update(downloaded, entity.getContentLength());
                    }
                }

                is.close();
            }

            // flush file stream
            fos.getFD().sync();
            fos.close();
        } finally {
            // Runs on every path, including exceptions thrown mid-copy; closeQuietly swallows
            // errors, so closing streams already closed above does no harm.
            IOUtils.closeQuietly(is);
            IOUtils.closeQuietly(fos);
        }

        return response.getEntity().getContentLength();
    }

    /**
     * Convenience overloads: compression is off and no listener is used unless passed.
     */
    public static long download(String URL, String path) throws IOException {
        return download(URL, path, false, null);
    }

    public static long download(String URL, String path, ProgressListener listener) throws IOException {
        return download(URL, path, false, listener);
    }

    public static long download(String URL, String path, boolean isCompress) throws IOException {
        return download(URL, path, isCompress, null);
    }

    /**
     * Runs a GET on tpool and returns at once, with the outcome delivered on the GL thread. A 2xx
     * calls onSuccess with the UTF-8 body, which is empty for 204. Any other status calls onError
     * with the code and the body. An exception calls onError with the last status seen, which is 0
     * if it failed before a response, plus the stack-trace text.
     */
    static public void asyncGet(final HttpCallback callback, final String url) {
        tpool.execute(new Runnable() {
            public void run() {
                final HttpClient httpClient = getHttpClient();
                final HttpGet get = new HttpGet(url);
                int code = 0;
                try {
                    final HttpResponse resp = httpClient.execute(get);
                    code = resp.getStatusLine().getStatusCode();
                    // The body is read fully on the worker thread, including for error statuses,
                    // so the callback receives a plain string.
                    final String content = code == 204 ? "" : EntityUtils.toString(resp.getEntity(), HTTP.UTF_8);
                    // code is reassigned, so it is copied into a final local that the anonymous
                    // Runnable can capture.
                    final int fcode = code;
                    MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                        public void run() {
                            if (fcode >= 200 && fcode < 300) {
                                callback.onSuccess(content);
                            } else {
                                callback.onError(fcode, "status code is " + fcode, content);
                            }
                        }
                    });
                } catch (final Exception e) {
                    final int fcode = code;
                    MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                        public void run() {
                            // Exceptions without a message get a fixed placeholder, so this path
                            // never passes a null message.
                            String msg = e.getMessage();
                            if (msg == null) {
                                msg = "no msg";
                            }

                            callback.onError(fcode, msg, exceptionDetail(e));
                        }

                    });
                }
            }
        });
    }

    /**
     * Like asyncGet, but posts the list form-encoded in UTF-8 and builds a new DefaultHttpClient
     * per call instead of the shared one. The pool limits and timeouts from getHttpClient
     * therefore don't apply, though the proxy is still read from the system properties. The
     * exception path passes e.getMessage() unchanged, which may be null.
     */
    static public void asyncPost(final HttpCallback callback, final String url, final List<NameValuePair> postParamList) {
        tpool.execute(new Runnable() {
            public void run() {
                final DefaultHttpClient httpClient = new DefaultHttpClient();
                httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, getProxy());
                httpClient.getParams().setParameter(CoreProtocolPNames.HTTP_CONTENT_CHARSET, HTTP.UTF_8);

                HttpPost post = new HttpPost(url);
                int code = 0;
                try {
                    // Encoding happens inside the try, so an encoding failure reaches onError
                    // instead of escaping the worker.
                    post.setEntity(new UrlEncodedFormEntity(postParamList, HTTP.UTF_8));
                    final HttpResponse resp = httpClient.execute(post);
                    code = resp.getStatusLine().getStatusCode();
                    final String content = code == 204 ? "" : EntityUtils.toString(resp.getEntity(), HTTP.UTF_8);
                    final int fcode = code;
                    MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                        public void run() {
                            if (fcode >= 200 && fcode < 300) {
                                callback.onSuccess(content);
                            } else {
                                callback.onError(fcode, "status code is " + fcode, content);
                            }
                        }
                    });
                } catch (final Exception e) {
                    final int fcode = code;
                    MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                        public void run() {
                            callback.onError(fcode, e.getMessage(), exceptionDetail(e));
                        }

                    });
                }
            }
        });
    }

    /**
     * Varargs form; Arrays.asList wraps the caller's array as a fixed-size list.
     */
    public static void asyncPost(final HttpCallback callback, final String url, NameValuePair... params) {
        asyncPost(callback, url, Arrays.asList(params));
    }

    /**
     * Renders the full stack trace, including causes, into the string passed as the onError
     * detail.
     */
    static private String exceptionDetail(Throwable e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        return sw.toString();
    }

    /**
     * Starts an ACTION_VIEW activity for the URI. Returns false without starting anything when the
     * package manager resolves no activity, and true once startActivity has been called.
     */
    public static boolean openUri(final String uri) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (MainActivityHolder.ACTIVITY.getPackageManager().resolveActivity(intent, 64) == null) {
            return false;
        }
        MainActivityHolder.ACTIVITY.startActivity(intent);
        return true;
    }

    /**
     * Check only: true when at least one activity matches an ACTION_VIEW intent for the URL;
     * nothing is launched.
     */
    public static boolean canOpenUrl(final String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        final List<ResolveInfo> list = MainActivityHolder.ACTIVITY.getPackageManager().queryIntentActivities(intent, 0);
        return list.size() > 0;
    }

    /**
     * Posts or replaces the download notification, titled with the app name and showing progress
     * as a percentage; below API 11 it does nothing. On API 26 and up the builder is bound to the
     * "default" channel, which must exist for the notification to be shown.
     */
    private static void updateDownloadApkNotification(int progress) {
        String name = BaseActivity.getContext().getString(R.string.animal_app_name);
        // 判断系统版本
        if (Build.VERSION.SDK_INT >= 11) {
            Notification.Builder mBuilder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mBuilder = new Notification.Builder(MainActivityHolder.ACTIVITY, "default");
            } else {
                mBuilder = new Notification.Builder(MainActivityHolder.ACTIVITY);
            }
            mBuilder.setTicker(name);
            // 通知图标
            mBuilder.setSmallIcon(android.R.drawable.stat_sys_download);
            NotificationManager mNotificationManager = (NotificationManager) MainActivityHolder.ACTIVITY.getSystemService(MainActivityHolder.ACTIVITY.NOTIFICATION_SERVICE);
            Intent notificationIntent = new Intent();
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent intent = PendingIntent.getActivity(MainActivityHolder.ACTIVITY, 0, notificationIntent, 0);
            mBuilder.setContentIntent(intent);
            mBuilder.setContentTitle(name);
            mBuilder.setContentText(String.valueOf(progress) + "%");

            // getNotification is the builder call available from API 11, the lowest level this
            // branch admits; build() only arrived in API 16.
            Notification notification = mBuilder.getNotification();
            // 当点击通知后自动清除通知
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
            // Fixed notification id, so each progress update replaces the previous entry instead
            // of adding another.
            mNotificationManager.notify(9988, notification);
        }
    }

    /**
     * Downloads to filePath + ".tmp" on a daemon thread, resuming from the temp file's current
     * length, then renames it to filePath. If filePath already exists, onSuccess runs at once on
     * the calling thread and nothing is fetched. Other outcomes arrive on the GL thread: onProcess
     * during the copy and onSuccess after the rename. onError gets the HTTP status, 0 for an
     * exception or failed rename, or 1000 when a non-patch archive lacks the required entry.
     */
    public static void downloadApk(final String url, final String filePath, final boolean isPatch, final DownloadApkCallback callback) {
        if (FileUtils.isExist(filePath)) {
            callback.onSuccess();
            return;
        }

        final String tmpFilePath = filePath + ".tmp";
        Thread th = new Thread(new Runnable() {
            public void run() {
                RandomAccessFile fos = null;
                InputStream is = null;
                try {
                    // "rw" mode keeps bytes left by an earlier interrupted attempt, and the file's
                    // length becomes the resume offset.
                    fos = new RandomAccessFile(tmpFilePath, "rw");
                    long len = fos.length();
                    Log.d("HttpUtils", "HttpUtils length:" + len);

                    HttpClient httpClient = getHttpClient();

                    HttpGet get = new HttpGet(url);
                    // Requests the rest of the file from the current offset, e.g. bytes=1048576-
                    // after 1 MiB is saved; an offset of 0 requests the whole file.
                    get.addHeader("RANGE", "bytes=" + len + "-");

                    HttpResponse response = httpClient.execute(get);
                    int statusCode = response.getStatusLine().getStatusCode();
                    if (statusCode < 200 || statusCode >= 300) {
                        EntityUtils.consume(response.getEntity());
                        // A redirect restarts the whole method with the Location URL. That spawns
                        // a new thread and reuses the same temp file, so resuming still works
                        // across redirects.
                        if (statusCode == 302 || statusCode == 301 || statusCode == 303 || statusCode == 307) {
                            // redirect
                            final Header location = response.getFirstHeader("location");
                            if (location != null) {
                                fos.close();
                                downloadApk(location.getValue(), filePath, isPatch, callback);
                                return;
                            }
                        }

                        // Other non-2xx statuses, and redirects without a Location header, are
                        // reported with the status code.
                        fos.close();
                        MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                            public void run() {
                                callback.onError(statusCode);
                            }
                        });
                        return;
                    }

                    // A 2xx other than 206 means the server sent the whole file instead of the
                    // range, so the temp file is truncated and writing starts at 0. With 206 the
                    // new bytes are appended after the existing ones.
                    if (statusCode != 206) {
                        len = 0;
                        fos.setLength(0);
                    }
                    fos.seek(len);

                    final HttpEntity entity = response.getEntity();
                    final Header contentRange = response.getFirstHeader("Content-Range");
                    if (contentRange != null) {
                        Log.d("HttpUtils", "HttpUtils Content-Range:" + contentRange.getValue());
                    }
                    is = entity.getContent();
                    byte[] buffer = new byte[4096];
                    int count = 0;
                    // Total file size is the bytes still to come plus the bytes already on disk,
                    // e.g. 3000 remaining after 1000 saved gives 4000.
                    final long contentLength = entity.getContentLength() + len;
                    Date lastUpdateDate = new Date();
                    int lastProgress = -1;
                    while ((count = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, count);
                        len += count;
                        Date currDate = new Date();
                        long deltTime = currDate.getTime() - lastUpdateDate.getTime();
                        // Reports at most once per 250 ms, so every 4096-byte read doesn't post a
                        // callback and a notification.
                        if (deltTime > 250) {
                            lastUpdateDate = currDate;
                            Log.i("HttpUtils", String.valueOf(len) + " " + String.valueOf(contentLength));
                            final long fLen = len;
                            MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                                public void run() {
                                    callback.onProcess(fLen, contentLength);
                                }
                            });

                            // Percentage rounded to an integer, e.g. 1000 of 4000 bytes gives 25;
                            // the notification is refreshed only when this number changes.
                            final int currProgress = (int) Math.round(len * 100.0f / contentLength);
                            if (currProgress != lastProgress) {
                                lastProgress = currProgress;
                                updateDownloadApkNotification(lastProgress);
                            }
                        }
                    }

                    // Both streams are closed first so every byte is in the file before it is
                    // renamed or opened as an archive.
                    is.close();
                    fos.close();

                    // Patch files are renamed without inspection; full packages are first opened
                    // as an archive and must contain the entry checked below.
                    if (isPatch) {
                        if (FileUtils.renameFile(tmpFilePath, filePath)) {
                            MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                                public void run() {
                                    callback.onSuccess();
                                }
                            });
                        } else {
                            MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                                public void run() {
                                    callback.onError(0);
                                }
                            });
                        }
                    } else {
                        final ZipExtractor zipFile = new ZipExtractor(tmpFilePath);
                        // The temp file is renamed only when this entry is present; otherwise
                        // error 1000 is reported and this code leaves the temp file in place.
                        if (zipFile.exists("assets/clover.misarel.com.sign")) {
                            if (FileUtils.renameFile(tmpFilePath, filePath)) {
                                MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                                    public void run() {
                                        callback.onSuccess();
                                    }

                                });
                            } else {
                                MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                                    public void run() {
                                        callback.onError(0);
                                    }
                                });
                            }

                        } else {
                            MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                                public void run() {
                                    callback.onError(1000);
                                }
                            });
                        }
                        zipFile.close();
                    }
                } catch (Exception e) {
                    // Any failure, including a read error mid-copy, closes both streams quietly
                    // and reports 0. The partial temp file is left in place, so the next call
                    // resumes from its length.
                    IOUtils.closeQuietly(is);
                    IOUtils.closeQuietly(fos);
                    e.printStackTrace();
                    MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                        public void run() {
                            callback.onError(0);
                        }
                    });
                }
            }
        });
        // Daemon thread, so an unfinished download does not keep the JVM from exiting.
        th.setDaemon(true);
        th.start();
    }

    public static void downloadApk(final String url, final String filePath, final DownloadApkCallback callback) {
        downloadApk(url, filePath, false, callback);
    }

    /**
     * Receives the cumulative bytes written and the declared total, which is negative when the
     * length is unknown.
     */
    public interface ProgressListener {
        public void update(long transferred, long total);
    }

    /**
     * Builds baseUrl plus a query string from key/value pairs; put calls chain, and a repeated key
     * replaces the earlier value.
     */
    public static class URLBuilder {
        private String baseUrl;
        private Map<String, String> prms;

        public URLBuilder(String url) {
            baseUrl = url;
            prms = new HashMap<String, String>();
        }

        public URLBuilder put(Map<String, String> map) {
            prms.putAll(map);
            return this;
        }

        public URLBuilder put(String k, String v) {
            prms.put(k, v);
            return this;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> prm : prms.entrySet()) {
                if (builder.length() > 0) {
                    builder.append('&');
                }
                builder.append(prm.getKey());
                builder.append('=');
                if (prm.getValue() == null) {
                    Log.d("URLBuilder", "Key "  + prm.getKey() + " in URLBuilder is null");
                } else {
                    try {
                        builder.append(URLEncoder.encode(prm.getValue(), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        // Never happens
                    }
                }
            }
            String url = baseUrl;
            if (builder.length() > 0) {
                url += "?" + builder.toString();
            }
            return url;
        }
    }
}
