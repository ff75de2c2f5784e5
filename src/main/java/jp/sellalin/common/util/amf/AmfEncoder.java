/*
 * Writes Java values to an OutputStream in the AMF3 binary format, and also implements
 * ObjectOutput's raw big-endian primitives and modified-UTF-8 writeUTF. writeObject is the entry
 * point: it picks an AMF3 type by the value's runtime class, or hands the value to an IEncoder
 * from AmfEncoderOption, and those encoders call back into the writeAmf* methods and writeObject
 * for nested values. Three pools hold the reference tables: strings by equality, complex values
 * (arrays, objects, dates, byte arrays, dictionaries) by identity, and class traits by TraitsInfo
 * equality, so a value met again is written as a U29 index instead of in full. Pool indices only
 * grow and are never reset, so everything written through one encoder forms one reference scope.
 */
package jp.sellalin.common.util.amf;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.OutputStream;
import java.io.UTFDataFormatException;
import java.lang.reflect.Array;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

import jp.sellalin.common.util.amf.encoder.IEncoder;
import jp.sellalin.common.util.amf.util.PathStack;

/**
 *
 * ActionScript3による、AMF3ベースの通信フォーマットで
 * JavaのObjectIOStreamと互換性のある通信フォーマットを変換します
 */
public class AmfEncoder implements ObjectOutput {

    /**
     * Written for a null or empty string: U29 value 1, an inline string of zero bytes, which the
     * string pool never stores.
     */
    private static final int EMPTY_STRING = 0x01;

    /**
     * AMF3 integers hold 29-bit signed values: MAX is 2^28-1 = 268435455, MIN is its complement
     * -268435456, and MASK keeps the low 29 bits so a negative value becomes its 29-bit two's
     * complement (-1 becomes 0x1FFFFFFF).
     */
    private static final int AMF_INTEGER_MAX  =  0x0FFFFFFF;
    private static final int AMF_INTEGER_MIN  =  ~AMF_INTEGER_MAX;
    private static final int AMF_INTEGER_MASK =  0x1FFFFFFF;

    /**
     * The option supplies type-specific encoders to writeObject; verbose is read once here so each
     * write checks a field instead of calling the option.
     */
    private final AmfEncoderOption option;
    private final boolean verbose;

    /**
     * ストリーム
     */
    private OutputStream out;

    /**
     * Tracks the property or index being written: writeAmfArray pushes and pops around each nested
     * value, writeAmfObject hands it to the object encoder, and verbose messages are logged
     * through it.
     */
    private PathStack path;

    /**
     * Scratch buffer for writeStringAsUTF8, grown when too small and otherwise reused, so repeated
     * strings of similar length do not allocate.
     */
    private byte[] keepBytes = null;

    /**
     * Reference tables, each creating its map on first use; see DelayInitializationPool.
     */
    private StringPool stringPool = new StringPool();
    private ComplexPool complexPool = new ComplexPool();
    private TraitsPool traitsPool = new TraitsPool();

    public AmfEncoder(OutputStream out)
    {
        this(out, AmfEncoderOption.getDefault());
    }

    public AmfEncoder(OutputStream out, AmfEncoderOption option)
    {
        this.option = option;
        this.verbose = option.isVerbose();
        this.out = out;
        this.path = new PathStack(" => ", false);
    }

    /**
     * Writes str as an AMF3 inline string: standard UTF-8 (not Java's modified form), prefixed by
     * the byte length as U29 with the low bit set. Three bytes per char is enough, because a
     * surrogate pair is two chars giving four bytes. Example: "é" (U+00E9) becomes 0xC3 0xA9 with
     * header (2<<1)|1 = 5.
     */
    private void writeStringAsUTF8(String str) throws IOException
    {
        int len = str.length();

        byte[] buf = keepBytes;
        if ((buf == null) || buf.length < (len * 3))
            buf = keepBytes = new byte[len * 3 + 24];

        int count = 0;
        for (int i=0; i < len; ++i) {
            int c = str.charAt(i);

            // サロゲートペア
            if (c >= 0xD800 && c <= 0xDBFF && i + 1 < len) {
                int c1 = c;
                int c2 = str.charAt(i + 1);
                if (c2 >= 0xDC00 && c2 <= 0xDFFF) {
                    c = ((c1 & 0x03FF) << 10 | c2 & 0x03FF) + 0x10000;
                    ++i;
                }
            }

            if (c <= 0x7F) {
                buf[count++] = (byte)c;
            }
            else if (c <= 0x7FF) {
                buf[count++] = (byte) (0xC0 | (0x1F & (c >>> 6)));
                buf[count++] = (byte) (0x80 | (0x3F & c));
            }
            else if (c <= 0xFFFF) {
                buf[count++] = (byte) (0xE0 | (0x0F & (c >>> 12)));
                buf[count++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                buf[count++] = (byte) (0x80 | (0x3F & c));
            }
            else if (c <= 0x10FFFF) {
                buf[count++] = (byte) (0xF0 | (0x07 & (c >>> 18)));
                buf[count++] = (byte) (0x80 | (0x3F & (c >>> 12)));
                buf[count++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                buf[count++] = (byte) (0x80 | (0x3F & c));
            }
            else {
                throw new IllegalArgumentException();
            }
        }

        // 文字列のサイズはU29で書き込む
        // また、参照かどうかのbitがあるので<<1して1足す
        writeU29((count << 1) | 0x01);

        out.write(buf, 0, count);
    }
    /* 以下、IOメソッド */

    public void close() throws IOException { out.close(); }
    public void flush() throws IOException { out.flush(); }

    /**
     * Raw writes go straight to the stream, with no type marker and no pool update.
     */
    public void write(int b) throws IOException { out.write(b); }
    public void write(byte[] b) throws IOException { out.write(b); }
    public void write(byte[] b, int off, int len) throws IOException { out.write(b, off, len); }

    /**
     * Defaults to reference tracking.
     */
    public final <T> void writeAmfArray(IEncoder.IArrayEncoder<T> encoder, T array) throws IOException {
        writeAmfArray(encoder, array, true);
    }

    /**
     * Writes an AMF3 array (marker 0x09). With references on, an array already in the complex pool
     * becomes index<<1. Otherwise the header is the dense length size<<1|1, then named properties
     * as key/value pairs ended by the empty string 0x01, then the dense elements. The array is
     * saved to the pool even with references off, so the pool's numbering stays in step with the
     * object table the format defines and later calls with references on can point back to it.
     */
    public final <T> void writeAmfArray(IEncoder.IArrayEncoder<T> encoder, T array, boolean references) throws IOException
    {
        out.write(0x09);

        int index = -1;
        if (references)
            index = complexPool.getIndex(array);

        if (index >= 0) {
            writeU29(index << 1);
            if (verbose) path.logMessage("0x09(Array): [[Ref #" + index + "]]");
        }
        else {
            // Saved before the elements are written, so an element that refers back to this array
            // is emitted as a reference instead of recursing.
            complexPool.save(array);

            if (verbose) path.logMessage("0x09(Array): [Ref #" + (complexPool.size() - 1) + "]");

            // The header length comes from getArraySize, while the iterator branch writes whatever
            // the iterator yields, so the encoder must keep the two counts in step.
            int size = encoder.getArraySize(array);
            writeU29(size << 1 | 0x01);

            // 名前付き要素
            Map<String, Object> props = encoder.getProperties(array);
            if (props != null) {
                for (Map.Entry<String, Object> e : props.entrySet()) {
                    String key = e.getKey();
                    writeStringOrReference(key);
                    path.pushProperty(key);
                    writeObject(e.getValue());
                    path.popProperty(key);
                }
            }
            out.write(0x01); // end of properties

            // 数値添字要素
            int i = 0;
            // Random-access arrays are read by index 0..size-1; the others are walked by iterator,
            // with i counted only for the path.
            if (encoder.isRandomAccess(array)) {
                for (; i < size; ++i) {
                    path.pushIndex(i);
                    writeObject(encoder.getValue(array, i));
                    path.popIndex(i);
                }
            }
            else {
                Iterator<Object> it = encoder.getIterator(array);
                while (it.hasNext()) {
                    path.pushIndex(i);
                    writeObject(it.next());
                    path.popIndex(i);
                    ++i;
                }
            }
        }
    }

    /**
     * AMF3 encodes booleans by marker alone, with no payload.
     */
    public final void writeAmfBoolean(boolean value) throws IOException {
        if (value) {
            out.write(0x03);
            if (verbose) path.logMessage("0x03(True)");
        }
        else {
            out.write(0x02);
            if (verbose) path.logMessage("0x02(False)");
        }
    }

    /**
     * ByteArray marker 0x0C, then either index<<1 for an instance seen before or length<<1|1
     * followed by the raw bytes. It is saved after writing, since byte content cannot refer to
     * itself. The pool matches by identity, so two equal but distinct arrays are both written in
     * full.
     */
    public final void writeAmfByteArray(byte[] value) throws IOException {
        out.write(0x0C);

        int index = complexPool.getIndex(value);
        if (index >= 0) {
            writeU29(index << 1);
        }
        else {
            int len = value.length;
            // 参照でない場合はU29の末尾が01
            writeU29(len << 1 | 0x01);
            out.write(value);
            complexPool.save(value);
        }
    }

    /**
     * Date marker 0x08. A new date writes the flag byte 0x01 (U29 value 0 with the inline bit) and
     * then the epoch milliseconds as a big-endian double. Only the same Date instance becomes a
     * reference.
     */
    public final void writeAmfDate(Date value) throws IOException {
        out.write(0x08);

        int index = complexPool.getIndex(value);
        if (index >= 0) {
            writeU29(index << 1);
            if (verbose) path.logMessage("0x08(Date): [[Ref #" + index + "]]");
        }
        else {
            out.write(0x01); // 参照でない場合は1が下位bitにくる可変長ヘッダ
            writeDouble(value.getTime());
            complexPool.save(value);

            if (verbose) path.logMessage("0x08(Date): " + value + " [Ref #" + (complexPool.size() - 1) + "]");
        }
    }

    /**
     * Dictionary marker 0x11: the header is entry count<<1|1, then one U29 that is 1 for weak keys
     * and 0 otherwise, then each key and value through writeObject. The value is saved before its
     * entries so self references resolve.
     */
    public final <T> void writeAmfDictionary(IEncoder.IDictionaryEncoder<T> encoder, T value) throws IOException {
        out.write(0x11);

        int index = complexPool.getIndex(value);
        if (index >= 0) {
            writeU29(index << 1);
        }
        else {
            complexPool.save(value);
            writeU29(encoder.getDictionarySize(value) << 1 | 0x01);
            writeU29(encoder.isWeakKey(value) ? 1 : 0);
            for (Map.Entry<Object, Object> e : encoder.getEntrySet(value)) {
                writeObject(e.getKey());
                writeObject(e.getValue());
            }
        }
    }

    /**
     * Double marker 0x05 followed by the 8 IEEE 754 bytes, most significant first.
     */
    public final void writeAmfDouble(double value) throws IOException {
        out.write(0x05);
        writeDouble(value);

        if (verbose) path.logMessage("0x05(Double):" + value);
    }

    /**
     * Values outside the 29-bit signed range fall back to a double, so the number keeps its value.
     * Example: 300 is written 0x04 0x82 0x2C; 268435456 becomes 0x05 plus 8 bytes.
     */
    public final void writeAmfInteger(int value) throws IOException {
        if (value < AMF_INTEGER_MIN || value > AMF_INTEGER_MAX) {
            writeAmfDouble(value);
        }
        else {
            out.write(0x04);
            writeU29(value & AMF_INTEGER_MASK);

            if (verbose) path.logMessage("0x04(Ingerger): " + value);
        }
    }

    public final void writeAmfNull() throws IOException {
        out.write(0x01);

        if (verbose) path.logMessage("0x01(Null)");
    }

    /**
     * Writes an AMF3 object (marker 0x0A) in one of three shapes. An instance already written
     * becomes index<<1. When an equal TraitsInfo was sent before, the header is a traits reference
     * index<<2|1. Otherwise the traits are written inline: the header, the class name and each
     * sealed property name. The property values are written by the encoder's encodeProperties,
     * which receives this encoder and the path.
     */
    public final <T> void writeAmfObject(IEncoder.IObjectEncoder<T> encoder, T value) throws IOException
    {
        out.write(0x0A);

        int index = complexPool.getIndex(value);
        if (index >= 0) {
            writeU29(index << 1);
            if (verbose) path.logMessage("0x0a(Object): [[Ref #" + index + "]]");
        }
        else {
            TraitsInfo traitsInfo = encoder.getTraitsInfo(value);
            index = traitsPool.getIndex(traitsInfo);

            if (index >= 0) {
                // Low bits 01 mean an inline object whose traits are sent by reference; this index
                // counts in the traits pool, separately from object indices.
                writeU29(index << 2 | 0x01);
            }
            else {
                traitsPool.save(traitsInfo);
                int size = traitsInfo.getProperties().size();

                // Inline-traits header: 0x07 marks externalizable. Otherwise the low bits are 011,
                // bit 3 is set for dynamic, and the sealed property count sits above. Example: a
                // sealed class with 2 properties gives 2<<4|0x03 = 0x23, and a dynamic one gives
                // 2<<4|0x0B = 0x2B.
                if (traitsInfo.isExternalizable()) {
                    // Externalizable 有効
                    out.write(0x07);
                }
                else if (traitsInfo.isDynamic()) {
                    // 動的有効, 外部出力無効
                    writeU29(size << 4 | 0x0B);
                }
                else {
                    // 動的無効, 外部出力無効
                    writeU29(size << 4 | 0x03);
                }

                // クラス名
                String className = traitsInfo.getClassName();
                writeStringOrReference(className);

                for (int i=0; i < size; ++i) {
                    writeStringOrReference(traitsInfo.getProperties().get(i));
                }
            }

            // オブジェクトの値の取得
            complexPool.save(value);

            if (verbose) path.logMessage("0x0a(Object): " + traitsInfo.getClassName()
                            + " [Ref #" + (complexPool.size() - 1) + "]");
            // The object was saved to the complex pool before its values are encoded, so a
            // property that points back to it is written as a reference.
            encoder.encodeProperties(this, traitsInfo, value, this.path);
        }
    }

    /**
     * String marker 0x06, then the shared reference-or-inline form; null or empty gives 0x06 0x01.
     */
    public final void writeAmfString(String value) throws IOException {
        out.write(0x06);
        writeStringOrReference(value);

        if (verbose) path.logMessage("0x06(String): " + value);
    }

    public final void writeAmfUndefined() throws IOException {
        out.write(0x00);

        if (verbose) path.logMessage("0x00(Undefined)");
    }

    public final void writeAmfXml(String value) throws IOException {
        out.write(0x0B);
        // 未対応
        throw new UnsupportedOperationException();
    }

    public final void writeAmfXmlDocument(String value) throws IOException {
        out.write(0x07);
        if (verbose) path.logMessage("0x07(XML Document): " + value);
        // 未対応
        throw new UnsupportedOperationException();
    }

    /**
     *
     * @param v   true or false
     */
    public void writeBoolean(boolean v) throws IOException { out.write(v ? 1 : 0); }

    /**
     * @param v   8ビットの数値
     */
    public void writeByte(int v) throws IOException { out.write(v); }

    /**
     * 指定された文字列の各文字を1バイトのデータとして、
     * 前詰めのまま出力バッファに書きます
     *
     * @param str   文字列
     */
    public void writeBytes(String str) throws IOException
    {
        // Keeps only the low 8 bits of each char, so any char above 0xFF loses its high byte.
        int len = str.length();
        for (int i=0; i < len; ++i)
            out.write((byte)str.charAt(i));
    }

    /**
     * @param v   16ビットの文字
     */
    public void writeChar(int v) throws IOException
    {
        // High byte first.
        out.write((byte) (v >>> 8));
        out.write((byte) v);
    }

    /**
     * 指定された文字列の各文字を2バイトのデータとして出力して、
     * 出力バッファに書きます
     * <br>
     * 各2バイトは前位優先(最上位ビットから送り出す)の順で出力されます
     *
     * @param str   文字列
     */
    public void writeChars(String str) throws IOException
    {
        int len = str.length();
        for (int i=0; i < len; ++i) {
            int c = str.charAt(i);
            out.write((byte) (c >>> 8));
            out.write((byte) c);
        }
    }

    /**
     * @param v   64ビットの浮動小数点数
     */
    public void writeDouble(double v) throws IOException
    {
        // Writes the raw IEEE bits; doubleToLongBits collapses every NaN to one canonical pattern.
        writeLong(Double.doubleToLongBits(v));
    }

    /**
     * @param v   32ビットの浮動小数点数
     */
    public void writeFloat(float v) throws IOException
    {
        writeInt(Float.floatToIntBits(v));
    }

    /**
     * @param v   32ビットのint
     */
    public void writeInt(int v) throws IOException
    {
        // Multi-byte primitives are written most significant byte first, in the same order as
        // DataOutputStream, and with no AMF marker.
        out.write((byte) (v >>> 24));
        out.write((byte) (v >>> 16));
        out.write((byte) (v >>>  8));
        out.write((byte) v);
    }

    /**
     * @param v   64ビットのlong
     */
    public void writeLong(long v) throws IOException
    {
        out.write((byte) (v >>> 56));
        out.write((byte) (v >>> 48));
        out.write((byte) (v >>> 40));
        out.write((byte) (v >>> 32));
        out.write((byte) (v >>> 24));
        out.write((byte) (v >>> 16));
        out.write((byte) (v >>>  8));
        out.write((byte) v);
    }

    /**
     * @param v   16ビットのshort
     */
    public void writeShort(int v) throws IOException
    {
        out.write((byte) (v >>> 8));
        out.write((byte) v);
    }

    /**
     * Chooses the AMF3 form by runtime type. A custom encoder registered for the exact class wins
     * over every built-in rule. After that the checks run in order, so a value matching several,
     * such as a Map that is also Externalizable, takes the first branch listed. Collections, other
     * arrays, enums, Externalizables, Maps and everything else are handed to encoders the option
     * registers under those classes.
     */
    public void writeObject(Object value) throws IOException {
        // null
        if (value == null) {
            writeAmfNull();
            return;
        }

        // カスタムエンコーダ
        Class<? extends Object> clazz = value.getClass();
        IEncoder<Object> e = option.getEncoder(clazz);
        if (e != null) {
            e.encode(this, value);
            return;
        }

        // 文字(列)型
        if (value instanceof String) {
            writeAmfString((String) value);
            return;
        }
        if (value instanceof Character) {
            writeAmfString(value.toString());
            return;
        }

        // 数値型 (数値ならAS3のNumber型にする)
        if (value instanceof Number) {
            Number num = (Number) value;
            // Integral types up to int go through writeAmfInteger, which may still fall back to a
            // double. Long and Float always become doubles, so longs beyond 2^53 in magnitude lose
            // precision.
            if (num instanceof Integer || num instanceof Short || num instanceof Byte) {
                writeAmfInteger(num.intValue());
            }
            else if (num instanceof Double || num instanceof Float || num instanceof Long) {
                writeAmfDouble(num.doubleValue());
            }
            // BigIntegerやBigDecimalなど大きい数値を文字列に変換
            else {
                writeAmfString(num.toString());
            }
            return;
        }

        // 真偽値・日付
        if (value instanceof Boolean) { writeAmfBoolean((Boolean) value); return;}
        if (value instanceof Date)    { writeAmfDate((Date) value); return; }
        // A Calendar is sent as its Date, so its time zone is not kept.
        if (value instanceof Calendar){ writeAmfDate(((Calendar) value).getTime()); return;}

        // Collection
        if (value instanceof Collection) {
            option.getEncoder(Collection.class).encode(this, value);
            return;
        }

        // 配列
        if (clazz.isArray()) {
            // byte[] maps to ByteArray and char[] to a string; arrays of other primitives and all
            // object arrays go to the Array encoder.
            Class<?> comp = clazz.getComponentType();
            if (comp.isPrimitive()) {
                if (comp.equals(byte.class)) {
                    writeAmfByteArray((byte[]) value);
                    return;
                }
                if (comp.equals(char.class)) {
                    writeAmfString(String.copyValueOf((char[]) value));
                    return;
                }
            }
            option.getEncoder(Array.class).encode(this, value);
            return;
        }

        // Enum
        if (value instanceof Enum) {
            option.getEncoder(Enum.class).encode(this, value);
            return;
        }

        // Externalizable
        if (value instanceof Externalizable) {
            option.getEncoder(Externalizable.class).encode(this, value);
            return;
        }

        // Map
        if (value instanceof Map) {
            option.getEncoder(Map.class).encode(this, value);
            return;
        }

        // それ以外のオブジェクト
        option.getEncoder(Object.class).encode(this, value);
    }

    /**
     * 文字列の参照もしくは書き込みを行います
     * 文字列インシデント前の書き込みは不要です
     *
     * @param value   文字列 (nullや空文字の場合は0x01を指定)
     */
    public final void writeStringOrReference(String value) throws IOException
    {
        // Null and empty both produce the lone byte 0x01 and are never pooled, since AMF3 does not
        // send the empty string by reference.
        if (value == null || value.length() == 0) {
            out.write(EMPTY_STRING);
            return;
        }

        // A string seen before is written as index<<1 with the low bit 0. Otherwise it is written
        // inline and then saved, taking the next index. Example: the first "id" is written inline
        // as index 0, and the second "id" is the single byte 0x00.
        int index = stringPool.getIndex(value);
        if (index >= 0) {
            writeU29(index << 1);
        }
        else {
            writeStringAsUTF8(value);
            stringPool.save(value);
        }
    }

    /**
     * Writes an unsigned variable-length integer. The first one to three bytes each carry 7 bits
     * with the high bit set as a continuation flag, and in the 4-byte form the last byte carries a
     * full 8 bits. Inputs of 0x40000000 and above throw IllegalArgumentException. Example: 300
     * (0x12C) becomes 0x82 0x2C, and 0x1FFFFFFF becomes 0xFF 0xFF 0xFF 0xFF.
     */
    public final void writeU29(int value) throws IOException {
        OutputStream o = out;
        if (value < 0x80) {
            // 1バイトでそのまま書き込む
        }
        else if (value < 0x4000) {
            o.write(value >> 7 & 0x7F | 0x80);
            value &= 0x7F;
        }
        else if (value < 0x200000) {
            o.write(value >> 14 & 0x7F | 0x80);
            o.write(value >> 7 & 0x7F | 0x80);
            value &= 0x7F;
        }
        else if (value < 0x40000000 ) {
            // The shifts are 22, 15 and 8 instead of multiples of 7 because the final byte holds 8
            // bits.
            o.write(value >> 22 & 0x7F | 0x80);
            o.write(value >> 15 & 0x7F | 0x80);
            o.write(value >> 8 & 0x7F | 0x80);
            value &= 0xFF;
        }
        else {
            throw new IllegalArgumentException("Out of Range: " + value);
        }
        o.write(value);
    }

    /**
     * 文字列を修正UTF-8形式で書き込みます
     * @param str   文字列
     * @throws IOException
     */
    @Override
    public void writeUTF(String str) throws IOException
    {
        // Java's modified UTF-8: char 0 becomes the two bytes 0xC0 0x80, and each surrogate is
        // encoded separately in three bytes, unlike writeStringAsUTF8. The 2-byte length prefix
        // limits the result to 65535 bytes, and the check runs before anything is written, so an
        // overlong string leaves the stream untouched.
        int strlen = str.length();
        byte[] bytes = new byte[strlen * 3];

        int utflen = 0;
        int c;
        for (int i = 0; i < strlen; i++) {
            c = str.charAt(i);
            if ((c >= 0x0001) && (c <= 0x007F)) {
                bytes[utflen++] = (byte) c;
            }
            else if (c > 0x07FF) {
                bytes[utflen++] = (byte) (0xE0 | ((c >> 12) & 0x0F));
                bytes[utflen++] = (byte) (0x80 | ((c >>  6) & 0x3F));
                bytes[utflen++] = (byte) (0x80 | ((c >>  0) & 0x3F));
            }
            else {
                bytes[utflen++] = (byte) (0xC0 | ((c >>  6) & 0x1F));
                bytes[utflen++] = (byte) (0x80 | ((c >>  0) & 0x3F));
            }
        }

        if (utflen > 65535) {
            throw new UTFDataFormatException("Encoded string is too long(" + utflen + " bytes).");
        }

        writeShort(utflen);
        write(bytes, 0, utflen);
    }

    /**
     * Maps a key to the index it got when first saved; the map comes from initialize() on the
     * first getIndex or save. index counts every save call. A key saved again keeps its first
     * index but still advances the counter, so size(), logged as the newest value's Ref number,
     * equals the number of saves.
     */
    private static abstract class DelayInitializationPool<T> {
        private Map<T, Integer> map;
        private int index;
        private boolean initialized;

        public DelayInitializationPool() {
        }

        private void init() {
            if (!initialized) {
                map = initialize();
                initialized = true;
            }
        }

        public int getIndex(T key) {
            init();
            Integer value = map.get(key);
            return (value == null) ? -1 : value.intValue();
        }

        abstract Map<T, Integer> initialize();

        public void save(T key)  {
            init();
            if (map.containsKey(key)) {
                ++index; // 登録済みの場合は番号のみ進める
            }
            else {
                map.put(key, index ++);
            }
        }

        public int size() {
            return index;
        }
    }

    /**
     * Strings match by equals, so equal text held in different instances shares one reference.
     */
    private static final class StringPool extends DelayInitializationPool<String> {
        @Override
        Map<String, Integer> initialize() {
            return new HashMap<String, Integer>(64);
        }
    }

    /**
     * Identity map: complex values match by instance, not equals, so two equal Dates or lists are
     * each written in full, and a value whose hash code changes is still found.
     */
    private static final class ComplexPool extends DelayInitializationPool<Object> {
        @Override
        Map<Object, Integer> initialize() {
            return new IdentityHashMap<Object, Integer>(64);
        }
    }

    /**
     * Traits match by TraitsInfo.equals, so objects with the same class name, flags and sealed
     * names share one traits entry.
     */
    private static final class TraitsPool extends DelayInitializationPool<TraitsInfo> {
        @Override
        Map<TraitsInfo, Integer> initialize() {
            return new HashMap<TraitsInfo, Integer>(10);
        }
    }
}
