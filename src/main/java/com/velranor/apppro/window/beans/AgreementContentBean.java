package com.velranor.apppro.window.beans;

/**
 * One paragraph of the user agreement or privacy policy: a subtitle and its text.
 */
public class AgreementContentBean {
    private String subtitle;
    private String content;

    public AgreementContentBean(String subtitle, String content) {
        this.subtitle = subtitle;
        this.content = content;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
