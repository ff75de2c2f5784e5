/*
 * Keeps one process-wide registry of authorization, payment and share delegates keyed by integer
 * type code, plus platform helpers keyed by class name. Authorization and share delegates come
 * from the cached instances of the matching type enums. Payment delegates and helpers are built by
 * reflection from a class name the caller supplies. Registration must come before lookup: each get
 * method only reads the keeper maps and returns null for anything not yet registered.
 */
package com.misarel.hellolua.aps;

import android.os.Build;

import com.misarel.android.SocialPlatformHelper;
import com.misarel.android.platform.AuthorizeDelegate;
import com.misarel.android.platform.PaymentDelegate;
import com.misarel.android.platform.ShareDelegate;
import com.misarel.android.utils.LogUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class APSManager {

	/**
	 * Volatile so the double-checked lock in getInstance hands other threads a fully constructed
	 * object.
	 */
	private static volatile APSManager instance;
	private static String TAG = APSManager.class.getSimpleName();

	private APSManager() {

	}

	public static APSManager getInstance() {
		if (instance == null) {
			synchronized (APSManager.class) {
				if (instance == null) {
					instance = new APSManager();
				}
			}
		}
		return instance;
	}

	/**
	 * Each keeper is a plain HashMap, so registering the same key again replaces the earlier
	 * delegate.
	 */
	private DelegateKeeper<Integer, AuthorizeDelegate> authorKeeper = new DelegateKeeper<Integer, AuthorizeDelegate>();
	private DelegateKeeper<Integer, PaymentDelegate> paymentKeeper = new DelegateKeeper<Integer, PaymentDelegate>();
	private DelegateKeeper<Integer, ShareDelegate> shareKeeper = new DelegateKeeper<Integer, ShareDelegate>();
	private DelegateKeeper<String, SocialPlatformHelper> pfHeKeeper = new DelegateKeeper<String, SocialPlatformHelper>();

	/**
	 * Returns false when the code matches no enum constant or that constant's class could not be
	 * instantiated. Otherwise it stores the enum's cached delegate, so the registry and the enum
	 * hold the same object.
	 */
	public boolean registerAuthor(int type) {
		AuthorizeType authorizeType = AuthorizeType.typeOf(type);
		LogUtils.d("APSManager", "authorizeType="+authorizeType);
		if (authorizeType == null || authorizeType.getDelegate() == null) {
			LogUtils.e(TAG, "authorize delegate register failed! type=" + type);
			return false;
		}
		authorKeeper.registerDelegate(type, authorizeType.getDelegate());
		return true;
	}

	public boolean registerPayment(int type, String className) {
		// A type that already has a delegate counts as success even when className differs, so the
		// first registration wins.
		if (getPaymentDelegate(type) != null) {
			LogUtils.i(TAG, "register payment [" + className + "] again!");
			return true;
		}

		// Type 9 is refused below API level 14, and type 1 is refused on x86 devices, both before
		// any class is loaded.
		if (type == PaymentType.CHINA_MOBILE_GAME.getType() && Build.VERSION.SDK_INT < 14) {
			LogUtils.e(TAG, "register payment [" + className + "] error. android version small then 14!");
			return false;
		}

		if (type == PaymentType.CHINA_MOBILE.getType()) {
			if (APSManager.isX86Arch()) {
				return false;
			}
		}
		PaymentDelegate delegate = null;
		synchronized (this) {
			try {
				// Reflection needs a public no-argument constructor. A missing class or failed
				// cast is caught and leaves delegate null, which the next check turns into false.
				delegate = (PaymentDelegate) Class.forName(className).newInstance();
			} catch (Exception e) {
				LogUtils.e(TAG, "create " + className + " payment delegate exception: " + e.toString());
			}
		}
		if (delegate == null) {
			LogUtils.e(TAG, "payment delegate register failed! type = " + type + "class name : " + className);
			return false;
		}
		paymentKeeper.registerDelegate(type, delegate);
		return true;
	}

	/**
	 * ART reports a VM version starting with 2, for example "2.1.0", so that prefix is taken as
	 * ART in use. A null property gives false.
	 */
	public static boolean isArtInUse() {
		String vm = System.getProperty("java.vm.version");
		return (null != vm && vm.startsWith("2"));
	}

	/**
	 * Runs the getprop shell command and reads every output line. Any line beginning with "x86",
	 * such as "x86_64", makes the result true, and any exception leaves it false.
	 */
	public static boolean isX86Arch() {
		InputStream in = null;
		BufferedReader br = null;
		boolean x86 = false;
		try {
			Runtime runtime = Runtime.getRuntime();
			in = runtime.exec("getprop ro.product.cpu.abi").getInputStream();
			br = new BufferedReader(new InputStreamReader(in));
			String line;
			while ((line = br.readLine()) != null) {
				if (line.length() >= 3 && line.startsWith("x86")) {
					x86 = true;
				}
			}
		} catch (Exception e) {
			LogUtils.e(TAG, "pas manager getprop ro.product.cpu.abi fail!");
		} finally {
			try {
				if (in != null) {
					in.close();
				}
				if (br != null) {
					br.close();
				}
			} catch (Exception e) {
			}
		}
		return x86;
	}

	public boolean registerShare(int type) {
		ShareType shareType = ShareType.typeOf(type);
		if (shareType == null || shareType.getDelegate() == null) {
			LogUtils.e(TAG, "share delegate register failed! type=" + type);
			return false;
		}
		shareKeeper.registerDelegate(type, shareType.getDelegate());
		return true;
	}

	public boolean registerPlatformHelper(String className) {
		if (className == null || className.trim().length() == 0) {
			return false;
		}
		// Helpers are keyed by the exact class name, so a repeated name returns true without
		// creating a second instance.
		if (pfHeKeeper.getDelegate(className) != null) {
			return true;
		}
		try {
			Class<?> clazz = Class.forName(className);
			SocialPlatformHelper helper = (SocialPlatformHelper) clazz.newInstance();
			pfHeKeeper.registerDelegate(className, helper);
			return true;
		} catch (Exception e) {
			LogUtils.e(TAG, "registerPlatformHelper failed! helper="+className);
			return false;
		}
	}

	public List<SocialPlatformHelper> getPlatformHelpers() {
		// Returns a fresh copy, so callers can change the list without touching the registry.
		// Element order follows HashMap iteration, not registration order.
		if (pfHeKeeper.getMapper().isEmpty()) {
			return Collections.emptyList();
		} else {
			return new ArrayList<SocialPlatformHelper>(pfHeKeeper.getMapper().values());
		}
	}

	public SocialPlatformHelper getPlatformHelper(String className) {
		if (className == null || className.trim().length() <= 0) {
			return null;
		}
		return pfHeKeeper.getDelegate(className);
	}

	public AuthorizeDelegate getAuthorizeDelegate(int type) {
		LogUtils.i(TAG,"loginQQ debug 3 "+type);
		return authorKeeper.getDelegate(type);
	}

	public PaymentDelegate getPaymentDelegate(int type) {
		return paymentKeeper.getDelegate(type);
	}

	public ShareDelegate getShareDelegate(int type) {
		return shareKeeper.getDelegate(type);
	}

	public AuthorizeDelegate getDefaultAuthorizeDelegate() {
		// The default is whichever value the HashMap yields first, which is not tied to
		// registration order. With nothing registered the result is null.
		Collection<AuthorizeDelegate> delegates = this.authorKeeper.getMapper().values();
		if (delegates != null && delegates.size() > 0) {
			AuthorizeDelegate[] delegateArray = new AuthorizeDelegate[delegates.size()];
			delegates.toArray(delegateArray);
			return delegateArray[0];
		} else {
			return null;
		}
	}

}
