package com.calvibex.common.utils

import android.content.Context
import com.calvibex.common.WorkApplication
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor

/**
 * Each call starts a new engine from the app's engine group, running the named Dart entry point
 * (category, moreCategory, categoryList, giftCardCenter) of the app's Flutter bundle.
 */
object FlutterEngineManager {

    // Where Flutter packs the Dart app by default.
    private const val BUNDLE_PATH = "flutter_assets"

    fun flutterEngine(context: Context, entryPoint: String): FlutterEngine {
        val entrypoint = DartExecutor.DartEntrypoint(BUNDLE_PATH, entryPoint)
        return WorkApplication.get().engineGroup.createAndRunEngine(context, entrypoint)
    }
}
