package com.obritia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obritia.activity.LoginActivity;
import com.obritia.activity.SplashActivity;
import com.obritia.constant.AppConstants;
import com.obritia.storage.StorageUtil;
import com.obritia.stub.ApiStub;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone would, under Robolectric (its host here), against the API's stand-in:
 * opens SplashActivity, follows each screen it opens and reports the one it reaches, with a PNG
 * of its window under target/launcher/. Not part of the test run; the README gives its command.
 * System properties: launcher.introSeen=true skips the intro; launcher.user and
 * launcher.password sign in on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        ApiStub stub = ApiStub.start(0);
        try {
            AppConstants.setBaseUrl(stub.baseUrl());
            StorageUtil storage = StorageUtil.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
            storage.saveBoolean("KEY_INTRO_SCREEN", Boolean.getBoolean("launcher.introSeen"));
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            String user = System.getProperty("launcher.user");
            boolean signedIn = false;
            while (true) {
                settle();
                if (screen instanceof LoginActivity && user != null && !signedIn) {
                    ((TextView) screen.findViewById(R.id.etEmail)).setText(user);
                    ((TextView) screen.findViewById(R.id.etPassword)).setText(System.getProperty("launcher.password", ""));
                    screen.findViewById(R.id.btnLogin).performClick();
                    signedIn = true;
                    settle();
                }
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next == null || next.getComponent() == null) {
                    break;
                }
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
            }
            File png = snapshot(screen);
            System.out.println("Reached " + screen.getClass().getName() + "; window: " + png);
        } finally {
            stub.stop();
        }
    }

    /** Lets delayed work (the splash's 2.5 s) and the stand-in's answers arrive. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    private static File snapshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/launcher");
        dir.mkdirs();
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png.getAbsoluteFile();
    }
}
