/*
 * Adds nothing to LoadingSubscribe; it passes the state view up to it.
 */
package com.example.baselib.subscriber;

import com.example.baselib.state.YsStateView;

public abstract class LoadingCoreSubscribe<T> extends LoadingSubscribe<T> {

    public LoadingCoreSubscribe(YsStateView stateView) {
        super(stateView);
    }
}
