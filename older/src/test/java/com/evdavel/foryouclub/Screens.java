package com.evdavel.foryouclub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/** Drives the older version under Robolectric as its host would: starts activities, runs the main loop, finds views. */
final class Screens {
    /** The activities launch built in this test, for close. */
    private static final List<ActivityController<? extends Activity>> launched = new ArrayList<>();

    static Activity launch(Intent intent) throws ClassNotFoundException {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        launched.add(controller);
        idle(300);
        return controller.get();
    }

    /** Starts each activity the current one starts (waiting 3 s for each) until none is left; returns the last. */
    static Activity follow(Activity current) throws ClassNotFoundException {
        while (waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 30)) {
            current = launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
        return current;
    }

    /** Runs the main loop (and its clock) for about this long, while the shop server answers on its own threads. */
    static void idle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            LockSupport.parkNanos(10_000_000);
        }
    }

    /**
     * Whether work is in flight: a message due on the main loop, or a pool thread at a task (the app's requests on
     * OkHttp, Fresco's loads, the shop server answering them).
     */
    private static boolean busy() {
        return !shadowOf(Looper.getMainLooper()).isIdle() || working();
    }

    /** Whether a pool thread is at a task: a request on its way or being answered, an image load. */
    private static boolean working() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread() || thread.getKey().getState() != Thread.State.RUNNABLE) continue;
            for (StackTraceElement frame : thread.getValue()) if (frame.getMethodName().equals("runWorker")) return true;
        }
        return false;
    }

    /**
     * Ends a test (each test class's @After) so that nothing of it runs in the next one, whose set-up runs this same main
     * loop: waits for the work in flight and what it posts to the main loop, closes the dialogs, destroys the activities
     * launch built, takes away every window still there (activities built otherwise, pop-ups) and runs what that posts.
     */
    static void close() {
        waitFor(() -> !busy(), 100);
        for (Dialog dialog : new ArrayList<>(ShadowDialog.getShownDialogs())) if (dialog.isShowing()) dialog.dismiss();
        for (ActivityController<? extends Activity> controller : launched) if (!controller.get().isDestroyed()) controller.close();
        launched.clear();
        for (View window : new ArrayList<>(ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews"))) {
            WindowManagerGlobal.getInstance().removeView(window, true);
        }
        waitFor(() -> !busy(), 100);
    }

    /**
     * Idles up to tenths times 0.1 s until the condition holds. The clock stands while a pool thread works (under load the
     * shop server's answer can take seconds of real time), up to 20 s of real time in all.
     */
    static boolean waitFor(BooleanSupplier condition, int tenths) {
        long end = System.nanoTime() + 20_000_000_000L;
        for (int i = 0; i < tenths && !holds(condition); i++) {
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

    /** The root views of the windows that show: activities and dialogs, the newest last. */
    static List<View> windows() {
        List<View> shown = new ArrayList<>();
        for (View view : ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews")) {
            if (view.isShown()) shown.add(view);
        }
        return shown;
    }

    /** The shown views with this id name in these windows. */
    static List<View> all(String idName, List<View> windows) {
        List<View> found = new ArrayList<>();
        for (View window : windows) all(window, idName, found);
        return found;
    }

    private static void all(View view, String idName, List<View> found) {
        if (!view.isShown()) return;
        if (idName.equals(idName(view))) found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all(((ViewGroup) view).getChildAt(i), idName, found);
        }
    }

    /** The shown view with this id name in the newest window that has one, or null. */
    static View find(String idName) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            List<View> found = all(idName, windows.subList(i, i + 1));
            if (!found.isEmpty()) return found.get(0);
        }
        return null;
    }

    static void tap(String idName) {
        View view = find(idName);
        if (view == null) throw new AssertionError("no view " + idName + " on the screen:\n" + dump());
        tappable(view).performClick();
        idle(300);
    }

    /**
     * The view, if a user could see and tap it once its scrolling parents have scrolled it into view as a user would:
     * shown, enabled, with a size, at least in part within its window, and a TextView with a text or hint, a drawable or a
     * background (a CompoundButton shows its own mark), and no other view that takes taps covers its centre.
     */
    static <V extends View> V tappable(V view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle(100);
        Rect rect = new Rect();
        boolean blank = view instanceof TextView && !(view instanceof CompoundButton) && ((TextView) view).length() == 0 && ((TextView) view).getHint() == null && view.getBackground() == null
                && Arrays.stream(((TextView) view).getCompoundDrawables()).allMatch(d -> d == null);
        if (!view.isShown() || !view.isEnabled() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(rect) || blank) {
            throw new AssertionError("a user can't tap " + view + " (" + view.getWidth() + "x" + view.getHeight() + "):\n" + dump());
        }
        View taker = taker(view.getRootView(), rect.centerX(), rect.centerY());
        if (taker != null && !within(view, taker) && !within(taker, view)) throw new AssertionError("a user can't tap " + view + ": " + taker + " covers it\n" + dump());
        return view;
    }

    /** The view a touch at this point of the window goes to: the last drawn shown child under it that takes it, else the view if it takes taps. */
    private static View taker(View view, int x, int y) {
        Rect rect = new Rect();
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = ((ViewGroup) view).getChildAt(i);
            View taker = child.getVisibility() == View.VISIBLE && child.getGlobalVisibleRect(rect) && rect.contains(x, y) ? taker(child, x, y) : null;
            if (taker != null) return taker;
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /** Whether the view is this one or lies within it. */
    private static boolean within(View view, View outer) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v == outer) return true;
        return false;
    }

    static String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Every shown view of every window: its class, id name and text, one a line. */
    static String dump() {
        StringBuilder out = new StringBuilder();
        for (View window : windows()) dump(window, "", out);
        return out.toString();
    }

    private static void dump(View view, String indent, StringBuilder out) {
        if (!view.isShown()) return;
        String id = idName(view);
        out.append(indent).append(view.getClass().getSimpleName()).append(id == null ? "" : " #" + id);
        if (view instanceof TextView && ((TextView) view).length() > 0) out.append(" \"").append(((TextView) view).getText()).append('"');
        out.append('\n');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
        }
    }

    /** Draws every shown window into one PNG: the activities first, dialogs and the like over them, the newest on top. */
    static void screenshot(File file) throws IOException {
        List<View> windows = windows();
        windows.sort(Comparator.comparingInt(w -> ((WindowManager.LayoutParams) w.getLayoutParams()).type));
        View first = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
