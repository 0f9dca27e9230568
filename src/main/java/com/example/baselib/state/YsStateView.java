/*
 * Full-size overlay showing a loading layout over a container's content. inject adds it to a
 * parent and returns it hidden. showLoading raises and shows it, and showContent hides it again.
 * LoadingSubscribe calls these two around a request.
 */
package com.example.baselib.state;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.baselib.R;

/**
 * 多状态布局：盖在容器内容之上的加载页，showContent 时隐藏
 */
public class YsStateView extends FrameLayout {

    public YsStateView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.base_state_loading, this, true);
        // Clickable, so touches on the overlay are consumed and do not reach the content beneath
        // while loading shows.
        setClickable(true);
        setVisibility(GONE);
    }

    public static YsStateView inject(Activity activity) {
        // Uses the activity's content frame as parent, so the overlay covers the whole layout set
        // by setContentView.
        return inject((ViewGroup) activity.findViewById(android.R.id.content));
    }

    public static YsStateView inject(ViewGroup parent) {
        YsStateView stateView = new YsStateView(parent.getContext());
        parent.addView(stateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return stateView;
    }

    public void showLoading() {
        // bringToFront is needed because views added to the parent after inject would otherwise be
        // drawn over the overlay.
        bringToFront();
        setVisibility(VISIBLE);
    }

    public void showContent() {
        setVisibility(GONE);
    }
}
