/*
 * Caches the name, icon and tip views of one PayTypeAdapter row. The adapter stores it as the
 * row's tag and reads it back when the row is recycled.
 */
package com.midedor.sdk.ui;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View缓存类
 * 
 * 
 */
final class ViewHolder {

    /**
     * 外部类引用
     */
    final PayTypeAdapter adapter;

    /**
     * 支付方式
     */
    TextView nameView;

    /**
     * 图标
     */
    ImageView iconView;
    
    /**
     * 提示标记
     */
    ImageView tipView;

    /**
     * 构造方法
     * 
     * @param adapter
     */
    ViewHolder(PayTypeAdapter adapter) {
        this.adapter = adapter;
    }
}
