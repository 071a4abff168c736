package com.galtenix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.facebook.react.bridge.BridgeReactContext;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApkInstallModuleTest {
    private Application app;
    private ApkInstallModule module;

    @Before
    public void setUp() throws Exception {
        // FileProvider caches its roots; Robolectric gives each test new dirs.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        app = RuntimeEnvironment.getApplication();
        module = (ApkInstallModule) new ApkInstallPackage().createNativeModules(new BridgeReactContext(app)).get(0);
    }

    private String write(File dir) throws Exception {
        File file = new File(dir, "update.apk");
        file.createNewFile();
        return file.getPath();
    }

    @Test
    public void installStartsTheSystemInstaller() throws Exception {
        assertEquals("ApkInstall", module.getName());
        module.install(write(app.getCacheDir()));

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("content://com.galtenix.app.fileprovider/cache/update.apk", intent.getData().toString());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
    }

    @Test
    public void missingOrUnsharedFileStartsNothing() throws Exception {
        module.install(new File(app.getFilesDir(), "missing.apk").getPath());
        module.install(write(app.getExternalFilesDir(null)));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
