/*
 * Fills an ActivateReq with device identifiers and passes it to CommBizImpl.activate in one static
 * call that keeps no state.
 */
package com.evdavel.foryouclub.util;

import android.content.Context;

import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.model.request.ActivateReq;
import com.ta.utdid2.device.UTDevice;

/**
 * 激活上报工具类
 */
public class ActivateReportUtil {
	
	public static void activate(Context context) {
		ActivateReq req = new ActivateReq();
		try {
			// MAC and IMEI are stored as MD5 digests, while uuid, androidid and openudid get the
			// values as read; an exception at any step is printed and ends the call without
			// rethrowing.
			req.mac = MD5.getMd5(DeviceUtils.getMacAddress(context));
			req.imei = MD5.getMd5(DeviceUtils.getIMEI(context));
			req.uuid = DeviceUtils.getIMEI(context);
			req.androidid = DeviceUtils.getAndroidId(context);
			req.openudid = UTDevice.getUtdid(context);
			CommBizImpl commBiz = new CommBizImpl();
			commBiz.activate(req);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
}
