/*
 * Response model of one comment: its author, target user, text, time and reported flag.
 */
package com.syrevo.lianlian.network.model.response;

import java.util.Date;

public class GetComment {
    private String commentUser;
    private String commentToUser;
    private String commentSummary;
    private Date commentTime;
    private boolean reported;
}
