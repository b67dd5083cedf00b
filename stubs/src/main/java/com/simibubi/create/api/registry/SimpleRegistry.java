// Stand-in for Create.
package com.simibubi.create.api.registry;
public interface SimpleRegistry<K, V> {
	void register(K k, V v);
	V get(K k);
	static <K, V> SimpleRegistry<K, V> create() {
		var m = new java.util.HashMap<K, V>();
		return new SimpleRegistry<>() { public void register(K k, V v) { m.put(k, v); } public V get(K k) { return m.get(k); } };
	}
}
