/*
 * Value type for a parameterized type such as List<String> or an owner-qualified Map.Entry<K, V>,
 * produced when ClassUtil substitutes type arguments. Equality and hashing use the owner, the raw
 * type and the arguments, and equals accepts any ParameterizedType.
 */
package jp.sellalin.common.util.amf.beans;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public class ParameterizedTypeImpl implements ParameterizedType {
	private final Type[] actualTypeArguments;
	private final Class<?> rawType;
	private final Type ownerType;

	public ParameterizedTypeImpl(Type[] typeArguments, Class<?> rawType, Type ownerType) {
		// Null arguments become an empty array; a non-null array is stored as given.
		this.actualTypeArguments = (typeArguments == null) ? new Type[0] : typeArguments;
		this.rawType = rawType;
		this.ownerType = ownerType;
	}// Constructor(Type[],Class<?>,Type)

	public boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof ParameterizedType) {
			ParameterizedType that = (ParameterizedType) o;
			Type thatOwner = that.getOwnerType();
			Type thatRawType = that.getRawType();
			// A null owner or raw type matches only null; arguments are compared element by
			// element.
			return ((ownerType == null)
					? (thatOwner == null)
					: ownerType.equals(thatOwner))
					&& ((rawType == null)
							? (thatRawType == null)
							: rawType.equals(thatRawType))
					&& Arrays.equals(actualTypeArguments, that.getActualTypeArguments());
		}
		return false;
	}// equals(Object)

	/** 代入例：<code>T</code>、<code>List&lt;String&gt;</code>、<code>? extends Unknown</code> */
	public Type[] getActualTypeArguments() {
		// Returns a copy so callers cannot change the stored arguments.
		return actualTypeArguments.clone();
	}

	/** 代入例：<code>Map&lt;String,T&gt;.Entry</code>の<code>Map&lt;String,T&gt;</code> */
	public Type getOwnerType() {
		return ownerType;
	}

	/** 代入例：<code>List&lt;String&gt;</code>の<code>List</code> */
	public Type getRawType() {
		return rawType;
	}

	public int hashCode() {
		return Arrays.hashCode(actualTypeArguments) ^
				((ownerType == null) ? 0 : ownerType.hashCode()) ^
				((rawType != null) ? rawType.hashCode() : 0);
	}// hashCode()

	public String toString() {
		StringBuilder buf = new StringBuilder();
		String rawTypeName;
		// The owner's name plus "$" is stripped from the raw type's name, e.g. owner java.util.Map
		// and raw type java.util.Map$Entry print as java.util.Map.Entry.
		if (ownerType != null) {
			buf.append((ownerType instanceof Class)
					? ((Class<?>) ownerType).getName()
					: ownerType.toString());
			buf.append(".");
			if (ownerType instanceof ParameterizedType) {
				String ownerTypeName = ((Class<?>) ((ParameterizedType) ownerType).getRawType()).getName() + "$";
				rawTypeName = rawType.getName().replace(ownerTypeName, "");
			} else if (ownerType instanceof Class) {
				rawTypeName = rawType.getName().replace(((Class<?>) ownerType).getName() + "$", "");
			} else {
				rawTypeName = rawType.getName();
			}
		} else {
			rawTypeName = rawType.getName();
		}
		buf.append(rawTypeName);

		// Arguments are joined with ", " inside angle brackets, Class arguments by getName; with
		// no arguments only the raw name is printed.
		if (actualTypeArguments != null && actualTypeArguments.length > 0) {
			buf.append("<");
			boolean first = true;
			for (Type arg : actualTypeArguments) {
				if (!first) {
					buf.append(", ");
				} else {
					first = false;
				}
				buf.append((arg instanceof Class) ? ((Class<?>) arg).getName() : arg.toString());
			}
			buf.append(">");
		}
		return buf.toString();
	}// toString()

}// ParameterizedTypeImpl
