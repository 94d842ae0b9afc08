/*
 * Builds an intent from system properties, sets up that activity, runs the main looper, then
 * prints the visible view tree and every activity it started. It then lays the decor view out at
 * 720 by 1280 and writes the drawing as a PNG. print walks the tree depth first and skips
 * invisible views along with all their children.
 */
package com.ralledor.audio.video.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start command (see the README): boots the app under Robolectric, opens the launcher activity
 * (or -Dactivity=Name with -Dextras=key=value;key2=value2), lets the main looper run for -Dwait
 * milliseconds, prints the visible views and saves a PNG of the screen to -Dscreenshot.
 * Its name keeps it out of the test run; it runs only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With -Doffline=true the active network info is cleared, so the app sees no connection.
        if (Boolean.getBoolean("offline")) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(cm).setActiveNetworkInfo(null);
        }
        // Robolectric's MediaPlayer opens no source it was not told of: every source is a one-minute track.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String name = System.getProperty("activity", "");
        // With no activity property, the package's launcher activity is resolved; get(0) throws if
        // none is declared.
        if (name.isEmpty()) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            ResolveInfo info = context.getPackageManager().queryIntentActivities(intent, 0).get(0);
            name = info.activityInfo.name;
        } else if (!name.contains(".")) {
            // A bare name such as MainActivity becomes the package name plus
            // .view.activities.MainActivity; a name with a dot is used as given.
            name = context.getPackageName() + ".view.activities." + name;
        }
        intent.setClassName(context, name);
        // "a=1;b=2" gives string extras a="1" and b="2"; "k=" gives an empty value, and pairs with
        // no '=' or starting with one fail eq > 0 and are skipped, as is the single empty pair
        // from an unset property.
        for (String pair : System.getProperty("extras", "").split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Without -Dwait the looper runs for 5000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.getLong("wait", 5000L)));

        System.out.println("== " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, "");
        Intent next;
        // Drains every intent the activity started during setup and the wait.
        while ((next = shadowOf(activity.getApplication()).getNextStartedActivity()) != null) {
            System.out.println("started: " + next.getComponent() + " " + next.getExtras());
        }
        // The decor view is measured and laid out at an exact 720 by 1280 before drawing, so the
        // drawing has those sizes and matches the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The default path is target/screen.png, and FileOutputStream fails if its folder does not
        // exist.
        String file = System.getProperty("screenshot", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }

    private static void print(View view, String indent) {
        // GONE and INVISIBLE views return here, so none of their children are printed.
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids that cannot be resolved make getResourceEntryName throw
                // Resources.NotFoundException, a RuntimeException, and the raw number is printed
                // instead.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each level of nesting adds two spaces of indent.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
