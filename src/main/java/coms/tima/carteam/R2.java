package coms.tima.carteam;

/**
 * The ids that the fleet module's annotations name, each equal to the same-named id of R.
 */
public final class R2 {
    private R2() {
    }

    public static final class id {
        public static final int actv_unit_name = R.id.actv_unit_name;
        public static final int et_end = R.id.et_end;
        public static final int et_start = R.id.et_start;
        public static final int tima_aisearch_itemline = R.id.tima_aisearch_itemline;
        public static final int tv_name_title = R.id.tv_name_title;
        public static final int tv_order_search = R.id.tv_order_search;
        public static final int tv_vin_title = R.id.tv_vin_title;
        public static final int tv_work_title = R.id.tv_work_title;

        private id() {
        }
    }
}
