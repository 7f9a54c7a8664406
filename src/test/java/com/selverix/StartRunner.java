package com.selverix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selverix.activity.GuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start (README): starts the stand-in server, launches the manifest's launcher activity, follows the app to its
 * main screen, prints what each screen shows and saves a PNG of it under target/screens/.
 * Run: mvn -B test -Dtest=StartRunner (left out of the normal test run).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRunner extends AppTest {

    private final File screens = new File("target/screens");
    private int shot;

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + server.baseUrl());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.selverix");
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        show(screen, "");
        while (!(screen instanceof MainActivity)) {
            if (screen instanceof GuideActivity) {
                ViewPager pages = screen.findViewById(R.id.guide_viewpager);
                for (int page = 0; page < 3; page++) {
                    while (pages.getCurrentItem() == page) {
                        advance(100);
                    }
                    advance(1000);
                    show(screen, "page " + (pages.getCurrentItem() + 1));
                }
                screen.findViewById(R.id.guidepage_button_return).performClick();
            } else {
                advance(1000);
            }
            screen = start(screen);
            if (screen instanceof GuideActivity) {
                show(screen, "page 1");
            }
        }
        // The version check's answer, then each of the three tabs.
        MainActivity main = (MainActivity) screen;
        await(() -> versionCheck(main) != null);
        System.out.println("version check: " + versionCheck(main));
        int[] tabs = {R.id.tab_menu, R.id.tab_driver, R.id.tab_map};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            advance(500);
            show(main, "tab " + i);
        }
    }

    /** Prints the screen's visible texts and saves it as target/screens/NN-Name.png. */
    private void show(Activity activity, String part) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        screens.mkdirs();
        String name = String.format("%02d-%s%s.png", ++shot, activity.getClass().getSimpleName(),
                part.isEmpty() ? "" : "-" + part.replace(' ', '-'));
        try (OutputStream out = new FileOutputStream(new File(screens, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("[" + name + "] " + activity.getClass().getSimpleName() + (part.isEmpty() ? "" : " " + part)
                + ": " + String.join(" | ", texts));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(text((TextView) view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
