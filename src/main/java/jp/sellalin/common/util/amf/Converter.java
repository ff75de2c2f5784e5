/*
 * Converts a value to a requested Java type with converters registered by exact target class,
 * covering primitives, their wrappers, BigInteger, BigDecimal, Number, Calendar and char[].
 * convert first tries a direct cast, then the registered converter, then enum lookup by name, and
 * throws ClassCastException when none applies. getDefault returns one shared instance, so
 * putConverter on it changes lookups for every caller of getDefault.
 */
package jp.sellalin.common.util.amf;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.HashMap;

import jp.sellalin.common.util.amf.converter.BooleanConverter;
import jp.sellalin.common.util.amf.converter.CalendarConverter;
import jp.sellalin.common.util.amf.converter.CharArrayConverter;
import jp.sellalin.common.util.amf.converter.CharacterConverter;
import jp.sellalin.common.util.amf.converter.IConverter;
import jp.sellalin.common.util.amf.converter.NumberConverters;

public class Converter
{
    private static final Converter DEFAULT = new Converter();

    private HashMap<Class<?>, IConverter<?>> converters = new HashMap<Class<?>, IConverter<?>>();

    /**
     * Primitive and wrapper classes get separate entries because lookup uses the exact Class key,
     * and int.class differs from Integer.class.
     */
    public Converter() {
        // プリミティブ型
        putConverter(boolean.class, new BooleanConverter());
        putConverter(char.class, new CharacterConverter());
        putConverter(char[].class, new CharArrayConverter());
        putConverter(byte.class, new NumberConverters.ByteConverter());
        putConverter(short.class, new NumberConverters.ShortConverter());
        putConverter(int.class, new NumberConverters.IntegerConverter());
        putConverter(long.class, new NumberConverters.LongConverter());
        putConverter(float.class, new NumberConverters.FloatConverter());
        putConverter(double.class, new NumberConverters.DoubleConverter());

        // ラッパー型
        putConverter(Boolean.class, new BooleanConverter());
        putConverter(Character.class, new CharacterConverter());
        putConverter(Byte.class, new NumberConverters.ByteConverter());
        putConverter(Short.class, new NumberConverters.ShortConverter());
        putConverter(Integer.class, new NumberConverters.IntegerConverter());
        putConverter(Long.class, new NumberConverters.LongConverter());
        putConverter(Float.class, new NumberConverters.FloatConverter());
        putConverter(Double.class, new NumberConverters.DoubleConverter());

        putConverter(BigInteger.class, new NumberConverters.BigIntegerConverter());
        putConverter(BigDecimal.class, new NumberConverters.BigDecimalConverter());
        // A request for Number as the target goes through the BigDecimal converter.
        putConverter(Number.class, new NumberConverters.BigDecimalConverter());

        putConverter(Calendar.class, new CalendarConverter());
    }

    public static Converter getDefault() {
        return DEFAULT;
    }

    @SuppressWarnings("unchecked")
    public <T> T convert(Class<T> clazz, Object obj) {
        // Null converts to null for any target, primitive ones included.
        if (obj == null) {
            return null;
        }

        // isInstance is false for primitive classes, so a request for int.class reaches the
        // registered converter even when obj is already an Integer.
        if (clazz.isInstance(obj)) {
            return clazz.cast(obj);
        }

        IConverter<? extends T> conv = getConverter(clazz);
        if (conv != null) {
            return (T) conv.convert(obj);
        }

        // enum
        if (clazz.isEnum()) {
            String name = obj.toString();
            for (T value : clazz.getEnumConstants()) {
                Enum<?> e = (Enum<?>) value;
                if (e.name().equals(name))
                    return value;
            }
        }

        // 不正な型
        throw new ClassCastException("Cannot cast from " + obj.getClass().getName() + " to " + clazz.getName());
    }

    @SuppressWarnings("unchecked")
    public <T> IConverter<? extends T> getConverter(Class<T> clazz) {
        return (IConverter<? extends T>) converters.get(clazz);
    }

    /**
     * Replaces any converter already registered for that class.
     */
    public <T> void putConverter(Class<T> clazz, IConverter<? extends T> converter) {
        converters.put(clazz, converter);
    }
}
