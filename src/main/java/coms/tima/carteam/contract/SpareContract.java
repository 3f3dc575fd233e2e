/*
 * Declares no methods in either View2 or Model beyond what BaseView2 brings.
 */
package coms.tima.carteam.contract;

import coms.tima.carteam.arms.mvp.BaseView2;

public interface SpareContract {

    interface View2 extends BaseView2 {

    }

    interface Model {


    }

}
