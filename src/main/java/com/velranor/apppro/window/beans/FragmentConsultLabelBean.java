/*
 * Holds a list of labels with a status string, and each DataBean gives a label id and title as
 * strings plus a checked flag.
 */
package com.velranor.apppro.window.beans;

import java.util.List;

public class FragmentConsultLabelBean {
    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String labelId;
        private String title;
        /**
         * Starts false and changes only through setChecked, so the flag can be flipped on a held
         * entry without rebuilding the list.
         */
        private boolean checked;

        public String getLabelId() {
            return labelId;
        }

        public void setLabelId(String labelId) {
            this.labelId = labelId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
