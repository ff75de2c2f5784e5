package com.misarel.gsp.android.dc;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.misarel.gsp.android.AppTaskManager;
import com.misarel.gsp.android.ApplicationLifeCycle;
import com.misarel.gsp.android.BasicEnvironment;
import com.misarel.gsp.android.GspLocalStorage;
import com.misarel.gsp.android.GspMetaHive;
import com.misarel.gsp.android.GspMetaInfo;
import com.misarel.gsp.android.dc.model.DcServerNode;
import com.misarel.gsp.android.utils.NetworkUtils;
import com.misarel.gsp.android.utils.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * gsp dc agent.
 */
public final class GspDcAgent {
     private static final String TAG = "GspDcAgent";
     
     
    /**
     * 用户激活的类型
     */
    public enum UserActiveCategory {
        /**
         * 第一次开启或重新安装，此事件只会记录一次。
         */
        FIRST_OPEN,
        /**
         * 应用商店更新，此事件会记录每次进入游戏。
         */
        MARKET
    }

    /**
     * 游戏更新类型
     */
    public enum GameUpdateCategory {
        /**
         * 开始更新
         */
        START,
        /**
         * 更新完成
         */
        END
    }
	  /**
	   * This is the monitor shared by pushData and the sender thread, used for wait/notify.
	   */
	  private final Object msgEvent = new Object();
    
   private String platform;
   private String channelId;
   private String sub_platform;
   
    private DataQueue queue;
    
    private Application app;

    private int failCount;
    private String dcUrl;
     
    private String uniqueKey;
    
    private GspMetaInfo metaInfo;
    private GspMetaHive metaHive;
    
    private Timer dcTimer;

    private boolean schemaSDKEnabled;

    /**
     * This is a concurrent queue, so addDcCallback can run on any thread while dc() is iterating,
     * without a ConcurrentModificationException.
     */
    private Queue<DcCallback> dcCallbacks = new ConcurrentLinkedQueue<DcCallback>();

    /**
     * 对外静态获取单实例,减少代码侵入
     * @return agent实例
     */
    public static GspDcAgent getInstance() {
    	// There is no lazy creation here. The agent is whatever BasicEnvironment returns.
    	BasicEnvironment env = BasicEnvironment.getInstance();
        return env.getDcAgent();
    }
    
    /**
     * 创建新的dcAgent实例
     * @param env 运行时环境的引用
     * @param node 数据要提交的服务器
     * @param uniqueKey 提交服务器使用的key
     */
    public GspDcAgent(final BasicEnvironment env, DcServerNode node, String uniqueKey, String defaultPlatform, String defaultSubPlatform) {
        // The timer thread is a daemon, so pending heartbeat and flush tasks do not keep the
        // process alive.
        this.dcTimer = new Timer("DcTimer",true);
    	this.metaInfo = env.getMetaInfo();
    	this.metaHive = env.getMetaHive();
        this.app = env.getApplication();
        this.queue = new DataQueue(this.app);
        this.uniqueKey = uniqueKey;
        
        String apkCommentPlatform = defaultPlatform;
        String apkCommentSubPlatform = defaultSubPlatform;
        // A non-empty platform value from the apk comment overrides the default passed in. Empty
        // or null values keep the default.
        if (!TextUtils.isEmpty(metaInfo.getApkCommentPlatform())) {
            apkCommentPlatform = metaInfo.getApkCommentPlatform();
        }

        if (!TextUtils.isEmpty(metaInfo.getApkCommentSubPlatform())) {
            apkCommentSubPlatform = metaInfo.getApkCommentSubPlatform();
        }
        
        platform = apkCommentPlatform;
        // channelId comes only from the apk comment and can be empty. Callers check it before
        // adding channel_id.
        channelId = metaInfo.getApkCommentChannelId();
        sub_platform = apkCommentSubPlatform;
         
        // A node not listed here leaves dcUrl null.
        if (node == DcServerNode.US) {
            dcUrl = DcServerNode.US.getDcUrl();
        } else if (node == DcServerNode.QQ) {
            dcUrl = DcServerNode.QQ.getDcUrl();
        } else if (node == DcServerNode.CN) {
            dcUrl = DcServerNode.CN.getDcUrl();
        } else if (node == DcServerNode.TW) {
            dcUrl = DcServerNode.TW.getDcUrl();
        } else if (node == DcServerNode.QA1) {
            dcUrl = DcServerNode.QA1.getDcUrl();
        } else if (node == DcServerNode.QA2) {
            dcUrl = DcServerNode.QA2.getDcUrl();
        } else if (node == DcServerNode.NA) {
            dcUrl = DcServerNode.NA.getDcUrl();
        }

        // send data to dc server
        Thread thread = new Thread(new Runnable() {

            public void run() {
                long lastFlushTime = System.currentTimeMillis();
                // Any exception from the inner loop is swallowed, and the loop starts again.
                // lastFlushTime is declared outside the try, so the flush schedule carries over.
                // This thread never ends on its own.
                while (true) {
                    try {
                        // 每10s强制刷一次或者缓存队列中累计10条以上
                        while (true) {
                            long currentTime = System.currentTimeMillis();
                            // The sender flushes when more than 10 s have passed since the last
                            // flush or when 10 or more entries are queued, whichever comes first.
                            // Otherwise it goes back to waiting and checks both conditions again.
                            if (currentTime - lastFlushTime <= 10000L && queue.size() < 10) {
                                //按剩余时间强制等待，偶尔唤醒一次
                                synchronized (msgEvent) {
                                    // The wait lasts for the rest of the 10 s window plus 1 s of
                                    // slack. For example, 3000 ms after a flush it waits 10000 -
                                    // 3000 + 1000 = 8000 ms. The notify() in pushData ends the
                                    // wait early so the queue size is checked again, which is how
                                    // a 10th entry triggers a send before the timer runs out.
                                    msgEvent.wait(10000L - (currentTime - lastFlushTime) + 1000L);
                                }
                                continue;
                            }

                            // The send runs on this thread and blocks it. New events keep queuing
                            // while a post or a backoff sleep is in progress.
                            sendDataToServer();
                            // lastFlushTime is taken from before the send. Time spent posting,
                            // including any backoff sleep, counts toward the next 10 s window.
                            lastFlushTime = currentTime;
                        }
                    } catch (Exception e) {
                        // ignore
                    }
                }
            }

        });
        // The sender is also a daemon. Entries that have not been posted when the process exits
        // are only kept if the queue has flushed them to file.
        thread.setDaemon(true);
        thread.start();

        // activity life cycle监控
        if (Build.VERSION.SDK_INT >= 14) {
            ApplicationLifeCycle lc = env.getApplicationLifeCycle();
            AppActivityAdapter adapter = new AppActivityAdapter();
            lc.addApplicationEventListener(adapter);
            lc.addActivityEventListener(adapter);
        }
    }

    public void addDcCallback(DcCallback callback) {
        dcCallbacks.add(callback);
    }

    public String getPlatform() {
        return platform;
    }

    public String getSubPlatform() {
        return sub_platform;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setSchemaSDKEnabled(boolean isEnabled) {
        this.schemaSDKEnabled = isEnabled;
    }


	/**
	 * 发送数据到dc服务器.同步版本的send dc
	 *
	 */
	private void sendDataToServer() {
		for (List<DataQueue.Entry> entry : queue.getSendData()) {
			try {
				Map<String, String> params = new HashMap<String, String>();
				params.put("_uniq_key", this.uniqueKey);
				StringBuilder sb = new StringBuilder();
				for (DataQueue.Entry item : entry) {
					if (sb.length() > 0) {
						sb.append(',');
					}
					sb.append(item.data);
				}
				
				// Each queued entry is already a JSON object string, so joining them with commas
				// inside brackets gives a JSON array. For example, {"a":"1"} and {"b":"2"} become
				// [{"a":"1"},{"b":"2"}].
				params.put("_batch_value", "[" + sb.toString() + "]");
				DataHelper.respFromPostDeflate(this.dcUrl, params);
				// A single success resets the backoff to 1 s.
				this.failCount = 0;
				// The queue is trimmed only after a successful post, up to the index of the last
				// entry in this batch. A batch that fails stays queued and is sent again later.
				queue.delSendData(entry.get(entry.size() - 1).index);
			} catch (Exception e) {
				Log.e(TAG, "sendDataToServer() Unable to post data to dc", e);
				
				try {
					// 失败后按 2^failCount 秒退避
					Thread.sleep((long) Math.pow(2, this.failCount) * 1000);
				} catch (InterruptedException e1) {
					Log.e(TAG, "sendDataToServer() sleep error", e1);
				}
				
				if (this.failCount < 6) {
					this.failCount++;
				}

				// After one failed batch the rest of this round is skipped. Unsent batches stay in
				// the queue for the next flush, so their order is kept.
				break;
			}
		}
	}

	/**
	 * tlog统一上报接口
	 * @param dcType dc编号，如1/2
	 * @param params  dc参数
	 */
	public void dc(int dcType, Map<String, String> params) {
		// Every event is dropped, with only a log line, when uniqueKey is null or empty. Nothing
		// is queued and no callback runs.
		if(TextUtils.isEmpty(this.uniqueKey)){
			Log.e(TAG, "unique_key is null, dc exit...");
			return;
		}

		Log.d(TAG, ">>>>>>>>>>>>>>> dc(" + dcType + ") begin >>>>>>>>>>>>>>>");

		// dc() writes into the caller's map. These common keys are set after the caller's own
		// values, so any caller or extra value under the same name is replaced, except "level":
		// a caller's level stays, and only an event without one gets the game level from
		// metaHive, or "0".
		params.put("_ac_type", String.valueOf(dcType));
		params.put("time", this.metaInfo.getBeijingTimeStr());
		params.put("gameversion", String.valueOf(this.metaInfo.getApkVersion()));
		params.put("dcsession_id", this.metaInfo.getSessionUuid());
		params.put("seq_id", String.valueOf(this.metaInfo.getSeq_id()));
		params.put("udid", this.metaInfo.getUdid());
		params.put("partition", getDefalutValue(this.metaHive.getGameZoneId(), "0"));
		params.put("server", getDefalutValue(this.metaHive.getGameServerId(), "0"));
		params.put("role_id", getDefalutValue(this.metaHive.getGameRoleId(), "0"));
		params.put("_user_id", getDefalutValue(this.metaHive.getGameUserIdInStorage(), "0"));
		if (!params.containsKey("level")) {
			params.put("level", getDefalutValue(this.metaHive.getGameLevel(), "0"));
		}
		// 进入游戏和用户激活的dc
		if (dcType == 1 || dcType == 2 || dcType == 16) {
			params.put("time_zone", Integer.toString(this.metaInfo.getTimeZone()));
			params.put("clienttype", this.metaInfo.getDeviceModel());
			params.put("clientversion", this.metaInfo.getOsVersion());

			// 要上报的值
			params.put("platform", platform);
			params.put("dcsdkver", "3.0.0");
			params.put("sub_platform", sub_platform);
			params.put("wifi_mac", metaInfo.getWifiMac());
			params.put("boot_time", String.valueOf(this.metaInfo.getBootTimeMillis()));
			
			//上报apk自定义comment从第三个开始追加
			String[] apkFields = this.metaInfo.getApkCommentFields();
			// Fields at index 0 to 2 are never sent as extra_ keys. With 5 fields, only extra_3
			// and extra_4 can be added, and empty ones are skipped.
			for (int i = 3; i < apkFields.length; i++) {
				if (!TextUtils.isEmpty(apkFields[i])) {
					params.put("extra_" + i, apkFields[i]);
				}
			}
		}

        // When schema validation is on, the validated map is what gets queued. A null result means
        // the event is not sent at all.
        if (schemaSDKEnabled) {
            Map<String, String> dataMap = SchemaValidator.validate(dcType, uniqueKey, params);
            if (dataMap != null) {
                pushData(dataMap);
            } else {
                System.out.println("sdk return failed");

            }
        } else {
            pushData(params);
        }

        // Callbacks run whether the event was queued or dropped by validation. They receive the
        // common-field-filled params, not the validated map.
        for (DcCallback callback : dcCallbacks) {
            callback.dc(dcType,params);
        }

		Log.d(TAG, "<<<<<<<<<<<<<<<< dc(" + dcType + ") end <<<<<<<<<<<<<<<<");
	}

	/**
	 * Both null and empty count as missing and get the fallback.
	 */
	private String getDefalutValue(String src,String defalut){
		if(TextUtils.isEmpty(src)){
			return defalut;
		}else{
			return src;
		}
	}
	/**
	 * 把dc参数放入队列，然后等待发送线程发送出去
	 * @param params dc参数,如果已知为null，则不会添加到待发送队列中
	 */
	private void pushData(final Map<String, String> params) {
		if (params != null) {
			// 把params转成json字符串存储到文件,方便后面发送,格式{key1,value1}
			JSONObject json = new JSONObject();
			for (Map.Entry<String, String> entry : params.entrySet()) {
				try {
					// Null and empty values are left out of the JSON entirely. A key whose value
					// is missing is therefore absent from the payload, not sent as empty.
					if (!TextUtils.isEmpty(entry.getValue())) { // json不支持空值
						// Values are URL-encoded as UTF-8 before they are stored, so the server
						// receives encoded strings inside the JSON.
						String val = StringUtils.urlEnocdeUtf8(entry.getValue());
						json.put(entry.getKey(), val);
					}
				} catch (Exception e) {
					Log.e(TAG, "Unable to put set json object, so wierd", e);
				}
			}

			String jsonStr = json.toString();
			queue.push(jsonStr);

			//通知主动发送线程
			synchronized (msgEvent) {
				msgEvent.notify();
			}
		}else{
			Log.d(TAG,">>>>>>>>>> GspDcmanager send params is null");
		}
	}
	
	/**
	 * 将json格式的参数数据转化成Map格式
	 * @param paramString json格式的参数数据
	 * @return 转化后的Map数据
	 */
	private static Map<String, String> jsonToMap(String paramString) {
		// A malformed string returns null after logging, not an empty map.
		try {
			JSONObject obj = new JSONObject(paramString);
			Iterator<?> iterator = obj.keys();
			Map<String, String> params = new HashMap<String, String>();
			while (iterator.hasNext()) {
				String key = iterator.next().toString();
				params.put(key, obj.getString(key));
			}

			return params;
		} catch (JSONException e) {
			Log.e(TAG, "jsonToMap() error,json:" + paramString, e);
			return null;
		}
	}

	private String getEquipment() {
		// The equipment field is "crack" or "nocrack", based only on metaInfo.isJailbreak().
		return this.metaInfo.isJailbreak() ? "crack" : "nocrack";
	}

	/**
	 * 自定义类型的dc，acc_type须在110-300之间（不含110和300）
	 * @param accType dc编号
	 * @param params dc参数
	 */
	public void generalDc(int accType, Map<String, String> params) {
		// Types outside the range are logged and dropped without throwing.
		if (!validateAccType(accType)) {
			Log.e(TAG, "<<<<<<<<<<<<<<<< generalDc(acc_type must b 110 to 300,not contain 110 and 300 " + accType
					+ ") end <<<<<<<<<<<<<<<<");
			return;
		}
		dc(accType, params);
	}

	/**
	 * 用户激活统计_11 安装完成之后开启完成后立即调用，不得延迟上传
	 * @param category [first_open, market]首次启动 or 商店渠道启动
	 * @param src 如果category字段为market，则src字段保存渠道
	 */
	public void dcUserActivate_11(UserActiveCategory category, String src) {
		Log.d(TAG, ">>>>>>>>>>>>>>> dcUserActivate_11() begin >>>>>>>>>>>>>>>");
		
		// Any non-empty stored value counts as already reported, so _11 is attempted once per
		// local storage.
		if (!TextUtils.isEmpty(GspLocalStorage.getStringValueByKey(this.app, GspLocalStorage.KEY.dc_user_activate_11))) {
			Log.d(TAG, "dc 11 has saved,function exit.");
			return;
		}
		
		Map<String, String> params = new HashMap<String, String>();
		String str = "";
		// A null category leaves category as an empty string. pushData then omits it from the
		// payload.
		if (category == UserActiveCategory.FIRST_OPEN) {
			str = "first_open";
		} else if (category == UserActiveCategory.MARKET) {
			str = "market";
		}

		params.put("category", str);
		params.put("install_key", this.metaInfo.getInstallKey());
		if (category == UserActiveCategory.MARKET) {
			params.put("src", src);
		}
		params.put("mac", this.metaInfo.getMacAddress());
		params.put("equipment", getEquipment());
		params.put("serial_number", this.metaInfo.getSerialNumber());
		params.put("android_id", this.metaInfo.getUdid());
		params.put("simulator", this.metaInfo.isAndroidEmulator() ? "1" : "0");
		dc(11, params);

		// 记录已经上报过11的状态
		GspLocalStorage.setStringValueByKey(this.app, GspLocalStorage.KEY.dc_user_activate_11, Boolean.TRUE.toString());

		Log.d(TAG, "<<<<<<<<<<<<<<<< dcUserActivate_11() end <<<<<<<<<<<<<<<<");
	}

	/**
	 * 游戏更新统计_12
	 * @param category [start, end]更新开始与更新完成
	 * @param gameVersion1 更新前的游戏版本
	 * @param gameVersion2 更新后的游戏版本
	 * @param interval 更新间隔，单位：毫秒
	 */
	public void dcGameUpdate_12(int category, String gameVersion1, String gameVersion2, int interval) {
		Log.d(TAG, ">>>>>>>>>>>>>>> dcGameUpdate_12() begin >>>>>>>>>>>>>>>");

		Map<String, String> params = new HashMap<String, String>();
		String str = "";
		// Only 0 means start. Every other value, including negatives, is reported as end.
		if (category == 0) {
			str = "start";
		} else {
			str = "end";
		}
		params.put("category", str);
		params.put("gameversion1", gameVersion1);
		params.put("gameversion2", gameVersion2);
		params.put("interval", String.valueOf(interval));
		dc(12, params);

		Log.d(TAG, "<<<<<<<<<<<<<<<< dcGameUpdate_12() end <<<<<<<<<<<<<<<<");
	}

	
	/**
	 * 资源加载统计_5
	 * @param viralId 传播id，由以下几部分构成，分别用_拼起来：平台_数据来源_设备唯一ID_发送时间_分享类型
	 * 如：pc_app_23587394875_2012-12-11 00:00:01_button
	 * @param step 加载成功时为1或进入游戏成功时为0
	 * @param isNew 是否为标准模式下，首次进入游戏
	 * @param interval 交互的时间间隔，单位：毫秒
	 */
	public void dcGameLoading_5(String viralId, int step, boolean isNew, int interval) {
		Log.d(TAG, ">>>>>>>>>>>>>>> dcGameLoading_5() begin >>>>>>>>>>>>>>>");

		Map<String, String> params = new HashMap<String, String>();
		params.put("viral_id", viralId);
		params.put("install_key", this.metaInfo.getInstallKey());
		params.put("step", String.valueOf(step));
		params.put("is_new", isNew ? "1" : "0");
		params.put("interval", String.valueOf(interval));

		dc(5, params);

		Log.d(TAG, "<<<<<<<<<<<<<<<< dcGameLoading_5() end <<<<<<<<<<<<<<<<");
	}

	/**
	 * 第一次进入游戏调用_1 a.用户第一次进入游戏 b.用户第一次进入游戏，如果不是从自有渠道，那么用户id 为0
	 * @param extraParams 需要额外增加的DC参数
	 */
	public void dcNewUser_1(Map<String, String> extraParams) {
		Log.d(TAG, ">>>>>>>>>>>>>>> dcNewUser_1() begin >>>>>>>>>>>>>>>");
		Map<String, String> params = new HashMap<String, String>();
		params.put("install_key", this.metaInfo.getInstallKey());
		params.put("mac", this.metaInfo.getMacAddress());
		params.put("clientpixel", this.metaInfo.getResolution());
		params.put("clientsize", this.metaInfo.getClientsize());
		params.put("equipment", getEquipment());
		params.put("networktype", NetworkUtils.getNetworkType(this.app));
		params.put("serial_number", this.metaInfo.getSerialNumber());
		params.put("android_id", this.metaInfo.getUdid());
		params.put("browser", this.metaInfo.getBrowserUserAgent());
		params.put("imei", this.metaInfo.getImei());
		params.put("oaid", this.metaInfo.getOaid());
		params.put("track_id", this.metaInfo.getApkCommentTrackId());
		params.put("simulator", this.metaInfo.isAndroidEmulator() ? "1" : "0");
		if (!TextUtils.isEmpty(this.channelId)) {
			params.put("channel_id", this.channelId);
		}
		// Extra keys are added after the fixed ones, so they override fixed keys such as mac or
		// install_key. They do not override the common keys that dc() sets.
		if (extraParams != null) {
			params.putAll(extraParams);
		}

		dc(1, params);
		Log.d(TAG, "<<<<<<<<<<<<<<<< dcNewUser_1() end <<<<<<<<<<<<<<<<");
	}

	/**
	 * 新用户终端激活统计_2<br/>
	 *        每个渠道用户登录游戏_1之后，技术_1再跟着上报，即技术_2<br/>
	 *        第一次开始游戏的定义是：<br/>
	 *        1.每个渠道，在同一台手机，只要在本地游戏没有任何登陆/游戏内数据， <br/>
	 *        2.比如，在同一台手机，Jewels Ninjia的内部员工也要去，第一次开始游戏的话，就要安装上报；<br/>
	 *        4.由于重新安装以后，本地没有数据，所以，哪怕再次选择相同平台的帐号 登陆，那技术_2还是要再报一次，相同的install_key
	 * @param cl 激活时玩家等级
	 * @param hasClickAD 是否是经过ad广告的激活 true：ad广告激活 false：默认
	 * @param extra 地址上的扩展参数，如 （（src= win8 || src=iosad || src=iosfeaturedgame || src=iospv || src=??
	 */
	public void dcActiveUser_2(int cl, boolean hasClickAD, Map<String, String> extra) {
		Log.d(TAG, ">>>>>>>>>>>>>>> dcActiveUser_2() begin >>>>>>>>>>>>>>>");
		Map<String, String> params = new HashMap<String, String>();
		params.put("install_key", this.metaInfo.getInstallKey());
		params.put("mac", this.metaInfo.getMacAddress());
		params.put("clientpixel", this.metaInfo.getResolution());
		params.put("clientsize", this.metaInfo.getClientsize());
		params.put("networktype", NetworkUtils.getNetworkType(this.app));
		params.put("serial_number", this.metaInfo.getSerialNumber());
		params.put("android_id", this.metaInfo.getUdid());
		params.put("imei", this.metaInfo.getImei());
		params.put("oaid", this.metaInfo.getOaid());
		params.put("track_id", this.metaInfo.getApkCommentTrackId());
		params.put("simulator", this.metaInfo.isAndroidEmulator() ? "1" : "0");
		params.put("level", String.valueOf(cl));
		if (!TextUtils.isEmpty(this.channelId)) {
			params.put("channel_id", this.channelId);
		}
		if (hasClickAD) {
			params.put("gofront", "1");
		}
		if (extra != null) {
			params.putAll(extra);
		}

		dc(2, params);

		Log.d(TAG, "<<<<<<<<<<<<<<<< dcActiveUser_2() end <<<<<<<<<<<<<<<<");
	}

	/**
	 * 创建角色统计_8
	 * @param isFirst 是否为用户第一个角色
	 * @param roleId 角色名称
	 * @param roleLevel 角色等级
	 * @param extra 服务器定制的，需要额外增加的DC参数
	 */
	public void dcCreateRole_8(boolean isFirst, String roleId, int roleLevel,  Map<String, String> extra) {
		Log.d(TAG, ">>>>>>>>>>>>>>> dcCreateRole_8() begin >>>>>>>>>>>>>>>");
		Map<String, String> params = new HashMap<String, String>();
		params.put("first_role", String.valueOf(isFirst));
		params.put("role_type", roleId);
		params.put("install_key", this.metaInfo.getInstallKey());
		params.put("mac", this.metaInfo.getMacAddress());
		params.put("equipment", getEquipment());
		params.put("networktype", NetworkUtils.getNetworkType(this.app));
		params.put("serial_number", this.metaInfo.getSerialNumber());
		params.put("android_id", this.metaInfo.getUdid());
		params.put("level", String.valueOf(roleLevel));
		if (extra != null) {
			params.putAll(extra);
		}

		dc(8, params);

		Log.d(TAG, "<<<<<<<<<<<<<<<< dcCreateRole_8() end <<<<<<<<<<<<<<<<");
	}

	/**
	 * 用户状态统计_9
	 *
	 * @param isFirst 是否为用户第一次进入游戏
	 * @param vipLevel vip等级
	 * @param gc 第一种游戏货币的数量
	 * @param fc 游戏中如有第二种游戏货币，请填写其数量
	 * @param level 玩家等级
	 * @param friendship 玩家在游戏中的友好度，没有请填0
	 * @param energy 玩家精力值
	 * @param exp 总经验值
	 * @param friendNum 好友数量
	 * @param friendActiveNum 游戏中的活跃好友数
	 * @param totalNum 用户进入游戏的总次数
	 * @param currentStage 当前关卡
	 * @param highStage 最高经过的关卡
	 * @param extra 服务器定制的，需要额外增加的DC参数
	 */
	public void dcUserStatus_9(boolean isFirst, int vipLevel, int gc, int fc, int level, int friendship,
	                                  int energy, int exp, int friendNum, int friendActiveNum, int loginNum, int totalNum,
	                                  int currentStage, int highStage, Map<String, String> extra) {
		Log.d(TAG, ">>>>>>>>>>>>>>> dcUserStatus_9() begin >>>>>>>>>>>>>>>");
		Map<String, String> params = new HashMap<String, String>();
		params.put("is_new", String.valueOf(isFirst));
		params.put("vip_level", String.valueOf(vipLevel));
		params.put("game_coin", String.valueOf(gc));
		params.put("happy_coin", String.valueOf(fc));
		params.put("level", String.valueOf(level));
		params.put("friendship", String.valueOf(friendship));
		params.put("energy", String.valueOf(energy));
		params.put("exp", String.valueOf(exp));
		params.put("friend_num", String.valueOf(friendNum));
		params.put("friend_active_num", String.valueOf(friendActiveNum));
		params.put("login_num", String.valueOf(loginNum));
		params.put("total_num", String.valueOf(totalNum));
		params.put("current_stage", String.valueOf(currentStage));
		params.put("high_stage", String.valueOf(highStage));
		if (extra != null) {
			params.putAll(extra);
		}

		dc(9, params);

		Log.d(TAG, "<<<<<<<<<<<<<<<< dcUserStatus_9() end <<<<<<<<<<<<<<<<");
	}

	/**
	 * 教学章节完成记录_15
	 *
	 * @param step 步骤
	 */
	public void dcStepOfTutorial_15(int step) {
		Log.d(TAG, ">>>>>>>>>>>>>>> dcStepOfTutorial_15() begin >>>>>>>>>>>>>>>");

		Map<String, String> params = new HashMap<String, String>();
		params.put("step", String.valueOf(step));
		dc(15, params);

		Log.d(TAG, "<<<<<<<<<<<<<<<< dcStepOfTutorial_15() end <<<<<<<<<<<<<<<<");
	}

	/**
	 * 完成新手教学_3
	 */
	public void dcTutorial_3() {
		Log.d(TAG, ">>>>>>>>>>>>>>> dcTutorial_3() begin >>>>>>>>>>>>>>>");

		Map<String, String> params = new HashMap<String, String>();
		dc(3, params);

		Log.d(TAG, "<<<<<<<<<<<<<<<< dcTutorial_3() end <<<<<<<<<<<<<<<<");
	}

	/**
	 * 升级_4 玩家等级变化时请统计一次
	 * @param lv1 升级前的等级
	 * @param lv1Exp 升级前的exp
	 * @param lv2 升级后的等级
	 * @param lv2Exp 升级后的exp
	 * @param source [app, gift, item]返回等级的来源 app:app内升级 ，gift:facebook礼物 ， item:app内道具
	 * @param dateTime 升级的时间 格式为2012-11-01 06:00:00
	 * @param module 升级的功能点 字符
	 */
	public void dcLevelUp_4(int lv1, int lv1Exp, int lv2, int lv2Exp, String source, String dateTime, String module) {
		Log.d(TAG, ">>>>>>>>>>>>>>> dcLevelUp_4() begin >>>>>>>>>>>>>>>");

		Map<String, String> params = new HashMap<String, String>();
		params.put("lv1", String.valueOf(lv1));
		params.put("lv1_exp", String.valueOf(lv1Exp));
		params.put("lv2", String.valueOf(lv2));
		params.put("lv2_exp", String.valueOf(lv2Exp));
		params.put("source", source);
		params.put("date_time", dateTime);
		params.put("module", module);
		dc(4, params);

		Log.d(TAG, "<<<<<<<<<<<<<<<< dcLevelUp_4() end <<<<<<<<<<<<<<<<");
	}

	/**
	 * 游戏中消费统计_71 请在使用货币或者道具时统计一次，使用道具时不需要调用_103，只需调用_71，记录具体消费数值和花费产生的货币消耗 用户向游戏方付了费后可以获得游戏内货币，属于充值记录；
	 * 充值后货币转移到游戏币账户；如果游戏币账户余额足够，用户可以购买道具，仅需在_71里汇报一次，同时汇报花费的金额。 如果用户使用第二种货币购买道具，仅需在_71里汇报一次，同时汇报花费的数量。
	 * 请确保此事件的category字段在有限的取值范围内，而不是任意字符串。
	 * @param activityId action触发点，比如购买道具， 升级等
	 * @param category [buy, levelup, pass, broadcast, lucky, increase_energy, receive, other]消费大类
	 *        其中，buy-购买道具 ; levelup-资源点升级; pass-通关 ; broadcast-广播 ; lucky- 抽奖； increase_energy-紧急加体力 ; receive-领取奖励 other-其他
	 * @param itemId 消费对象ID
	 * @param itemName 消费对象名称
	 * @param cost 花费
	 * @param revenueCost 只有当消费货币为米时，记录为真实货币花费
	 * @param num 消耗个数形如 ：动物园*2，则num为2
	 * @param coin1 货币1变化
	 * @param coin2 货币2变化
	 * @param currency [usd; other] 目前只能取usd或其他
	 * @param mainAccount 主账户消耗
	 * @param secondAccount 副账户消耗
	 * @param level 玩家当前等级
	 * @param currentStage 如果是jewels， 为玩家当前的最高通关数，没有请填 0
	 * @param highStage 如果是jewels， 为玩家通过的最高关卡，没有请填0
	 * @param stageMode 如果是jewels，为游戏模式 0/1/2 pc游戏模式ts_classic经典 ts_plus 物理 ; plat 休闲 ，需要折算成 0/1/2
	 * @param extraParams 服务器定制的，需要额外增加的DC参数
	 */
	public void dcCoinConsume_71(String activityId, String category, String itemId, String itemName, int cost,
	                             int revenueCost, int num, int coin1, int coin2, String currency, float mainAccount, float secondAccount,
	                             int level, int currentStage, int highStage, int stageMode, Map<String, String> extraParams) {
		Log.d(TAG, ">>>>>>>>>>>>>>> dcCoinConsume_71() begin >>>>>>>>>>>>>>>");
		Map<String, String> params = new HashMap<String, String>();
		params.put("activity_id", activityId);
		params.put("category", category);
		params.put("item_id", itemId);
		params.put("item_name", itemName);
		params.put("cost", String.valueOf(cost));
		params.put("revenue_cost", String.valueOf(revenueCost));
		params.put("num", String.valueOf(num));
		params.put("coin1", String.valueOf(coin1));
		params.put("coin2", String.valueOf(coin2));
		params.put("currency", currency);
		params.put("main_account", String.valueOf(mainAccount));
		params.put("second_account", String.valueOf(secondAccount));
		params.put("level", String.valueOf(level));
		params.put("current_stage", String.valueOf(currentStage));
		params.put("high_stage", String.valueOf(highStage));
		params.put("stage_mode", String.valueOf(stageMode));
		if (extraParams != null) {
			params.putAll(extraParams);
		}

		dc(71, params);

		Log.d(TAG, "<<<<<<<<<<<<<<<< dcCoinConsume_71() end <<<<<<<<<<<<<<<<");
	}

	/**
	 * 游戏货币获取统计_72<br/>
	 * 请记录具体获取数值和花费产生的货币消耗
	 * @param module 货币获取的功能点，如商店，兑换特雷，游戏奖励，广播新手奖励，升级奖励等
	 * @param category [buy; levelup ;pass ; broadcast ; lucky; increase_energy ; receive other]消费大类，主要是为了给出简洁的几个类别，可以对出几个种类的数据表， 便于在tableau进行针对性分析
	 *        其中，buy-购买道具 ; levelup-资源点升级; pass-通关 ; broadcast-广播 ; lucky- 抽奖； increase_energy-紧急加体力 ; receive-领取奖励 other-其他
	 * @param itemId 消费对象ID
	 * @param itemName 消费对象名称
	 * @param cost 花费
	 * @param num 消耗个数形如 ：动物园*2，则num为2
	 * @param coin1 货币1变化
	 * @param coin2 货币2变化
	 * @param currency [usd; other] 目前只能取usd或其他
	 * @param level 玩家当前等级
	 * @param currentStage 如果是jewels， 为玩家当前的最高通关数，没有请填 0
	 * @param highStage 如果是jewels， 为玩家通过的最高关卡，没有请填0
	 * @param stageMode 如果是jewels， 为游戏模式 0/1/2 pc游戏模式ts_classic经典 ts_plus 物理 ; plat 休闲 ，需要折算成 0/1/2
	 * @param extraParams 服务器定制的，需要额外增加的DC参数
	 */
	public void dcCoinGain_72(String module, String category, String itemId, String itemName, int cost, int num, int coin1, int coin2, String currency,
                              int level, int currentStage, int highStage, int stageMode, Map<String, String> extraParams) {
		Log.d(TAG, ">>>>>>>>>>>>>>> dcCoinGain_72() begin >>>>>>>>>>>>>>>");
		Map<String, String> params = new HashMap<String, String>();
		params.put("module", module);
		params.put("category", category);
		params.put("item_id", itemId);
		params.put("item_name", itemName);
		params.put("cost", String.valueOf(cost));
		params.put("num", String.valueOf(num));
		params.put("coin1", String.valueOf(coin1));
		params.put("coin2", String.valueOf(coin2));
		params.put("currency", currency);
		params.put("level", String.valueOf(level));
		params.put("current_stage", String.valueOf(currentStage));
		params.put("high_stage", String.valueOf(highStage));
		params.put("stage_mode", String.valueOf(stageMode));
		if (extraParams != null) {
			params.putAll(extraParams);
		}

		dc(72, params);

		Log.d(TAG, "<<<<<<<<<<<<<<<< dcCoinGain_72() end <<<<<<<<<<<<<<<<");
	}

	/**
	 * 道具获得统计_102
	 * @param category [buy; levelup ;pass ; broadcast ; lucky; increase_energy ; receive other]消费大类，主要是为了给出简洁的几个类别，可以对出几个种类的数据表， 便于在tableau进行针对性分析
	 *        其中，buy-购买道具 ; levelup-资源点升级; pass-通关 ; broadcast-广播 ; lucky- 抽奖； increase_energy-紧急加体力 ; receive-领取奖励 other-其他
	 * @param itemId 道具代码
	 * @param itemName 道具名称
	 * @param module 道具获取的功能点，包括商店，兑换，游戏奖励，广播，新手福利。升级奖励，每日登录，签到，免费领取等。
	 * @param num 每次获得道具数量
	 * @param currentStage 如果是jewels， 为玩家当前的最高通关数，没有请填 0
	 * @param highStage 如果是jewels， 为玩家通过的最高关卡，没有请填0
	 * @param stageMode 如果是jewels， 为游戏模式 0/1/2 pc游戏模式ts_classic经典 ts_plus 物理 ; plat 休闲 ，需要折算成 0/1/2
	 * @param extra 服务器定制的，需要额外增加的DC参数
	 */
	public void dcItemGain_102(String category, String itemId, String itemName, String module, int num, int level, int currentStage,
                               int highStage, int stageMode, Map<String, String> extra) {
		Log.d(TAG, ">>>>>>>>>>>>>>> dcItemGain_102() begin >>>>>>>>>>>>>>>");
		Map<String, String> params = new HashMap<String, String>();
		params.put("category", category);
		params.put("item_id", itemId);
		params.put("item_name", itemName);
		params.put("source", module);
		params.put("num", String.valueOf(num));
		params.put("level", String.valueOf(level));
		params.put("current_stage", String.valueOf(currentStage));
		params.put("high_stage", String.valueOf(highStage));
		params.put("stage_mode", String.valueOf(stageMode));
		if (extra != null) {
			params.putAll(extra);
		}

		dc(102, params);

		Log.d(TAG, "<<<<<<<<<<<<<<<< dcItemGain_102() end <<<<<<<<<<<<<<<<");
	}

	/**
	 * 道具使用统计_103
	 * @param category [pass, retry, rest]消费的类型
	 * @param itemId 道具代码
	 * @param itemName 消费对象名称
	 * @param module 道具使用的功能点，包括通关，重玩，休息
	 * @param num 使用道具的数量
	 * @param currentStage 玩家当前的最高通关数，没有请填 0
	 * @param highStage 玩家通过的最高关卡，没有请填0
	 * @param stageMode 游戏模式 0/1/2 pc游戏模式ts_classic经典 ts_plus 物理 ; plat 休闲 ，需要折算成 0/1/2
	 * @param extra 服务器定制的，需要额外增加的DC参数
	 */
	public void dcItemUse_103(String category, String itemId, String itemName, String module, int num, int level, int currentStage, int highStage,
                              String stageMode, Map<String, String> extra) {
		Log.d(TAG, ">>>>>>>>>>>>>>> dcItemUse_103() begin >>>>>>>>>>>>>>>");
		Map<String, String> params = new HashMap<String, String>();
		params.put("category", category);
		params.put("item_id", itemId);
		params.put("item_name", itemName);
		params.put("use", module);
		params.put("num", String.valueOf(num));
		params.put("level", String.valueOf(level));
		params.put("current_stage", String.valueOf(currentStage));
		params.put("high_stage", String.valueOf(highStage));
		params.put("stage_mode", String.valueOf(stageMode));
		if (extra != null) {
			params.putAll(extra);
		}

		dc(103, params);

		Log.d(TAG, "<<<<<<<<<<<<<<<< dcItemUse_103() end <<<<<<<<<<<<<<<<");
	}

	/**
	 * 通关选关重玩
	 * @param result 是否成功
	 * @param useItem 是否使用道具
	 * @param level 玩家等级
	 * @param currentStage 通关选关重玩的当前消耗金额
	 * @param highStage 玩家通过的最高关卡，没有请填0
	 * @param stageMode 通关模式 ts_classic: 经典模式 ts_plus: 物理模式 plat : none 休闲模式 （为none则行为是休闲模式）
	 * @param stageTime 点击开始游戏按钮到完成游戏的时间（开 关卡到完成关卡的游戏时间，选关，重玩，休息不算在内）,精确到毫秒
	 * @param dcType Dc序号
	 */
	private void dcStageFirst(boolean result, boolean useItem, int level, int currentStage, int highStage, int stageMode, int stageTime, int dcType) {
		Log.d(TAG, ">>>>>>>>>>>>>>> dcStageFirst_" + dcType + " begin >>>>>>>>>>>>>>>");
		Map<String, String> params = new HashMap<String, String>();
		// This fixed marker is the only field that tells _98 and _99 reports apart from other
		// events that carry the same stage fields.
		params.put("stage_first", "stage_first");
		params.put("result", result ? "1" : "0");
		params.put("use_item", useItem == false ? "0" : "1");
		params.put("level", String.valueOf(level));
		params.put("current_stage", String.valueOf(currentStage));
		params.put("high_stage", String.valueOf(highStage));
		params.put("stage_mode", String.valueOf(stageMode));
		params.put("stage_time", String.valueOf(stageTime));

		dc(dcType, params);

		Log.d(TAG, "<<<<<<<<<<<<<<<< dcStageFirst_" + dcType + "() end <<<<<<<<<<<<<<<<");
	}

	/**
	 * 通关选关重玩（需要将所有node的第一次选关重玩进行汇报）统计_98
	 * 需要汇报结果（成功or失败）
	 * @param result 是否成功
	 * @param useItem 是否使用道具
	 * @param level 玩家等级
	 * @param currentStage 通关选关重玩的当前消耗金额
	 * @param highStage 玩家通过的最高关卡，没有请填0
	 * @param stageMode 通关模式 ts_classic: 经典模式 ts_plus: 物理模式 plat : none 休闲模式 （为none则行为是休闲模式）
	 * @param stageTime 点击开始游戏按钮到完成游戏的时间（开 关卡到完成关卡的游戏时间，选关，重玩，休息不算在内）,精确到毫秒
	 */
	public void dcStageFirst_98(boolean result, boolean useItem, int level, int currentStage, int highStage, int stageMode, int stageTime) {
		dcStageFirst(result, useItem, level, currentStage, highStage, stageMode, stageTime, 98);
	}

	/**
	 * 通关选关重玩（只针对某一个node的第一次选关重玩进行汇报，和98结合使用）统计_99
	 * 需要汇报结果（成功or失败）
	 * @param result 是否成功
	 * @param useItem 是否使用道具
	 * @param level 玩家等级
	 * @param currentStage 通关选关重玩的当前消耗金额
	 * @param highStage 玩家通过的最高关卡，没有请填0
	 * @param stageMode 通关模式 ts_classic: 经典模式 ts_plus: 物理模式 plat : none 休闲模式 （为none则行为是休闲模式）
	 * @param stageTime 点击开始游戏按钮到完成游戏的时间（开 关卡到完成关卡的游戏时间，选关，重玩，休息不算在内）,精确到毫秒
	 */
	public void dcStageFirst_99(boolean result, boolean useItem, int level, int currentStage, int highStage, int stageMode, int stageTime) {
		dcStageFirst(result, useItem, level, currentStage, highStage, stageMode, stageTime, 99);
	}
	
	/**
	 * 游戏期间在线心跳包_104
	 * @param onlineTime 在线时间 时长/单位： 秒
	 * @param ifTimeout 是否因为超时导致终止 true; false
	 */
	public void dcUserOnline_104(long onlineTime, boolean ifTimeout) {
		Log.d(TAG, ">>>>>>>>>>>>>>> dcUserOnline_104() begin >>>>>>>>>>>>>>>");
		Map<String, String> params = new HashMap<String, String>();
		params.put("is_timeout", String.valueOf(ifTimeout));
		params.put("mac", this.metaInfo.getMacAddress());
		params.put("equipment", getEquipment());
		params.put("networktype", NetworkUtils.getNetworkType(this.app));
		params.put("cum_time", String.valueOf(onlineTime));

		dc(104, params);

		Log.d(TAG, "<<<<<<<<<<<<<<<< dcUserOnline_104() end <<<<<<<<<<<<<<<<");
	}

	/**
	 * 用户登出时间统计_81
	 * @param ts 用户开始时间
	 * @param te 用户结束时间
	 * @param ti 用户持续时间
	 * @param extra 服务器定制的，需要额外增加的DC参数
	 */
	public void dcUserLogout_81(long ts, long te, long ti, Map<String, String> extra){
		Log.d(TAG, ">>>>>>>>>>>>>>> dcUserLogout_81() begin >>>>>>>>>>>>>>>");
		// This map is untyped. Values come from string concatenation, so a long such as 1000 is
		// sent as "1000".
		Map params = new HashMap();
		params.put("ts", ""+ ts);
		params.put("te", ""+ te);
		params.put("ti", ""+ ti);
		if(extra != null){
			params.putAll(extra);
		}
		dc(81, params);
		Log.d(TAG, "<<<<<<<<<<<<<<<< dcUserLogout_81() end <<<<<<<<<<<<<<<<");
	}
	
	/**
	 * 接收通知数据，88/89共用
	 * @param flurryId 通知的id，只对日志可读，共用
	 * @param dcType Dc序号
	 * @param extra 服务器定制的，需要额外增加的DC参数
	 */
	private void dcReceiveNotification(String flurryId, int dcType, Map<String, String> extra) {
		Log.d(TAG, ">>>>>>>>>>>>>>> dcReceiveNotification" + dcType + "() begin >>>>>>>>>>>>>>>");
		Map<String, String> params = new HashMap<String, String>();
		params.put("category", "noti");
		params.put("sub_category", "noti_enter");
		params.put("type", "notification");
		params.put("viral_id", flurryId);
		params.put("src", "notification_1");
		// Extra can replace the fixed notification fields such as category or src.
		if (extra != null) {
			params.putAll(extra);
		}
		
		dc(dcType, params);
		Log.d(TAG, "<<<<<<<<<<<<<<<< dcReceiveNotification_" + dcType + "() end <<<<<<<<<<<<<<<<");
	}
	
	/**
	 * Poll Service心跳包_86，目前只打印日志，不上报
	 */
	public void dcPollServicePulse_86() {
		// Nothing is queued for _86, only log lines.
		Log.d(TAG, ">>>>>>>>>>>>>>> dcPollServicePulse_86() begin >>>>>>>>>>>>>>>");
		
		Log.d(TAG, "<<<<<<<<<<<<<<<< dcPollServicePulse_86 end <<<<<<<<<<<<<<<<");
	}
	
	/**
	 * 接收notification通知_88
	 * @param flurryId 通知的id，只对日志可读
	 */
	public void dcReceiveNotification_88(String flurryId) {
		dcReceiveNotification(flurryId, 88, null);
	}
	
	/**
	 * 接收notification通知_88
	 * @param flurryId 通知的id，只对日志可读
	 * @param extra 服务器定制的，需要额外增加的DC参数
	 */
	public void dcReceiveNotification_88(String flurryId, Map<String, String> extra) {
		dcReceiveNotification(flurryId, 88, extra);
	}
	
	/**
	 * 点击notification通知_89
	 * @param flurryId 通知的id，只对日志可读
	 */
	public void dcOnclickNotification_89(String flurryId) {
		dcReceiveNotification(flurryId, 89, null);
	}
	
	/** 
	 * 点击notification通知_89
	 * @param flurryId 通知的id，只对日志可读
	 * @param extra 服务器定制的，需要额外增加的DC参数
	 */
	public void dcOnclickNotification_89(String flurryId, Map<String, String> extra) {
		dcReceiveNotification(flurryId, 89, extra);
	}
	
	/**
	 * 游戏内用户操作流_101
	 * @param category 用户点击大区域的按钮命名，比如start, social, search, mission等
	 * @param subCategory 在大类category点击的按钮的命名，比如4_2_1（注：category^subCategory必须唯一对应一个按钮）
	 * @param extra 服务器定制的，需要额外增加的DC参数
	 */
	public void dcUserTrack_101(String category, String subCategory, Map<String, String> extra) {
		Log.d(TAG, ">>>>>>>>>>>>>>> dcUserTrack_101() begin >>>>>>>>>>>>>>>");
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("category", category);
		params.put("sub_category", subCategory);
		if (extra != null) {
			params.putAll(extra);
		}
		dc(101, params);
		
		Log.d(TAG, "<<<<<<<<<<<<<<<< dcUserTrack_101() end <<<<<<<<<<<<<<<<");
	}
	
	/**
	 * 所有用户启动，首次启动category为11，之后为2
	 */
	public void dcUserStart_16() {
		Log.d(TAG, ">>>>>>>>>>>>>>> dcUserActivate_16() begin >>>>>>>>>>>>>>>");
		String str = "";
		String value = GspLocalStorage.getStringValueByKey(this.app, GspLocalStorage.KEY.dc_start_16);
		Map<String, String> params = new HashMap<String, String>();
		// The first call with no stored flag reports category 11 and writes the flag before
		// sending. Every later call reports 2.
		if (!TextUtils.isEmpty(value)) {
			str = "2";
		}
		else {
			str = "11";
			GspLocalStorage.setStringValueByKey(this.app, GspLocalStorage.KEY.dc_start_16, "true");
		}
		
		params.put("category", str);
		params.put("install_key", this.metaInfo.getInstallKey());
		params.put("mac", this.metaInfo.getMacAddress());
		params.put("equipment", getEquipment());
		params.put("serial_number", this.metaInfo.getSerialNumber());
		params.put("android_id", this.metaInfo.getUdid());
		params.put("simulator", this.metaInfo.isAndroidEmulator() ? "1" : "0");
		if (!TextUtils.isEmpty(this.channelId)) {
			params.put("channel_id", this.channelId);
		}
		
		dc(16, params);
		Log.d(TAG, "<<<<<<<<<<<<<<<< dcUserActivate_16() end <<<<<<<<<<<<<<<<");
	}
	
	
	/**
	 * 广告渠道归属_13
	 */
	public void dc_adClick_13() {
		Log.d(TAG, ">>>>>>>>>>>>>>> dc_adActive_13() begin >>>>>>>>>>>>>>>");
		
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("mac", this.metaInfo.getMacAddress());
		params.put("serial_number", this.metaInfo.getSerialNumber());
		params.put("android_id", this.metaInfo.getUdid());
	    // channel_id may be null or empty here. pushData then leaves it out.
	    params.put("channel_id", this.channelId);
		
		dc(13, params);
		
		Log.d(TAG, "<<<<<<<<<<<<<<<< dc_adClick_13() end <<<<<<<<<<<<<<<<");
	}
	
	/**
	 * 礼物中心、集卡
	 *@注意，是礼物中心、集卡的使用，仅是使用，不是获得，
	 * @param activityId 本次消费点位
	 * @param category 本次消费模块（或者消费类型）
	 * @param subCategory 本次消费类型（或者消费子模块）（即最具体的消费）
	 * @param itemId 消耗道具ID （如果有多个此处用，隔开）
	 * @param num 消耗道具数量（如果有多个参数的话，用，隔开）
	 * @param provideItemId 获得道具ID （如果有多个此处用，隔开）
	 * @param provideNum 获得道具数量（如果有多个参数的话，用，隔开）
	 * @param level 用户等级（如果有多个等级，用“上，下”区分）
	 * @param extra 扩展区域（产品和策划自定义）
	 */
	public void dcActivity_110(String activityId, String category, String subCategory, String itemId, int num,
			String provideItemId, int provideNum, int level, Map<String, String> extra) {
		Log.d(TAG, ">>>>>>>>>>>>>>> dcActivity_110() begin >>>>>>>>>>>>>>>");
		Map<String, String> params = new HashMap<String, String>();
		params.put("activity_id", activityId);
		params.put("category", category);
		params.put("sub_category", subCategory);
		params.put("item_id", itemId);
		params.put("num", String.valueOf(num));
		params.put("provide_itemid", provideItemId);
		params.put("provide_num", String.valueOf(provideNum));
		params.put("level", String.valueOf(level));
		params.put("android_id", this.metaInfo.getUdid());
		if(extra != null){
			params.putAll(extra);
		}
		dc(110, params);
		Log.d(TAG, "<<<<<<<<<<<<<<<< dcActivity_110() end <<<<<<<<<<<<<<<<");
	}
	
	/**
	 * 金币消耗
	 * 
	 * @param activityId 本次消费点位
	 * @param category 本次消费模块（或者消费类型）
	 * @param itemId 消耗道具ID （如果有多个此处用，隔开）
	 * @param itemName 消耗道具中文名（如果有多个此处用，隔开）
	 * @param cost 消费对象金额
	 * @param revenueCost 只有当消费货币为米时，记录为真实货币花费
	 * @param num 消耗个数形如 ：动物园*2，则num为2
	 * @param coin1 货币1变化
	 * @param coin2 货币2变化
	 * @param currency 货币数量
	 * @param mainAccount 主账户消耗
	 * @param secondAccount 副账户消耗
	 * @param level 玩家当前等级
	 * @param currentStage 如果是jewels， 为玩家当前的最高通关数，没有请填 0
	 * @param highStage 如果是jewels， 为玩家通过的最高关卡，没有请填0
	 * @param stageMode 如果是jewels， 为游戏模式 0/1/2 pc游戏模式ts_classic经典 ts_plus 物理 ; plat 休闲 ，需要折算成 0/1/2
	 * @param extra 其他需要额外统计的字段内容
	 */
	public void dcCoinConsume_66(String activityId, String category, String itemId, String itemName, int cost, int revenueCost, int num,
			int coin1, int coin2, String currency, float mainAccount, float secondAccount, int level, int currentStage,
			int highStage, int stageMode, Map<String, String> extra) {
		Log.d(TAG, ">>>>>>>>>>>>>>> dcCoinConsume_66() begin >>>>>>>>>>>>>>>");
		Map<String, String> params = new HashMap<String, String>();
		params.put("activity_id", activityId);
		params.put("category", category);
		params.put("item_id", itemId);
		params.put("item_name", itemName);
		params.put("cost", String.valueOf(cost));
		params.put("revenue_cost", String.valueOf(revenueCost));
		params.put("num", String.valueOf(num));
		params.put("coin1", String.valueOf(coin1));
		params.put("coin2", String.valueOf(coin2));
		params.put("currency", currency);
		params.put("main_account", String.valueOf(mainAccount));
		params.put("second_account", String.valueOf(secondAccount));
		params.put("level", String.valueOf(level));
		params.put("current_stage", String.valueOf(currentStage));
		params.put("high_stage", String.valueOf(highStage));
		params.put("stage_mode", String.valueOf(stageMode));
		if(extra !=null){
			params.putAll(extra);
		}
		dc(66, params);
		Log.d(TAG, "<<<<<<<<<<<<<<<< dcCoinConsume_66() end <<<<<<<<<<<<<<<<");
	}
	
	/**
	 * 验证acc_type是否支持
	 * @param accType
	 * @return 如果是110-300（不含110和300）之间的数字，则支持；否则不支持
	 */
	private static boolean validateAccType(int accType) {
		// Accepted types are 111 to 299 inclusive. Both 110 and 300 are rejected.
		return (accType > 110 && accType < 300);
	}

    private class AppActivityAdapter implements ApplicationLifeCycle.ActivityEventListener, ApplicationLifeCycle.ApplicationEventListener {
    	private AppTaskManager heartbeatTaskManager;
    	private AppTaskManager queueFlushTaskManager;
    	public AppActivityAdapter() {
    		heartbeatTaskManager = new AppTaskManager(dcTimer, new AppTaskManager.TaskFactory() {
                @Override
                public TimerTask createTask() {
                    return new TimerTask() {
                        // The start time is taken when the factory creates the task, not when the
                        // task first runs.
                        private long heartbeatStartTime = SystemClock.elapsedRealtime();

                        @Override
                        public void run() {
                            // elapsedRealtime keeps counting during device sleep, so time asleep
                            // is included in cum_time.
                            long cumTime = SystemClock.elapsedRealtime() - heartbeatStartTime;
                            boolean isTimeout = false;
                            // A gap of more than 300000 ms (5 min) since the last beat is reported
                            // as a timeout and capped at 300 s. For example, 420000 ms elapsed
                            // gives cum_time 300 and is_timeout true.
                            if (cumTime > 300000L) {
                                isTimeout = true;
                                cumTime = 300000L;
                            }

                            // The beat goes through getInstance(), which means whichever agent
                            // BasicEnvironment holds, not necessarily this outer instance.
                            GspDcAgent.getInstance().dcUserOnline_104(cumTime / 1000, isTimeout);
                            // The start is reset after each beat, so the next cum_time measures
                            // only the following interval.
                            heartbeatStartTime = SystemClock.elapsedRealtime();
                        }
                    };
                }
    		}, 300000L, 300000L, true);
    		
        	queueFlushTaskManager = new AppTaskManager(dcTimer, new AppTaskManager.TaskFactory() {
                @Override
                public TimerTask createTask() {
                    return new TimerTask() {
                        @Override
                        public void run() {
                            // Every 5 s the in-memory queue is written to file.
                            queue.flushToFile();
                        }
                    };
                }
    		}, 5000L, 5000L, true);
    		
    		// The flush task starts from construction. The heartbeat only starts on the launch
    		// activity's create or on a resume.
    		queueFlushTaskManager.schdule();
    	}
    	
    	@Override
    	public void onBackground() {
    		// Both periodic tasks stop in the background and are scheduled again in onResume.
    		heartbeatTaskManager.cancel();
    		queueFlushTaskManager.cancel();
    	}
    	
    	@Override
    	public void onResume() {
            // 技术 2, 角色激活---需要在所有进入游戏的地方都调用
            if (TextUtils.isEmpty(GspDcAgent.this.metaHive.getGameUserId()) == false && "0".equalsIgnoreCase(GspDcAgent.this.metaHive.getGameUserId()) == false) { 
            	// The hasClickAD argument is true, so gofront is 1 on these reports. The extra
            	// level replaces the 0 with the game level from metaHive, or "0".
            	Map<String, String> level = new HashMap<String, String>();
            	level.put("level", getDefalutValue(GspDcAgent.this.metaHive.getGameLevel(), "0"));
            	dcActiveUser_2(0, true, level);
            }

            heartbeatTaskManager.schdule();
            queueFlushTaskManager.schdule();
    	}
    	
        public void onStateChanged(final Activity activity,
                final ApplicationLifeCycle.ActivityState state, final Bundle savedInstanceState) {
            if (state == ApplicationLifeCycle.ActivityState.Create) {
                // Only the launch activity's creation reports _16 and starts the heartbeat. Other
                // activities being created do nothing here.
                if (ApplicationLifeCycle.isLaunchActivity(activity)) {
                	GspDcAgent.getInstance().dcUserStart_16();
                	heartbeatTaskManager.schdule();
                    Log.d(TAG, "dcTimer add heartbeatTask ");
                }
            }
        }

    }

    public static interface DcCallback {
        void dc(int dcType,Map<String,String> params);
    }
}
