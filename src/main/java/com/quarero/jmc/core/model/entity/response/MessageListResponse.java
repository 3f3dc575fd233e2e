/*
 * Reply listing messages on top of the BaseResponse envelope. Each BasicMessage holds text fields,
 * an id, a messageStatus flag and a MessageParam, which wraps a Params holding one alarmType
 * string. Reaching alarmType goes through getMessageParam, then getParams, then getAlarmType, and
 * either middle link may be null.
 */
package com.quarero.jmc.core.model.entity.response;

import java.io.Serializable;
import java.util.List;

public class MessageListResponse extends BaseResponse {

    private List<com.quarero.jmc.core.model.entity.response.MessageListResponse.BasicMessage> messages;

    public List<com.quarero.jmc.core.model.entity.response.MessageListResponse.BasicMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<com.quarero.jmc.core.model.entity.response.MessageListResponse.BasicMessage> messages) {
        this.messages = messages;
    }


    /**
     * Serializable itself, as are MessageParam and Params, because serializing the reply walks the
     * whole chain and fails on any link that is not.
     */
    public static class BasicMessage implements Serializable {
        private String title;
        /**
         * messageTime is a string, so any sorting or date math needs the caller to parse it first.
         */
        private String messageTime;
        private String content;
        /**
         * A boxed Long, so it can be null, unlike the primitive messageStatus below; unboxing a
         * null id into a long throws NullPointerException.
         */
        private Long id;
        private String contentType;
        /**
         * A primitive boolean, so it reads false when never set, and its getter is isMessageStatus
         * rather than getMessageStatus.
         */
        private boolean messageStatus;
        private com.quarero.jmc.core.model.entity.response.MessageListResponse.MessageParam messageParam;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public boolean isMessageStatus() {
            return messageStatus;
        }

        public void setMessageStatus(boolean messageStatus) {
            this.messageStatus = messageStatus;
        }

        public com.quarero.jmc.core.model.entity.response.MessageListResponse.MessageParam getMessageParam() {
            return messageParam;
        }

        public void setMessageParam(com.quarero.jmc.core.model.entity.response.MessageListResponse.MessageParam messageParam) {
            this.messageParam = messageParam;
        }

    }

    /**
     * Only wraps a Params, adding one more level between a message and its alarmType.
     */
    public static class MessageParam implements Serializable {
        private com.quarero.jmc.core.model.entity.response.MessageListResponse.Params params;

        public com.quarero.jmc.core.model.entity.response.MessageListResponse.Params getParams() {
            return params;
        }

        public void setParams(com.quarero.jmc.core.model.entity.response.MessageListResponse.Params params) {
            this.params = params;
        }

    }

    public static class Params implements Serializable {
        /**
         * The only field at the end of the chain; null until set.
         */
        private String alarmType;

        public String getAlarmType() {
            return alarmType;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }

    }
}
