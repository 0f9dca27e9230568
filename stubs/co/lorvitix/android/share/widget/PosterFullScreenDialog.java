/*
 * Small replacement for the maker's share library: the poster shown full screen, with buttons to
 * share it to WeChat friends or moments.
 */
package co.lorvitix.android.share.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class PosterFullScreenDialog<T extends PosterFullScreenDialog.DataInterface> extends Dialog {

    private OnclickListener listener;

    public PosterFullScreenDialog(Context context, T data) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView poster = new ImageView(context);
        root.addView(poster, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Glide.with(context).load(data.getImg()).into(poster);
        root.addView(button(context, "微信好友", () -> listener.onclickWechat()));
        root.addView(button(context, "朋友圈", () -> listener.onclickCircle()));
        setContentView(root);
    }

    private TextView button(Context context, String text, Runnable action) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(40, 40, 40, 40);
        view.setOnClickListener(v -> {
            if (listener != null) {
                action.run();
            }
        });
        return view;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    public interface DataInterface {
        String getImg();
    }

    public interface OnclickListener {
        void onclickWechat();

        void onclickCircle();
    }
}
