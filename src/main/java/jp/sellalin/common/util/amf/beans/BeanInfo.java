/*
 * Builds and caches a reflective description of a bean type. The public instance getters, setters
 * and public fields of the type's raw class are merged by property name into Property objects,
 * which read and write values through those accessors or fields. Methods are collected before
 * fields, so a field only fills a side that no accessor covers. getBeanInfo shares one instance
 * per Type through a pool that is locked on every access. The constructor computes every list and
 * map up front, and only newInstance changes state later, when it looks up the public no-argument
 * constructor on first use.
 */
package jp.sellalin.common.util.amf.beans;

import java.beans.Introspector;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.sellalin.common.util.amf.util.CachePool;

public class BeanInfo {
	/**
	 * Always accessed while synchronized on POOL itself; keyed by Type, so a raw class and a
	 * parameterization of it get separate entries.
	 */
	private static final CachePool<Type, BeanInfo> POOL = new CachePool<Type, BeanInfo>(1024);
	private Constructor<?> constructor;
	private volatile boolean constructorInitialized;
	private Type type;
	private Class<?> clazz;
	private List<String> readPropertyNames;
	private List<IProperty> readProperties;
	private Map<String, Property> propertyMap;

	public BeanInfo(Type type) {
		this.type = type;
		clazz = ClassUtil.getRawClass(type);
		// The linked map keeps the order in which properties were first seen, and that order
		// carries into getReadPropertyNames and getReadProperties.
		LinkedHashMap<String, Property> properties = new LinkedHashMap<String, Property>();
		this.addClassProperties(properties, clazz);
		// The first pass counts readable properties so both lists are sized exactly; write-only
		// properties stay only in propertyMap.
		int size = 0;
		for (java.util.Map.Entry<String, Property> entry : properties.entrySet()) {
			if (entry.getValue().isReadable()) {
				++size;
			}
		}
		ArrayList<String> readPropertyNames = new ArrayList<String>(size);
		ArrayList<IProperty> readProperties = new ArrayList<IProperty>(size);
		for (java.util.Map.Entry<String, Property> entry : properties.entrySet()) {
			if (entry.getValue().isReadable()) {
				readPropertyNames.add(entry.getKey());
				readProperties.add(entry.getValue());
			}
		}
		this.readPropertyNames = Collections.unmodifiableList(readPropertyNames);
		this.readProperties = Collections.unmodifiableList(readProperties);
		propertyMap = properties;
	}// Constructor

	private void addClassProperties(Map<String, Property> properties, Class<?> clazz) {
		// getMethods returns public methods only, inherited ones included.
		Method[] methods = clazz.getMethods();
		for (Method method : methods) {
			if (Modifier.isStatic(method.getModifiers())) continue;
			if (method.isSynthetic()) continue;
			// Bridge methods carry erased signatures, and a Property keeps the first accessor it
			// is given, so letting one in could fix an erased type such as Object for the
			// property.
			if (method.isBridge()) continue;
			// Skipping Object's methods keeps getClass from turning into a "class" property.
			if (method.getDeclaringClass().equals(Object.class)) continue;
			String methodName = method.getName();
			if (methodName.startsWith("get")) {
				addMethodAsGetter(properties, methodName, 3, method);
			} else if (methodName.startsWith("is")) {
				addMethodAsGetter(properties, methodName, 2, method);
			} else if (methodName.startsWith("set")) {
				addMethodAsSetter(properties, methodName, 3, method);
			}
		}
		// Fields are added after all methods so Property.setField can see which accessors are
		// already set.
		Field[] fields = clazz.getFields();
		for (Field field : fields) {
			if (Modifier.isStatic(field.getModifiers())) continue;
			if (Modifier.isTransient(field.getModifiers())) continue;
			if (field.isSynthetic()) continue;
			if (field.getDeclaringClass().equals(Object.class)) continue;
			addField(properties, field);
		}
	}// addClassProperties(Map<String,Property>,Class<?>)

	private void addField(Map<String, Property> properties, Field field) {
		String name = field.getName();
		Property property = properties.get(name);
		if (property == null) {
			property = new Property(type, name);
			properties.put(name, property);
		}
		property.setField(field);
	}

	private void addMethodAsGetter(Map<String, Property> properties, String name, int start, Method method) {
		// There must be a character after the prefix and it must be upper case, so "get", "getter"
		// and "issue" are not treated as getters.
		if (name.length() <= start) return;
		if (!Character.isUpperCase(name.charAt(start))) return;// 先頭が小文字
		if (method.getParameterTypes().length != 0) return;
		if (method.getReturnType().equals(void.class)) return;
		// For example "getName" with start 3 gives "name", while "getURL" gives "URL" because
		// decapitalize leaves a name whose first two letters are upper case.
		name = toPropertyName(name, start);
		Property property = properties.get(name);
		if (property == null) {
			property = new Property(type, name);
			properties.put(name, property);
		}
		property.setGetter(method);
	}

	private void addMethodAsSetter(Map<String, Property> properties, String name, int start, Method method) {
		if (name.length() <= start) return;
		if (!Character.isUpperCase(name.charAt(start))) return;// 先頭が小文字
		// The return type is not checked, so a setter that returns the bean still counts.
		if (method.getParameterTypes().length != 1) return;
		name = toPropertyName(name, start);
		Property property = properties.get(name);
		if (property == null) {
			property = new Property(type, name);
			properties.put(name, property);
		}
		property.setSetter(method);
	}

	public static void clearCache() {
		synchronized (POOL) {
			POOL.clear();
		}
	}

	public static BeanInfo getBeanInfo(Type type) {
		BeanInfo beanInfo;
		synchronized (POOL) {
			beanInfo = POOL.get(type);
		}
		// The build runs outside the lock; two threads may build the same type, but the second
		// check keeps whichever instance was pooled first, so both callers return that one.
		if (beanInfo == null) {
			beanInfo = new BeanInfo(type);
			synchronized (POOL) {
				if (POOL.containsKey(type)) {
					beanInfo = POOL.get(type);
				} else {
					POOL.put(type, beanInfo);
				}
			}
		}
		return beanInfo;
	}// getBeanInfo(Type)

	private String toPropertyName(String name, int start) {
		return Introspector.decapitalize(name.substring(start));
	}

	public IProperty getProperty(String name) {
		// propertyMap also holds write-only properties, so a name found here need not be readable.
		IProperty property = propertyMap.get(name);
		if (property == null) {
			// Unknown names throw rather than return null.
			throw new NoSuchPropertyException(clazz, name);
		}
		return property;
	}// getProperty(String)

	public List<IProperty> getReadProperties() {
		return readProperties;
	}// getReadProperties()

	public List<String> getReadPropertyNames() {
		return readPropertyNames;
	}

	public Object newInstance() {
		// Only a public no-argument constructor is looked up; when there is none, this call and
		// every later one return null.
		if (!constructorInitialized) {
			try {
				constructor = clazz.getConstructor();
			} catch (Exception e) {
				constructor = null;
			}
			// Set after the lookup so that a failed lookup is not repeated.
			constructorInitialized = true;
		}
		try {
			if (constructor == null) {
				return null;
			}
			return constructor.newInstance();
		} catch (Exception e) {
			// After a failed instantiation constructorInitialized stays true, so later calls
			// return null without looking the constructor up again.
			constructor = null;
			return null;
		}
	}// newInstance()

	/**
	 * One named property. Accessors win over a field, and the first getter, setter or field
	 * offered is kept. Types are resolved against the bean's Type, so for a bean Box<String> whose
	 * getter returns T the read type is String.
	 */
	private static class Property implements IProperty {
		private Field field;
		private Method getter;
		private Type readPropertyType;
		private boolean readable;
		private Method setter;
		private boolean writable;
		private Type writePropertyType;
		private Type type;
		private String propertyName;

		public Property(Type type, String propertyName) {
			this.type = type;
			this.propertyName = propertyName;
		}

		public String getPropertyName() {
			return propertyName;
		}

		public Type getPropertyType() {
			// The read type is preferred; a write-only property reports its setter or field type.
			return readPropertyType != null ? readPropertyType : writePropertyType;
		}// getPropertyType()

		public Type getReadType() {
			return readPropertyType;
		}

		public Object getValue(Object bean) {
			// The getter is preferred over the field; checked reflection failures are wrapped in
			// RuntimeException, and a property with neither returns null.
			if (getter != null) {
				try {
					return getter.invoke(bean);
				} catch (IllegalArgumentException e) {
					throw new RuntimeException(e);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				} catch (InvocationTargetException e) {
					throw new RuntimeException(e);
				}
			}
			if (field != null) {
				try {
					return field.get(bean);
				} catch (IllegalArgumentException e) {
					throw new RuntimeException(e);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
			return null;
		}// getValue(Object)

		public Type getWriteType() {
			return writePropertyType;
		}

		public boolean isReadable() {
			return readable;
		}

		public boolean isWritable() {
			return writable;
		}

		public void setField(Field field) {
			if (field == null) return;
			if (this.field != null) return;
			// Once both accessors exist the field is ignored; otherwise it fills only the side
			// that has no accessor.
			if (setter != null && getter != null) return;
			this.field = field;
			Type fieldType = ClassUtil.resolveActualFieldType(type, field);
			// A final field never makes the property writable.
			if (setter == null && !Modifier.isFinal(field.getModifiers())) {
				writePropertyType = fieldType;
				writable = true;
			}
			if (getter == null) {
				readPropertyType = fieldType;
				readable = true;
			}
		}// setField(Field)

		public void setGetter(Method getter) {
			if (getter == null) return;
			if (this.getter != null) return;
			this.getter = getter;
			readable = true;
			readPropertyType = ClassUtil.resolveActualReturnType(type, getter);
		}// setGetter(Method)

		public void setSetter(Method setter) {
			if (setter == null) return;
			if (this.setter != null) return;
			this.setter = setter;
			writable = true;
			writePropertyType = ClassUtil.resolveActualParameterType(type, setter, 0);
		}// setSetter(Method)

		public void setValue(Object bean, Object value) {
			// The setter is preferred over the field; with neither, the call does nothing.
			if (setter != null) {
				try {
					setter.invoke(bean, value);
				} catch (IllegalArgumentException e) {
					throw new RuntimeException(e);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				} catch (InvocationTargetException e) {
					throw new RuntimeException(e);
				}
				return;
			}
			if (field != null) {
				try {
					field.set(bean, value);
				} catch (IllegalArgumentException e) {
					throw new RuntimeException(e);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}// setValue(Object,Object)
	}// Property

}// BeanInfo
