/*
 * RecyclerView adapter that is also the Retrofit callback for its own data: constructing it starts
 * the /topics/mine request, the list stays empty until success swaps in the response and redraws,
 * and a failure leaves it as it was with a logged warning. Each row is one platform text item
 * showing a topic title.
 */
package com.syrevo.lianlian.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrevo.lianlian.network.RestClient;
import com.syrevo.lianlian.network.model.response.GetTopic;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TopicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements Callback<List<GetTopic>> {
    private final Context context;
    /**
     * Starts empty so getItemCount is 0 until the response arrives.
     */
    private List<GetTopic> topics = new ArrayList<GetTopic>();

    public TopicListAdapter(Context context) {
        this.context = context;
        // The request starts here, so each new adapter fetches again; the result arrives later
        // through success or failure on the main thread.
        RestClient.INSTANCE.getService().getMyTopics(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of simple_list_item_1 is the TextView itself, which onBindViewHolder casts to;
        // the empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(topics.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public void success(List<GetTopic> topics, Response response) {
        // Keeps the response list itself instead of copying it; with two topics, getItemCount
        // becomes 2 and two rows are bound in response order.
        this.topics = topics;
        notifyDataSetChanged();
    }

    @Override
    public void failure(RetrofitError error) {
        // Nothing is cleared, so a failed first fetch leaves the list empty.
        Log.w("TopicListAdapter", "my topics fetch failed", error);
    }
}
