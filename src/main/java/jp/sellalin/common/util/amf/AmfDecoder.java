/*
 * Decodes AMF3-encoded values from an InputStream into Java objects, and also exposes the stream
 * through the ObjectInput interface. readObject reads one type marker byte, dispatches to a
 * per-type reader, and passes the raw value through the option's converter toward the requested
 * Type. Strings, complex values and object traits each go into their own reference list in read
 * order, so later reference headers resolve by index. The lists are never cleared, so references
 * stay valid across successive readObject calls on the same decoder. Nested reads push and pop
 * positions on a path that readObject appends to exception messages.
 */
package jp.sellalin.common.util.amf;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.UTFDataFormatException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import jp.sellalin.common.util.amf.beans.ClassUtil;
import jp.sellalin.common.util.amf.decoder.IArrayWriter;
import jp.sellalin.common.util.amf.decoder.IObjectWriter;
import jp.sellalin.common.util.amf.util.IWrapper;
import jp.sellalin.common.util.amf.util.PathStack;

/**
 * The Decoder for AMF3.
 * 
 * <p>
 * 本クラスは AMF 形式のデータを読み取り、値へ変換します。
 * </p>
 */
public class AmfDecoder implements ObjectInput {

	/**
	 * Returned for zero-length strings without touching any reference list; key checks compare
	 * lengths against it, so a zero-length key ends a property list.
	 */
	private static final String EMPTY_STRING = "";

	// <editor-fold defaultstate="collapsed" desc="Private Field">

	private char[] keepChars = null;

	/**
	 * String の参照保持用リスト
	 */
	private ArrayList<String> stringRefs;

	/**
	 * Object の参照保持用リスト
	 */
	private ArrayList<Object> complexRefs;

	/**
	 * Traits の参照保持用リスト
	 */
	private ArrayList<TraitsInfo> traitsRefs;

	/**
	 * インスターンス時に指定された読み取り時のオプション
	 */
	private final AmfDecoderOption option;

	/**
	 * 処理の経過を詳細にログ出力するかどうか
	 */
	private final boolean verbose;

	/**
	 * データの読み取りを行う InputStram インスタンス
	 */
	private InputStream in;

	/**
	 * 処理の経過を表す PathStack
	 */
	private PathStack path;

	// </editor-fold>

	/**
	 * デフォルト設定で初期化されたデコーダーを生成します。
	 * 
	 * @param in
	 */
	public AmfDecoder(InputStream in) {
		// Delegates to the main constructor with the default option set, so verbose logging and
		// the array and object writers come from that default.
		this(in, AmfDecoderOption.getDefault());
	}

	/**
	 * 指定したオプションで初期化されたデコーダーを生成します。
	 * 
	 * @param in
	 * @param option
	 */
	public AmfDecoder(InputStream in, AmfDecoderOption option) {
		// A null stream is rejected here; the option is dereferenced two lines below, so it must
		// be non-null as well.
		if (in == null)
			throw new IllegalArgumentException("InputStream is required.");

		// The three reference tables start empty; the sizes are only initial capacities, and the
		// lists grow as values are registered.
		stringRefs = new ArrayList<>(64);
		complexRefs = new ArrayList<>(64);
		traitsRefs = new ArrayList<>(10);

		this.option = option;
		verbose = option.isVerbose();

		this.in = in;

		// path records the chain of indices and property names being decoded; each reader pushes
		// before a nested read and pops after it.
		path = new PathStack(" <= ", false);
	}

	/**
	 * 読み込み処理の実態
	 * 
	 * @return
	 * @throws IOException
	 */
	@SuppressWarnings("unchecked")
	private <T> T readObjectInner(Type desiredType) throws IOException {
		// Undefined and null markers leave value as null, and that null is still passed to the
		// converter below.
		Object value = null;

		int type = readUnsignedByte();

		switch (type) {
		case 0x00:
			// undefined
			if (verbose)
				path.logMessage("0x00(Undefined)");
			break;

		case 0x01:
			// nil / null
			if (verbose)
				path.logMessage("0x01(Null)");
			break;

		case 0x02:
			// false
			value = Boolean.FALSE;
			if (verbose)
				path.logMessage("0x02(False)");
			break;

		case 0x03:
			// true
			value = Boolean.TRUE;
			if (verbose)
				path.logMessage("0x03(True)");
			break;

		case 0x04: {
			// integer
			value = readAmfInteger();
			if (verbose)
				path.logMessage("0x04(Integer): " + value);
		}
			break;

		case 0x05:// double
			value = readDouble();
			if (verbose)
				path.logMessage("0x05(Double): " + value);
			break;

		case 0x06:// string
			value = readAmfString();
			if (verbose)
				path.logMessage("0x06(String): " + value);
			break;

		case 0x07:// xml
			value = readAmfXMLString();
			if (verbose)
				path.logMessage("0x07(XML Document): " + value);
			break;

		case 0x08:// date
			value = readAmfDate();
			if (verbose)
				path.logMessage("0x08(Date): " + value);
			break;

		case 0x09:// array
			value = readAmfArray(desiredType);
			break;

		case 0x0a:// object
			value = readAmfObject(desiredType);
			break;

		case 0x0b:// xml
			value = readAmfXMLString();
			if (verbose)
				path.logMessage("0x0b(XML):" + value);
			break;

		case 0x0c:// byte array
			value = readAmfByteArray();
			if (verbose)
				path.logMessage("0x0c(ByteArray):");
			break;

		case 0x0d:// ivector
			if (verbose)
				path.logMessage("0x0d(Vector.<int>):");
			value = readAmfVectorInt(desiredType);
			break;

		case 0x0e:// uvector
			if (verbose)
				path.logMessage("0x0e(Vector.<uint>):");
			value = readAmfVectorUint(desiredType);
			break;

		case 0x0f:// nvector
			if (verbose)
				path.logMessage("0x0f(Vector.<Number>):");
			value = readAmfVectorNumber(desiredType);
			break;

		case 0x10:// ovector
			if (verbose)
				path.logMessage("0x10(Vector.<Object>):");
			value = readAmfVectorObject(desiredType);
			break;

		case 0x11:// dictionary
			if (verbose)
				path.logMessage("0x11(Dictionary):");
			value = readAmfDictionary(desiredType);
			break;

		default:
			throw new UnsupportedOperationException("Unknown Data Type: " + type);
		}

		// Every branch, including reference hits, ends here: the raw class of the desired type and
		// the decoded value go to the option's converter, and its result is cast unchecked to the
		// caller's T.
		Class<?> rawValueType = ClassUtil.getRawClass(desiredType);
		return (T) option.conver(rawValueType, value);
	}

	/**
	 * available, close and the three read overloads delegate straight to the wrapped stream and
	 * bypass the AMF reference tables.
	 */
	@Override
	public int available() throws IOException {
		return in.available();
	}

	@Override
	public void close() throws IOException {
		in.close();
	}

	@Override
	public int read() throws IOException {
		return in.read();
	}

	@Override
	public int read(byte[] b) throws IOException {
		return in.read(b);
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		return in.read(b, off, len);
	}

	// <editor-fold defaultstate="collapsed" desc="AMF Type Decode Methods">

	/**
	 * Array 型 (0x09) のデータを読み取ります。
	 * 
	 * @param desiredType
	 * @return
	 * @throws IOException
	 */
	public Object readAmfArray(Type desiredType) throws IOException {
		return readAmfArray(desiredType, null);
	}

	/**
	 * The optional refWrapper receives either the reference target or the new proxy before any
	 * element is read, so a caller can hold the container while its contents are still being
	 * decoded.
	 */
	public Object readAmfArray(Type desiredType, IWrapper refWrapper) throws IOException {
		int h = readU29();

		// Bit 0 clear marks a reference, and the remaining bits index complexRefs; for example,
		// header 0x04 selects entry 2.
		if ((h & 1) == 0) {
			// reference
			Object ref;

			if (verbose)
				path.logMessage("0x09(Array): [[Ref #" + (h >> 1) + "]]");

			ref = complexRefs.get(h >> 1);

			// Table entries may be proxies implementing IWrapper; they are unwrapped so the caller
			// gets the finished container and not the proxy.
			if (ref instanceof IWrapper)
				ref = ((IWrapper) ref).getInstance();

			if (refWrapper != null)
				refWrapper.setInstance(ref);

			return ref;
		}

		// For an inline array, the header holds the dense element count; for example, 0x07 gives
		// 3.
		int size = h >> 1;
		String key = readAmfString();
		Object value;

		// An empty first key means there is no associative part, so the array is read as a plain
		// list through the array writer.
		if (key.length() == EMPTY_STRING.length()) {
			//case 1 : dense array(use ArrayProxy)
			IArrayWriter.IArrayProxy proxy;
			{
				proxy = option.getArrayWriter().getArrayProxy(desiredType, size);

				if (refWrapper != null)
					refWrapper.setInstance(proxy);

				// Registered before the elements are read, so an element that refers back to this
				// array finds it at this index.
				complexRefs.add(proxy);

				if (verbose)
					path.logMessage("0x09(Array): [Ref #" + (complexRefs.size() - 1) + "]");

				for (int i = 0; i < size; ++i) {
					//objects in array has no key.
					path.pushIndex(i);

					Type elementType = proxy.getElementType();
					Object v = readObjectInner(elementType);
					proxy.addElement(v);

					path.popIndex(i);
				}
				value = proxy.getInstance();
			}
		} else {
			// case 2 : associative array(use ObjectProxy)
			IObjectWriter.IObjectProxy proxy;
			{
				// A non-empty first key means string-keyed entries come first; they are read into
				// an object proxy that has no class name.
				proxy = option.getObjectWriter().getObjectProxy(desiredType, null);

				if (refWrapper != null)
					refWrapper.setInstance(proxy);

				complexRefs.add(proxy);

				if (verbose)
					path.logMessage("0x09(Array): [Ref #" + (complexRefs.size() - 1) + "]");

				// The first key was already read above; each pass reads its value and then the
				// next key, and an empty key ends the list.
				while (true) {
					path.pushProperty(key);
					Type propertyType = proxy.getPropertyType(key);

					Object v = readObjectInner(propertyType);
					proxy.setProperty(key, v);

					path.popProperty(key);
					key = readAmfString();

					if (key.length() == EMPTY_STRING.length()) {
						// no more data
						break;
					}
				}

				// The dense part follows the named entries; its elements are stored as properties
				// named by their index, "0", "1" and so on.
				for (int i = 0; i < size; ++i) {
					path.pushIndex(i);

					String propertyName = Integer.toString(i);
					Type propertyType = proxy.getPropertyType(propertyName);

					Object v = readObjectInner(propertyType);
					proxy.setProperty(propertyName, v);

					path.popIndex(i);
				}

				value = proxy.getInstance();
			}
		}

		return value;
	}

	/**
	 * ByteArray 型 (0x0C) のデータを読み取ります。
	 * 
	 * @return
	 * @throws IOException
	 */
	public byte[] readAmfByteArray() throws IOException {
		// A reference header returns the earlier array itself from complexRefs; an inline header
		// carries the byte length, so 0x0B gives 5.
		int h = readU29();

		if ((h & 1) == 0) {
			//参照の場合
			return (byte[]) complexRefs.get(h >> 1);
		}

		int len = h >> 1;
		byte[] b = new byte[len];
		try {
			readFully(b);
		} catch (EOFException ex) {
			// A stream that ends before len bytes are read is reported as IllegalDataFormat
			// instead of EOFException.
			throw new IllegalDataFormat();
		}

		complexRefs.add(b);

		return b;
	}

	/**
	 * Date 型 (0x08) のデータを読み取ります。
	 * 
	 * @return
	 * @throws IOException
	 */
	public Date readAmfDate() throws IOException {
		int h = readU29();

		if ((h & 1) == 0) {
			//参照の場合
			return (Date) complexRefs.get(h >> 1);
		}

		// Only the low bit of the inline header is used; the date follows as a double of
		// milliseconds, truncated to long.
		Date d = new Date((long) readDouble());
		complexRefs.add(d);

		return d;
	}

	/**
	 * Dictionary 型 (0x11) のデータを読み取ります。
	 * 
	 * @return
	 * @throws IOException
	 */
	public Object readAmfDictionary(Type desiredType) throws IOException {
		int h = readU29();

		if ((h & 1) == 0) {
			//参照の場合
			return complexRefs.get(h >> 1);
		}

		int size = h >> 1;
		// A second header value follows the count and is read only to advance the stream.
		readU29();

		Class<?> rawClass = ClassUtil.getRawClass(desiredType);

		Map<Object, Object> proxy = null;

		Type keyType = Object.class;
		Type valueType = Object.class;

		// For a Map type, the key and value types come from the resolved parameters of its put
		// method. A concrete class is instantiated; an interface or a non-Map type falls back to a
		// LinkedHashMap, which keeps entries in read order.
		if (Map.class.isAssignableFrom(rawClass)) {
			// Map かどうかチェック

			Type[] actualParameters = ClassUtil.resolveActualParameterTypes(desiredType, "put", Object.class, Object.class);
			keyType = actualParameters[0];
			valueType = actualParameters[1];

			if (!rawClass.isInterface()) {

				// インターフェース以外ならインスタンスを生成しておく
				proxy = (Map<Object, Object>) ClassUtil.newInstance(rawClass);

			}
		}

		if (proxy == null) {
			// Map 以外の指定がされたか、インターフェースが指定された場合
			// LinkedHashMap を使用
			proxy = new LinkedHashMap<>();
		}

		// Registered before the entries are read, so a nested back reference resolves to this map.
		complexRefs.add(proxy);

		for (int i = 0; i < size; ++i) {
			path.pushIndex(i);
			Object key = readObjectInner(keyType);

			path.popIndex(i);

			// The key's string form labels the path while its value is read; the map itself is
			// keyed on the decoded object.
			String propertyName = key.toString();
			path.pushProperty(propertyName);
			Object value = readObjectInner(valueType);

			path.popProperty(propertyName);

			proxy.put(key, value);
		}

		return proxy;
	}

	/**
	 * Integer 型 (0x04) のデータを読み取ります。
	 * 
	 * @return
	 * @throws IOException
	 */
	public int readAmfInteger() throws IOException {
		// Shifting left and then arithmetically right by 3 sign-extends the 29-bit value:
		// 0x1FFFFFFF becomes -1, while 0x0FFFFFFF stays 268435455.
		return (readU29() << 3) >> 3;
	}

	/**
	 * Object 型 (0x0A) のデータを読み取ります。
	 * 
	 * @return
	 * @throws IOException
	 */
	public Object readAmfObject(Type desiredType) throws IOException {
		int h = readU29();

		// This is the same reference rule as for arrays; wrapped proxies are unwrapped before
		// being returned.
		if ((h & 1) == 0) {
			// reference
			if (verbose)
				path.logMessage("0x0a(Object): [[Ref #" + (h >> 1) + "]]");
			Object ref = complexRefs.get(h >> 1);
			if (ref instanceof IWrapper)
				return ((IWrapper) ref).getInstance();
			else
				return ref;
		}

		TraitsInfo info;
		// Bit 1 clear means the traits are a reference: h >> 2 indexes traitsRefs, so header 0x05
		// reuses traits 1, and no class or property names are read.
		if ((h & 2) == 0) {
			// 参照の場合、過去の情報を流用するので、内容は処理しなくても良い
			int ref = h >> 2;
			info = traitsRefs.get(ref);
		} else {

			// For inline traits, bit 2 flags externalizable, bit 3 flags dynamic, and the higher
			// bits give the sealed property count. For example, 0x13 is one sealed, non-dynamic
			// property, and 0x0B is zero sealed properties, dynamic. The class name and the
			// property names then follow as AMF strings.
			boolean canExternalize = (h & 4) == 4;
			boolean isDynamic = (h & 8) == 8;

			int propertiesSize = h >> 4;// props
			String className = readAmfString();

			ArrayList<String> properties = new ArrayList<>(propertiesSize);
			for (int i = 0; i < propertiesSize; i++) {
				String property = readAmfString();
				properties.add(property);
			}

			info = new TraitsInfo(className, isDynamic, canExternalize, properties);
			// Each inline traits block takes the next index, so later traits references count
			// every inline block in read order.
			traitsRefs.add(info);
		}

		final IObjectWriter.IObjectProxy proxy;
		{
			// The traits class name, together with desiredType, selects the proxy. The proxy is
			// registered before its members are read, so back references to this object resolve to
			// it.
			proxy = option.getObjectWriter().getObjectProxy(desiredType, info.getClassName());

			complexRefs.add(proxy);

			if (verbose)
				path.logMessage("0x0a(Object): " + info.getClassName() + " [Ref #" + (complexRefs.size() - 1) + "]");

			// Externalizable content has no framing here: the proxy reads its own bytes through
			// this decoder's ObjectInput methods, and a proxy that cannot do so causes an
			// exception.
			if (info.isExternalizable()) {
				if (!proxy.isExternalizable())
					throw new UnsupportedOperationException("Cannot decode " + proxy.getClass() + " as Externalizable.");

				path.pushProperty("externalize");
				proxy.readExternal(this);
				path.popProperty("externalize");

			} else {

				// Sealed members are read in traits order as values only, because their names come
				// from the traits.
				int minLength = info.getProperties().size();
				for (int i = 0; i < minLength; i++) {
					String key = info.getProperties().get(i);
					path.pushProperty(key);
					Type propertyType = proxy.getPropertyType(key);
					Object v = readObjectInner(propertyType);
					proxy.setProperty(key, v);
					path.popProperty(key);
				}

				// Dynamic members follow as name/value pairs until an empty name is read.
				if (info.isDynamic()) {
					while (true) {
						String propertyName = readAmfString();
						if (propertyName.length() == EMPTY_STRING.length()) {
							// no more data
							break;
						}

						path.pushProperty(propertyName);
						Type propertyType = proxy.getPropertyType(propertyName);
						Object v = readObjectInner(propertyType);
						proxy.setProperty(propertyName, v);
						path.popProperty(propertyName);
					}
				}

			}
		}

		return proxy.getInstance();
	}

	/**
	 * String 型 (0x06) のデータを読み取ります。
	 * 
	 * @return
	 * @throws IOException
	 */
	public String readAmfString() throws IOException {
		// Strings use their own reference table, separate from complexRefs. Header 1 is the empty
		// string, which is returned without being stored, so it never takes an index. Any other
		// inline header gives the UTF-8 byte length; for example, 0x0B gives 5 bytes.
		int h = readU29();
		if ((h & 1) == 0) {
			//参照の場合
			return stringRefs.get(h >> 1);
		} else {
			if (h == 1) {
				//空文字の場合
				return EMPTY_STRING;
			}
		}

		String value = readString(h >> 1);
		stringRefs.add(value);

		return value;
	}

	/**
	 * Vector.<int> 型 (0x0D) のデータを読み取ります。
	 * 
	 * @param desiredType
	 * @return
	 * @throws IOException
	 */
	public Object readAmfVectorInt(final Type desiredType) throws IOException {
		int h = readU29();

		// A reference header returns the complexRefs entry unchanged, without going through any
		// proxy.
		if ((h & 1) == 0) {
			return complexRefs.get(h >> 1);
		}

		int size = h >> 1;
		// The value after the count is read only to advance the stream; the elements are fixed
		// 4-byte big-endian signed ints.
		readU29();

		IArrayWriter.IArrayProxy proxy = option.getArrayWriter().getArrayProxy(desiredType, size);

		// Unlike readAmfArray, the table entry is whatever the proxy returns now, before any
		// element has been added.
		complexRefs.add(proxy.getInstance());

		for (int i = 0; i < size; ++i) {
			path.pushIndex(i);
			int v = readInt();

			proxy.addElement(v);
			path.popIndex(i);
		}

		return proxy.getInstance();
	}

	/**
	 * Vector.<Number> 型 (0x0F) のデータを読み取ります。
	 * 
	 * @param desiredType
	 * @return
	 * @throws IOException
	 */
	public Object readAmfVectorNumber(final Type desiredType) throws IOException {
		int h = readU29();

		if ((h & 1) == 0) {
			return complexRefs.get(h >> 1);
		}

		int size = h >> 1;
		// The value after the count is skipped; each element is a raw 8-byte double, not a marked
		// AMF value.
		readU29();

		IArrayWriter.IArrayProxy proxy = option.getArrayWriter().getArrayProxy(desiredType, size);

		complexRefs.add(proxy.getInstance());

		for (int i = 0; i < size; ++i) {
			path.pushIndex(i);
			Object value = readDouble();

			proxy.addElement(value);
			path.popIndex(i);
		}

		return proxy.getInstance();
	}

	/**
	 * Vector.<Object> 型 (0x10) のデータを読み取ります。
	 * 
	 * @param desiredType
	 * @return
	 * @throws IOException
	 */
	public Object readAmfVectorObject(final Type desiredType) throws IOException {
		int h = readU29();

		if ((h & 1) == 0) {
			return complexRefs.get(h >> 1);
		}

		int size = h >> 1;
		// The value after the count and the element type name are both read and discarded,
		// although the name still enters stringRefs; the element type comes from the proxy
		// instead.
		readU29();
		readAmfString();

		IArrayWriter.IArrayProxy proxy = option.getArrayWriter().getArrayProxy(desiredType, size);

		complexRefs.add(proxy.getInstance());

		for (int i = 0; i < size; ++i) {
			path.pushIndex(i);

			Object value;
			{
				Type elementType = proxy.getElementType();

				// Unlike the numeric vectors, each element here is a full AMF value with its own
				// type marker.
				value = readObjectInner(elementType);

				proxy.addElement(value);
			}

			path.popIndex(i);
		}

		return proxy.getInstance();
	}

	/**
	 * Vector.<uint> 型 (0x0E) のデータを読み取ります。
	 * 
	 * @param desiredType
	 * @return
	 * @throws IOException
	 */
	public Object readAmfVectorUint(final Type desiredType) throws IOException {
		int h = readU29();

		if ((h & 1) == 0) {
			return complexRefs.get(h >> 1);
		}

		int size = h >> 1;
		readU29();

		IArrayWriter.IArrayProxy proxy = option.getArrayWriter().getArrayProxy(desiredType, size);

		complexRefs.add(proxy.getInstance());

		for (int i = 0; i < size; ++i) {
			path.pushIndex(i);

			// uint elements are read as long, so values above Integer.MAX_VALUE stay positive.
			Object value = readUnsignedInt();

			proxy.addElement(value);
			path.popIndex(i);
		}

		return proxy.getInstance();
	}

	/**
	 * XMLDocument 型 (0x07) のデータを読み取ります。
	 * 
	 * @return
	 * @throws IOException
	 */
	public String readAmfXMLString() throws IOException {
		int h = readU29();

		// XML text goes into complexRefs rather than stringRefs, and a reference entry is cast
		// back to String; header 1 returns the empty string without storing it.
		if ((h & 1) == 0) {
			//参照の場合
			return (String) complexRefs.get(h >> 1);
		}

		if (h == 1) {
			//空文字の場合
			return EMPTY_STRING;
		}

		String value = readString(h >> 1);
		complexRefs.add(value);
		return value;
	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Interface ObjectInput">
	@Override
	public boolean readBoolean() throws IOException {
		// Any nonzero byte counts as true.
		return readUnsignedByte() != 0;
	}

	@Override
	public byte readByte() throws IOException {
		return (byte) readUnsignedByte();
	}

	@Override
	public char readChar() throws IOException {
		// The two bytes are taken big-endian, high byte first; readShort and readUnsignedShort
		// follow the same order.
		return (char) ((readUnsignedByte() << 8) | readUnsignedByte());
	}

	@Override
	public double readDouble() throws IOException {
		// The eight big-endian bytes from readLong are reinterpreted as IEEE 754 bits, not
		// converted numerically.
		return Double.longBitsToDouble(readLong());
	}

	@Override
	public float readFloat() throws IOException {
		return Float.intBitsToFloat(readInt());
	}

	@Override
	public void readFully(byte[] b) throws IOException {
		readFully(b, 0, b.length);
	}

	@Override
	public void readFully(byte[] b, int off, int len) throws IOException {
		// read may return fewer bytes than asked, so the loop repeats until len bytes have
		// arrived. A len of 0 returns at once, and end of stream throws EOFException.
		if (len < 0)
			throw new IndexOutOfBoundsException();

		int n = 0;
		while (n < len) {
			int cnt = in.read(b, off + n, len - n);
			if (cnt < 0)
				throw new EOFException();

			n += cnt;
		}
	}

	@Override
	public int readInt() throws IOException {
		// Four bytes are read big-endian, first byte most significant; for example, 00 00 01 02
		// gives 258.
		return (((readUnsignedByte() << 8 | readUnsignedByte()) << 8 | readUnsignedByte()) << 8) | readUnsignedByte();
	}

	@Override
	public String readLine() throws IOException {
		// Line-oriented reading has no meaning for AMF data, so it is refused.
		throw new UnsupportedOperationException();
	}

	@Override
	public long readLong() throws IOException {
		// The first byte is cast to long before shifting, so the eight bytes do not overflow an
		// int.
		return ((((((((((((((long) readUnsignedByte() << 8) | readUnsignedByte()) << 8) | readUnsignedByte()) << 8)
				| readUnsignedByte()) << 8) | readUnsignedByte()) << 8) | readUnsignedByte()) << 8) | readUnsignedByte()) << 8)
				| readUnsignedByte();
	}

	@Override
	public Object readObject() throws IOException {
		// Object.class as the target leaves the decoded value's type to the decoder and converter.
		return readObject(Object.class);
	}

	/**
	 * Every failure is wrapped with the current path, so the message shows where decoding stopped.
	 * ClassCastException and EOFException keep their types, while other runtime or I/O exceptions
	 * become plain RuntimeException or IOException. The narrower types are caught before their
	 * supertypes, which keeps them from being absorbed.
	 */
	public <T> T readObject(Type desiredType) throws IOException {
		T value;
		try {
			value = readObjectInner(desiredType);
		} catch (ClassCastException ex) {
			ClassCastException mex = new ClassCastException(ex.getMessage() + " at " + path);
			mex.initCause(ex);
			throw mex;
		} catch (RuntimeException ex) {
			throw new RuntimeException(ex.getMessage() + " at " + path, ex);
		} catch (EOFException ex) {
			EOFException mex;
			if (ex.getMessage() != null) {
				mex = new EOFException(ex.getMessage() + " at " + path);
			} else {
				mex = new EOFException("Failed at " + path);
			}

			mex.initCause(ex);
			throw mex;
		} catch (IOException ex) {
			throw new IOException(ex.getMessage() + " at " + path, ex);
		}
		return value;
	}

	@Override
	public short readShort() throws IOException {
		return (short) ((readUnsignedByte() << 8) | readUnsignedByte());
	}

	// </editor-fold>

	public String readString(int len) throws IOException {
		// cache buffer
		{
			// keepChars is reused between calls and grows only when len exceeds it, with 8 spare
			// slots. No UTF-8 sequence yields more chars than bytes, so len chars suffice.
			char[] ch = keepChars;
			if (ch == null || ch.length < len) {
				keepChars = ch = new char[len + 8]; // allocate more!
			}
		}

		final char[] ch = keepChars;

		int c, char2, char3;
		int count = 0;
		int chCount = 0;

		// count tracks bytes consumed and chCount tracks chars produced; len is a byte count, not
		// a char count.
		while (count < len) {
			c = readUnsignedByte();

			if (((c & 0x80) == 0)) {
				ch[chCount++] = (char) (c);
				count++;
				continue;
			}

			if (((c & 224) == 192)) {
				char2 = readUnsignedByte();

				if (((char2 & 192) != 128)) {
					throw new UTFDataFormatException("Wrong UTF-8 String.");
				}

				int char_point = ((c & 31) << 6) | (char2 & 63);
				// A two-byte form below 0x80 is overlong and rejected; the three- and four-byte
				// branches apply the same rule at 0x800 and 0x10000.
				if (char_point < 0x80) {
					throw new UTFDataFormatException("Wrong UTF-8 String.");
				}

				ch[chCount++] = (char) (char_point);
				count += 2;
				continue;

			}

			if (((c & 240) == 224)) {
				char2 = readUnsignedByte();
				if (((char2 & 192) != 128)) {

					throw new UTFDataFormatException("Wrong UTF-8 String.");
				}

				char3 = readUnsignedByte();
				if (((char3 & 192) != 128)) {

					throw new UTFDataFormatException("Wrong UTF-8 String.");
				}

				int char_point = ((c & 15) << 12) | ((char2 & 63) << 6) | (char3 & 63);
				if (char_point < 0x800) {
					throw new UTFDataFormatException("Wrong UTF-8 String.");
				}

				ch[chCount++] = (char) (char_point);
				count += 3;
				continue;

			}

			// 4byte
			if (((c & 248) == 240)) {
				char2 = readUnsignedByte();
				if (((char2 & 192) != 128)) {
					throw new UTFDataFormatException("Wrong UTF-8 String.");
				}

				char3 = readUnsignedByte();
				if (((char3 & 192) != 128)) {
					throw new UTFDataFormatException("Wrong UTF-8 String.");
				}

				int char4 = readUnsignedByte();
				if (((char4 & 192) != 128)) {
					throw new UTFDataFormatException("Wrong UTF-8 String.");
				}

				int char_point = ((c & 7) << 18) | ((char2 & 63) << 12) | ((char3 & 63) << 6) | (char4 & 63);
				if (char_point < 0x10000) {
					throw new UTFDataFormatException("Wrong UTF-8 String.");
				}

				// Code points above U+FFFF become a surrogate pair. For example, U+1F600 minus
				// 0x10000 is 0xF600, giving high 0x3D | 0xD800 = 0xD83D and low 0x200 | 0xDC00 =
				// 0xDE00.
				char_point -= 0x10000;

				// サロゲートペアに分割
				int high = (int) ((char_point >>> 10) & 0x3FF);
				ch[chCount++] = (char) (high | 0xD800);
				count += 4;

				int low = (int) (char_point & 0x3FF);
				ch[chCount++] = (char) (low | 0xDC00);
				continue;

			}

			// Lead bytes not matched above, such as a bare continuation byte, end decoding with an
			// exception.
			throw new UTFDataFormatException("Not supported UTF-8 String.");
		}

		// The characters are copied out, so reusing keepChars on the next call does not change
		// this string.
		return String.copyValueOf(ch, 0, chCount);

	}

	// <editor-fold defaultstate="collapsed" desc="Force Inline Methods">

	/**
	 * U29 形式の可変長整数を読み取ります。
	 */
	public int readU29() throws IOException {
		// Reads up to four bytes: the first three contribute 7 bits each, with the high bit
		// marking continuation, and a fourth contributes all 8 bits, for 29 bits in total. For
		// example, 0x81 0x00 gives 128, and 0xFF 0xFF 0xFF 0xFF gives 0x1FFFFFFF.
		int c = readUnsignedByte();
		int u29;

		if (c <= 0x7f) {
			return c;//0xxxxxxx
		}

		u29 = (c & 0x7f) << 7;
		c = readUnsignedByte();

		if (c <= 0x7f) {
			return u29 | c;
		}

		u29 |= c & 0x7f;
		u29 <<= 7;
		c = readUnsignedByte();
		if (c <= 0x7f) {
			return u29 | c;
		}

		u29 |= c & 0x7f;
		u29 <<= 8;
		c = readUnsignedByte();

		return u29 | c;
	}

	@Override
	public String readUTF() throws IOException {
		// This is the length-prefixed form: an unsigned 16-bit byte count followed by one- to
		// three-byte sequences. A four-byte lead byte falls through to the exception at the end.
		int utflen = readUnsignedShort();

		char[] chars = new char[utflen];

		int c, char2, char3;
		int count = 0;
		int chCount = 0;

		while (count < utflen) {
			c = readUnsignedByte();

			if (((c & 0x80) == 0)) {
				chars[chCount++] = (char) (c);
				count++;
				continue;
			}

			if (((c & 224) == 192)) {
				count += 2;
				char2 = readUnsignedByte();

				if (((char2 & 192) != 128)) {
					throw new UTFDataFormatException();
				}

				chars[chCount++] = (char) (((c & 31) << 6) | (char2 & 63));
				continue;

			}

			if (((c & 240) == 224)) {
				count += 3;

				char2 = readUnsignedByte();
				if (((char2 & 192) != 128)) {

					throw new UTFDataFormatException();
				}

				char3 = readUnsignedByte();
				if (((char3 & 192) != 128)) {

					throw new UTFDataFormatException();
				}

				chars[chCount++] = (char) (((c & 15) << 12) | ((char2 & 63) << 6) | ((char3 & 63) << 0));
				continue;

			}

			throw new UTFDataFormatException();

		}

		return new String(chars, 0, chCount);
	}

	@Override
	public int readUnsignedByte() throws IOException {
		// End of stream becomes EOFException here, and every multi-byte reader is built on this
		// method, so a truncated value fails instead of mixing -1 into its bits.
		int value = in.read();
		if (value < 0) {
			throw new EOFException();
		}
		return value;
	}

	public long readUnsignedInt() throws IOException {
		// The four bytes are read big-endian into a long, so 0xFF FF FF FF gives 4294967295 rather
		// than -1.
		return ((((((long) readUnsignedByte() << 8) | readUnsignedByte()) << 8) | readUnsignedByte()) << 8) | readUnsignedByte();
	}

	@Override
	public int readUnsignedShort() throws IOException {
		return (readUnsignedByte() << 8) | readUnsignedByte();
	}

	@Override
	public long skip(long n) throws IOException {
		// Delegates directly to the stream; the result may be less than n.
		return in.skip(n);
	}

	@Override
	public int skipBytes(int n) throws IOException {
		// skip may move fewer bytes than asked, so the loop retries. It stops when skip returns 0
		// or less, so the total can be below n at end of stream.
		int total = 0;
		while (total < n) {
			int cur = (int) in.skip(n - total);
			if (cur <= 0) {
				break;
			}

			total += cur;
		}
		return total;
	}

	// </editor-fold>
}
