/*
 * List-row wrapper around a MessageListResponse.BasicMessage with an added isSelected flag. The
 * constructor reads each getter of the given message once, so later setter calls on the source do
 * not change the id, title, messageTime, contentType, content or messageStatus held here. A null
 * message makes the constructor throw NullPointerException.
 */
package com.quarero.jmc.core.model.entity;

import com.quarero.jmc.core.model.entity.response.MessageListResponse;
import java.io.Serializable;

public class SelectBasicMessage implements Serializable {

    /**
     * Boxed Long, so unlike the boolean status it can hold null.
     */
    private Long id;
    private boolean messageStatus;
    private String title;
    private String messageTime;
    /**
     * contentType and content are public and also have accessors, so code may change them either
     * way.
     */
    public String contentType;
    public String content;
    private com.quarero.jmc.core.model.entity.response.MessageListResponse.MessageParam messageParam;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(boolean messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public com.quarero.jmc.core.model.entity.response.MessageListResponse.MessageParam getMessageParam() {
        return messageParam;
    }

    public void setMessageParam(com.quarero.jmc.core.model.entity.response.MessageListResponse.MessageParam messageParam) {
        this.messageParam = messageParam;
    }


    /**
     * Only constructor, so every instance starts from a BasicMessage.
     */
    public SelectBasicMessage(MessageListResponse.BasicMessage basicMessage) {
        this.id = basicMessage.getId();
        this.title = basicMessage.getTitle();
        this.messageTime = basicMessage.getMessageTime();
        this.contentType = basicMessage.getContentType();
        this.content = basicMessage.getContent();
        this.messageStatus = basicMessage.isMessageStatus();
        this.messageParam = basicMessage.getMessageParam();
    }

    /** 是否被选中（编辑删除时） */
    public boolean isSelected;
}
