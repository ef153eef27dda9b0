/*
 * Reads the app's version name, version code and distribution channel from the package manager,
 * and keeps each in a field after the first successful read. One shared instance holds the
 * context. Failed reads are logged and are also passed to the reporter if one was set with
 * setReportor. After a failure, the getter returns the unset value.
 */
package com.elvonia.common;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ApplicationManager {
    public static ApplicationManager instance ;
    private  int versionCode;
    private  String versionName;
    private  String channel;
    private Context context;
    private ILogReportor reportor;
    public static ApplicationManager instance(Application application){
        // Later calls return the first instance and ignore their argument.
        if(instance==null) instance=new ApplicationManager(application);
        return instance;
    }

    private ApplicationManager(Context context){
        this.context=context;
    }

    public void setReportor(ILogReportor reportor) {
        this.reportor = reportor;
    }

    public  String getVersionName() {
        // Null or empty means not read yet. A failed read leaves the field null, so the next call
        // tries again.
        if(TextUtils.isEmpty(versionName)){
            try {
                versionName=context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionName;
            } catch (Exception e) {
                Log.e("获取 versionName 出错");
                if(reportor!=null){
                    reportor.report(getClass().getSimpleName()+"获取 versionName 出错"+e.toString());
                }
            }
        }
        return versionName;
    }
    public int getVersionCode() {
        // Zero marks the value as not read yet. On failure it stays zero, so the next call retries
        // the read.
        if(versionCode<=0){
            try {
                versionCode=context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionCode;
            } catch (Exception e) {
                Log.e("获取 versionCode 出错");
                if(reportor!=null){
                    reportor.report(getClass().getSimpleName()+"获取 versionCode 出错"+e.toString());
                }
            }

        }
        return versionCode;
    }
    public String getChannel() {
        if(TextUtils.isEmpty(channel)){
            try {
                // If there is no meta-data bundle, this line throws and the catch leaves channel
                // null. If the key is missing, getString returns null.
                channel=context.getPackageManager().getApplicationInfo(context.getPackageName(),PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
            } catch (Exception e) {
                Log.e("获取渠道号出错");
                if(reportor!=null){
                    reportor.report(getClass().getSimpleName()+"获取渠道号出错"+e.toString());
                }
            }

        }

        return channel;
    }
}
