/*
 * Base fragment built on RxFragment that can lay a YsStateView loading overlay over its layout and
 * keep it in mStateView for subclasses.
 */
package com.example.baselib.base;

import android.view.View;
import android.view.ViewGroup;

import com.example.baselib.state.YsStateView;
import com.trello.rxlifecycle3.components.support.RxFragment;

public class BaseLazyFragment extends RxFragment {

    protected YsStateView mStateView;

    /**
     * 添加状态页封装
     */
    public void initYsStateView(View view) {
        // The view passed in is cast to ViewGroup, so it must be one or a ClassCastException is
        // thrown; the overlay is added as its last child.
        mStateView = YsStateView.inject((ViewGroup) view);
    }
}
