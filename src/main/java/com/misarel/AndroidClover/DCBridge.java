/*
 * Forwards game analytics events to the GspDcAgent singleton, running each call on the Android UI
 * thread of a Cocos2d-x activity. Callers get the shared instance from getInstance, register the
 * activity once with setActivity, and then call any event method. Each method logs a start line,
 * posts a Runnable that passes its arguments on in the same order to the agent method of the same
 * name, and logs an end line; dcUserOnline_104 also adds one fixed argument. The activity field is
 * the only shared state: while it is null, events are dropped, and only dc writes an error log
 * when that happens.
 */
package com.misarel.AndroidClover;

import android.util.Log;

import com.misarel.gsp.android.dc.GspDcAgent;

import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Holds no event state of its own; every method reads only ccsActivity and hands its arguments
 * straight to the agent.
 */
public final class DCBridge {
	/**
	 * Stays null until the first getInstance call creates the single instance.
	 */
	private static DCBridge bridge=null;
	private static final String TAG = "DCBridge";
	/**
	 * Set only through setActivity; while it is null, every event method skips the forwarding and
	 * returns after its two debug logs.
	 */
	private Cocos2dxActivity ccsActivity;
	
    /**
     * Creates the instance on the first call and returns that same object afterwards; the new
     * instance starts with no activity, so setActivity must follow before any event reaches the
     * agent.
     */
    public static DCBridge getInstance() {
        if ( bridge == null ){
        	bridge = new DCBridge();
		}
        return bridge;
    }
    
    /**
     * Replaces any earlier activity, and passing null turns forwarding off again. Each event
     * method reads this field at the moment it is called, so events sent before registration are
     * lost, not queued.
     */
    public void setActivity( Cocos2dxActivity activity ){
    	ccsActivity = activity;
    }

	/**
	 * The flag is final so the anonymous Runnable can capture it; the agent sees the value as it
	 * was at call time.
	 */
	public void setSchemaSDKEnabled(final boolean enabled) {
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge setSchemaSDKEnabled() start <<<<<<<<<<<<<<<<");
		if (ccsActivity != null) {
			// runOnUiThread runs the Runnable at once when already on the UI thread and otherwise
			// posts it to that thread's queue, so the agent is always called on the UI thread.
			ccsActivity.runOnUiThread(new Runnable() {
				public void run() {
					GspDcAgent.getInstance().setSchemaSDKEnabled(enabled);
				}
			});
		}
		// When called from a worker thread, this end log can print before the agent call has run,
		// because the Runnable was only queued.
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge setSchemaSDKEnabled() end <<<<<<<<<<<<<<<<");
	}

	/**
	 * Generic entry point: acType selects the event kind inside the agent, and params is handed
	 * over as the same Map object, not copied here.
	 */
	public void dc( final int acType, final Map<String, String> params) {
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dc() start <<<<<<<<<<<<<<<<");
			if ( ccsActivity != null ){
				ccsActivity.runOnUiThread( new Runnable(){
					public void run() {
						// The map is read when the Runnable runs, not when dc was called, so
						// changes the caller makes to it after dc returns can still reach the
						// agent.
						GspDcAgent.getInstance().dc( acType , params );
					}
				});
			} else {
				// Only this method logs an error for a missing activity; all the others drop the
				// event with no warning.
				Log.e(TAG,"<<<<<<<<<<<<<<<< DCBridge main activity not exist <<<<<<<<<<<<<<<<");
			}
			Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dc() end <<<<<<<<<<<<<<<<");
	}
	
	/**
	 * attachStatus is captured by reference like every Map argument in this class; callers should
	 * not reuse or clear it right after the call.
	 */
	public void dcNewUser_1(final Map<String, String> attachStatus) {
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcNewUser_1() start <<<<<<<<<<<<<<<<");
		if ( ccsActivity != null ){
			ccsActivity.runOnUiThread( new Runnable(){
				public void run() {
					GspDcAgent.getInstance().dcNewUser_1( attachStatus );
				}
			});
			
		}
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcNewUser_1() end <<<<<<<<<<<<<<<<");
	}
	
	/**
	 * level, gofront and attachStatus are forwarded in this order, and the agent call must keep
	 * the same order.
	 */
	public void dcActiveUser_2( final int level , final boolean gofront , final Map<String, String> attachStatus) {
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcActiveUser_2() start <<<<<<<<<<<<<<<<");
		if ( ccsActivity != null ){
			ccsActivity.runOnUiThread( new Runnable(){
				public void run() {
					GspDcAgent.getInstance().dcActiveUser_2(level,gofront,attachStatus);
				}
			});
		}
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcActiveUser_2() end <<<<<<<<<<<<<<<<");
	}
	
	/**
	 * Takes no data; the only condition for sending is that an activity has been registered.
	 */
	public void dcTutorial_3(  ) {
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcTutorial_3() start <<<<<<<<<<<<<<<<");
		if ( ccsActivity != null ){
			ccsActivity.runOnUiThread( new Runnable(){
				public void run() {
					GspDcAgent.getInstance().dcTutorial_3();
				}
			});
		}
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcTutorial_3() end <<<<<<<<<<<<<<<<");
	}

	/**
	 * All seven values are passed on by position; lv1/lv1_exp and lv2/lv2_exp are both int pairs,
	 * so swapping them would still compile and would quietly send wrong data.
	 */
	public void dcLevelUp_4( final int lv1 , final int lv1_exp , final int lv2 , final int lv2_exp , final String source , final String dateTime , final String module) {
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcLevelUp_4() start <<<<<<<<<<<<<<<<");
		if ( ccsActivity != null ){
			ccsActivity.runOnUiThread( new Runnable(){
				public void run() {
					GspDcAgent.getInstance().dcLevelUp_4( lv1, lv1_exp , lv2, lv2_exp , source , dateTime , module );
				}
			});
		}
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcLevelUp_4() end <<<<<<<<<<<<<<<<");
	}

	/**
	 * viral_id, step, is_new and interval are passed on unchanged; no range check is done here, so
	 * an interval of zero or below reaches the agent as is.
	 */
	public void dcGameLoading_5( final String    viral_id, final int step , final boolean is_new , final int interval ) {
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcGameLoading_5() start <<<<<<<<<<<<<<<<");
		if ( ccsActivity != null ){
			ccsActivity.runOnUiThread( new Runnable(){
				public void run() {
					GspDcAgent.getInstance().dcGameLoading_5( viral_id , step , is_new , interval );
				}
			});
		}
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcGameLoading_5() end <<<<<<<<<<<<<<<<");
	}
			
	/**
	 * Fourteen positional primitives come before the map, and thirteen of them are ints. A change
	 * to this signature or to the agent's must keep the two lists in the same order, because a
	 * misordered int still compiles.
	 */
	public void dcUserStatus_9( final boolean isNew , final int vipLevel , final int gameCoin , final int happyCoin , final int level , final int friendship , final int energy , final int exp , final int friendNum , final int friendActiveNum , final int loginNum , final int totalNum , final int currentStage , final int highStage, final Map<String, String> attachStatus) {
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcUserStatus_9() start <<<<<<<<<<<<<<<<");
		if ( ccsActivity != null ){
			ccsActivity.runOnUiThread( new Runnable(){
				public void run() {
					GspDcAgent.getInstance().dcUserStatus_9(isNew , vipLevel , gameCoin , happyCoin , level , friendship , energy , exp , friendNum , friendActiveNum , loginNum , totalNum , currentStage , highStage, attachStatus );
				}
			});
		}
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcUserStatus_9() end <<<<<<<<<<<<<<<<");
	}
						
	/**
	 * The two version strings are passed as given, and null is not checked here.
	 */
	public void dcGameUpdate_12(  final int guCategory , final String gameversion1 , final String gameversion2 , final int interval) {
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcGameUpdate_12() start <<<<<<<<<<<<<<<<");
		if ( ccsActivity != null ){
			ccsActivity.runOnUiThread( new Runnable(){
				public void run() {
					GspDcAgent.getInstance().dcGameUpdate_12( guCategory, gameversion1, gameversion2,interval );
				}
			});
		}
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcGameUpdate_12() end <<<<<<<<<<<<<<<<");
	}
									
	/**
	 * Like dcTutorial_3, this sends an event with no payload and needs only the registered
	 * activity.
	 */
	public void dc_adClick_13() {
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dc_adClick_13() start <<<<<<<<<<<<<<<<");
		if ( ccsActivity != null ){
			ccsActivity.runOnUiThread( new Runnable(){
				public void run() {
					GspDcAgent.getInstance().dc_adClick_13();
				}
			});
		}
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dc_adClick_13() end <<<<<<<<<<<<<<<<");
	}

	/**
	 * step goes through unchecked, so any int, including negatives, reaches the agent.
	 */
	public void dcStepOfTutorial_15( final int step) {
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcStepOfTutorial_15() start <<<<<<<<<<<<<<<<");
		if ( ccsActivity != null ){
			ccsActivity.runOnUiThread( new Runnable(){
				public void run() {
					GspDcAgent.getInstance().dcStepOfTutorial_15(step);
				}
			});
		}
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcStepOfTutorial_15() end <<<<<<<<<<<<<<<<");		
	}

	/**
	 * mainAccount and secondAccount are floats here, unlike the int cost and revenueCost beside
	 * them; the agent method takes them in exactly this order with attachStatus last.
	 */
	public void dcCoinConsume_71( final String activity_id, final String category , final String itemId , final String itemName , final int cost , final int revenueCost , final int num , final int coin1, final int coin2, final String currency , final float mainAccount , final float secondAccount, final int level , final int currentStage , final int highStage , final int stageMode , final Map<String, String> attachStatus) {
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcCoinConsume_71() start <<<<<<<<<<<<<<<<");
		if ( ccsActivity != null ){
			ccsActivity.runOnUiThread( new Runnable(){
				public void run() {
					GspDcAgent.getInstance().dcCoinConsume_71(  activity_id,  category ,  itemId , itemName ,cost ,revenueCost,num , coin1, coin2,  currency,  mainAccount ,   secondAccount,  level,  currentStage, highStage,  stageMode, attachStatus );
				}
			});
		}
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcCoinConsume_71() end <<<<<<<<<<<<<<<<");
	}

	/**
	 * Matches dcCoinConsume_71 without revenueCost and the two float account values, and with
	 * module as the first string; these two method lists are easy to mix up when editing.
	 */
	public void dcCoinGain_72( final String module, final String category , final String itemId , final String itemName , final int cost , final int num , final int coin1, final int coin2 , final String currency , final int level , final int currentStage , final int highStage , final int stageMode, final Map<String, String> attachStatus) {
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcCoinGain_72() start <<<<<<<<<<<<<<<<");
		if ( ccsActivity != null ){
			ccsActivity.runOnUiThread( new Runnable(){
				public void run() {
					GspDcAgent.getInstance().dcCoinGain_72(  module,  category ,  itemId, itemName , cost , num , coin1, coin2 ,  currency ,   level ,   currentStage,  highStage, stageMode, attachStatus );
				}
			});
		}
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcCoinGain_72() end <<<<<<<<<<<<<<<<");
	}
	
	/**
	 * ts, te and ti are longs passed on unchanged; nothing here checks that te is at or after ts.
	 */
	public void dcUserLogout_81( final long ts , final long te  , final long ti, final Map<String, String> attachStatus) {
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcUserLogout_81() start <<<<<<<<<<<<<<<<");
		if ( ccsActivity != null ){
			ccsActivity.runOnUiThread( new Runnable(){
				public void run() {
					GspDcAgent.getInstance().dcUserLogout_81(ts,te,ti,attachStatus);
				}
			});
		}
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcUserLogout_81() end <<<<<<<<<<<<<<<<");
	}
	
	/**
	 * The id is forwarded as given; a null or empty id is not filtered out.
	 */
	public void dcReceiveNotification_88( final String id ) {
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcReceiveNotification_88() start <<<<<<<<<<<<<<<<");
		if ( ccsActivity != null ){
			ccsActivity.runOnUiThread( new Runnable(){
				public void run() {
					GspDcAgent.getInstance().dcReceiveNotification_88( id );
				}
			});
		}
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcReceiveNotification_88() end <<<<<<<<<<<<<<<<");
	}
	
	/**
	 * Same pattern as dcReceiveNotification_88, with its own agent method.
	 */
	public void dcOnclickNotification_89( final String id ) {
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcOnclickNotification_89() start <<<<<<<<<<<<<<<<");
		if ( ccsActivity != null ){
			ccsActivity.runOnUiThread( new Runnable(){
				public void run() {
					GspDcAgent.getInstance().dcOnclickNotification_89( id );
				}
			});
		}
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcOnclickNotification_89() end <<<<<<<<<<<<<<<<");
	}
	
	/**
	 * dcStageFirst_98 and dcStageFirst_99 have the same parameters and differ only in which agent
	 * method they call, so a caller picks the event by the method name.
	 */
	public void dcStageFirst_98( final boolean result , final boolean use_item , final int level , final int current_stage , final int high_stage , final int stage_mode , final int stage_time ) {
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcStageFirst_98() start <<<<<<<<<<<<<<<<");
		if ( ccsActivity != null ){
			ccsActivity.runOnUiThread( new Runnable(){
				public void run() {
					GspDcAgent.getInstance().dcStageFirst_98( result , use_item ,level , current_stage , high_stage, stage_mode , stage_time );
				}
			});
		}
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcStageFirst_98() end <<<<<<<<<<<<<<<<");
	}
	
	public void dcStageFirst_99( final boolean result , final boolean use_item , final int level , final int current_stage , final int high_stage , final int stage_mode , final int stage_time ) {
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcStageFirst_99() start <<<<<<<<<<<<<<<<");
		if ( ccsActivity != null ){
			ccsActivity.runOnUiThread( new Runnable(){
				public void run() {
					GspDcAgent.getInstance().dcStageFirst_99( result ,  use_item , level ,  current_stage,  high_stage,  stage_mode ,  stage_time );
				}
			});
		}
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcStageFirst_99() end <<<<<<<<<<<<<<<<");
	}
	
	/**
	 * category and sub_category are free strings with no check here, followed by the shared
	 * attachStatus map.
	 */
	public void dcUserTrack_101( final String category , final String sub_category, final Map<String , String> attachStatus) {
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcUserTrack_101() start <<<<<<<<<<<<<<<<");
		if ( ccsActivity != null ){
			ccsActivity.runOnUiThread( new Runnable(){
				public void run() {
					GspDcAgent.getInstance().dcUserTrack_101( category , sub_category , attachStatus );
				}
			});
		}
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcUserTrack_101() end <<<<<<<<<<<<<<<<");
	}
	
	/**
	 * source is a String between itemName and num. Seven of the parameters are ints, so their
	 * order must match the agent method exactly.
	 */
	public void dcItemGain_102( final String category, final String itemId, final String itemName, final String source , final int num, final int level, final int currentStage , final int highStage , final int stageMode, final Map<String, String> attachStatus ) {
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcItemGain_102() start <<<<<<<<<<<<<<<<");
		if ( ccsActivity != null ){
			ccsActivity.runOnUiThread( new Runnable(){
				public void run() {
					GspDcAgent.getInstance().dcItemGain_102( category, itemId, itemName, source, num , level, currentStage,highStage, stageMode, attachStatus );
				}
			});
		}
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcItemGain_102() end <<<<<<<<<<<<<<<<");
	}
	
	/**
	 * Unlike dcItemGain_102 and the coin methods, stageMode is a String here, so a caller porting
	 * code from those methods must convert the value.
	 */
	public void dcItemUse_103( final String category, final String itemId, final String itemName, final String use , final int num, final int level, final int currentStage , final int highStage , final String stageMode, final Map<String, String> attachStatus ) {
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcItemUse_103() start <<<<<<<<<<<<<<<<");
		if ( ccsActivity != null ){
			ccsActivity.runOnUiThread( new Runnable(){
				public void run() {
					GspDcAgent.getInstance().dcItemUse_103( category, itemId, itemName, use, num , level, currentStage,highStage, stageMode, attachStatus );
				}
			});
		}
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcItemUse_103() end <<<<<<<<<<<<<<<<");
	}
	
	/**
	 * Takes only the cumulative time; the second agent argument is fixed below, so callers of this
	 * bridge cannot set it.
	 */
	public void dcUserOnline_104( final long cum_time ) {
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcUserOnline_104() start <<<<<<<<<<<<<<<<");
		if ( ccsActivity != null ){
			ccsActivity.runOnUiThread( new Runnable(){
				public void run() {
					// Always sends false as the second argument, whatever the caller's state.
					GspDcAgent.getInstance().dcUserOnline_104( cum_time, false );
				}
			});
		}
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcUserOnline_104() end <<<<<<<<<<<<<<<<");
	}

	/**
	 * provide_itemid and provide_num come after item_id and num; both pairs are forwarded in that
	 * order with level and the map last.
	 */
	public void dcActivity_110(  final String activity_id, final String category , final String sub_category , final String item_id , final int num , final String provide_itemid, final int provide_num, final int level, final Map<String, String> attachStatus) {
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcActivity_110() start <<<<<<<<<<<<<<<<");
		if ( ccsActivity != null ){
			ccsActivity.runOnUiThread( new Runnable(){
				public void run() {
					GspDcAgent.getInstance().dcActivity_110(   activity_id, category ,  sub_category , item_id ,  num , provide_itemid,  provide_num,  level, attachStatus );
				}
			});
		}
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcActivity_110() end <<<<<<<<<<<<<<<<");
	}
	
	/**
	 * Differs from dcCoinConsume_71: the account values before and after are split into int
	 * mainAccount/secondAccount and float afterMainAccount/afterSecondAccount, and acitvity_id is
	 * spelled as it appears in the agent call.
	 */
	public void dcCoinConsume_66(final String acitvity_id, final String category, final String itemId, final String itemName,
			final int itemCount, final int virtualCurrencyCount, final int itemLevel, final int mainAccount,
			final int secondAccount, final String virtualCurrencyName, final float afterMainAccount, final float afterSecondAccount,
			final int level, final int currentStage, final int highStage, final int stageMode, final Map<String, String> attachStatus) {
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcCoinConsume_66() start <<<<<<<<<<<<<<<<");
		if (ccsActivity != null) {
			ccsActivity.runOnUiThread(new Runnable() {
				public void run() {
					// Seventeen arguments are passed by position; the two float values sit between
					// the currency name and level.
					GspDcAgent.getInstance().dcCoinConsume_66(acitvity_id,category, itemId,itemName,itemCount,virtualCurrencyCount,itemLevel,mainAccount,secondAccount,virtualCurrencyName,afterMainAccount,afterSecondAccount,level,currentStage,highStage,stageMode,attachStatus);
			    }
			});
		}
		Log.d(TAG,"<<<<<<<<<<<<<<<< DCBridge dcCoinConsume_66() end <<<<<<<<<<<<<<<<");
	}
}
