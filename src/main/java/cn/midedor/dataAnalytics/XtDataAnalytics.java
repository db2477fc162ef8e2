/*
 * Keeps analytics state in static fields shared by every caller: init stores the context and
 * creates the event map, while the event, account, reward, charge and item methods accept their
 * arguments and return without using them.
 */
package cn.midedor.dataAnalytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

// 数据统计接口，当前各上报方法均为空实现
public class XtDataAnalytics {
	
	/**
	 * Stays null until init runs; each init call replaces it with a new empty map.
	 */
	public static Map<String, Object> ms_mulEventPut;
	/**
	 * Both start null and no method in this class assigns them.
	 */
	public static String ms_mulEventId = null;
	public static String ms_mulLabelId = null;
	
	public static Context ms_context = null;
	
	
	// 初始化
	public static void init(Context pContext, String pAppId, String pChannelId,  String pSubChannelId){
		ms_context = pContext;
		ms_mulEventPut = new HashMap<String, Object>();
	}
	
	public static void onResume(){
	}
	
	// 和onResume()相反
	public static void onPause(){
	};
	
	// 自定事件
	public static void onEvent(String pEventId, String pLabel){
	}
	
	// 设置用户信息
	public static void setAccount(String pAccountId, String pAccountType, String pAccountName, int pLevel ){
	}
	
	// 奖励事件
	public static void onReward(int pVirticalAmount, String pRecord){
	}
	
	
	// 充值（订单）请求
	public static void onChargeRequest(String pOrderId, String pIapId, double pCurrentAmount, String pCurrencyType, double pIapAmount, String pPaymentType){
	}
	
	// 充值成功
	public static void onChargeSuccess(String pOrderId){
	}
	
	// 购买物品
	public static void onPurchase(String pItemId, int pNumber, int pPrice){
	}
	
	// 使用物品
	public static void onUse(String pItemId, int pNumber){
	}
	
}
