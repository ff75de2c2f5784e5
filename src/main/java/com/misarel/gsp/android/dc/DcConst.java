package com.misarel.gsp.android.dc;

public class DcConst {

	// 数据收集版本号
	public static final String DCVER = "3.0.0";
	
	/**
	 * File in the app's files directory holding unsent records, one per line.
	 */
	public static final String DC_FILENAME = "dc_log";

	// 压缩阈值, 参数 >320 字符的进行压缩发送
	public static final int MIN_DEFLATE_LENGTH = 320;
	
	// 每次提交的最大日志数
	public static final int LIMITED_POST_COUNT = 10;

	// 每次提交的最大日志字节数, 定义10*4K = 40K
	public static final int LIMITED_POST_LENGTH = 4*1024*LIMITED_POST_COUNT;
		
	// 字符编码
	public final static String CHAR_SET = "UTF-8";
	
	// 发送之后，没有响应 5 分钟之后，认为失败了
	public final static int HEARTBEAT_TIMEOUT = 5 * 60 * 1000;
	
	// DataQueue在5秒之后，就会把数据刷到本地磁盘中
	public final static int PERSISTENT_INTERVAL = 5 * 1000;
	
	// 10 秒发一次收集到身上所有的日志
	public final static int POST_INTERVAL = 10 * 1000;

	// 心跳周期 5 分钟
	public final static int HEARTBEAT_PERIOD = 5 * 60 * 1000;
	
	// 首次执行的延时 3 秒
	public final static int FIRST_DELAY = 3 * 1000;
	
	
	/**
	 * Queue capacity; pushing beyond it drops the oldest records.
	 */
	public final static int MAX_QUEUE_LENGTH = 1024;
}
