package com.misarel.AndroidClover;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The program's start (README: mvn -o test -Pstart), not a test: Robolectric has created the
 * application that the manifest names; this signs the package as an installed APK is signed,
 * starts the manifest's launcher activity and follows each activity of the app that a screen
 * starts, printing what each screen shows. The log goes to
 * stdout (robolectric.logging=stdout in the profile).
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {
    private static final int MAX_SCREENS = 8;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== application " + app.getClass().getName());
        RobolectricApp.sign();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int i = 0; intent != null && i < MAX_SCREENS; i++) {
            String name = intent.getComponent().getClassName();
            System.out.println("== start " + name + " " + intent);
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                    .setup().get();
            settle();
            System.out.println("== screen " + name + (activity.isFinishing() ? " (finished)" : ""));
            print(activity.getWindow().getDecorView(), "  ");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView(), "  ");
            }
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("== toast " + ShadowToast.getTextOfLatestToast());
            }
            // the user agrees on the privacy screen, and the start goes on
            View agree = activity.findViewById(R.id.agree);
            if (agree != null && agree.isShown()) {
                System.out.println("== press \"" + ((TextView) agree).getText() + "\"");
                agree.performClick();
            }
            intent = nextStarted(app, activity);
        }
        System.out.println("== end");
    }

    /** Runs what the screens posted, in the clock's time and in real time (timer threads). */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(300);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next started activity of this app; others (the browser, settings) are only named. */
    private static Intent nextStarted(Application app, Activity activity) {
        Intent started;
        while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
            if (started.getComponent() != null && started.getComponent().getPackageName().equals(app.getPackageName())) {
                return started;
            }
            System.out.println("== started outside the app: " + started);
        }
        return null;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            line.append(" #").append(idName(view));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            int res = drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
            line.append(" image=").append(res == 0 ? String.valueOf(drawable) : "@drawable/" + resName(view, res));
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() >>> 24 == 0) {
            return String.valueOf(view.getId());
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return String.valueOf(view.getId());
        }
    }

    private static String resName(View view, int res) {
        try {
            return view.getResources().getResourceEntryName(res);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(res);
        }
    }
}
