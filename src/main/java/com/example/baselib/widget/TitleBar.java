/*
 * Builds a title bar by inflating a fixed layout into itself. It exposes setters for a left back
 * image, an optional left close image, a centre title and a row of right-hand actions. Actions go
 * through the Action interface: addAction turns each one into an image view or a text view, pads
 * it, and appends it to the actions row in call order. setImmersive adds top padding equal to the
 * status bar height, so the bar sits below a transparent status bar.
 */
package com.example.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baselib.R;
import com.example.baselib.utils.utils.StatusBarUtil;

/**
 * 标题栏：左侧返回与关闭，中间标题，右侧动作
 */
public class TitleBar extends RelativeLayout {

    /**
     * These child views are found once in the constructor, so the inflated layout must provide all
     * four ids.
     */
    private final ImageView leftImage;
    private final ImageView leftClose;
    private final TextView title;
    private final LinearLayout actions;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching the inflated views as children of this view is what lets the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.base_title_bar, this, true);
        leftImage = findViewById(R.id.title_left);
        leftClose = findViewById(R.id.title_close);
        title = findViewById(R.id.title_text);
        actions = findViewById(R.id.title_actions);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setTitleColor(int color) {
        title.setTextColor(color);
    }

    /**
     * 沉浸式时留出状态栏高度
     */
    public void setImmersive(boolean immersive) {
        // Replaces all padding, so any left, right or bottom padding set earlier is reset to 0.
        setPadding(0, immersive ? StatusBarUtil.getStatusBarHeight(getContext()) : 0, 0, 0);
    }

    public void setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
    }

    public void setLeftClickListener(OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }

    public void setLeftCloseImageSrc(int resId) {
        leftClose.setImageResource(resId);
        // The close image becomes visible only once a source is set here.
        leftClose.setVisibility(VISIBLE);
    }

    public void setLeftCloseImageListener(OnClickListener listener) {
        leftClose.setOnClickListener(listener);
    }

    /**
     * 有图标的动作显示图标，否则显示文字
     */
    public View addAction(Action action) {
        View view;
        // A drawable of 0 means no icon. TextAction always returns 0, so it always becomes text.
        // ImageAction returns its resource id, so it becomes an image unless that id is 0.
        if (action.getDrawable() != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(action.getDrawable());
            view = image;
        } else {
            TextView text = new TextView(getContext());
            text.setText(action.getText());
            view = text;
        }
        // The same horizontal padding from a dimension resource is applied to every action.
        int padding = getResources().getDimensionPixelSize(R.dimen.base_title_action_padding);
        view.setPadding(padding, 0, padding, 0);
        // The click handler passes the created view on to the action.
        view.setOnClickListener(action::performAction);
        // Each action fills the bar's height and wraps its own width.
        actions.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * getDrawable returns a drawable resource id, with 0 meaning no icon. getText is only read
     * when the drawable is 0.
     */
    public interface Action {
        String getText();

        int getDrawable();

        void performAction(View view);
    }

    /**
     * Returns null text, so only the drawable is shown. Subclasses supply performAction.
     */
    public static abstract class ImageAction implements Action {
        private final int drawable;

        public ImageAction(int drawable) {
            this.drawable = drawable;
        }

        @Override
        public String getText() {
            return null;
        }

        @Override
        public int getDrawable() {
            return drawable;
        }
    }

    /**
     * Always reports drawable 0, so addAction shows the text. Subclasses supply performAction.
     */
    public static abstract class TextAction implements Action {
        private final String text;

        public TextAction(String text) {
            this.text = text;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public int getDrawable() {
            return 0;
        }
    }
}
