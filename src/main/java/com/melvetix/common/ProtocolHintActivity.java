/*
 * Shows a page of text under a title. getContentLayout names activity_protoco_hint, and the
 * binding from getBindView is cast to AbstractContentBinding. onCreate then reads the title and
 * content extras from the launching intent, puts the title on the toolbar and the content into
 * tvContent.
 */
package com.melvetix.common;

import android.os.Bundle;

import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.binding.AbstractContentBinding;

public class ProtocolHintActivity extends BaseActivity {


    AbstractContentBinding binding;
    private String title;
    private String content;

    @Override
    public int getContentLayout() {
        return R.layout.activity_protoco_hint;
    }

    @Override
    public int getPageMode() {
        return 2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (AbstractContentBinding) getBindView();
        // Either extra may be missing, in which case getStringExtra gives null.
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            content = getIntent().getStringExtra("content");
            setToolBarTitle(title);
            ViewUtils.setTextWithCursor(binding.tvContent, content);
        }
    }
}
