/*
 * Runs the install module under Robolectric against the real application and checks both the
 * activity it starts and how it settles the promise. The module is built through the package, as
 * the bridge would build it. A proxy Promise appends each called method name to one string, so
 * tests can assert the order and count of resolve and reject calls.
 */
package com.galtenix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.Promise;

import java.io.File;
import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApkInstallModuleTest {
    private Application app;
    private ApkInstallModule module;
    /**
     * Starts empty for each test; each settlement appends its method name plus a space.
     */
    private String settled = "";
    private final Promise promise = (Promise) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {Promise.class}, (proxy, method, args) -> settled += method.getName() + " ");

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        module = (ApkInstallModule) new ApkInstallPackage().createNativeModules(new BridgeReactContext(app)).get(0);
    }

    /**
     * Creates an empty update.apk and returns its path; an existing file is kept, because
     * createNewFile then just returns false.
     */
    private String write(File dir) throws Exception {
        File file = new File(dir, "update.apk");
        file.createNewFile();
        return file.getPath();
    }

    @Test
    public void installStartsTheSystemInstaller() throws Exception {
        module.install(write(app.getCacheDir()), promise);
        assertEquals("resolve ", settled);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // A file in the cache directory is expected under the cache path of the fileprovider
        // authority.
        assertEquals("content://com.galtenix.app.fileprovider/cache/update.apk", intent.getData().toString());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());

        // A file under the external files directory must start nothing and append reject after the
        // earlier resolve.
        module.install(write(app.getExternalFilesDir(null)), promise);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("resolve reject ", settled);
    }

    @Test
    public void missingFileStartsNothing() {
        // The file is never created, so install must reject without starting an activity.
        module.install(new File(app.getFilesDir(), "missing.apk").getPath(), promise);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("reject ", settled);
    }
}
