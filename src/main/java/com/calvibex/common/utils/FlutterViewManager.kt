package com.calvibex.common.utils

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine

/**
 * Shows an engine in a FlutterView inside a native screen; the view lets go of the engine when
 * that screen is destroyed.
 */
class FlutterViewManager(context: Context, private val engine: FlutterEngine) {

    fun attachToActivity(activity: ComponentActivity, flutterView: FlutterView) {
        flutterView.attachToFlutterEngine(engine)
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) flutterView.detachFromFlutterEngine()
        })
    }
}
