/*
 * Groups questions into four named categories, each a plain list property. Setters store the given
 * reference and getters return it unchanged, so a list that is never set stays null.
 */
package com.velranor.app.ui.weixiu.entity;

import java.util.List;

public class QuestionCollection {

    private List<Question> attitude;
    private List<Question> deliver;
    private List<Question> professional;
    private List<Question> quality;

    public List<Question> getAttitude() {
        return attitude;
    }

    public void setAttitude(List<Question> attitude) {
        this.attitude = attitude;
    }

    public List<Question> getProfessional() {
        return professional;
    }

    public void setProfessional(List<Question> professional) {
        this.professional = professional;
    }

    public List<Question> getDeliver() {
        return deliver;
    }

    public void setDeliver(List<Question> deliver) {
        this.deliver = deliver;
    }

    public List<Question> getQuality() {
        return quality;
    }

    public void setQuality(List<Question> quality) {
        this.quality = quality;
    }
}
