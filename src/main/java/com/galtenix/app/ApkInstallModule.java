/*
 * Exposes an APK install action to React Native under the module name "ApkInstall": install checks
 * that the given file exists, wraps it in a content URI through FileProvider and hands it to the
 * system package installer with an ACTION_VIEW intent, settling the JavaScript promise exactly
 * once on every path.
 */
package com.galtenix.app;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.File;

public class ApkInstallModule extends ReactContextBaseJavaModule {
    private static final String TAG = "ApkInstallModule";
    private final ReactApplicationContext reactContext;

    ApkInstallModule(ReactApplicationContext context) {
        super(context);
        reactContext = context;
    }

    @Override
    public String getName() {
        return "ApkInstall";
    }
    
    @ReactMethod
    public void install(String fileUrl, Promise promise) {
        try {
            Log.d(TAG, "Installing APK from: " + fileUrl);
            
            File file = new File(fileUrl);
            if (!file.exists()) {
                Log.e(TAG, "File does not exist: " + fileUrl);
                promise.reject("E_NO_FILE", "File does not exist: " + fileUrl);
                return;
            }
            
            Log.d(TAG, "File size: " + file.length());
            
            // FileProvider throws IllegalArgumentException when the file lies outside its
            // configured paths; the catch turns that into a rejection.
            Uri fileUri = FileProvider.getUriForFile(
                reactContext,
                "com.galtenix.app.fileprovider",
                file
            );
            
            Log.d(TAG, "APK URI: " + fileUri.toString());
            
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Required because reactContext is not an Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            
            reactContext.startActivity(intent);
            Log.d(TAG, "Install intent started successfully");
            // Resolves once the installer is launched, not when installation finishes.
            promise.resolve(null);
        } catch (Exception e) {
            Log.e(TAG, "Error installing APK: " + e.getMessage(), e);
            promise.reject(e);
        }
    }
}
