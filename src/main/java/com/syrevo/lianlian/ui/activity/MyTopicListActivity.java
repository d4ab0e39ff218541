/*
 * Shows a vertically scrolling topic list: initViews sets the layout, then gives its RecyclerView
 * a linear layout manager, a TopicItemDecoration and a TopicListAdapter, each built from the
 * application context.
 */
package com.syrevo.lianlian.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.syrevo.lianlian.R;
import com.syrevo.lianlian.base.AbstractBaseActivity;
import com.syrevo.lianlian.ui.adapter.TopicListAdapter;
import com.syrevo.lianlian.ui.widget.TopicItemDecoration;

/**
 * 显示我发表的话题列表
 */
public class MyTopicListActivity extends AbstractBaseActivity {

    private RecyclerView recyclerView;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_my_topic_list);

        recyclerView = findViewById(R.id.my_topic_list_recycler_view);

        // Without a layout manager the RecyclerView lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));// 设置布局管理器
        recyclerView.addItemDecoration(new TopicItemDecoration());
        recyclerView.setAdapter(new TopicListAdapter(getApplicationContext())); // 设置adapter

    }
}
