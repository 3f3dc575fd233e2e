/*
 * Holds a single feedback record with its answer: a status string and a DataBean giving the advice
 * id, text, creation time, a hasReply flag and a nested ReplyBean with the reply text. The flag
 * and the nested object are set independently, so nothing here keeps them consistent: hasReply may
 * be true while reply is null, or the reverse.
 */
package com.velranor.apppro.window.beans;

public class Feedback3Bean {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int adviceId;
        private String adviceContent;
        private long createTime;
        private boolean hasReply;
        private ReplyBean reply;

        public int getAdviceId() {
            return adviceId;
        }

        public void setAdviceId(int adviceId) {
            this.adviceId = adviceId;
        }

        public String getAdviceContent() {
            return adviceContent;
        }

        public void setAdviceContent(String adviceContent) {
            this.adviceContent = adviceContent;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public boolean isHasReply() {
            return hasReply;
        }

        public void setHasReply(boolean hasReply) {
            this.hasReply = hasReply;
        }

        public ReplyBean getReply() {
            return reply;
        }

        public void setReply(ReplyBean reply) {
            this.reply = reply;
        }

        /**
         * Only the reply text is stored, and callers reading it should check getReply() for null
         * first.
         */
        public static class ReplyBean {
            private String replyContent;

            public String getReplyContent() {
                return replyContent;
            }

            public void setReplyContent(String replyContent) {
                this.replyContent = replyContent;
            }
        }
    }
}
