/*
 * Builds the my-topics page: inflates a layout whose root is a RecyclerView, gives it a vertical
 * list layout, bottom spacing under each row and a TopicListAdapter that fetches the topics
 * itself.
 */
package com.syrevo.lianlian.ui.fragment.community;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrevo.lianlian.R;
import com.syrevo.lianlian.ui.adapter.TopicListAdapter;
import com.syrevo.lianlian.ui.widget.TopicItemDecoration;

public class MyTopicFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast needs the layout's root to be a RecyclerView; attachToRoot is false because the
        // fragment system attaches the returned view.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.activity_my_topic_list, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new TopicItemDecoration());
        // A new adapter, and so a new request, each time the view is created, such as when a pager
        // recreates the page.
        recyclerView.setAdapter(new TopicListAdapter(getContext()));
        return recyclerView;
    }
}
