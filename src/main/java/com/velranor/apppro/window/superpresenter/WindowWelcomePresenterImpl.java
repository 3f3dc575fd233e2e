/*
 * Drives the welcome screen as a chain of three model requests. Each request is started only from
 * the previous one's callbacks, so their order is fixed, and a failure at any step simply moves on
 * to the next. Every model callback first checks view, which onDestroy clears, so replies that
 * arrive after the screen is gone do nothing. The view shows dialogs, images and the timer and
 * posts handler messages. The presenter only decides what comes next and keeps the parsed advert
 * for a later tap.
 */
package com.velranor.apppro.window.superpresenter;

import android.app.AlertDialog;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.InitAdvertBean;
import com.velranor.apppro.window.beans.SuperCheckUpBean;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.interfaces.WelcomeOnClickListener;
import com.velranor.apppro.window.supercontract.WindowWelcomeContract;
import com.velranor.apppro.window.supermodel.WindowWelcomeModelImpl;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperUrl;

import java.util.Map;

/**
 * The start-up sequence: the newest issue (a forced update stops here), then the announcement of
 * the base package (shown until the user closes it), then the advert with its count-down. Without
 * an advert the welcome screen moves on after a short delay, to the new features on the first run
 * of a version and else to the main screen.
 */
public class WindowWelcomePresenterImpl implements WindowWelcomeContract.Presenter {

    private static final String TAG = "WindowWelcomePresenterImpl";
    /** Handler message: leave the welcome screen. */
    public static final int MSG_GO_NEXT = 1;
    /** Delay before leaving when there is no advert to show. */
    private static final long GO_NEXT_DELAY = 1000L;

    private WindowWelcomeContract.View view;
    private WindowWelcomeContract.Model model;
    private Gson gson = new Gson();
    /**
     * Set only when an advert with a picture was shown; otherwise it stays null and taps on the
     * image do nothing.
     */
    private InitAdvertBean advertBean;

    public WindowWelcomePresenterImpl(WindowWelcomeContract.View view) {
        this.view = view;
        this.model = new WindowWelcomeModelImpl();
    }

    @Override
    public void onCreate() {
        view.isCanGo(false);
        // If the view returns a non-empty image, it is shown at once, before any request is
        // answered.
        String image = view.getImage();
        if (!TextUtils.isEmpty(image)) {
            SuperManage.mainMethodInstance().getImage(view.getImageView(), image);
        }
        checkIssue();
    }

    /**
     * A newer version that must be installed stops the sequence with the forced-update dialog.
     */
    private void checkIssue() {
        model.setOnRefreshListener(new OnDataListener() {
            @Override
            public Map<String, String> requstData() {
                // No extra request parameters are supplied, and the same holds for the other two
                // stages.
                return null;
            }

            @Override
            public void successData(String data) {
                if (view == null) {
                    return;
                }
                SuperCheckUpBean.DataBean bean = parseCheckUp(data);
                // Stops only when forceUpdate is true and compareVersion returns exactly -1 for
                // the installed and the server versions. A null bean, an unparsable reply or any
                // other result goes on to the announcement.
                if (bean != null && bean.isForceUpdate()
                        && SuperControllerUtils.compareVersion(view.getCurentVersion(), bean.getCurrentVersion()) == -1) {
                    // No later stage and no MSG_GO_NEXT follow, so the screen waits on the update
                    // dialog.
                    view.forceUpdata(bean);
                } else {
                    checkNotice();
                }
            }

            @Override
            public void failData(String message) {
                // A failed check never blocks start-up; it only logs and continues.
                SuperLogUtils.i(TAG, "newest issue failed: " + message);
                if (view != null) {
                    checkNotice();
                }
            }
        });
    }

    /**
     * An announcement is shown first; the advert follows once it is closed.
     */
    private void checkNotice() {
        model.setOnDefaultListener(new OnDataListener() {
            @Override
            public Map<String, String> requstData() {
                return null;
            }

            @Override
            public void successData(String data) {
                if (view == null) {
                    return;
                }
                SuperCheckUpBean.DataBean bean = parseCheckUp(data);
                if (bean != null && !TextUtils.isEmpty(bean.getPromptContent())) {
                    // The button and cancel both lead to the advert, so closing the dialog either
                    // way continues; only the button path dismisses the dialog here.
                    view.showMessage(bean, new WelcomeOnClickListener() {
                        @Override
                        public void onClick(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                            loadAdvert();
                        }

                        @Override
                        public void cancel() {
                            loadAdvert();
                        }
                    });
                } else {
                    loadAdvert();
                }
            }

            @Override
            public void failData(String message) {
                SuperLogUtils.i(TAG, "base apk failed: " + message);
                if (view != null) {
                    loadAdvert();
                }
            }
        });
    }

    private void loadAdvert() {
        model.setOnDataListener(new OnDataListener() {
            @Override
            public Map<String, String> requstData() {
                return null;
            }

            @Override
            public void successData(String data) {
                if (view == null) {
                    return;
                }
                InitAdvertBean bean = null;
                try {
                    bean = gson.fromJson(data, InitAdvertBean.class);
                } catch (Exception e) {
                    SuperLogUtils.i(TAG, "advert not parsed: " + e.getMessage());
                }
                // Only the first entry is used, and only when its picUrl is non-empty. An empty or
                // null list, or a parse failure, falls back to the delayed exit: for example, data
                // = [] waits GO_NEXT_DELAY, 1000 ms, and then sends MSG_GO_NEXT.
                if (bean != null && bean.getData() != null && !bean.getData().isEmpty()
                        && !TextUtils.isEmpty(bean.getData().get(0).getPicUrl())) {
                    advertBean = bean;
                    // SuperUrl turns the picture name into a full address, which is saved through
                    // the view and shown; the view's timer is then started instead of the delayed
                    // MSG_GO_NEXT.
                    String url = SuperUrl.getStartAdPictureUrl(bean.getData().get(0).getPicUrl());
                    view.saveImage(url);
                    SuperManage.mainMethodInstance().getImage(view.getImageView(), url);
                    view.setShowTimer();
                } else {
                    view.sendHandler(MSG_GO_NEXT, GO_NEXT_DELAY);
                }
            }

            @Override
            public void failData(String message) {
                SuperLogUtils.i(TAG, "advert failed: " + message);
                if (view != null) {
                    view.sendHandler(MSG_GO_NEXT, GO_NEXT_DELAY);
                }
            }
        });
    }

    private SuperCheckUpBean.DataBean parseCheckUp(String data) {
        try {
            SuperCheckUpBean bean = gson.fromJson(data, SuperCheckUpBean.class);
            // Returns null for null or malformed JSON and for a reply without data, so callers
            // test one value instead of catching exceptions.
            return bean == null ? null : bean.getData();
        } catch (Exception e) {
            SuperLogUtils.i(TAG, "issue not parsed: " + e.getMessage());
            return null;
        }
    }

    @Override
    public void onClick(int id) {
        if (view == null) {
            return;
        }
        // The button always leaves for the main screen, even while the advert timer runs.
        if (id == R.id.tima_welcom_btn) {
            view.onGotoMain();
        } else if (id == R.id.tima_welcome_image) {
            // Taps made before an advert is loaded are ignored.
            if (advertBean != null) {
                view.gotoWeb(advertBean);
            }
        }
    }

    @Override
    public void onHandler(Message msg) {
        // Messages with any other what value are ignored.
        if (view == null || msg.what != MSG_GO_NEXT) {
            return;
        }
        if (view.isShowFeature()) {
            view.gotoFeature();
        } else {
            view.onGotoMain();
        }
    }

    @Override
    public void onDestroy() {
        // Dropping the view makes every pending model callback return early; the model's listeners
        // stay registered and advertBean is kept.
        view = null;
    }
}
