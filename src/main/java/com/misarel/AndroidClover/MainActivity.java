/*
 * Hosts the game and bridges it to Android. onCreate loads the native libraries first, then sets
 * up the window, the orientation, optional services and notification tracking, and checks the
 * signing certificate. Lifecycle callbacks forward to SocialPlatformHelperProxy, and the
 * screen-state and debugger receivers are registered in onResume and released in onPause. Static
 * methods reach the running instance through MainActivityHolder.ACTIVITY: they do Android work on
 * the UI thread and hop to the GL thread before calling back into scripts. Results of activities
 * started for a result return through onActivityResult, which picks the stored InvokeCallback by
 * request code and clears it after one use.
 */
package com.misarel.AndroidClover;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.misarel.AndroidClover.aps.SocialPlatformHelperProxy;
import com.misarel.AndroidClover.share.AlarmManagerReceiver;
import com.misarel.AndroidClover.share.DisplayUtil;
import com.misarel.AndroidClover.share.NotificationUtil;
import com.misarel.AndroidClover.share.SensorService;
import com.misarel.android.ApplicationHelper;
import com.misarel.android.BaseActivity;
import com.misarel.android.InvokeCallback;
import com.misarel.android.MainActivityHolder;
import com.misarel.android.notification.CloverNotification;
import com.misarel.android.platform.PlatformType;
import com.misarel.android.platform.cmcc.CMCCDataStatisticsProxy;
import com.misarel.android.qrcode.QRCodeManager;
import com.misarel.android.receiver.ScreenStateChangeBroadcastReceiver;
import com.misarel.android.utils.DialogUtil;
import com.misarel.android.utils.LogUtils;
import com.misarel.android.utils.PerformanceWatchUtil;
import com.misarel.android.utils.PrepackageUtils;
import com.misarel.gsp.android.GspMetaInfo;
import com.misarel.gsp.android.dc.GspDcAgent;
import com.misarel.gsp.android.notification.gcn.GcnBroadcastReceiver;
import com.misarel.gsp.android.utils.HttpUtils;
import com.misarel.hellolua.aps.APSManager;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class MainActivity extends BaseActivity implements Cocos2dxGLSurfaceView.OnGLViewSizeChangedListener {

    /**
     * Created in onCreate and registered or unregistered on each resume and pause by
     * startScreenChangeListener and stopScreenChangeListener.
     */
    private ScreenStateChangeBroadcastReceiver mSscReceiver;
    /**
     * Stays false until testSignature runs at the end of onCreate, and is then true only if the
     * signing certificate matched one of its listed digests.
     */
    public static boolean isSignatureValid = false;
    /**
     * Static reference to the latest instance, set first thing in onCreate.
     */
    public static MainActivity mContext;
    /**
     * Paired with hasJustSetExtra so that getNotifcationExtraInfo hands out each notification
     * extra only once.
     */
    private String notiExtra;
    private boolean hasJustSetExtra;
    /**
     * Stays true when buildLaunchLayout leaves the launch image blank, in which case onLuaStartup
     * sets the picture and uses the longer 2000 ms delay before removing it.
     */
    private boolean multiSplash = true;
    /**
     * Times the startup phases: started at the top of onCreate, marked after the library and CI
     * steps, and stopped once the screen receiver exists.
     */
    private PerformanceWatchUtil watchUtil = PerformanceWatchUtil.create("CloverSdk26");

    public static final int MSG_REQUEST_LOCATION = 1;
    private boolean hasFocus = true;    // 窗口是否在焦点上
    /**
     * Static so that only one observer is registered across calls; registerSMSObserver replaces it
     * and unRegisterSMSObserver clears it.
     */
    private static SMSObserver smsObserver;


    /**
     * Created on the main thread with the no-argument constructor, so its delayed runnables
     * (system UI and launch image) run on the UI thread; messages sent to it are only logged.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtils.i("CloverSdk26", "=====================" + "TODO MainActivity handler");
        }

    };

    /**
     * Stays at the placeholder value unless a debug build fills it in from getHostIpAddress during
     * onCreate.
     */
    static String hostIPAdress = "0.0.0.0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		watchUtil.start();
    	mContext = this;
        SimulatorUtil.isEmulator();
        LogUtils.i("MainActivity onCreate", "test26 ");
    	AlarmManagerReceiver.InitReceiver(this);
    	// Must run before any native method is called, because nativeIsLandScape and nativeIsDebug
    	// below live in the libraries loaded here.
    	extractResAndLoadLibs(this);
    	// requestWindowFeature only works before content is added, so the title and fullscreen
    	// setup comes ahead of super.onCreate.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        doHideSystemUI();
    	// Consumed by the first onStart, which then reads the deep-link URL of the launching
    	// intent.
    	hasJustCreate = true;

        DCBridge.getInstance().setActivity(this);

        CloverNotification.getInstance().registerNotification();
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        if (nativeIsLandScape()) {
            //横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            //竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        // CI service start
		if(StartupConfig.isCIServiceEnabled() && !StartupConfig.isPrePackage())
		{
			// Starts only when enabled in StartupConfig and the build is not a prepackage.
			ApplicationHelper.startCiService(this, StartupConfig.getCIServiceUrl());
			watchUtil.log("startCiService");
		}
        //for notification
        NotificationUtil.kMainActivity = this;
        PrepackageUtils.getInstance().isPrePackage = StartupConfig.isPrePackage();
        SensorService.getInstance().onCreate(this);
		// Handles a notification that launched the activity; notifications arriving while it is
		// alive come through onNewIntent instead.
		processNotification_89(getIntent());
        SocialPlatformHelperProxy.getInstance().onActivityCreate(savedInstanceState);
        // Debug builds keep the screen on, warn when neither Wi-Fi nor Ethernet is active, and
        // record the Wi-Fi IPv4 address for getLocalIpAddress.
        if (nativeIsDebug()) {
    		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            if(!this.isNetworkConnected()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Warning");
                builder.setMessage("Please open WIFI for debuging...");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    	 // On Android 6.0+ without write-settings access, the settings page opens
                    	 // with request 800001, and onActivityResult continues to Wi-Fi settings
                    	 // and exits; otherwise Wi-Fi settings open now and the process ends.
                    	 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                             if (!Settings.System.canWrite(getApplicationContext())) {
                                 Intent intents = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                 intents.setData(Uri.parse("package:" + getPackageName()));
                                 startActivityForResult(intents, 800001);
                                 return ;
                             }
                         }
                    	startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                        finish();
                        System.exit(0);
                    }
                });
                builder.setNegativeButton("Cancel", null);
                builder.setCancelable(true);
                builder.show();
            }
            hostIPAdress = getHostIpAddress();
        }
        mSscReceiver = new ScreenStateChangeBroadcastReceiver();//初始化屏幕监听器

        watchUtil.stop();

        // Runs after the other setup so isSignatureValid is ready before scripts can query it.
        this.testSignature();
        
        if(MainActivityHolder.PLATFORM == PlatformType.CT_189STORE)
        {
            // Registers a payment handler by class name under id 3, only for the CT_189STORE
            // platform.
            APSManager.getInstance().registerPayment(3,"com.misarel.android.operatorpayment.egame.EgamePayment");
        }
        // Only created here; it is registered in onResume for the debugger broadcast.
        debuggerReceiver = new DebuggerReceiver();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(attributes);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.hasFocus = hasFocus;
        if(hasFocus) {
            hideSystemUI();
        }
    }

    private void doHideSystemUI() {
        // Sticky immersive mode hides the navigation and status bars until a swipe; the LAYOUT
        // flags lay content out as if the bars were absent, so the view does not resize when they
        // reappear.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE|
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|
                        View.SYSTEM_UI_FLAG_FULLSCREEN|
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void hideSystemUI() {
    	// The 200 ms delay lets the focus or window change settle before the flags are applied.
    	handler.postDelayed(new Runnable() {
			@Override
			public void run() {
                doHideSystemUI();
			}
		}, 200);

    }

    public void showSystemUI() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Shows the bars but keeps the same LAYOUT flags as doHideSystemUI, so the content
                // size does not change between the two states.
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_VISIBLE|
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE|
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|
                                View.SYSTEM_UI_FLAG_FULLSCREEN|
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }, 200);
    }

    /**
     * 校验安装包中的dex文件MD5是否与checkresult.txt中记录的一致
     */
    public static Boolean checkCrc() {
        // Returns false on any read, parse or digest failure, and true only when every dex entry
        // in the APK passes.
        BufferedReader filein = null;
        try {
            InputStream channelfd = MainActivityHolder.ACTIVITY.getAssets().open("checkresult.txt");
            filein = new BufferedReader(new InputStreamReader(channelfd));
            HashMap<String ,String > ret = new HashMap<String,String >();
            String str;
            boolean hasNoCheckTag = false;
            while ((str = filein.readLine()) != null) {
                // Each line is split on "_" into a name and a hex digest; a line without "_"
                // throws ArrayIndexOutOfBoundsException, which the final catch turns into false.
                String[] array = str.split("_");
                ret.put(array[0],array[1]);
                // A "nocheck" key lets dex entries that are missing from the file pass, while
                // entries that are listed are still compared.
                if(array[0].equals("nocheck"))
                {
                    hasNoCheckTag = true;
                }
                Log.i("CloverSdk26","@@@@check zipentry key:" + array[0] + " value:" + array[1]);
            }
            filein.close();
            // Path of the installed APK, opened as a zip so its dex entries can be hashed in
            // place.
            String fileName = MainActivityHolder.ACTIVITY.getApplication().getPackageCodePath();
            try (ZipFile zip = new ZipFile(fileName)) {
            Enumeration<?> en = zip.entries();
            while (en.hasMoreElements()) {
                final ZipEntry zipentry = (ZipEntry) en.nextElement();
                // Matches any entry name containing ".dex", including ones in subfolders.
                if (zipentry.getName().contains(".dex")) {
                    if(ret.containsKey(zipentry.getName()))
                    {
                        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                        try (final BufferedInputStream dex = new BufferedInputStream(zip.getInputStream(zipentry))) {
                            byte[] buffer = new byte[1024];
                            int read;
                            while ((read = dex.read(buffer))!=-1) {
                                messageDigest.update(buffer, 0, read);
                            }
                        }
                        byte[] bytes = messageDigest.digest();
                        BigInteger bigInteger = new BigInteger(1, bytes);
                        // %032x pads to 32 digits, so a digest whose first byte is 0x00 still
                        // gives the full string with its leading zeros; the output is lowercase
                        // and the comparison below is case-sensitive.
                        String realcrc = String.format("%032x", bigInteger);
                        if(!ret.get(zipentry.getName()).equals(realcrc))
                        {
                            Log.i("CloverSdk26","@@@@check zipentry "+zipentry.getName()+" do not match");
                            Log.i("CloverSdk26","@@@@check zipentry cachemd5: "+  ret.get(zipentry.getName()) + " realcrc:" + realcrc);
                            return false;
                        }
                            Log.i("CloverSdk26","@@@@check zipentry "+zipentry.getName()+" match success");
                    }
                    else
                    {
                        if(!hasNoCheckTag)
                        {
                            Log.i("CloverSdk26","@@@@check zipentry don't contains:" + zipentry.getName());
                            return false;
                        }
                    }
                }
            }
            }
        }
        catch(IOException e)
        {
                e.printStackTrace();
                return false;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;

        }
        return true;
    }


    /**
     * Reads the value computed by testSignature; before onCreate finishes it is false.
     */
    public static boolean isIsSignatureValid() {
        return isSignatureValid;
    }

    public void testSignature() {
    	// Uppercase hex digests compared with equalsIgnoreCase against the lowercase output of
    	// getSignature; an empty signature string matches none.
    	final String[] md5s = {"A30FC7BBC2C91655E7470DCB85B43429","86CC879DE7B5050A44380FF30B829121",
    			"AE42E26624C1EFB7793622EC92C911D5","9724359992B100F67C09EC9C698E49A0"};
    	boolean isValid = false;
        String sig = this.getSignature();
        for (int i = 0; i < md5s.length; ++i) {
            String md5 = md5s[i];
        	if (md5.equalsIgnoreCase(sig)) {
        		isValid = true;
        	}
        }
        isSignatureValid = isValid;
    }

    /**
     * Hex-encodes the MD5 of the input as two lowercase digits per byte. 0xFF & byte removes sign
     * extension, so byte -1 becomes 255, which gives "ff". Single-digit values are padded: 0x0A
     * gives "a", which becomes "0a". Returns "" if MD5 is unavailable.
     */
    private String encryptionMD5(byte[] byteStr) {
        MessageDigest messageDigest = null;
        StringBuffer md5StrBuff = new StringBuffer();

        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(byteStr);
            byte[] byteArray = messageDigest.digest();

            for (int i = 0; i < byteArray.length; i++) {
                if (Integer.toHexString(0xFF & byteArray[i]).length() == 1)
                    md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
                else
                    md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
            }

        } catch (NoSuchAlgorithmException e) {
            LogUtils.e("CloverSdk26", e.getMessage());
        }
        return md5StrBuff.toString();
    }

    /**
     * Hashes only the first certificate of the package; returns "" if the package lookup fails.
     */
    public String getSignature() {
        PackageManager pm = this.getPackageManager();
        PackageInfo packageInfo;
		  try {
			packageInfo = pm.getPackageInfo(this.getPackageName(), PackageManager.GET_SIGNATURES);
			Signature[] signs = packageInfo.signatures;
			Signature sign = signs[0];
			return encryptionMD5(sign.toByteArray());
		} catch (PackageManager.NameNotFoundException e) {
            LogUtils.e("CloverSdk26", e.getMessage());
		}
            return "";
    }
    
    private void extractResAndLoadLibs(Context context) {
    	// When the APK identity has changed, the cached extracted files are removed and the new
    	// identity is stored before the libraries load, so stale files are not reused.
    	if(ApplicationHelper.isApkUUidChanged(context))
    	{
    		ApplicationHelper.cleanCaches(context);
    		ApplicationHelper.writeApkUUid(context);
			watchUtil.log("extractLibrary");
    	}
    	ApplicationHelper.handleBundleVersion(context);
		// The external library loader is used only when it is enabled and its files exist;
		// otherwise the bundled libraries load.
		ApplicationHelper.loadLibrary(context, StartupConfig.isExternalLibLoaderEnabled() && ApplicationHelper.isExternalLibExist(context));
		watchUtil.log("loadLibrary");
    }

    private  boolean hasJustSetOpenUrl;
    private  String tempOpenUrl;
    private String urlString;
	private ImageView launchImage;
	private InvokeCallback zhimaCallback;
	private InvokeCallback launchScreenCallback;
	private InvokeCallback openURlInGameCallback;
	private boolean hasJustCreate;
    
    @Override
    protected void buildLaunchLayout(FrameLayout fl) {
    	// With a null container no launch image is created and launchImage stays null.
    	if (fl == null)
    		return;
		LogUtils.i("CloverSdk26", "buildLaunchLayout ... Platform:" + MainActivityHolder.PLATFORM.name());
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		ImageView imgView = new ImageView(this);
        imgView.setLayoutParams(lp);
        // 这些平台的启动图在onLuaStartup中设置
        if (!PlatformType.isBaiduPlatform() && MainActivityHolder.PLATFORM != PlatformType.WANDOUJIA
        && MainActivityHolder.PLATFORM != PlatformType.QIHOO360
        && !PlatformType.isQQPlatform() && MainActivityHolder.PLATFORM != PlatformType.CT_189STORE) {
        	multiSplash = false;
        	imgView.setImageResource(R.drawable.launch_image);
        }
		imgView.setId(996);
		imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imgView.setAdjustViewBounds(true); 
        imgView.setBackgroundColor(Color.WHITE); // 背景设为白色
		fl.addView(imgView);
		launchImage = imgView;
		LogUtils.i("CloverSdk26", "~buildLaunchLayout ...");
    }

    /**
     * Stores the splash flag, tag and group id in the "userdata" preferences on the UI thread;
     * apply writes to disk in the background.
     */
    public static void setSplashInfo(final boolean show, final String tag, final String group_id)
    {
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
               SharedPreferences prefs = MainActivityHolder.ACTIVITY.getSharedPreferences("userdata", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("splash_show", show);
                editor.putString("splash_tag",tag);
                editor.putString("splash_group_id",group_id);
				editor.apply();
            }
        });
    }
	/**
	 * Removes the view from its parent, or only hides it when it has no parent; clearing the field
	 * makes repeated calls do nothing.
	 */
	private void removeLaunchImage() {
		if(launchImage != null){
			ViewGroup vg = (ViewGroup) launchImage.getParent();
			if(vg != null)
			{
				LogUtils.i("CloverSdk26", "vg.invalidate() ...");
				vg.removeView(launchImage);
				vg.invalidate();
				LogUtils.i("CloverSdk26", "vg.~invalidate() ...");
			}
			else
			{
				LogUtils.i("CloverSdk26", "launchImage.invalidate() ...");
				launchImage.setVisibility(View.INVISIBLE);
				launchImage.invalidate();
				LogUtils.i("CloverSdk26", "launchImage.~invalidate() ...");
			}
			launchImage = null;
		}
	}

    public static void registerSMSObserver(final InvokeCallback callback)
    {
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
			@Override
			public void run() {
                // Unregisters any earlier observer first, so a new registration never leaves two
                // observers active.
                if(smsObserver != null)
                {
                    smsObserver.unRegister();
                }
                smsObserver = new SMSObserver();
                smsObserver.register(callback);
			}
		});


    }

    public static void unRegisterSMSObserver()
    {
        // Does nothing when no observer is registered, so calling it twice is harmless.
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(smsObserver != null)
                {
                    smsObserver.unRegister();
                    smsObserver = null;
                    LogUtils.i("CloverSdk26","sms observer unregistered!");
                }
            }
        });

    }
    
    /**
     * True only when the active network is Wi-Fi or Ethernet, so mobile data counts as not
     * connected.
     */
    private boolean isNetworkConnected() {
    	ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    	if (null != connectivityManager) {
    		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            List<Integer> allowedNeworks = new ArrayList<Integer>();
            allowedNeworks.add(ConnectivityManager.TYPE_WIFI);
            try {
                // TYPE_ETHERNET is read by reflection; if the field does not exist, only Wi-Fi is
                // accepted.
                allowedNeworks.add(ConnectivityManager.class.getDeclaredField("TYPE_ETHERNET").getInt(null));
            } catch (NoSuchFieldException e) {
                // ignore
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            if (networkInfo != null && allowedNeworks.contains(networkInfo.getType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获得ipv4地址。 必须包含android.permission.ACCESS_WIFI_STATE权限
     *
     * @return
     */
    public String getHostIpAddress() {
        PackageManager pm = getApplicationContext().getPackageManager();
        int permission = pm.checkPermission(android.Manifest.permission.ACCESS_WIFI_STATE, getApplicationContext().getPackageName());
        if (permission == PackageManager.PERMISSION_GRANTED) {
        	WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        	WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        	int ipAddress = wifiInfo.getIpAddress();
        	return ((ipAddress & 0xff)+"."+((ipAddress>>>8)&0xff)+"."+((ipAddress>>>16)&0xff)+"."+(ipAddress>>>24 & 0xff)) ;
        } else {
            // Without ACCESS_WIFI_STATE the placeholder address comes back instead of an error.
            return "0.0.0.0";
        }
    }
    
    /**
     * Returns the value cached in onCreate, which is only set on debug builds.
     */
    public static String getLocalIpAddress() {
    	return hostIPAdress;
    }
    
    /**
     * Implemented in the native libraries loaded by extractResAndLoadLibs, so these must not be
     * called before that step.
     */
    private native static boolean nativeIsDebug();

	private native static void nativeOnViewChanged(int w, int h);
	private native static boolean nativeIsLandScape();
    
	/**
	 * Called once scripts have started. With multiSplash the picture is set now and removed after
	 * 2000 ms; otherwise the picture is already showing and is removed after 1000 ms.
	 */
	public void onLuaStartup() {
		LogUtils.i("CloverSdk26", "onLuaStartup ...");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				LogUtils.i("CloverSdk26", "onLuaStartup():runOnUiThread:run()");
				// Platform判断
				if(multiSplash) {
					LogUtils.i("CloverSdk26", "multiSplash=true");
					launchImage.setImageResource(R.drawable.launch_image);
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							LogUtils.i("CloverSdk26", "replaceToHeSplash MainActivity.this.removeLaunchImage() ...");
							MainActivity.this.removeLaunchImage();
							LogUtils.i("CloverSdk26", "replaceToHeSplash MainActivity.this.~removeLaunchImage() ...");
						}
					}, 2000);
				} else {
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							LogUtils.i("CloverSdk26", "MainActivity.this.removeLaunchImage() ...");
							MainActivity.this.removeLaunchImage();
							LogUtils.i("CloverSdk26", "~MainActivity.this.removeLaunchImage ...");
						}
					}, 1000);
				}
			}
		});
	}

    private void setOpeningUrl() {
        // Get the incoming intent that started this activity 
        Intent intent = getIntent();
        // Sets the flag even when no URL matches, so the next getUrlString returns null once
        // instead of an older URL.
        hasJustSetOpenUrl = true;
        tempOpenUrl = null;
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            // WARNING: Although it's not critical, getData() or intent itself may be null
            Uri uri = intent.getData();
            // Only VIEW intents whose scheme matches "happyclover3" without regard to case are
            // kept, as the full URI string.
            if (uri != null && uri.getScheme().toLowerCase().equalsIgnoreCase("happyclover3")) {
                tempOpenUrl = uri.toString();
            }
        }
    }
    
    private void setNotificationExtraInfo(String extra) {
    	this.hasJustSetExtra = true;
    	this.notiExtra = extra;
    }

    /**
     * Returns the stored extra on the first call after it was set, and null on later calls until a
     * new notification arrives.
     */
    public String getNotifcationExtraInfo() {
    	if (hasJustSetExtra) {
    		hasJustSetExtra = false;
    		return this.notiExtra;
    	}
    	return null;
    }
    
    private void shareToWeixin(String queryResult) {
    	// Null or empty input returns without touching the callback. Otherwise the input is
    	// URL-decoded as UTF-8, passed to the pending share callback, and the callback is cleared
    	// so it fires only once.
    	if (queryResult == null || "".equals(queryResult)) {
    		return;
    	}
    	String result;
		try {
			result = URLDecoder.decode(queryResult, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return;
		}
        if (DialogUtil.shareCallback != null) {
        	DialogUtil.shareCallback.onSuccess(result);
	    	DialogUtil.shareCallback = null;
        }
    }
    
    public static boolean getAllPermission(boolean request) {
    	// Passes recent=false, so the ten-day throttle in checkPermission never applies to this
    	// path.
    	return ((MainActivity)MainActivityHolder.ACTIVITY).checkPermission(request, false);
    }

	public static boolean checkOnePermission(String androidPermissionName, boolean request)
	{
		// Below API 23 permissions are granted at install, so the answer is always true.
		if(Build.VERSION.SDK_INT < 23)
		{
			return true;
		}
		if (TextUtils.isEmpty(androidPermissionName))
		{
			return false;
		}
		// With request=false it only reports the current grant. With request=true it starts a
		// request with code 0 and returns true whatever the user picks, and the answer arrives in
		// onRequestPermissionsResult.
		if (!request)
		{
			if (ContextCompat.checkSelfPermission(MainActivityHolder.ACTIVITY, androidPermissionName) != PackageManager.PERMISSION_GRANTED)
			{
				return false;
			}
			return true;
		}
		else
		{
			ActivityCompat.requestPermissions(MainActivityHolder.ACTIVITY,
					new String[] { androidPermissionName }, 0);
		}
		return true;
	}

	public static boolean isHasInstallPermission(boolean request)
	{
		// On Android 8.0+ the result is the state before the user acts; when it is false and
		// request is set, the settings page opens with request code 0.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) // android 8.0引导
		{
			Context context = ((MainActivity)MainActivityHolder.ACTIVITY);
			boolean result = context.getPackageManager().canRequestPackageInstalls();
			if(!result && request)
			{
				Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES
						, Uri.parse("package:" + context.getPackageName()));
				((MainActivity)MainActivityHolder.ACTIVITY).startActivityForResult(intent, 0);
			}
			return result;
		}
		return true;
	}

	public static boolean isHasOverlaysPermission(boolean request)
	{
		// Same pattern as isHasInstallPermission for drawing over other apps, checked from Android
		// 6.0 on.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) // android 6.0引导
		{
			Context context = ((MainActivity)MainActivityHolder.ACTIVITY);
			boolean result = Settings.canDrawOverlays(context);
			if(!result && request)
			{
				Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
				((MainActivity)MainActivityHolder.ACTIVITY).startActivityForResult(intent, 0);
			}
			return result;
		}
		return true;
	}

    /**
     * Returns true only if both permissions are already granted, whatever request is.
     * onRequestPermissionFinish fires at once on every path except when a system request is
     * started, where onRequestPermissionsResult fires it.
     */
    private boolean checkPermission(boolean request, boolean recent) {
    	Log.d("CloverSdk26", "checkPermission() Build.VERSION.SDK_INT=" + Build.VERSION.SDK_INT);
    	boolean result = true;
        //判断是否是6.0以上系统
        if (android.os.Build.VERSION.SDK_INT < 23) {
        	Log.d("MainActivity", "SDK小于M不需要获取权限 onRequestPermissionFinish");
        	SocialPlatformHelperProxy.getInstance().onRequestPermissionFinish();
        	return result;
		}
        
        final String[] permissions = {
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
	        Manifest.permission.READ_PHONE_STATE,
        };

        // 记录更新时间与当前时间，做10天才重新获取一次权限的判断
        long nnowTime = new Date().getTime();
        // Time of the last system request, or 0 if none has been made yet.
        SharedPreferences sharedPreferences = getSharedPreferences("checkPermission", MODE_PRIVATE);
        long lastTime = sharedPreferences.getLong("checkPermissionDate", 0);
        Log.d("CloverSdk26", "checkPermission() lastTime:"+lastTime);
        List<String> noPermission = new ArrayList<String>();
		// Always equals noPermission.size(); it counts permissions that still need to be granted.
		int count = 0;
        for (int i = 0; i < permissions.length; i++)
        {
            if(ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED)
            {
            	noPermission.add(permissions[i]);
				count ++;
            }
        }
        
        // 没有权限
        if (request && count > 0)
        {
        	// 10 * 24 * 60 * 60 * 1000 is 864,000,000 ms, which still fits in an int. With recent
        	// set, a request made 3 days ago is skipped and one made 11 days ago is repeated.
        	if (recent && lastTime > 0 && (nnowTime - lastTime < 10 * 24 * 60 * 60 * 1000))
        	{
        		Log.d(TAG, "一天内不重复获取权限 onRequestPermissionFinish");
        		SocialPlatformHelperProxy.getInstance().onRequestPermissionFinish();
        		result = false;
        	}
        	else
        	{
        		ActivityCompat.requestPermissions(this, 
                  noPermission.toArray(new String[noPermission.size()]), 
                  0);
                // commit writes synchronously, so the timestamp is stored before this method
                // returns.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putLong("checkPermissionDate", nnowTime);
                editor.commit();
        	}
        }
        else
        {
    		Log.d(TAG, "不需要获取权限 onRequestPermissionFinish");
        	SocialPlatformHelperProxy.getInstance().onRequestPermissionFinish();
        }
        return count == 0;
	}
    
    /**
     * Logs results for request code 0 only up to the shorter of the two arrays, but signals
     * onRequestPermissionFinish for every request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
    	if (requestCode == 0) {
		    int size = permissions.length > grantResults.length ? grantResults.length : permissions.length;
	    	for (int i = 0; i < size; ++i) {
	            Log.d("CloverSdk26", "checkPermission result:"+permissions[i]+ " = "+grantResults[i]);
	    	}
		}
		Log.d(TAG, "获取权限回调 onRequestPermissionFinish");
		SocialPlatformHelperProxy.getInstance().onRequestPermissionFinish();
    }

	/**
	 * Becomes null after the first host connection, so later resumes stop registering it.
	 */
	DebuggerReceiver debuggerReceiver;
	private static final String TAG = "MainActivity";

	/**
	 * Static, so it stays false for the rest of the process even if a new activity instance is
	 * created.
	 */
	private static boolean sFirstCallPrivacyAgree = true;
    
    /**
     * Handles the debugger broadcast: reads the "host" extra, connects to it on the GL thread,
     * then unregisters itself on the UI thread and drops the reference so it acts only once.
     */
    class DebuggerReceiver extends BroadcastReceiver  
    {  
		@Override
		public void onReceive(Context context, Intent intent) {
			Bundle b = intent.getExtras();
			final String host = b.getString("host");
			if(host != null)
			{
				MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable(){

					@Override
					public void run() {
						Log.i("CloverSdk26","try connect to debuger:" + host);
						connectToDebuger(host);
				MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable(){

					@Override
					public void run() {
						try {
							MainActivityHolder.ACTIVITY.unregisterReceiver(debuggerReceiver);
						} catch (IllegalArgumentException e) {
							// Already unregistered by onPause.
						}
						debuggerReceiver = null;
					}
					
				});
					}
					
				});
			}
		}
		
    }
    
    private native static void connectToDebuger(String host);

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SocialPlatformHelperProxy.getInstance().onActivityResult(requestCode, resultCode, data);
		if (requestCode ==  400001 && resultCode == 500001) {
			String query = data.getStringExtra("result");
			shareToWeixin(query);
		}
		else if(requestCode == 10000)
		{
			QRCodeManager.get().onActivityResult(requestCode, resultCode, data);
		}
		else if (requestCode == 500001)
		{
			onURLInGameResponse();
		}
		else if (requestCode == 600001)
		{
			onLaunchScreenResponse();
		}
		else if (requestCode == 800001) {
			// Reached after returning from the write-settings screen opened by the debug Wi-Fi
			// dialog in onCreate.
			startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
			finish();
			System.exit(0);
		}
	}

	@Override
    public void onStart() {
    	super.onStart();
    	LogUtils.i("CloverSdk26", "onStart ...");
        SocialPlatformHelperProxy.getInstance().onActivityStart();
    	// Only the first start after onCreate reads the launching intent; later URLs are read in
    	// onNewIntent.
    	if(hasJustCreate)
    	{
        	hasJustCreate = false;
        	setOpeningUrl();
    	}
    }

	@Override
	public void onRestart() {
		super.onRestart();
		LogUtils.i("CloverSdk26", "onRestart ...");
		SocialPlatformHelperProxy.getInstance().onActivityRestart();
	}

    @Override
    public void onResume() {
    	super.onResume();
		Cocos2dxGLSurfaceView.closeIMEKeyboard();
        CMCCDataStatisticsProxy.onActivityResume(this);
    	LogUtils.i("CloverSdk26", "onResume ...");
		((NotificationManager)getSystemService(NOTIFICATION_SERVICE)).cancelAll();
        SocialPlatformHelperProxy.getInstance().onActivityResume();
        QRCodeManager.get().onActivityResume();
    	// Registration here is matched by the unregistration in onPause.
    	startScreenChangeListener();
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	super.onConfigurationChanged(newConfig);
    	Log.d("CloverSdk26", "onConfigurationChanged nativeOnViewChanged " + newConfig);
        // Arms a one-shot size listener; onGLViewSizeChanged removes it, so each configuration
        // change reports the new size once.
        Cocos2dxGLSurfaceView.getInstance().setOnSizeChangedListener(this);
     
    }
    @Override
	public void onGLViewSizeChanged(final int w, final int h, int old_w, int old_h) {
    	Log.d("CloverSdk26", "onConfigurationChanged onGLViewSizeChanged "+w+" , "+h+" old = "+old_w + " , "+old_h);
        // Removes itself first so later resizes are not reported until the next configuration
        // change.
        Cocos2dxGLSurfaceView.getInstance().setOnSizeChangedListener(null);
		
		runOnGLThread(new Runnable(){
		@Override
		public void run() {
		       // Reads the view size when the GL task runs rather than using w and h, so the
		       // native side gets the size current at that point.
		       int width2 = Cocos2dxGLSurfaceView.getInstance().getWidth();
		       int height2 = Cocos2dxGLSurfaceView.getInstance().getHeight();
		       
		       Log.d("CloverSdk26", "nativeOnViewChanged "+width2+" , "+height2);
               nativeOnViewChanged(width2,height2);
			
		}

			
		});
     
	}

	/**
	 * Handles two independent cases, and both can run for the same intent. A local notification
	 * marked with notiFlag reports "local_<typeId>_<labelType>", so typeId 5 with labelType 2
	 * gives "local_5_2". An intent with "msg" reports "<id>_<nid>" along with its fields.
	 */
	private void processNotification_89(Intent i) {
		if(i != null) {
			if(i.getBooleanExtra("notiFlag", false)) {
				Log.d("CloverSdk26","@@@@dc clicked texiid local26");
				int typeId = i.getIntExtra("typeId", 0);
				String timeStamp = i.getStringExtra("timeStamp");
				String notiType = i.getStringExtra("notiType");
				String notiSrc = i.getStringExtra("notiSrc");
				String labelIdx = i.getStringExtra("labelIdx");
				int labelType = i.getIntExtra("labelType", 0);
				Map<String, String> map = new HashMap<String, String>();
				map.put("timeStamp", timeStamp);
				map.put("notiType", notiType);
				map.put("notiSrc", notiSrc);
				map.put("labelIdx", labelIdx);
				LogUtils.i("CloverSdk26", "MainActivity=onResume=sendClickNotiInfo==typeId:"+typeId + "------timeStamp:"+timeStamp);
				GspDcAgent.getInstance().dcOnclickNotification_89("local_"+typeId+"_"+labelType, map);
				
			}
			
			String msg = i.getStringExtra("msg");
			if(msg != null) {
             Log.d("CloverSdk26","@@@@dc clicked texiid hasmsg26");
         	    Map<String, String> map = new HashMap<String, String>();
				String id = i.getStringExtra("id");
				String nid = i.getStringExtra("nid");
				String src = i.getStringExtra("src");
				String msgText = msg;
				String extras = i.getStringExtra("extras");
				Bundle b = i.getExtras();
				if(b != null) {
					Log.d("CloverSdk26","@@@@dc clicked bundles hasmsg26 "+b.toString());
				}
				else {
					Log.d("CloverSdk26","@@@@dc clicked bundles bbb null ");
				}
                String noti_channel = i.getStringExtra("noti_channel");
                String send_id = i.getStringExtra("send_id");
				String textid = i.getStringExtra("textid");
				String text_category = i.getStringExtra("text_category");
				if(extras != null && !extras.isEmpty()) {
					// 解析extras中"?"之后的查询参数
					String[] params = extras.split("\\?");
					// Query parameters are merged only when extras has exactly one "?": "page?a=1"
					// splits into two parts, but "page?a=1?b" splits into three and is skipped.
					if(params.length == 2) {
						Map<String, String> parsedMap = HttpUtils.parseQuery(params[1]);
						if(parsedMap != null) {
							map.putAll(parsedMap);
						}
					}
				}
				Log.i("CloverSdk26", "Resume by Click Notification Massage. " + "dcOnclickNotification_89(" + id + "_" + nid + ") src=" + src + " message=" + msgText);
				String enter_state = i.getStringExtra("enter_state");
				// These put calls come after putAll, so they replace any query parameters with the
				// same names.
				map.put("src", src);
				map.put("extras", extras);
				map.put("textid", textid);
				map.put("text_category", text_category);
				map.put("noti_channel", noti_channel);
                map.put("send_id", send_id);
				map.put("enter_state", enter_state);
                Log.d("CloverSdk26","@@@@dc clicked26 textid:"+textid+" state:"+enter_state);
				GspDcAgent.getInstance().dcOnclickNotification_89(id + "_" + nid, map);
				// Makes the raw extras available once through getNotifcationExtraInfo.
				setNotificationExtraInfo(extras);
			}
		}
		
	}
    
    @Override
    protected void onNewIntent(Intent intent) {
    	super.onNewIntent(intent);
        // 重设intent
        this.setIntent(intent);
        LogUtils.d("CloverSdk26", "onNewIntent" + intent.getData());
    	setOpeningUrl();
    	// Any new intent ends a pending verification: success if its URL carries the marker,
    	// cancel otherwise, including when there is no URL.
    	onZhiMaVerifyComplete(tempOpenUrl);

		processNotification_89(intent);
        SocialPlatformHelperProxy.getInstance().onActivityNewIntent(intent);
    }

	@Override
	public void onPause() {
		super.onPause();
        CMCCDataStatisticsProxy.onActivityPause(this);
        SocialPlatformHelperProxy.getInstance().onActivityPause();
        QRCodeManager.get().onActivityPause();
    	// Unregisters the receivers registered in onResume, keeping the two calls paired.
    	stopScreenChangeListener();
	}
	
	@Override
	public void onStop()
	{        
        CMCCDataStatisticsProxy.onActivityStop(this);
        SocialPlatformHelperProxy.getInstance().onActivityStop();
        super.onStop();
	}
 
	@Override
	public void onDestroy() {
        SocialPlatformHelperProxy.getInstance().onActivityDestroy();

		super.onDestroy();
	}

	/**
	 * Only acts while a callback is pending. On the GL thread it succeeds when the URL contains
	 * "clzmverify/" and cancels otherwise, then clears the callback.
	 */
	private void onZhiMaVerifyComplete(final String url)
	{
		if (zhimaCallback != null)
		{
			runOnGLThread(new Runnable() {
				@Override
				public void run() {
					if(url != null && url.indexOf("clzmverify/") != -1)
					{
						HashMap<String, String> back = new HashMap<String, String>();
						back.put("url", url);
						zhimaCallback.onSuccess(back);
					}
					else
					{
						zhimaCallback.onCancel();
					}
					zhimaCallback = null;
				}
			});
		}
	}

	public void showLaunchScreen(final int ms, InvokeCallback callback)
	{
		// The callback fires in onLaunchScreenResponse when request 600001 returns.
		launchScreenCallback = callback;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(MainActivity.this, LaunchScreenActivity.class);
				intent.putExtra("ms", ms);
				MainActivity.this.startActivityForResult(intent, 600001);
			}
		});
	}

	/**
	 * Succeeds with an empty map whatever result code the launch screen returned, then clears the
	 * callback.
	 */
	private void onLaunchScreenResponse()
	{
		if (launchScreenCallback != null)
		{
			runOnGLThread(new Runnable() {
				@Override
				public void run() {
					HashMap<String, String> back = new HashMap<String, String>();
					launchScreenCallback.onSuccess(back);

					launchScreenCallback = null;
				}
			});
		}
	}

	public void zhiMaVerify(final String url, InvokeCallback callback)
	{
		// The URL opens with a plain startActivity, so completion comes back as a new intent
		// handled in onNewIntent, not as an activity result.
		zhimaCallback = callback;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				MainActivity.this.startActivity(intent);
			}
		});
	}

	/**
	 * Succeeds with an empty map for any result code of request 500001, then clears the callback.
	 */
	private void onURLInGameResponse()
	{
		if (openURlInGameCallback != null)
		{
			runOnGLThread(new Runnable() {
				@Override
				public void run() {
					HashMap<String, String> back = new HashMap<String, String>();
					openURlInGameCallback.onSuccess(back);
					openURlInGameCallback = null;
				}
			});
		}
	}

	/**
	 * Result arrives as request 500001. If the web view cannot be started, the callback gets
	 * onCancel.
	 */
	public void openURLInGame(final String url, InvokeCallback callback) {
		openURlInGameCallback = callback;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
                try {
                    Intent data = new Intent();
                    data.putExtra("url", url);
                    // The class is looked up by name at runtime, so if it is absent the exception
                    // below sends onCancel.
                    Class<?> cls = Class.forName("com.misarel.AndroidClover.FCWebView");
                    data.setClass(MainActivity.this, cls);
                    MainActivity.this.startActivityForResult(data, 500001);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The callback is copied and the field cleared before posting, so the GL task
                    // cancels exactly this callback even if a later call stores a new one.
                    final InvokeCallback cb = openURlInGameCallback;
                    openURlInGameCallback = null;
                    if (cb != null) {
                        MainActivity.this.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                cb.onCancel();
                            }
                        });
                    }
                }
			}
		});
	}

	/**
	 * Returns the captured URL once after each setOpeningUrl and null afterwards; it also
	 * overwrites urlString, so a value from setUrlString does not survive the next call.
	 */
	public String getUrlString() {
		if (this.hasJustSetOpenUrl) {
			urlString = this.tempOpenUrl;
			this.hasJustSetOpenUrl = false;
		} else {
			urlString = null;
		}
		return urlString;
	}

	public void setUrlString(String urlString) {
		this.urlString = urlString;
	}
	
	
	private void startScreenChangeListener(){ 
		if(mSscReceiver != null) {
			IntentFilter filter = new IntentFilter(); 
			filter.addAction(Intent.ACTION_SCREEN_ON); 
			filter.addAction(Intent.ACTION_SCREEN_OFF);
			filter.addAction(Intent.ACTION_USER_PRESENT);
			registerReceiver(mSscReceiver, filter); 
		}
		if(debuggerReceiver != null) {
			IntentFilter filter = new IntentFilter(); 
			filter.addAction("com.misarel.clover.debuger");
			// Requires the sender to hold DUMP, so only broadcasts from holders of that permission
			// reach the debugger receiver.
			registerReceiver(debuggerReceiver, filter, Manifest.permission.DUMP, null); 
		}
	}

	/**
	 * Unregisters the same receivers that startScreenChangeListener registered, as long as their
	 * fields are still set.
	 */
	private void stopScreenChangeListener(){ 
		if(mSscReceiver != null) {
			unregisterReceiver(mSscReceiver); 
		}
		if (debuggerReceiver != null) {
			unregisterReceiver(debuggerReceiver);
		}
	}

	public static String getMemoryInfo() {
		ActivityManager activityManager = (ActivityManager) MainActivityHolder.ACTIVITY.getSystemService(ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
		activityManager.getMemoryInfo(memoryInfo);
		long sysRam = DisplayUtil.getSysMemory();
		// Formats availMem, the DisplayUtil total and the low-memory threshold, in that order, all
		// in bytes as reported.
		return String.format("F:%d A:%d T:/%d", memoryInfo.availMem, sysRam, memoryInfo.threshold);
	}

	public static void startGcnAlarm() {
		Intent intent = new Intent(MainActivityHolder.ACTIVITY, GcnBroadcastReceiver.class);
		// Request code 0 and an identical intent return the same PendingIntent, so calling again
		// replaces the existing schedule instead of adding another.
		PendingIntent pi = PendingIntent.getBroadcast(MainActivityHolder.ACTIVITY, 0, intent, 0);
		AlarmManager am = (AlarmManager) MainActivityHolder.ACTIVITY.getSystemService(Context.ALARM_SERVICE);
		// 每分钟重复一次
		am.setRepeating(AlarmManager.RTC, System.currentTimeMillis(), 60000L, pi);
	}
	 
	public static void setClipboardData(final String text)
	{
		// Runs on the UI thread; failures are only logged, and callers get no result.
		MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClipboardManager clipboard = (ClipboardManager) MainActivityHolder.ACTIVITY.getSystemService(CLIPBOARD_SERVICE);
					ClipData clip = ClipData.newPlainText("text", text);
					clipboard.setPrimaryClip(clip);
				}
				catch (Exception e)
				{
					LogUtils.i("CloverSdk26", "set clipboard failed");
				}
			}
		});
	}
	
	/**
	 * Always calls the Lua function exactly once on the GL thread: with the first clip item's
	 * text, or with "" when the clipboard is empty, the item has no text, or any other error
	 * occurs.
	 */
	public static void getClipboardData(final int luaFunction)
	{
		MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					ClipboardManager clipboard = (ClipboardManager) MainActivityHolder.ACTIVITY.getSystemService(CLIPBOARD_SERVICE);
					
					final String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
					MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable(){

						@Override
						public void run() {
					// 调用clover回调
							Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunction, text);
						}
					});
				}
				catch (Exception e)
				{
					MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable(){

						@Override
						public void run() {
					// 调用clover回调
							Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunction, "");
						}
					});
				}
			}
		});
	}
	
	public void exitWithTimeout(int timeoutSec, String notice) {
		// Any earlier timer is cancelled first, so only the latest timeout is pending.
		this.cancelExitTimeout();
		Log.i("CloverSdk26", "auto exit start...");
		Intent intent = new Intent(this, TimeoutService.class);
		intent.putExtra("notice", notice);
		PendingIntent pIntent = PendingIntent.getService(this, 
				1024, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager am = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
		// The delay is computed in int milliseconds, so 30 gives 30,000 ms; timeoutSec must stay
		// below 2,147,484 or the product wraps.
		am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + timeoutSec*1000 , pIntent);
	}
	public void cancelExitTimeout() {
		Log.i("CloverSdk26", "auto exit stop...");
		// PendingIntent matching ignores extras, so this intent without "notice" still finds the
		// alarm set by exitWithTimeout with request code 1024.
		PendingIntent pIntent = PendingIntent.getService(this, 
				1024, new Intent(this, TimeoutService.class), PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager am = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
		am.cancel(pIntent);
	}

	public static void onPrivacyAgreed(final boolean silence)
    {
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	// OAID initialisation runs only on the first call in the process; every call still
            	// reaches the proxy, and the first call is flagged as first.
            	if (sFirstCallPrivacyAgree)
            	{
					GspMetaInfo.getInstance().tryInitOAID(true);
            	}
                SocialPlatformHelperProxy.getInstance().onPrivacyAgreed(silence, sFirstCallPrivacyAgree);
                sFirstCallPrivacyAgree = false;
            }
        });
    }

	public static void gotoAppSetting()
	{
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	Intent intent = new Intent();
        	    // Opens this package's system details page in a new task, so the user can change
        	    // permissions by hand.
        	    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        	    intent.setData(Uri.parse("package:" + MainActivityHolder.ACTIVITY.getPackageName()));
        	    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        	    MainActivityHolder.ACTIVITY.startActivity(intent);
            }
        });
	}

	/**
	 * Lets callers report that permission handling is finished, for example after returning from
	 * the settings page, by calling the same proxy hook as the other permission paths.
	 */
	public static void doRequestPermissionFinish()
	{
		Log.d("MainActivity", "重回游戏获取权限回调 onRequestPermissionFinish");
		SocialPlatformHelperProxy.getInstance().onRequestPermissionFinish();
	}

	public static void playBasicHaptic(int style)
    {
        // On API 29+, style 1 plays a tick, 2 a heavy click and 3 a click; any other value
        // vibrates nothing but is still logged. Below API 29 it only logs.
        if (Build.VERSION.SDK_INT >= 29)
        {
            Vibrator v = (Vibrator)MainActivityHolder.ACTIVITY.getSystemService(Context.VIBRATOR_SERVICE);
            if (style == 1)
            {
                v.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK));
            }
            else if (style == 2)
            {
                v.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK));
            }
            else if (style == 3)
            {
				v.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK));
            }
            Log.i("MainActivity","playBasicHaptic VibrationEffect play: " + Integer.toString(style));
        }
        else
        {
            Log.d("MainActivity","playBasicHaptic fail skdversion " + Build.VERSION.SDK_INT);
        }
    }
}
