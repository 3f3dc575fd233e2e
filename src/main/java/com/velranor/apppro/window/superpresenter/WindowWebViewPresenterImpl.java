/*
 * Presents a web page screen: onCreate stores a mode value and initialises the view. Clicks are
 * then routed so that back goes to the main screen when the mode is 1 and otherwise goes back
 * normally, while the share button opens a popup.
 */
package com.velranor.apppro.window.superpresenter;

import com.velranor.apppro.window.R;
import com.velranor.apppro.window.supercontract.WindowWebViewContract;
import com.velranor.apppro.window.supermodel.WindowWebViewModelImpl;

public class WindowWebViewPresenterImpl implements WindowWebViewContract.Presenter {
    /**
     * Defaults to 0, so a back click before onCreate behaves as a normal back.
     */
    private int manage=0;
    private WindowWebViewContract.View view;
    private WindowWebViewContract.Model model;

    public WindowWebViewPresenterImpl(WindowWebViewContract.View view){
        this.view=view;
        this.model=new WindowWebViewModelImpl();
    }

    @Override
    public void onCreate(int manage) {
        this.manage=manage;
        view.init();
    }

    @Override
    public void onClick(int viewid) {
        // Only the value 1 selects gotoMain; every other value, including 0, uses back.
        if(viewid==R.id.tima_newcommon_back){
            if(manage==1){
                view.gotoMain();
            }else{
                view.back();
            }
        }else if(viewid==R.id.tima_webview_text){

        }else if(viewid==R.id.tima_common_share_btn){
            view.showPop2();
        }
    }

    @Override
    public void onDestroy() {
        view=null;
        model=null;
    }
}
