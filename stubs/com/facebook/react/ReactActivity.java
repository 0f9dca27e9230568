/*
 * Stand-in for React Native's host activity: a plain Activity whose content would be the JS
 * component; here it is an empty root view.
 */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public abstract class ReactActivity extends Activity {

    private ReactActivityDelegate delegate;

    protected String getMainComponentName() {
        return null;
    }

    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate = createReactActivityDelegate();
        delegate.onCreate();
        setContentView(new FrameLayout(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        delegate.onResume();
    }

    @Override
    public void onNewIntent(android.content.Intent intent) {
        // The intent is not handed to the delegate, unlike React Native, whose ReactActivity
        // passes it to the delegate first.
        super.onNewIntent(intent);
    }

    protected final ReactInstanceManager getReactInstanceManager() {
        return delegate.getReactInstanceManager();
    }

    public ReactActivityDelegate getReactActivityDelegate() {
        return delegate;
    }
}
