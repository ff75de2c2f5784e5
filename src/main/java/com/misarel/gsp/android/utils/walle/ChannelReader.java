package com.misarel.gsp.android.utils.walle;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the channel that a Walle-style packer writes into the APK Signing Block (v2): the value under
 * id 0x71777777, a JSON object such as {"channel":"...","tt_channel_id":"..."}.
 */
public class ChannelReader {
  private static final String TAG = "ChannelReader";
  private static final int WALLE_BLOCK_ID = 0x71777777;
  private static final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
  private static final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

  public static String getApkV2ChannelInfo(Context context) {
    return getWalleValue(context, "channel");
  }

  /**
   * The channel id the packer set apart (key tt_channel_id); preferred over the comment's channel.
   */
  public static String getTTChannelID(Context context) {
    return getWalleValue(context, "tt_channel_id");
  }

  private static String getWalleValue(Context context, String key) {
    try {
      byte[] value = getSigningBlockValue(context.getApplicationInfo().sourceDir, WALLE_BLOCK_ID);
      if (value == null) {
        return "";
      }
      return new JSONObject(new String(value, "UTF-8")).optString(key);
    } catch (Exception e) {
      Log.e(TAG, "read walle channel failed: " + e);
      return "";
    }
  }

  /**
   * The value stored under id in the APK Signing Block of the file at path, or null when the file has
   * no such block or id.
   */
  public static byte[] getSigningBlockValue(String path, int id) throws IOException {
    if (TextUtils.isEmpty(path)) {
      return null;
    }
    RandomAccessFile file = new RandomAccessFile(path, "r");
    try {
      long length = file.length();
      if (length < 22) {
        return null;
      }
      // End of central directory: the last "PK\5\6" whose comment reaches the end of the file.
      int tailSize = (int) Math.min(length, 22 + 0xffff);
      byte[] tail = new byte[tailSize];
      file.seek(length - tailSize);
      file.readFully(tail);
      ByteBuffer buf = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN);
      long centralDirOffset = -1;
      for (int i = tailSize - 22; i >= 0; i--) {
        if (buf.getInt(i) == 0x06054b50 && (buf.getShort(i + 20) & 0xffff) == tailSize - i - 22) {
          centralDirOffset = buf.getInt(i + 16) & 0xffffffffL;
          break;
        }
      }
      if (centralDirOffset < 32) {
        return null;
      }
      // Block footer: size (8 bytes) and the 16-byte magic right before the central directory.
      ByteBuffer footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
      file.seek(centralDirOffset - 24);
      file.readFully(footer.array());
      if (footer.getLong(8) != APK_SIG_BLOCK_MAGIC_LO || footer.getLong(16) != APK_SIG_BLOCK_MAGIC_HI) {
        return null;
      }
      long blockSize = footer.getLong(0);
      if (blockSize < 24 || blockSize > centralDirOffset - 8) {
        return null;
      }
      // Id-value pairs sit between the leading size field and the footer.
      ByteBuffer pairs = ByteBuffer.allocate((int) (blockSize - 24)).order(ByteOrder.LITTLE_ENDIAN);
      file.seek(centralDirOffset - blockSize);
      file.readFully(pairs.array());
      while (pairs.remaining() >= 12) {
        long pairLength = pairs.getLong();
        int pairId = pairs.getInt();
        if (pairLength < 4 || pairLength - 4 > pairs.remaining()) {
          return null;
        }
        byte[] value = new byte[(int) (pairLength - 4)];
        pairs.get(value);
        if (pairId == id) {
          return value;
        }
      }
      return null;
    } finally {
      file.close();
    }
  }
}
