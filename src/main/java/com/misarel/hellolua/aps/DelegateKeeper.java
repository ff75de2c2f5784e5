/*
 * Generic wrapper over a HashMap that stores one delegate per key. getMapper exposes the live map
 * itself, so changes made through it affect later lookups.
 */
package com.misarel.hellolua.aps;

import java.util.HashMap;
import java.util.Map;

public class DelegateKeeper<K, V> {

	private Map<K, V> mapper;

	public DelegateKeeper() {
		this.mapper = new HashMap<K, V>();
	}

	public void registerDelegate(K type, V delegate) {
		mapper.put(type, delegate);
	}

	public V getDelegate(K type) {
		return mapper.get(type);
	}

	public Map<K, V> getMapper() {
		return mapper;
	}

}
