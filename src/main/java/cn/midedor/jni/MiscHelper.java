/*
 * Reads the channel and sub-channel ids from string resources through BaseActivity.app, so a game
 * activity must have been created first.
 */
package cn.midedor.jni;

import cn.midedor.zjh.BaseActivity;
import cn.midedor.zjh.R;

/**
 * 渠道号，见res/values/strings.xml
 */
public class MiscHelper {

	public static String getChannelId() {
		return BaseActivity.app.getString(R.string.channel_id);
	}

	public static String getSubChannelId() {
		return BaseActivity.app.getString(R.string.sub_channel_id);
	}
}
