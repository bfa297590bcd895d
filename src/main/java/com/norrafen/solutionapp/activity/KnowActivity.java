/*
 * Post screen: the title comes from the "poiname" extra, and initData requests the post whose id
 * is in the "id" extra under code 1002. The answer's post.content is then rendered as HTML into
 * the content view.
 */
package com.norrafen.solutionapp.activity;

import android.text.Html;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norrafen.solutionapp.R;
import com.norrafen.solutionapp.base.BaseActivity;
import com.norrafen.solutionapp.network.HttpCent;

/**
 * One post: titled with "poiname", its content fetched by "id".
 */
public class KnowActivity extends BaseActivity {
    private TextView tvContent;

    @Override
    protected int getLayout() {
        return R.layout.activity_know;
    }

    @Override
    public void initView() {
        setTitle(getIntent().getStringExtra("poiname"));
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void initData() {
        // A missing "id" extra falls back to 0.
        callBack(HttpCent.getPost(getIntent().getIntExtra("id", 0)), 1002);
    }

    @Override
    public void onSucess(Object response, int code) {
        super.onSucess(response, code);
        if (code == 1002) {
            // The response is the whole answer text, so it is parsed again to reach post.content;
            // Html.fromHtml turns its tags into styled text.
            String content = JSONObject.parseObject(response.toString()).getJSONObject("post").getString("content");
            tvContent.setText(Html.fromHtml(content));
        }
    }
}
