/*
 * Holds process-wide mutable static settings for server host, API path and API key; none is
 * assigned here.
 */
package com.midedor.sdk.utils;

public final class SdkConfig {
	public static String serverHost;
	public static String apiPath;
	
	public static String apiKey;
}
