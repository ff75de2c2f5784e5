/*
 * Value type for a wildcard such as ? extends Number or ? super Integer, built when ClassUtil
 * substitutes a wildcard's bounds. Null bound arrays become empty, and equality compares both
 * bound arrays with any WildcardType.
 */
package jp.sellalin.common.util.amf.beans;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public class WildcardTypeImpl implements WildcardType {
	private Type[] upperBounds;
	private Type[] lowerBounds;

	public WildcardTypeImpl(Type[] upper, Type[] lower) {
		upperBounds = (upper == null) ? new Type[0] : upper;
		lowerBounds = (lower == null) ? new Type[0] : lower;
	}

	public boolean equals(Object o) {
		if (o instanceof WildcardType) {
			WildcardType that = (WildcardType) o;
			return (Arrays.equals(this.lowerBounds, that.getLowerBounds()) &&
					Arrays.equals(this.upperBounds, that.getUpperBounds()));
		}
		return false;
	}// equals(Object)

	/** 代入例：<code>? super Object</code>の<code>Object</code>、<code>? extends String</code>の空の配列 */
	public Type[] getLowerBounds() {
		// Returns a copy, so callers cannot change the stored bounds.
		return lowerBounds.clone();
	}

	/** 代入例：<code>? extends String</code>の<code>String</code> */
	public Type[] getUpperBounds() {
		return upperBounds.clone();
	}

	public int hashCode() {
		return Arrays.hashCode(lowerBounds) ^ Arrays.hashCode(upperBounds);
	}// hashCode()

	public String toString() {
		// With no lower bound and an upper bound that is empty or Object, the result is a bare
		// "?".
		if (lowerBounds.length == 0) {
			if (upperBounds.length == 0 || upperBounds[0].equals(Object.class)) {
				return "?";
			}
		}
		StringBuilder buf = new StringBuilder();
		Type[] bounds;
		// Lower bounds take precedence over upper bounds; bounds are joined with " & ", e.g. upper
		// bounds Number and Comparable print as "? extends java.lang.Number &
		// java.lang.Comparable".
		if (lowerBounds.length > 0) {
			buf.append("? super ");
			bounds = lowerBounds;
		} else {
			buf.append("? extends ");
			bounds = upperBounds;
		}
		boolean first = true;
		for (Type type : bounds) {
			if (!first) {
				buf.append(" & ");
			} else {
				first = false;
			}
			buf.append((type instanceof Class) ? ((Class<?>) type).getName() : type.toString());
		}
		return buf.toString();
	}// toString()

}// WildcardTypeImpl
