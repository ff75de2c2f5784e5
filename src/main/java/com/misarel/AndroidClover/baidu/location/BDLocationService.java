/*
 * Wraps a Baidu LocationClient as a lazily created singleton that reports fixes to one
 * BDLocationInterface callback. The constructor posts client creation to the UI thread, where the
 * listener is registered and setLocationOption configures the client and records whether location
 * permission is held. requestLocation stores the callback, starts the client and asks for a fix.
 * The listener turns each fix into the shared status, latitude and longitude fields, then passes
 * the coordinates to the callback through runOnGLThread. The getters read the same fields, so they
 * reflect the most recent fix.
 */
package com.misarel.AndroidClover.baidu.location;

import android.Manifest;
import android.content.pm.PackageManager;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.misarel.android.BaseActivity;
import com.misarel.android.MainActivityHolder;
import com.misarel.android.MetaInfo;

public class BDLocationService {
	/**
	 * Volatile so the double-checked locking in getInstance never hands out a partly built
	 * instance.
	 */
	private static volatile BDLocationService instance = null;
	private BDLocationInterface bdLocationInterface = null;
	// location data
	private double latitude = 0.0;
	private double longitude = 0.0;
	// location status
	// 0 - success, you can get latitude/longitude
	// 1 - failed, gps is off
	// 10 - failed, permission denied(you need location permission)
	private int status = 0;
	
	private BaseActivity mActivity = null;
	/**
	 * Stays null until the UI-thread runnable posted by the constructor has run, which is why
	 * start, stop and the request methods check for null.
	 */
	public LocationClient mLocationClient = null;
	/**
	 * False until setLocationOption finds coarse or fine permission; while false, every fix is
	 * reported as status 10 with zero coordinates.
	 */
	private boolean granted = false;
	
	public BDLocationListener mListener = new BDLocationListener() {
		
		@Override
		public void onReceiveLocation(BDLocation location) {
			if(location != null) {
				// Types 61, 65, 66, 68 and 161 keep the fix's coordinates, 62 sets status 1, and
				// any other type zeroes the coordinates.
				switch (location.getLocType()) {
				case 62: // GPS is off
					status = 1;
					latitude = 0.0;
					longitude = 0.0;
					break;
				case 61: // GPS is on
				case 65:
				case 161: // Network ok
				case 66: // The same as 65
				case 68: // Network is off
					status = 0;
					latitude = location.getLatitude();
					longitude = location.getLongitude();
					break;
				default: // unknown
					status = 0;
					latitude = 0.0;
                    longitude = 0.0;
					break;
				}
				
				// Runs after the switch so a missing permission overrides whatever the location
				// type set.
				if(!granted) {
					status = 10;
					latitude = 0.0;
					longitude = 0.0;
				}
				
				// The runnable reads the fields when it runs rather than when it is posted, so a
				// newer fix may already have replaced them.
				if(bdLocationInterface != null) {
					mActivity.runOnGLThread(new Runnable() {
						
						@Override
						public void run() {
							bdLocationInterface.onReceiveLocation(longitude, latitude);
						}
					});
				}
			}
		}
	};
	
	/**
	 * The lock is taken only while instance is null, so later calls skip synchronization.
	 */
	public static BDLocationService getInstance() {
		if(instance == null) {
			synchronized (BDLocationService.class) {
				if (instance == null) {
					instance = new BDLocationService();
				}
			}
		}
		
		return instance;
	}
	
	/**
	 * Needs MainActivityHolder.ACTIVITY to be set; because the client is created asynchronously,
	 * mLocationClient can still be null right after construction.
	 */
	public BDLocationService() {
		mActivity = MainActivityHolder.ACTIVITY;
		mActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				mLocationClient = new LocationClient(mActivity);
				mLocationClient.registerLocationListener(mListener);
				setLocationOption();
			}
		});
	}
	
	/**
	 * Runs on the UI thread right after the client is created; permission is checked only once
	 * here, and holding either the coarse or the fine permission is enough.
	 */
	private void setLocationOption() {
	    LocationClientOption option = new LocationClientOption();
	    option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
	    option.setCoorType("bd09ll");//返回的定位结果是百度经纬度
	    option.setScanSpan(5000);//设置发起定位请求的间隔时间为5000ms
	    option.setIsNeedAddress(true);//返回的定位结果包含地址信息
	    option.setNeedDeviceDirect(true);//返回的定位结果包含手机机头的方向
	    option.setProdName("AndroidClover");
	    mLocationClient.setLocOption(option);
	    
	    String pkgName = MetaInfo.getPackageName();
	    PackageManager pm = mActivity.getPackageManager();
	    boolean getCoarseLocationPermission = 
	    		(pm.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, pkgName) == PackageManager.PERMISSION_GRANTED);
	    boolean getFineLocationPermission =
	    		(pm.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, pkgName) == PackageManager.PERMISSION_GRANTED);
	    
	    granted = getCoarseLocationPermission || getFineLocationPermission;
	}
	
	public void start() {
	    if(mLocationClient != null) {
	    	mLocationClient.start();
	    }
	}
	
	public void stop() {
		if(mLocationClient != null) {
			mLocationClient.stop();
		}
	}
	
	/**
	 * Runs on the UI thread and replaces any earlier callback, so only the last caller is
	 * notified; a fix is requested only if start left the client running.
	 */
	public void requestLocation(final BDLocationInterface locaInterface) {
		mActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				bdLocationInterface = locaInterface;
				start();
		    	if (mLocationClient == null || !mLocationClient.isStarted()) {
		    		Log.d("LocSDK3", "locClient is null or not started");
		    	} else {
		    		Log.d("LocSDK3", "did request null or not started");
		    		mLocationClient.requestLocation();
		    	}
			}
		});
	}
	
	/**
	 * Unlike requestLocation this neither starts the client nor stores a callback, and it does
	 * nothing if the client is missing or stopped.
	 */
	public void requestOfflineLocation() {
		mActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				if (mLocationClient == null || !mLocationClient.isStarted()) {
					return;
				}
				mLocationClient.requestOfflineLocation();
			}
		});
	}
	
	public double getLatitude() {
		return latitude;
	}

	/**
	 * Values set here are overwritten by the next fix the listener receives.
	 */
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	
	public int getStatus() {
		return status;
	}
}
