/*
 * Response model of one reply: its id, author, text, time as text, image, reported flag, likers
 * and comments.
 */
package com.syrevo.lianlian.network.model.response;

import java.util.List;

public class GetReply {
    private String _id;
    private String replyUser;
    private String summary;
    private String replyTime;
    private String img;
    private boolean reported;
    private List<GetLiker> liker;
    private List<GetComment> comment;
}
