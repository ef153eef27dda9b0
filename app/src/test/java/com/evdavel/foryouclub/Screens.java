package com.evdavel.foryouclub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvibex.base.utils.ClickEventUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/** Drives the program under Robolectric as its host would: starts activities, runs the main loop, finds and taps views. */
final class Screens {
    /** The activities launch built in this test, for close. */
    private static final List<ActivityController<? extends Activity>> launched = new ArrayList<>();

    private Screens() {
    }

    static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            launched.add(controller);
            idle(300);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static Activity launch(Class<? extends Activity> type) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts each activity the current one started (brings back a singleTask one already open), until none is left; returns the last. */
    static Activity follow(Activity current) {
        for (int i = 0; i < 10; i++) {
            idle(300);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                return current;
            }
            int open = openSingleTask(next);
            if (open < 0) {
                current = launch(next);
                continue;
            }
            // As Android does for a singleTask activity already open: those above it finish, and it gets the intent in onNewIntent.
            for (ActivityController<? extends Activity> above : launched.subList(open + 1, launched.size())) {
                if (!above.get().isDestroyed()) {
                    above.get().finish();
                    above.close();
                }
            }
            current = launched.get(open).pause().newIntent(next).resume().get();
        }
        return current;
    }

    /** Where in launched an activity of the intent's class is open, if the manifest declares it singleTask; else -1. */
    private static int openSingleTask(Intent intent) {
        try {
            if (RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) {
                return -1;
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        for (int i = launched.size() - 1; i >= 0; i--) {
            Activity activity = launched.get(i).get();
            if (activity.getClass().getName().equals(intent.getComponent().getClassName()) && !activity.isDestroyed() && !activity.isFinishing()) {
                return i;
            }
        }
        return -1;
    }

    /** Runs the main loop (and its clock) for about this long, while the shop server answers on its own threads. */
    static void idle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Whether work is in flight: a message due on the main loop, or a pool thread at a task (the app's requests on
     * OkHttp, its coroutines, Glide's loads, the shop server answering them).
     */
    private static boolean busy() {
        return !shadowOf(Looper.getMainLooper()).isIdle() || working();
    }

    /** Whether a pool thread is at a task: a request on its way or being answered, a coroutine, an image load. */
    private static boolean working() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() != Thread.currentThread() && thread.getKey().getState() == Thread.State.RUNNABLE) {
                for (StackTraceElement frame : thread.getValue()) {
                    if (frame.getMethodName().equals("runWorker")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Ends a test so that nothing of it runs in the next one, whose set-up runs this same main loop: waits for the work
     * in flight and what it posts to the main loop, closes the dialogs, destroys the activities launch built, takes away
     * every window still there (activities built otherwise, pop-ups) and runs what that posts.
     */
    static void close() {
        waitFor(() -> !busy());
        for (Dialog dialog : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        for (ActivityController<? extends Activity> controller : launched) {
            if (!controller.get().isDestroyed()) {
                controller.close();
            }
        }
        launched.clear();
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (View window : new ArrayList<>(windows)) {
            WindowManagerGlobal.getInstance().removeView(window, true);
        }
        waitFor(() -> !busy());
    }

    /**
     * Idles up to 100 times 0.1 s until the condition holds. The clock stands while a pool thread works (under load the
     * shop server's answer can take seconds of real time), up to 20 s of real time in all.
     */
    static boolean waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + 20_000_000_000L;
        for (int i = 0; i < 100 && !holds(condition); i++) {
            while (working() && !holds(condition) && System.nanoTime() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                LockSupport.parkNanos(10_000_000);
            }
            idle(100);
        }
        return condition.getAsBoolean();
    }

    /** Whether the condition holds yet; one that reads a row or view not in yet does not (the last check still throws). */
    private static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (RuntimeException notYet) {
            return false;
        }
    }

    /** The root views of every window that is showing: activities and dialogs, the newest last. */
    static List<View> windows() {
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<View> shown = new ArrayList<>();
        for (View view : views) {
            if (view.isShown()) {
                shown.add(view);
            }
        }
        return shown;
    }

    /** The shown view with this id name in the newest window that has one, or null. */
    static View find(String idName) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = find(windows.get(i), idName);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static View find(View view, String idName) {
        if (!view.isShown()) {
            return null;
        }
        if (idName.equals(idName(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), idName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps as a user does, past the app's 600 ms guard against double taps. */
    static void tap(String idName) {
        try {
            Thread.sleep(650);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        View view = find(idName);
        if (view == null) {
            throw new AssertionError("no view " + idName + " on the screen:\n" + dump());
        }
        tappable(view).performClick();
        idle(300);
    }

    /**
     * The view, if a user could see and tap it once the screen is at rest and its scrolling parents have scrolled it into view
     * as a user would:
     * shown, enabled, with a size, at least in part within its window, and a TextView with a text or hint, a drawable or a
     * background (a CompoundButton shows its own mark), and no other view that takes taps covers its centre.
     */
    static <V extends View> V tappable(V view) {
        waitFor(() -> !busy());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle(100);
        Rect rect = new Rect();
        boolean blank = view instanceof TextView && !(view instanceof CompoundButton) && ((TextView) view).length() == 0 && ((TextView) view).getHint() == null && view.getBackground() == null
                && Arrays.stream(((TextView) view).getCompoundDrawables()).allMatch(d -> d == null);
        if (!view.isShown() || !view.isEnabled() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(rect) || blank) {
            throw new AssertionError("a user can't tap " + view + " (" + view.getWidth() + "x" + view.getHeight() + "):\n" + dump());
        }
        View taker = taker(view.getRootView(), rect.centerX(), rect.centerY());
        if (taker != null && !within(view, taker) && !within(taker, view)) {
            throw new AssertionError("a user can't tap " + view + ": " + taker + " covers it\n" + dump());
        }
        return view;
    }

    /** The view a touch at this point of the window goes to: the last drawn shown child under it that takes it, else the view if it takes taps. */
    private static View taker(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            Rect rect = new Rect();
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View child = ((ViewGroup) view).getChildAt(i);
                View taker = child.getVisibility() == View.VISIBLE && child.getGlobalVisibleRect(rect) && rect.contains(x, y) ? taker(child, x, y) : null;
                if (taker != null) {
                    return taker;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /** Whether the view is this one or lies within it. */
    private static boolean within(View view, View outer) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }

    static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Every shown view of every window: its class, id name and text, one a line. */
    static String dump() {
        StringBuilder out = new StringBuilder();
        for (View window : windows()) {
            dump(window, "", out);
        }
        return out.toString();
    }

    private static void dump(View view, String indent, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        String id = idName(view);
        if (id != null) {
            out.append(" #").append(id);
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    /** Draws every shown window into one PNG: the activities first, dialogs and the like over them, the newest on top. */
    static void screenshot(File file) throws IOException {
        List<View> windows = windows();
        windows.sort(Comparator.comparingInt(w -> ((WindowManager.LayoutParams) w.getLayoutParams()).type));
        View first = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, first.getWidth()), Math.max(1, first.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /** A JSON POST to the shop server's API, as the member with this token (or none): its envelope. */
    static JsonObject post(String path, String body, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("shop.api.url") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("X-Token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Each test's end (every test class's @After): closes the test's screens, then, as ARouter keeps the first
     * application it was given and the event bus the screens of earlier tests, starts both anew for the next one.
     */
    static void resetRouter() {
        close();
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // each test's clock starts anew, as at a new start of the app, so a tap mark of the test before would hold it back
        ReflectionHelpers.setStaticField(ClickEventUtils.class, "lastClickTime", 0L);
    }
}
