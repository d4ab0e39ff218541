/*
 * Response model for a named block of topics, holding its id, name, topic list and last update
 * time, with plain getters and setters.
 */
package com.syrevo.lianlian.network.model.response;

import java.util.Date;
import java.util.List;

public class GetTopicBlock {

    /**
     * Block名称
     */
    private String blockName;
    /**
     * Block唯一id
     */
    private String _id;
    /**
     * Block下属话题列表
     */
    private List<GetTopic> topics;
    /**
     * Block最后更新时间
     */
    private Date updateTime;

    public String getBlockName() {
        return blockName;
    }

    /**
     * The _id field is read through getId and written through setId under the name id.
     */
    public String getId() {
        return _id;
    }

    public List<GetTopic> getTopics() {
        return topics;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public void setId(String id) {
        this._id = id;
    }

    public void setTopics(List<GetTopic> topics) {
        this.topics = topics;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
