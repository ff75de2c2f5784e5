/*
 * Value type for a generic array such as T[] or List<String>[], built when type variables in an
 * array's component type are substituted.
 */
package jp.sellalin.common.util.amf.beans;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public class GenericArrayTypeImpl implements GenericArrayType {
	private Type genericComponentType;

	public GenericArrayTypeImpl(Type genericComponentType) {
		this.genericComponentType = genericComponentType;
	}

	/**
	 * Equality looks only at the component type and accepts any GenericArrayType, which agrees
	 * with hashCode below.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof GenericArrayType) {
			GenericArrayType that = (GenericArrayType) obj;
			return this.genericComponentType.equals(that.getGenericComponentType());
		} else {
			return false;
		}
	}// equals(Object)

	/** 代入例：<code>T</code>、<code>List&lt;T&gt;</code>、<code>String</code> */
	public Type getGenericComponentType() {
		return genericComponentType;
	}

	public int hashCode() {
		return genericComponentType.hashCode();
	}// hashCode()

	public String toString() {
		StringBuilder buf = new StringBuilder();
		// A Class component is printed by getName, so a String component prints as
		// java.lang.String followed by [].
		buf.append((genericComponentType instanceof Class)
				? ((Class<?>) genericComponentType).getName()
				: genericComponentType.toString());
		buf.append("[]");
		return buf.toString();
	}// toString()

}// GenericArrayTypeImpl
