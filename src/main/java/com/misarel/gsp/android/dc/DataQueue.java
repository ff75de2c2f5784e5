/*
 * Buffers outgoing records in memory, hands them out in size-limited batches, and drops them by
 * index once they have been sent. Each record gets an increasing index and a monotonic timestamp
 * when pushed. push, delSendData, getSendData and the size checks lock on the queue object, while
 * flushToFile copies the queue under the lock and writes the copy to disk outside it. Records left
 * on disk are read back in the constructor, so the expected cycle is getSendData, send each batch,
 * call delSendData with the last sent index, and call flushToFile periodically.
 */
package com.misarel.gsp.android.dc;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * 所有的数据先存储到DataQueue中，按批取出发送，发送成功后删除
 * 队列有变化时定期把当前的内容刷到磁盘中
 * 启动时从磁盘中读取上次未发送的数据
 */
public class DataQueue{
    private final static String LOG_TAG = "DataQueue";

	private LinkedList<Entry> queue = new LinkedList<Entry>();
	private String filePath;
	private boolean queueChanged = false;
	/**
	 * The next index to hand out. It starts at 0 in every new DataQueue, so indexes only compare
	 * within one process run.
	 */
	private int maxIndex=0;
	private boolean fileExists = false;

	
	/**
	 * elapsedRealtime counts from boot and ignores wall-clock changes. It is used only to age the
	 * head entry for flushToFile.
	 */
	private static long getCurrentTimeMillis() {
        return SystemClock.elapsedRealtime();
    }
	
	public DataQueue(Context context) {
		try {	
			long start = System.currentTimeMillis();
			filePath = context.getFilesDir() + "/" + DcConst.DC_FILENAME;
			readFromFile(filePath, queue);
			
			Log.i(LOG_TAG, "加载上次未发送数据耗时:" + (System.currentTimeMillis() - start) + ",记录数量" + queue.size());		
		} catch (Exception e) {
			Log.e(LOG_TAG, e.toString());
		}
	}
	
	public static class Entry{
		public Entry(int index, long time, String data) {
			this.time = time;
			this.index = index;
			this.data = data;
		}
		public long time;
		public int index;// 加入队列时的序号
		public String data;
		
	}
	
	Entry createEntry(String data) {
		return new Entry(maxIndex++, getCurrentTimeMillis(), data);
	}
	
	public synchronized void push(String data){		
		Entry entry = createEntry(data);		
		queue.add(entry);
		// Caps the queue at MAX_QUEUE_LENGTH (1024) by dropping the oldest entries, so the 1025th
		// push discards the entry at the head.
		while (queue.size() > DcConst.MAX_QUEUE_LENGTH) {
			Log.d(LOG_TAG, "缓存日志太多, size:" + queue.size() + ",删除部分日志日志.....");								
			Entry e = queue.poll();
		}
		
		queueChanged = true;
	}
	
	public synchronized void delSendData(int counts) {		
		// maxIndex - 1 is the newest entry's index, so that value empties the queue at once. Any
		// other value removes head entries with index up to counts: counts 4 drops indexes 0 to 4
		// and keeps 5 onward.
		if(counts != maxIndex - 1){			
			while(true) {
				Entry entry = queue.peek();
				if(entry != null && entry.index <= counts){
					entry = queue.poll();
				}else{
					break;
				}
			}
		}else{
			queue.clear();
		}
		
		queueChanged = true;
	}
	
	public void flushToFile() {		
		ArrayList<Entry> queueCopy = null;
		synchronized (this) {
			long startTime = this.getQueueStartTime();
			// A start time of 0 means the queue is empty, so the file is removed instead of an
			// empty one being written.
			if(startTime == 0){		
				if(fileExists){
					new File(filePath).delete();
					fileExists = false;
				}				
				return;
			}
			
			// Writes only when something changed and the oldest entry is more than
			// PERSISTENT_INTERVAL (5000 ms) old. A head pushed at 10000 ms is not persisted before
			// 15001 ms.
			if(queueChanged && getCurrentTimeMillis() > startTime + DcConst.PERSISTENT_INTERVAL){	
				queueChanged = false;	
				queueCopy = new ArrayList<Entry>(queue);					
			}
		}
		
		if(queueCopy != null){
			// The write runs outside the lock on a copy, so push and delSendData are not blocked
			// by disk I/O.
			writeToFile(filePath, queueCopy);
		}
	}
	

	/**
	 * 获得所有需要提交的数据，每批最多LIMITED_POST_COUNT条，累计达到LIMITED_POST_LENGTH即分批
	 */
	public synchronized List<List<Entry>> getSendData() {	
		List<List<Entry>> retList = new ArrayList<List<Entry>>();
		if(queue.size() == 0){
			return retList;
		}
		
		List<Entry> temList = new ArrayList<Entry>(10);
		Iterator<Entry> iter = queue.iterator();
		int totalSize = 0;
		while(iter.hasNext()){
			Entry e = iter.next();
			temList.add(e);
			totalSize += (e.data.length() + "\n".length());
			// A batch closes at LIMITED_POST_COUNT (10) entries, or when its data plus one newline
			// per entry reaches LIMITED_POST_LENGTH (40960) characters. A single 41000-character
			// entry therefore forms a batch by itself.
			if(totalSize >= DcConst.LIMITED_POST_LENGTH || temList.size() == DcConst.LIMITED_POST_COUNT){
				retList.add(temList);
				temList = new ArrayList<Entry>(10);
				totalSize = 0;
			}
		}
		
		// Each entry adds at least 1 to totalSize, so a nonzero total means the last partial batch
		// still holds entries.
		if(totalSize>0){
			retList.add(temList);
		}
		
		return retList;
	}	
	

	public synchronized boolean hasData(){
		return queue.size() > 0;
	}
	
	public synchronized int size(){
		return queue.size();
	}
	
	private long getQueueStartTime(){
		Entry entry = queue.peek();
		if(entry != null)
			return entry.time;
		return 0;
	}
	
	
	private void readFromFile(String filePath, Queue<Entry> queue) {
		BufferedReader reader=null;
		try {
			File file = new File(filePath);
			if(!file.exists())
				return;
						
			reader = new BufferedReader(new FileReader(file));
			String tempString = null;
			while ((tempString = reader.readLine()) != null) {
				// Reloaded lines get fresh indexes and timestamps, so their order is kept but
				// their age starts again.
				queue.add(createEntry(tempString));
			}
		} catch (IOException e) {		
			Log.e(LOG_TAG, "读取本地缓存文件失败", e);
		}finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e1) {
				}
			}
		}
		// Reached after any read attempt, failed or not, so flushToFile will later delete the file
		// if the queue is empty.
		fileExists = true;
	}
	
	
	private void writeToFile(String filePath, List<Entry> queue) {
		long s = System.currentTimeMillis();
		BufferedWriter writer=null;
		try {
			writer = new BufferedWriter(new FileWriter(new File(filePath)));
			for(Entry entry:queue){
				writer.write(entry.data);
				writer.write('\n');
			}
			writer.flush();
			Log.i(LOG_TAG, "数据写到本时间:" + (System.currentTimeMillis() - s) + ",记录条数:" + queue.size());
			
			fileExists = true;
			
		} catch (IOException e) {
			Log.e(LOG_TAG, "同步内存数据到本地失败", e);			
		}finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e1) {
				}
			}
		}		
	}	
}
