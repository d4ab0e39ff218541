/*
 * Enum singleton that builds a Retrofit client for the two GET endpoints; the base URL comes from
 * the lianlian.api system property, defaulting to localhost port 8080, which is how tests point it
 * at FakeApi.
 */
package com.syrevo.lianlian.network;

import com.syrevo.lianlian.network.model.response.GetTopic;

import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.http.GET;

public enum RestClient {
    INSTANCE;

    public interface ApiService {

        @GET("/achievements/alert")
        void alertAchievements(Callback<List<String>> callback);

        @GET("/topics/mine")
        void getMyTopics(Callback<List<GetTopic>> callback);
    }

    /**
     * Builds a fresh RestAdapter on every call, so a change to lianlian.api takes effect on the
     * next call.
     */
    public ApiService getService() {
        return new RestAdapter.Builder()
                .setEndpoint(System.getProperty("lianlian.api", "http://localhost:8080"))
                .build()
                .create(ApiService.class);
    }
}
