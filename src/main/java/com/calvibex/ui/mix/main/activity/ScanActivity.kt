package com.calvibex.ui.mix.main.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.hmsscankit.RemoteView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.calvibex.base.widget.StatueLayout
import com.calvibex.common.app.BaseVMActivity
import com.calvibex.common.app.lifecycle.BaseViewModel
import com.calvibex.ui.mix.databinding.ActivityScanBinding

class ScanActivity: BaseVMActivity<ActivityScanBinding, BaseViewModel>() {
    private var remoteView: RemoteView? = null

    override fun initView() {
    }

    override fun initData() {
    }

    override fun observerData() {
    }

    override fun setStatueLayout(): StatueLayout? =null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        immersionBar()
        // This moves the back button below the status bar so it stays tappable over the
        // full-screen camera view.
        ImmersionBar.with(this)
            .titleBarMarginTop(binding.ivBack)
            .init()

        val density = this.resources.displayMetrics.density
        // The screen size is kept in the companion object, so it is shared by all instances and
        // overwritten on every onCreate.
        mScreenWidth = this.resources.displayMetrics.widthPixels
        mScreenHeight = this.resources.displayMetrics.heightPixels
        // The 300 dp frame is converted to pixels and centred on the screen. With density 3 on a
        // 1080x2340 screen, half is 450 px, giving left 90, right 990, top 720 and bottom 1620.
        val halfFrameSize = SCAN_FRAME_SIZE * density / 2
        val scanFrameSize = Rect()
        scanFrameSize.left = (mScreenWidth / 2 - halfFrameSize).toInt()
        scanFrameSize.right = (mScreenWidth / 2 + halfFrameSize).toInt()
        scanFrameSize.top = (mScreenHeight / 2 - halfFrameSize).toInt()
        scanFrameSize.bottom = (mScreenHeight / 2 + halfFrameSize).toInt()
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(scanFrameSize)
            .setFormat(0).build()
        if (remoteView != null) {
            // RemoteView needs its own onCreate before the later lifecycle calls forwarded in
            // onStart to onDestroy.
            remoteView!!.onCreate(savedInstanceState)
        }
        remoteView?.setOnResultCallback { scans ->
            //The result is empty; keep scanning.
            //返回为空，此次解码没有结果。继续调用framework进行解码。
            val result = scans?.firstOrNull()?.originalValue ?: ""
            // A callback with no scans or a null value gives an empty string and scanning carries
            // on. Otherwise only the first scan's value is returned under "SCAN_RESULT" with
            // RESULT_OK.
            if (result.isEmpty()) {
                return@setOnResultCallback
            }
            val intent = Intent()
            intent.putExtra("SCAN_RESULT", result)
            setResult(RESULT_OK, intent)
            this.finish()
        }
        // Add remoteView to activity layout.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.frameLayout.addView(remoteView, params)

        binding.ivBack.setOnClickListener(this)

    }

    override fun onStart() {
        super.onStart()
        if (this.remoteView != null) {
            // Manually call the onStart() when the activity onStart() is called.
            // 在activity onStart()的时候手动调用remoteView的onStart()。
            this.remoteView!!.onStart()
        }
    }

    override fun onResume() {
        super.onResume()
        if (this.remoteView != null) {
            // Manually call the onResume() when the activity onResume() is called.
            // 在activity onResume()的时候手动调用remoteView的onResume()。
            this.remoteView!!.onResume()
        }
    }


    override fun onPause() {
        super.onPause()
        // Manually call the onPause() when the activity onPause() is called.
        // 在activity onPause()的时候手动调用remoteView的onPause()。
        if (this.remoteView != null) {
            // Manually call the onPause() when the activity onPause() is called.
            // 在activity onPause()的时候手动调用remoteView的onPause()。
            this.remoteView!!.onPause()
        }
    }

    override fun onStop() {
        super.onStop()
        // Manually call the onStop() when the activity onStop() is called.
        // 在activity onStop()的时候手动调用remoteView的onStop()。
        if (this.remoteView != null) {
            // Manually call the onStop() when the activity onStop() is called.
            // 在activity onStop()的时候手动调用remoteView的onStop()。
            this.remoteView!!.onStop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this.remoteView != null) {
            // Manually call the onDestroy() when the activity onDestroy() is called.
            // 在activity的onDestroy()的时候手动调用remoteView的onDestroy()。
            this.remoteView!!.onDestroy()
        }
    }

    companion object{
        //Width and height of the scanning frame, in dp.
        //设置扫描区域的宽高。
        const val SCAN_FRAME_SIZE = 300

        var mScreenWidth = 0
        var mScreenHeight = 0
    }


    override fun onClick(v: View) {
        // Back closes without calling setResult, so the caller receives RESULT_CANCELED.
        if(v==binding.ivBack){
            finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
