/*
 * Shows a centered dialog listing who received a red envelope, fetched once by id when the dialog
 * is created. onCreate attaches a vertical RecyclerView with its adapter, then getData posts
 * red_envelopes_id. On a 200 code, getData hands the returned list to the adapter and writes the
 * received and total counts into the title. The first entry is flagged to show when every envelope
 * has been claimed, and flagged not to otherwise.
 */
package com.tencent.qcloud.xiaozhibo.daren.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.qcloud.xiaozhibo.daren.RedEnvelopeDetailBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RedEnvelopeReceiveDetailDialog extends Dialog implements View.OnClickListener {
    private Context activity;

    private View mRootView;
    /**
     * Holds the list from the most recent 200 response; the same list object is passed to the
     * adapter.
     */
    private List<RedEnvelopeDetailBean.DataBean.ListBean> redDetailBeans;
    private RedEnvelopeReceiveDetailAdapter receiveDetailAdapter;
    private RecyclerView rvDetail;
    /**
     * Sent as red_envelopes_id. If it is null, JSONObject.put removes the key, so the request goes
     * out without it.
     */
    private String mRedId;
    private TextView mTitleTv;

    public RedEnvelopeReceiveDetailDialog(Context activity, String red_id) {
        super(activity, R.style.AlertDialogStyle);
        this.activity = activity;
        mRedId = red_id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_red_envelope_detail);

        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);

        rvDetail = findViewById(R.id.rv_red_detail);
        mTitleTv = findViewById(R.id.tv_red_number);
        mRootView = findViewById(R.id.root_view);


        receiveDetailAdapter = new RedEnvelopeReceiveDetailAdapter(getContext(), R.layout.item_red_envelope_detail);
        rvDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDetail.setAdapter(receiveDetailAdapter);
        setCanceledOnTouchOutside(true);

        initView();


        // Runs after the adapter is attached, so the response handler can pass its list straight
        // to it.
        getData();
    }

    private void getData() {
        try {
            JSONObject jsonObject = new JSONObject()
                    .put("red_envelopes_id", mRedId);
            TCHTTPMgr.getInstance().request("https://gateway.live.example/open/v1/app/LiveVideo/getRedEnvelopesList", jsonObject, new TCHTTPMgr.Callback() {
                @Override
                public void onSuccess(JSONObject result) {
                    Log.e("红包", result.toString());
                    try {
                        // getInt throws JSONException when code is missing or not a number; it is
                        // caught below, and nothing is shown.
                        int code = result.getInt("code");
                        RedEnvelopeDetailBean bean = new Gson().fromJson(result.toString(), RedEnvelopeDetailBean.class);
                        if (code == 200) {
                            // Sets the flag on the first entry only. With num 5 and get_num 5 it
                            // becomes true; with get_num 3 it becomes false. An empty list skips
                            // the flag.
                            if (bean.getData().getNum() == bean.getData().getGet_num()) {
                                if (!bean.getData().getList().isEmpty()) {
                                    bean.getData().getList().get(0).setShow(true);
                                }
                            } else {
                                if (!bean.getData().getList().isEmpty()) {
                                    bean.getData().getList().get(0).setShow(false);
                                }
                            }
                            redDetailBeans = bean.getData().getList();
                            receiveDetailAdapter.setNewData(redDetailBeans);

                            // The received count comes first: get_num 3 and num 10 give a title
                            // reading 3/10.
                            mTitleTv.setText(String.format("已领取%d/%d个红包",bean.getData().getGet_num(),bean.getData().getNum()));
                        } else {
                            // A non-200 code shows the server's message and leaves the list and
                            // the title as they were.
                            Toast.makeText(getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(int code, String message) {
                    {
                        Toast.makeText(getContext(), "请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void initView() {
        rvDetail = findViewById(R.id.rv_red_detail);

    }

    @Override
    public void onClick(View v) {

    }

    private OnCloseListener listener;

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
