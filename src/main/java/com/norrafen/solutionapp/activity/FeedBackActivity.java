/*
 * Feedback screen: the send button trims the typed text and refuses it with a toast when empty.
 * Otherwise it posts the text through BaseActivity's callBack under code 1003, and a success with
 * that code thanks the user and closes the screen.
 */
package com.norrafen.solutionapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.norrafen.solutionapp.R;
import com.norrafen.solutionapp.base.BaseActivity;
import com.norrafen.solutionapp.network.HttpCent;

/**
 * Sends the typed text to the content service; empty text is refused.
 */
public class FeedBackActivity extends BaseActivity {
    private EditText etContent;

    @Override
    protected int getLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        setTitle(R.string.feedback);
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first makes text of only spaces or line breaks count as empty, so no
                // request is sent for it.
                String content = etContent.getText().toString().trim();
                if (content.isEmpty()) {
                    Toast.makeText(FeedBackActivity.this, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Code 1003 is the number onSucess matches to tell this answer from others.
                callBack(HttpCent.feedback(content), 1003);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSucess(Object response, int code) {
        // The parent's handling runs first; the toast and finish happen only for code 1003, and
        // nothing here closes the screen on a failure, so the typed text stays.
        super.onSucess(response, code);
        if (code == 1003) {
            Toast.makeText(this, R.string.feedback_thanks, Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
