/*
 * Copies a map into a new one with each value converted by toString. Entries whose value is null,
 * empty or the literal string "null" are dropped, and every key must be a String or the cast
 * throws ClassCastException.
 */
package com.midedor.sdk.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapUtils {
	/**
	 * 去除空值，并将值转为字符串
	 */
	public static Map toStringMap(Map map) {
		Map returnMap = new HashMap();
		Set keys = map.keySet();
		for (Iterator iter = keys.iterator(); iter.hasNext();) {
			String objKey = (String) iter.next();
			Object objValue = map.get(objKey);
			if (!"null".equals(objValue) && objValue != null
					&& !"".equals(objValue))
				returnMap.put(objKey, objValue.toString());
		}
		return returnMap;
	}

}
