/*
 * Resolves the generic types of fields, method returns and parameters as seen from a concrete,
 * possibly parameterized, bean type. resolveType walks the bean type's superclass chain with
 * findSuperClassType up to the class declaring the member. If that supertype is parameterized,
 * generateActualType replaces its type variables with the actual arguments, building
 * ParameterizedTypeImpl, GenericArrayTypeImpl or WildcardTypeImpl values where needed. getRawClass
 * erases any Type to a Class, and the lookup helpers turn reflection failures into null or a
 * RuntimeException.
 */
package jp.sellalin.common.util.amf.beans;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * [ClassUtil] クラスユーティリティ。
 */
public final class ClassUtil {

	/** インスタンスをつくらない */
	private ClassUtil() {
	}// Constructor()

	/**
	 * Returns targetType unchanged unless it equals one of vars, in which case it becomes the
	 * argument at the same index. For Sub<String>, where Sub<E> extends Base<E> and a Base field
	 * has type T, vars [T] and args [E] turn T into E; E is declared by Sub, so it is resolved
	 * again against Sub<String> and gives String.
	 */
	private static Type findActualType(Type contextType, Type targetType, Type[] vars, Type[] args) {
		for (int i = 0; i < vars.length; i++) {
			if (!targetType.equals(vars[i])) {
				continue;
			}
			targetType = args[i];
			// The inequality check stops the recursion when the argument is the very same
			// variable.
			if (targetType instanceof TypeVariable && !targetType.equals(vars[i])) {
				TypeVariable<?> typeVar = (TypeVariable<?>) targetType;
				if (typeVar.getGenericDeclaration() instanceof Class) {
					targetType = resolveType(contextType, typeVar, (Class<?>) typeVar.getGenericDeclaration());
				}
			}
			break;
		}
		return targetType;
	}// findActualType(Type,Type,Type[],Type[])

	/**
	 * The thread's context class loader is tried first, with Class.forName as the fallback; any
	 * failure yields null.
	 */
	public static Class<?> findClass(String name) {
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			if (loader != null) {
				return loader.loadClass(name);
			}
			return Class.forName(name);
		} catch (Exception e) {
			return null;
		}
	}// findClass(String)

	/**
	 * Only getGenericSuperclass is followed, so the result keeps the type arguments the subclass
	 * supplied; interfaces are never reached, and a target that is not a superclass gives null.
	 */
	private static Type findSuperClassType(Type base, Class<?> target) {
		if (base == null) return null;
		Class<?> baseClass = ClassUtil.getRawClass(base);
		if (target == baseClass) {
			return base;
		}
		if (!target.isAssignableFrom(baseClass)) return null;
		return findSuperClassType(baseClass.getGenericSuperclass(), target);
	}// findSuperClassType(Type,Class<?>)

	/**
	 * vars and args line up by index: the type parameters declared by parent's raw class and the
	 * actual arguments given for them.
	 */
	private static Type generateActualType(Type contextType, Type targetType, ParameterizedType parent) {
		TypeVariable<?>[] vars = getRawClass(parent).getTypeParameters();
		Type[] args = parent.getActualTypeArguments();
		if (targetType instanceof Class) {
			return targetType;
		} else if (targetType instanceof TypeVariable) {
			return findActualType(contextType, targetType, vars, args);
		} else if (targetType instanceof ParameterizedType) {
			ParameterizedType paramType = (ParameterizedType) targetType;
			Type[] paramArgs = paramType.getActualTypeArguments();
			// replaceTypes writes into paramArgs in place before it goes into the new type.
			replaceTypes(contextType, paramArgs, vars, args);
			return new ParameterizedTypeImpl(paramArgs, getRawClass(paramType.getRawType()), paramType.getOwnerType());
		} else if (targetType instanceof GenericArrayType) {
			Type componentType = ((GenericArrayType) targetType).getGenericComponentType();
			return new GenericArrayTypeImpl(findActualType(contextType, componentType, vars, args));
		} else if (targetType instanceof WildcardType) {
			WildcardType wildcardType = (WildcardType) targetType;
			Type[] upper = wildcardType.getUpperBounds();
			Type[] lower = wildcardType.getLowerBounds();
			replaceTypes(contextType, upper, vars, args);
			replaceTypes(contextType, lower, vars, args);
			return new WildcardTypeImpl(upper, lower);
		}
		// Any other Type implementation is rejected.
		throw new UnsupportedOperationException("Unknown Type: " + targetType.getClass());
	}// generateActualType(Type,Type,ParameterizedType)

	/**
	 * A ParameterizedType erases to its raw type, a variable or wildcard to its first upper bound
	 * or Object, and a generic array to the array class of its erased component, e.g. T[] with T
	 * extends Number gives Number[].
	 */
	public static Class<?> getRawClass(Type type) {
		if (type instanceof Class) {
			return (Class<?>) type;
		} else if (type instanceof ParameterizedType) {
			return getRawClass(((ParameterizedType) type).getRawType());
		} else if (type instanceof GenericArrayType) {
			Class<?> comp = getRawClass(((GenericArrayType) type).getGenericComponentType());
			return Array.newInstance(comp, 0).getClass();
		} else if (type instanceof TypeVariable) {
			Type[] upper = ((TypeVariable<?>) type).getBounds();
			return upper.length > 0 ? getRawClass(upper[0]) : Object.class;
		} else if (type instanceof WildcardType) {
			Type[] upper = ((WildcardType) type).getUpperBounds();
			return upper.length > 0 ? getRawClass(upper[0]) : Object.class;
		} else {
			return Object.class;
		}
	}// getRawClass(Type)

	/**
	 * [isAssignable] 代入可能か判定します。<br>
	 * 要はinstanceof判定（具体的なインスタンスに対してでない）。
	 */
	public static boolean isAssignable(Type from, Type to) {
		// Null on either side is never assignable.
		if (from == null || to == null) return false;
		Class<?> fromClass = getRawClass(from);
		Class<?> toClass = getRawClass(to);
		if (!toClass.isAssignableFrom(fromClass)) return false;
		// Arguments are compared only when the supertype found through superclasses is
		// parameterized, and they must be equal pair by pair, so ArrayList<Integer> is not
		// assignable to ArrayList<Number>.
		if (to instanceof ParameterizedType) {
			Type targetType = findSuperClassType(from, toClass);
			if (targetType instanceof ParameterizedType) {
				Type[] to1 = ((ParameterizedType) to).getActualTypeArguments();
				Type[] from1 = ((ParameterizedType) targetType).getActualTypeArguments();
				if (to1.length != from1.length) return false;
				for (int i = 0; i < to1.length; i++) {
					if (!to1[i].equals(from1[i])) return false;
				}
			}
		}
		return true;
	}// isAssignable(Type,Type)

	public static <T> T newInstance(Class<T> clazz) {
		try {
			// Any exception, including a missing or inaccessible no-argument constructor, gives
			// null.
			return clazz.newInstance();
		} catch (Exception e) {
		}
		return null;
	}// newInstance(Class<?>)

	/**
	 * Each entry is replaced in place.
	 */
	private static void replaceTypes(Type contextType, Type[] targets, Type[] vars, Type[] args) {
		for (int i = 0; i < targets.length; i++) {
			targets[i] = findActualType(contextType, targets[i], vars, args);
		}
	}// replaceTypes(Type,Type[],Type[],Type[])

	/**
	 * Returns the erased Class, though the declared return type is Type.
	 */
	public static Type resolveActualFieldClass(Type type, Field field) {
		return ClassUtil.getRawClass(resolveActualFieldType(type, field));
	}// resolveActualFieldClass(Type,Field)

	public static Type resolveActualFieldType(Type type, String fieldName) {
		try {
			Class<?> clazz = ClassUtil.getRawClass(type);
			// getField finds public fields only, inherited ones included; lookup or resolution
			// failures become a RuntimeException.
			Field field = clazz.getField(fieldName);
			return resolveActualFieldType(type, field);
		} catch (Exception e) {
			throw new RuntimeException("Failed to resolve actual field type.", e);
		}
	}// resolveActualFieldType(Type,String)

	public static Type resolveActualFieldType(Type type, Field field) {
		Type fieldType = field.getGenericType();
		return resolveType(type, fieldType, field.getDeclaringClass());
	}// resolveActualFieldType(Type,Field)

	public static Type resolveActualParameterClass(Type type, Method method, int p) {
		return getRawClass(resolveActualParameterType(type, method, p));
	}// resolveActualParameterClass(Type,Method,int)

	public static Type resolveActualParameterType(Type type, Method method, int p) {
		// p must be a valid parameter index.
		Type paramType = method.getGenericParameterTypes()[p];
		return resolveType(type, paramType, method.getDeclaringClass());
	}// resolveActualParameterType(Type,Method,int)

	public static Type[] resolveActualParameterTypes(Type type, String methodName, Class<?>... argTypes) {
		try {
			Class<?> clazz = ClassUtil.getRawClass(type);
			Method method = clazz.getMethod(methodName, argTypes);
			return resolveActualParameterTypes(type, method);
		} catch (Exception e) {
			throw new RuntimeException("Failed to resolve method's actual parameter types.", e);
		}
	}// resolveActualParameterTypes(Type,String,Class<?>...)

	public static Type[] resolveActualParameterTypes(Type type, Method method) {
		Type[] paramTypes = method.getGenericParameterTypes();
		// The array from getGenericParameterTypes is resolved in place and returned.
		resolveTypes(type, paramTypes, method.getDeclaringClass());
		return paramTypes;
	}// resolveActualParameterTypes(Type,Method)

	public static Class<?> resolveActualReturnClass(Type type, Method method) {
		return ClassUtil.getRawClass(resolveActualReturnType(type, method));
	}// resolveActualReturnClass(Type,Method)

	public static Type resolveActualReturnType(Type type, String methodName, Class<?>... argTypes) {
		try {
			Class<?> clazz = ClassUtil.getRawClass(type);
			Method method = clazz.getMethod(methodName, argTypes);
			return resolveActualReturnType(type, method);
		} catch (Exception e) {
			throw new RuntimeException("Failed to resolve method's actual return type.", e);
		}
	}// resolveActualReturnType(Type,String,Class<?>...)

	public static Type resolveActualReturnType(Type type, Method method) {
		return resolveType(type, method.getGenericReturnType(), method.getDeclaringClass());
	}// resolveActualReturnType(Type,Method)

	private static Type resolveType(Type targetType, Type contextType, Class<?> declaringClass) {
		// A plain Class needs no substitution.
		if (contextType instanceof Class) {
			return contextType;
		}
		// When the bean type gives no parameterized view of the declaring class, for example a raw
		// class, the type comes back with its variables unresolved.
		Type superType = findSuperClassType(targetType, declaringClass);
		if (superType instanceof ParameterizedType) {
			contextType = generateActualType(targetType, contextType, (ParameterizedType) superType);
		}
		return contextType;
	}// resolveType(Type,Type,Class<?>)

	private static void resolveTypes(Type type, Type[] contextTypes, Class<?> declaringClass) {
		// Works like resolveType over many types, finding the supertype once; Class entries pass
		// through generateActualType unchanged.
		Type superType = findSuperClassType(type, declaringClass);
		if (superType instanceof ParameterizedType) {
			ParameterizedType parentType = (ParameterizedType) superType;
			for (int i = 0; i < contextTypes.length; i++) {
				contextTypes[i] = generateActualType(type, contextTypes[i], parentType);
			}
		}
	}// resolveTypes(Type,Type[],Class<?>)

}// ClassUtil
