// Stand-in for the Flutter embedding: the view an engine renders into; no Dart runs, so it stays empty.
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterView extends FrameLayout {

    public FlutterView(Context context) {
        super(context);
    }

    public void attachToFlutterEngine(FlutterEngine flutterEngine) {
    }

    public void detachFromFlutterEngine() {
    }
}
