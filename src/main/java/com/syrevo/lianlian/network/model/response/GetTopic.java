/*
 * JSON item from /topics/mine; Retrofit's default Gson converter fills title by field name.
 */
package com.syrevo.lianlian.network.model.response;

public class GetTopic {
    private String title;

    public String getTitle() {
        return title;
    }
}
