package com.midedor.sdk.ui;

/**
 * 对话框，确定回调监听
 * 
 * 
 */
public interface ConfirmCallback {

    /**
     * 确定按钮执行的回调函数
     */
    void onConfirm();
    
    /**
     * 取消按钮执行的回调函数
     */
    void onCancel();

}
