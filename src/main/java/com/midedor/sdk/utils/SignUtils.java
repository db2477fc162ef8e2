package com.midedor.sdk.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SignUtils {
	/**
	 * 对请求map进行名称排序拼接
	 */
	public static String buildSignContent(Map params) {
		StringBuffer content = new StringBuffer();
		try{
			List keys = new ArrayList(params.keySet());
			Collections.sort(keys);
			for (int i = 0; i < keys.size(); i++) {
				String key = (String) keys.get(i);
				if ("sign".equals(key))
					continue;
				if ((!"sign_type".equals(key)) && (!"signType".equals(key))) {
					if (params.get(key) != null) {
						content.append((content.length() == 0 ? "" : "&") + key + "="
								+ params.get(key).toString());
					} else {
						content.append((content.length() == 0 ? "" : "&") + key + "=");
					}

				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return content.toString();
	}

}
