/*
 * Phases of an SMS payment that decide whether SmsResultHandler acts on send results.
 */
package com.midedor.sdk.pay.sms;

public enum SmsStep {
		GET_PHONE_NUMBER, SEND_PHONE_MSG
}
