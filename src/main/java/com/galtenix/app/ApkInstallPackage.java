/*
 * Registers a single native module with React Native and no view managers, so the bridge exposes
 * the install module to scripts.
 */
package com.galtenix.app;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

public class ApkInstallPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // The test takes element zero of this list as the module, so keep it first.
        return List.of(new ApkInstallModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return List.of();
    }
}
