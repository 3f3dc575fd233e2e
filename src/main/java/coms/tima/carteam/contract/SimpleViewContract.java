/*
 * A view interface that adds nothing to BaseView2.
 */
package coms.tima.carteam.contract;

import coms.tima.carteam.arms.mvp.BaseView2;

public interface SimpleViewContract extends BaseView2 {

}
