// Stand-in for Create.
package com.simibubi.create.api.registry;
import java.util.*;
public interface SimpleRegistry<K, V> {
	void register(K k, V v);
	V get(K k);
	static <K, V> SimpleRegistry<K, V> create() {
		Map<K, V> m = new HashMap<>();
		return new SimpleRegistry<>() { public void register(K k, V v) { m.put(k, v); } public V get(K k) { return m.get(k); } };
	}
}
