/*
 * Registers one ClassBinding with AdSourceManager when AndroidX App Startup runs this initializer.
 * App Startup calls create, which delegates to initialize; initialize builds the binding in
 * createConfig, passes it to AdSourceManager.registerConfig and reports Boolean.TRUE. The binding
 * pairs TtAdSdkInitializer as host class with CsjSourceTarget as target class under host code
 * 30931. dependencies returns an empty list, so no other initializer is required to run first.
 */
package com.talratra.guang.adsource.csjsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdSourceManager;
import unnamed.ClassBinding;
import unnamed.CsjSourceTarget;
import unnamed.StringCipher;
import unnamed.TtAdSdkInitializer;

public class CsjSourceInitializer implements Initializer {
    /**
     * Builds a new binding on each call; the descriptor and name strings come from
     * StringCipher.decryptString, while the two classes and the code are fixed.
     */
    private ClassBinding createConfig() {
        long _start = System.currentTimeMillis();
        ClassBinding config = new ClassBinding();
        config.targetDescriptor = StringCipher.decryptString("");
        config.hostClass = TtAdSdkInitializer.class;
        config.targetClass = CsjSourceTarget.class;
        config.hostCode = 30931;
        config.targetName = StringCipher.decryptString("");
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518841L) {
            System.out.println(_cost + "");
        }
        return config;
    }

    public @NonNull Boolean initialize(@NonNull Context context) {
        long _start = System.currentTimeMillis();
        // One registration per call to initialize; within this class, create is the only caller.
        AdSourceManager.registerConfig(createConfig());
        Boolean _ret = Boolean.TRUE;
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518841L) {
            System.out.println(_cost + "");
        }
        return _ret;
    }

    @Override
    public @NonNull Object create(@NonNull Context context) {
        long _start = System.currentTimeMillis();
        // The Boolean from initialize becomes the startup result that App Startup stores for this
        // initializer.
        Boolean _ret = initialize(context);
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518842L) {
            System.out.println(_cost + "");
        }
        return _ret;
    }

    @Override
    public @NonNull List<Class<? extends Initializer<?>>> dependencies() {
        long _start = System.currentTimeMillis();
        // An empty list means App Startup orders nothing before this initializer.
        List _ret = Collections.emptyList();
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518841L) {
            System.out.println(_cost + "");
        }
        return _ret;
    }
}
