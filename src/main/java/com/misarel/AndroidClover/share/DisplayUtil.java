/*
 * Static helpers for the app's main activity that read device memory and CPU counters, show toasts
 * and system dialogs, and measure screen insets such as the status bar, cutouts and rounded
 * corners. Memory readers query ActivityManager or /proc and return 0 or false when a lookup
 * throws. CPU readers return cumulative tick totals rather than percentages. Dialog builders run
 * on the UI thread and post each button or cancel event back to the GL thread through
 * IDialogCallback. getSafeArea combines the inset helpers with reflection-based vendor feature
 * probes into one Rect holding only a top and a bottom inset.
 */
package com.misarel.AndroidClover.share;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.misarel.android.BaseActivity;
import com.misarel.android.MainActivityHolder;
import com.misarel.android.platform.PlatformType;
import com.misarel.android.utils.LogUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class DisplayUtil {
	private static String TAG = "DisplayUtil_SDK26";

	public static void verifySignature(String pkgName) {
		Context context = BaseActivity.getContext();
        PackageInfo pi = null;

        try {
            pi = context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (pi != null) {
            Signature[] signatures = pi.signatures;
            for (Signature signature : signatures) {

				signature.toCharsString();
            }
        }
	}

	/**
	 * Total device RAM in bytes; 0 if anything throws, so a 0 here means the size is unknown, not
	 * empty.
	 */
	public static long getSysMemory() {
		try {
            // From API 16 MemoryInfo.totalMem gives the byte count directly; older systems fall
            // through to parsing /proc/meminfo.
            if(Build.VERSION.SDK_INT >= 16){
                ActivityManager am = (ActivityManager)BaseActivity.getContext().getSystemService(Context.ACTIVITY_SERVICE);
                ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
                am.getMemoryInfo(memInfo);
                return memInfo.totalMem;
            }
            
            FileReader localFileReader = new FileReader("/proc/meminfo");
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 8192);
            // The first line of /proc/meminfo reads like "MemTotal:  2048000 kB", so token 1 is
            // the size in kilobytes and times 1024 gives 2097152000 bytes.
            String[] arrayOfString = localBufferedReader.readLine().split("\\s+");
            long ret = Long.valueOf(arrayOfString[1]) * 1024;
            localBufferedReader.close();
            return ret;
        } catch (Error e) {
        	e.printStackTrace();
            return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Available RAM in bytes as reported by ActivityManager, or 0 on failure.
     */
    public static long getSysFreeMemory() {
        try {
            ActivityManager am = (ActivityManager)BaseActivity.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memInfo);
            return memInfo.availMem;
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean getSysLowMemory() {
        try {
            ActivityManager am = (ActivityManager)BaseActivity.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memInfo);

			// Reports low memory early, once free memory is within twice the system threshold:
			// with a 200 MB threshold, 350 MB free already returns true even if the system flag is
			// still false.
			if(memInfo.availMem <= memInfo.threshold * 2) {
				return true;
			}
            return memInfo.lowMemory;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The free-memory level, in bytes, at which the system itself considers memory low; 0 on
     * failure.
     */
    public static long getSysMemoryThreshold() {
        try {
            ActivityManager am = (ActivityManager)BaseActivity.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memInfo);
            return memInfo.threshold;
        } catch (Exception e) {
            return 0;
        }
    }

    public static long getSysUsedMemory() {
    	long total = getSysMemory();
        long free = getSysFreeMemory();
        // Each input is 0 when its own lookup fails, so a failed total with a good free value
        // gives a negative result.
        return total - free;
    }

    /**
     * Proportional set size of this app's main process in kilobytes, or 0 when the process list is
     * unavailable, no match is found, or a call throws.
     */
    public static long getAppUsedMemory() {
        try {
            ActivityManager am = (ActivityManager)BaseActivity.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            String pkgName = MainActivityHolder.ACTIVITY.getPackageName();
            List<ActivityManager.RunningAppProcessInfo> apps = am.getRunningAppProcesses();
            if (apps == null) {
            	return 0;
            }
            for (ActivityManager.RunningAppProcessInfo app : apps) {
            	// Matches only the process whose name equals the package name, so memory held by
            	// extra ":suffix" processes is not counted.
            	if (app.processName.equals(pkgName)) {
            		int[] pids = new int[] { app.pid };
            		return am.getProcessMemoryInfo(pids)[0].getTotalPss();
            	}
            }
        } catch (Exception e) {
            return 0;
        }
        return 0;
    }

    public static long getAppUsedMemoryApproximate() {
        try {
            ActivityManager am = (ActivityManager)BaseActivity.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            // getMemoryClass is the per-app heap limit in megabytes, not current use; times 1024
            // gives kilobytes, the same unit as getAppUsedMemory.
            return am.getMemoryClass() * 1024;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Sum of the aggregate CPU tick counters since boot, idle included; 0 if the file can't be
     * read or has too few fields.
     */
    public static float getTotalCpu() {
    	float ret = 0;
    	try {
    		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/stat")), 1000);
    		String load = reader.readLine();
    		reader.close();
    		// The first line of /proc/stat starts "cpu" followed by two spaces, so splitting on
    		// one space leaves an empty token 1 and the counters user, nice, system, idle, iowait,
    		// irq and softirq sit at tokens 2 to 8.
    		String[] toks = load.split(" ");
    		ret = Long.parseLong(toks[2]) + Long.parseLong(toks[3])
    				+ Long.parseLong(toks[4]) + Long.parseLong(toks[6])
    				+ Long.parseLong(toks[5]) + Long.parseLong(toks[7])
    				+ Long.parseLong(toks[8]);
    	} catch (IOException e) {
    		
    	} catch (ArrayIndexOutOfBoundsException e) {

    	}
    	return ret;
    }

    /**
     * Total CPU ticks used by this process, read from /proc/<pid>/stat; 0 on read failure or a
     * short line.
     */
    public static float getPidCpu() {
        float ret = 0;
        try {
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + pid + "/stat")), 1000);
            String load = reader.readLine();
            reader.close();
            String[] toks = load.split(" ");
            // Tokens 13 to 16 are the process's user and system times and those of its waited-for
            // children, in clock ticks.
            ret = Long.parseLong(toks[13]) + Long.parseLong(toks[14])
                    + Long.parseLong(toks[15]) + Long.parseLong(toks[16]);
        } catch (IOException e) {

        } catch (ArrayIndexOutOfBoundsException e) {

        }
        return ret;
    }

    /**
     * Safe to call from any thread because the toast is created on the UI thread.
     */
    public static void toast(final String message) {
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(MainActivityHolder.ACTIVITY, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Shows a one-button alert; the callback may be null, in which case clicks and cancels just
     * close the dialog.
     */
    public static void build1ButtonDialog(final String title, final String message, final String button1label, final IDialogCallback callback) {
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder dlg = new AlertDialog.Builder(MainActivityHolder.ACTIVITY);
                dlg.setTitle(title);
                dlg.setMessage(message);
                dlg.setPositiveButton(button1label, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						// The click arrives on the UI thread, so the callback is posted to the GL
						// thread to keep game logic on that thread.
						MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
							public void run() {
								if (callback != null) {
									callback.onButton1Click();
								}
							}
						});
					}
				});
				// Cancel fires on back press or touch outside, not on a button click, so a caller
				// gets exactly one of onButton1Click or onCancel per dialog.
				dlg.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialogInterface) {
						MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
							public void run() {
								if (callback != null) {
									callback.onCancel();
								}
							}
						});
					}
				});
				dlg.show();
			}
		});
    }

	/**
	 * Like the two-button dialog but with a single-line text field prefilled with input; the
	 * positive button reports the edited text.
	 */
	public static void buildInputDialog(final String title, final String message, final String input,
										final String button1label, final String button2label, final IDialogCallback callback) {
		MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder dlg = new AlertDialog.Builder(MainActivityHolder.ACTIVITY);
				dlg.setTitle(title);
				dlg.setMessage(message);
				final EditText inputEdit = new EditText(MainActivityHolder.ACTIVITY);
				inputEdit.setInputType(InputType.TYPE_CLASS_TEXT);
				inputEdit.setText(input);
				dlg.setView(inputEdit);
				dlg.setPositiveButton(button1label, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						// The text is read here on the UI thread, since the EditText must not be
						// touched from the GL thread, and the captured string is handed over.
						final String input = inputEdit.getText().toString();
						MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
							public void run() {
								// onTextInput always runs before onButton1Click, so the button
								// handler can rely on the text already being delivered.
								if (callback != null) {
									callback.onTextInput(input);
								}
								if (callback != null) {
									callback.onButton1Click();
								}
							}
						});
					}
				});
				dlg.setNegativeButton(button2label, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
							public void run() {
								if (callback != null) {
									callback.onButton2Click();
								}
							}
						});
					}
				});
				dlg.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialogInterface) {
						MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
							public void run() {
								if (callback != null) {
									callback.onCancel();
								}
							}
						});
					}
				});
				dlg.show();
			}
		});
	}

    /**
     * Shows a two-button alert; each button and cancel are routed to the matching callback method
     * on the GL thread.
     */
    public static void build2ButtonDialog(final String title, final String message, final String button1label, final String button2label, final IDialogCallback callback) {
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder dlg = new AlertDialog.Builder(MainActivityHolder.ACTIVITY);
			    dlg.setTitle(title);
			    dlg.setMessage(message);
			    dlg.setPositiveButton(button1label, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
							public void run() {
								if (callback != null) {
									callback.onButton1Click();
								}
							}
						});
					}
				});
                dlg.setNegativeButton(button2label, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
							public void run() {
								if (callback != null) {
									callback.onButton2Click();
								}
							}
						});
					}
				});
				dlg.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialogInterface) {
						MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
							public void run() {
								if (callback != null) {
									callback.onCancel();
								}
							}
						});
					}
				});
				dlg.show();
			}
        });
	}

    /**
     * Status bar height in pixels from the system dimension resource; 0 when the resource id is 0,
     * meaning it was not found.
     */
    public static float getStatusBarHeight() {
        int resourceId = MainActivityHolder.ACTIVITY.getResources().getIdentifier("status_bar_height", "dimen", "android");
        float height = 0;
        if (resourceId > 0){
            height = MainActivityHolder.ACTIVITY.getResources().getDimension(resourceId);
        }
        return height;
    }

    public static float getNotchHeight() {
        // Same lookup for a "notch_height" system dimension, which is absent on many builds and
        // then yields 0.
        int resourceId = MainActivityHolder.ACTIVITY.getResources().getIdentifier("notch_height", "dimen", "android");
        float height = 0;
        if (resourceId > 0){
            height = MainActivityHolder.ACTIVITY.getResources().getDimension(resourceId);
        }
        return height;
    }

    public static float getNavigationBarHeight() {
        int resourceId = MainActivityHolder.ACTIVITY.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        float height = 0;
        if (resourceId > 0){
            height = MainActivityHolder.ACTIVITY.getResources().getDimension(resourceId);
        }
        return height;
    }

    /**
     * Returns false below API 14 because neither check applies there.
     */
    public static boolean isNavigationBarShow() {
        boolean result = false;

        if (Build.VERSION.SDK_INT >= 17) {
            Display display = MainActivityHolder.ACTIVITY.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            if (realSize.y != 0 && size.y != 0) {
                // Compares aspect ratios of the usable and real display size: real 1080x2340 gives
                // 0.4615, usable 1080x2210 gives 0.4887, and the 0.027 gap marks part of the
                // screen as taken by system bars.
                double sh = realSize.x * 1.0 / realSize.y - size.x * 1.0 / size.y;
                result = Math.abs(sh) > 0.0001;
            }
        } else if (Build.VERSION.SDK_INT>= 14) {
            boolean hasMenuKey = ViewConfiguration.get(MainActivityHolder.ACTIVITY).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            //如果同时没有实体的menu和back键，那一定存在一个虚拟导航栏
            if (!hasMenuKey && !hasBackKey) {
                result = true;
            }
        }
        return result;
    }

    // 是否有刘海屏
    private static boolean hasVivoNotchInScreen() {
        // Passes a feature code to a vendor class through reflection; when the class or method is
        // missing, the exception is swallowed and ret stays null.
        Object[] args = new Object[1];
        args[0] = 32;
        final Class[] paramTypes = new Class[]{int.class};

        Object ret = null;
        try {
            ret = Class.forName("android.util.FtFeature").getMethod("isFeatureSupport", paramTypes).invoke(null, args);
        } catch (Exception ex) {
        }
        // A null result, meaning the probe could not run, is treated as no feature.
        return ret == null ? false : (Boolean)ret;
    }

    private static boolean hasVivoRoundInScreen() {
        Object[] args = new Object[1];
        args[0] = 8;
        final Class[] paramTypes = new Class[]{int.class};

        Object ret = null;
        try {
            ret = Class.forName("android.util.FtFeature").getMethod("isFeatureSupport", paramTypes).invoke(null, args);
        } catch (Exception ex) {
        }
        return ret == null ? false : (Boolean)ret;
    }

    private static boolean hasOppoNotchInScreen(Context context) {
        // Plain system-feature query, so no reflection is needed and no exception is expected.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    private static boolean hasHuaweiNotchInScreen(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (Boolean) get.invoke(HwNotchSizeUtil);
        } catch (Throwable e) {
            ret = false;
        }
        return ret;
    }

    /**
     * Returns element 1 of the array from the vendor helper, or 0 when reflection fails or the
     * array has fewer than two entries.
     */
    public static int getHuaweiNotchHeight(Context context){
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (NoSuchMethodException e) {

        } catch (Exception e) {

        }  catch (Throwable e) {
        }
        if(ret.length > 1){
            return ret[1];
        }
        return 0;
    }

    public static int getCornerRadiusTop() {
        // xiaomi notch
        int radiusTop = 0;
        // Only when MainActivityHolder.PLATFORM equals PlatformType.MI; every other platform gets
        // 0.
        if (MainActivityHolder.PLATFORM == PlatformType.MI) {
            Context context = BaseActivity.getContext();
            int resourceId = context.getResources().getIdentifier("rounded_corner_radius_top", "dimen", "android");
            if (resourceId > 0) {
                // getDimensionPixelSize rounds to whole pixels, unlike the float getDimension used
                // for the bar heights.
                radiusTop = context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return radiusTop;
    }

    public static int getCornerRadiusBottom() {
        // xiaomi notch
        int radiusBottom = 0;
        if (MainActivityHolder.PLATFORM == PlatformType.MI) {
            Context context = BaseActivity.getContext();
            int resourceId = context.getResources().getIdentifier("rounded_corner_radius_bottom", "dimen", "android");
            if (resourceId > 0) {
                radiusBottom = context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return radiusBottom;
    }

    /**
     * Reads an integer system property through reflection on SystemProperties.getInt with default
     * 0, so a missing key and a failed lookup both return 0.
     */
    public static int getInt(String key, Activity activity) {
        int ret = 0;
        try {
            ClassLoader classLoader = activity.getClassLoader();
            @SuppressWarnings("rawtypes")
            Class SystemProperties = classLoader.loadClass("android.os.SystemProperties");//class:SystemProperties

            //Parameters Types
            @SuppressWarnings("rawtypes")
            Class[] paramTypes = {String.class, int.class};
            Method getInt = SystemProperties.getMethod("getInt", paramTypes);
            //Parameters
            Object[] params = {new String(key), new Integer(0)};
            // The method is static, so the receiver argument is ignored.
            ret = (Integer) getInt.invoke(SystemProperties, params);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return ret;
    }

    private static boolean hasNotchXiaoMi(Activity activity){
        LogUtils.i(TAG, "hasNotchXiaoMi");

        // Only the exact value 1 counts as a cutout; 0 also covers an unset property.
        int result = DisplayUtil.getInt("ro.miui.notch",activity);
        if (result == 1) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * Left and right of the Rect are always 0, and top and bottom hold inset sizes rather than
     * coordinates.
     */
    public static Rect getSafeArea() {
        isNavigationBarShow();
        // Casting truncates, so a 72.5 pixel status bar becomes a 72 pixel inset.
        int statusBarHeight = (int)getStatusBarHeight();
        int notchHeight = (int)getNotchHeight();
        LogUtils.i(TAG, "getSafeArea statusBarHeight:" + statusBarHeight);

        boolean isHideBar = Settings.Global.getInt(MainActivityHolder.ACTIVITY.getContentResolver(), "force_black", 0) == 1;
        LogUtils.i(TAG, "getSafeArea isHideBar:" + String.valueOf(isHideBar));
        getNavigationBarHeight();

        // top defaults to the status bar height unless a branch below overrides it
        int top = statusBarHeight;
        int bottom = 0;

        // From API 28 the cutout API replaces the vendor probes, and top becomes the cutout inset
        // even when that is 0, dropping the status bar default.
        if(Build.VERSION.SDK_INT >= 28){
            LogUtils.i(TAG, "getSafeArea P ");

            int top2 = 0;
            int bottom2 = 0;
            // Requires the base context to be an Activity, or the cast throws; root insets are
            // null until the decor view is attached, leaving both insets 0.
            WindowInsets windowInsets = ((Activity) BaseActivity.getContext()).getWindow().getDecorView().getRootWindowInsets();
            if (windowInsets != null) {
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                // 判断是否存在刘海
                if (displayCutout != null) {
                    List<Rect> rects = displayCutout.getBoundingRects();
                    // Insets are taken only when the cutout reports at least one bounding rect.
                    if (rects != null && rects.size() > 0) {
                        top2 = displayCutout.getSafeInsetTop();
                        bottom2 = displayCutout.getSafeInsetBottom();
                        LogUtils.i(TAG, "getSafeArea P: top = " + top2);
                    }
                }
            }
            // change to corner radius
            if (bottom2 <= 0) {
                // With no bottom cutout inset, the rounded-corner radius is used instead, which is
                // nonzero only on the platform getCornerRadiusBottom checks.
                bottom2 = getCornerRadiusBottom();
            }
            WindowManager manager = (WindowManager) MainActivityHolder.ACTIVITY.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(metrics);
            float density = metrics.density;
            // Both insets stay in pixels, as in the other branches.
            top = top2;
            bottom = bottom2;
            Log.e("--------------", "" + bottom2 + ", " + density);
        }else if (hasVivoNotchInScreen()){
            // Below API 28 the probes run in order and the first match wins, so later probes are
            // never reached; this match keeps the defaults.
            LogUtils.i(TAG, "getSafeArea 1:");
        }else if (hasVivoRoundInScreen()){
            LogUtils.i(TAG, "getSafeArea 2:");
            // Reuses the status bar height as the bottom inset.
            bottom = statusBarHeight;
        }else if (hasOppoNotchInScreen(MainActivityHolder.ACTIVITY)){
            LogUtils.i(TAG, "getSafeArea oppo:");
            // A fixed top inset replaces the status bar height.
            top = 80;
        }else if (hasHuaweiNotchInScreen(MainActivityHolder.ACTIVITY)){
            LogUtils.i(TAG, "getSafeArea huawei:");
            // Uses the vendor-reported cutout height, which is 0 if that lookup fails.
            top = getHuaweiNotchHeight(MainActivityHolder.ACTIVITY);
            LogUtils.i(TAG, "getSafeArea huawei:top=" + String.valueOf(top));
        }else if (hasNotchXiaoMi(MainActivityHolder.ACTIVITY)){
            LogUtils.i(TAG, "getSafeArea xiaomi:");
            // Falls back to the notch_height dimension only when the status bar height came back
            // 0.
            top = (statusBarHeight != 0) ? statusBarHeight : notchHeight;
        }else{
            LogUtils.i(TAG, "getSafeArea other:");
        }

        LogUtils.i(TAG, "getSafeArea:" + top + ", " + bottom);
        Rect rect = new Rect();
        rect.set(0, top, 0, bottom);
        return rect;
    }
}
