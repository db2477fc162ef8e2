/*
 * Turns a raw server reply into a typed response object. parseResponse picks a BaseResponse
 * subclass from the request's ID, checks the reply's signature against the pay order's app key
 * when it can, and then hands the JSON to that subclass's parse. Each subclass fills its own
 * fields in parse, so an instance holds data only after parse has run on it. Exceptions that reach
 * parseResponse are caught and turn into a null result.
 */
package com.midedor.sdk.response;

import android.text.TextUtils;

import com.midedor.sdk.network.UrlRequest;
import com.midedor.sdk.pay.PayOrder;
import com.midedor.sdk.response.model.AlipayOrderInfo;
import com.midedor.sdk.response.model.CardOrderInfo;
import com.midedor.sdk.response.model.InvoiceInfo;
import com.midedor.sdk.response.model.LtOrderInfo;
import com.midedor.sdk.response.model.Md5PayInfo;
import com.midedor.sdk.response.model.MerchantOrderInfo;
import com.midedor.sdk.response.model.MobilePayInfo;
import com.midedor.sdk.response.model.MonthCardInfo;
import com.midedor.sdk.response.model.OrderInfo;
import com.midedor.sdk.response.model.PayCodeInfo;
import com.midedor.sdk.response.model.PurchaseResult;
import com.midedor.sdk.response.model.TokenOrderInfo;
import com.midedor.sdk.response.model.UnionPayInfo;
import com.midedor.sdk.response.model.WapPayInfo;
import com.midedor.sdk.response.model.WechatPayInfo;
import com.midedor.sdk.utils.Mlog;
import com.midedor.sdk.utils.SignUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseResponse {

	/**
	 * Implementations read their fields from the given object. Through parseResponse the payload
	 * sits under "data", which for signed replies is the verified "result" re-parsed.
	 * PurchaseResult is the exception and reads "result" itself.
	 */
	public abstract void parse( JSONObject jsonObject)throws  JSONException;
	
	
	
	
	 /**
	  * Returns a filled subclass, or null when the string is empty, fails to parse, fails the
	  * signature check, or has neither a signed result nor a data field.
	  */
	 public static Object parseResponse(String jsonStr,UrlRequest request){
		
        Object userData = null;
        
        // Only a string whose first character is '{' goes on, so a leading space as in "
        // {\"data\":{}}", or a top-level array, returns null.
        if(TextUtils.isEmpty(jsonStr)){
			return userData;
        }else if(!jsonStr.startsWith("{")){
			return userData;
        }
		Mlog.e("=====ParseBaseVo======="+jsonStr);

		try{
			JSONObject jsonObject = new JSONObject(jsonStr);
			// The request ID alone selects the subclass, so a new response type needs its own
			// branch. An ID with no branch leaves response null, the later parse call ends in the
			// catch blocks, and the method returns null.
			long requestId = request.getRequestId();
			
			BaseResponse response = null;
			
			/**
			 * 带有result和sign的数据先校验签名：
			 * (1) 将结果字段(result)和支付订单的appKey的值用&连接,得到的新字符为secStr
			 * (2) 对secStr计算出本地的sign
			 * (3) 将计算出sign的值和外层的sign进行匹配，如果一样，就可以信任此数据。否则可以认为数据被篡改。
			 */
			if(requestId == 106L){ //PurchaseResult
				response = new PurchaseResult();
				
			}else if(requestId==1000200020000000L){
				response = new AlipayOrderInfo();
				
			}else if(requestId==1000200010000000L || requestId ==1000200010000001L){
				response = new UnionPayInfo();
				
			}else if(requestId==1000200070000000L || requestId==1000200071000000L
					 || requestId==1000200072000000L || requestId==1000200073000000L
					 || requestId==1000200074000000L){
				response = new CardOrderInfo();
				
			}else if(requestId==1000200050000000L){
				response = new Md5PayInfo();
				
			}else if(requestId==1000200012000000L){
				response = new WapPayInfo();
				
			}else if(requestId==1000200040000000L){
				response = new LtOrderInfo();
				
			}else if(requestId==1000200011000000L){
				response = new WechatPayInfo();
				
			}else if(requestId==1000200060000000L){
				response = new PayCodeInfo();
				
			}else if(requestId==1000200014000000L){
				response = new MonthCardInfo();
				
			}else if(requestId==1000200016000000L){
				response = new MobilePayInfo();
				
			}else if(requestId==1000200017000000L){
				response = new MerchantOrderInfo();
				
			}else if(requestId==1000200012000001L){
				response = new TokenOrderInfo();
				
			}else if(requestId==1000200046000000L){
				response = new InvoiceInfo();
				
			}else if(requestId==1000200026000000L){
				response = new OrderInfo();
				
			}
	    	
			// Signature checking applies only when the reply has both result and sign and the
			// request carries a pay order. Otherwise a reply with a data field is parsed without
			// any check.
			if(jsonObject.has("result") && jsonObject.has("sign")
					&& request.getPayInfo() != null){
				String result = jsonObject.getString("result");
				String sign = jsonObject.getString("sign");
				String signUtf8=null;
				try {
					// The sign arrives URL-encoded, so it is decoded before the comparison; the
					// fallback keeps the raw value.
					signUtf8= URLDecoder.decode(sign, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					signUtf8= jsonObject.getString("sign");
				}
				PayOrder payOrder = request.getPayInfo();
				String appKey = payOrder.getAppKey();
				// For a result of {"ret":0} and an app key of k, the signed string is {"ret":0}&k.
				// The comparison below ignores case.
				String localSign =	SignUtils.sign(result+"&"+appKey);
				// On a mismatch userData stays null and parse is never called, so nothing from the
				// reply is returned.
				if(signUtf8.equalsIgnoreCase(localSign)){
					jsonObject.put("data", new JSONObject(result)); // 只解析签过名的result，不信任未签名的data
					response.parse(jsonObject);
					userData = response;
				}
			}else if(jsonObject.has("data")){
				response.parse(jsonObject);
				userData = response;
			}
        }catch (JSONException e) {
			e.printStackTrace();
        }catch (Exception e) {
			e.printStackTrace();
        }
        
        return userData;
    }





	
}
