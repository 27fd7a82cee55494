/*
 * Generic contract that turns a raw string into a typed result.
 */
package com.bm.http.interfaces;

public interface Parser<T> {
	T parse(String data);
}
