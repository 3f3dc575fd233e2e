/*
 * Connects the message list screen to its model. Each of the four operations first checks that a
 * view is attached, then starts a model request with a callback. On success the callback updates
 * the view; on failure it hands the error to ExceptionHandler. Paging asks for fixed pages of 20
 * rows, and only the two delete operations show a loading state around the request.
 */
package com.quarero.jmc.core.presenter;

import android.view.View;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.contract.MessageCenterContract;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.MessageListResponse;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import java.util.HashSet;

import javax.inject.Inject;

/**
 * Pages through the message list, marks a message read and deletes messages.
 */
@ActivityScope
public class MessageCenterPresenter extends BasePresenter<MessageCenterContract.Model, MessageCenterContract.View> {

    /** 每页条数 */
    private static final long PAGE_SIZE = 20;

    @Inject
    public MessageCenterPresenter(MessageCenterContract.Model model, MessageCenterContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
    }

    /**
     * No request is sent while no view is attached. The page number is passed on unchanged, so
     * page 3 asks the model for page 3 with 20 rows.
     */
    public void getMessageListByPage(String msgType, long pageNo) {
        if (mRootView != null) {
            mModel.getMessageListByPage(msgType, pageNo, PAGE_SIZE, new BaseResponseCallback<MessageListResponse>() {
                @Override
                public void onNext(MessageListResponse response) {
                    // The view is checked again in every callback because the reply arrives later
                    // and the reference may be null by then. stopLoadMore runs on both success and
                    // error, so the load-more indicator is always stopped.
                    if (mRootView != null) {
                        mRootView.stopLoadMore();
                        mRootView.updateRecyclerView(response.getMessages());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.stopLoadMore();
                        ExceptionHandler.handleException(e);
                    }
                }
            });
        }
    }

    /**
     * The view and position are captured by the callback, so the row that was tapped is the one
     * marked read once the request succeeds. On error the row is left as it was.
     */
    public void setMessageStatus(final View view, final int position, long id) {
        if (mRootView != null) {
            mModel.setMessageStatus(id, new BaseResponseCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse response) {
                    if (mRootView != null) {
                        mRootView.setItemRead(view, position);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        ExceptionHandler.handleException(e);
                    }
                }
            });
        }
    }

    public void deleteMessage(long id, final int position) {
        if (mRootView != null) {
            // Loading is shown before the request and hidden in both callbacks, so it is cleared
            // whichever way the request ends.
            mRootView.showLoading();
            mModel.deleteMessage(id, new BaseResponseCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.removeMsgItem(position);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(e);
                    }
                }
            });
        }
    }

    /**
     * The id set goes to the model as given. On success, removeMsgItems receives no ids, so
     * deciding which rows disappear is left to the view.
     */
    public void deleteMultiMessage(HashSet<Long> ids) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.deleteMultiMessage(ids, new BaseResponseCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.removeMsgItems();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(e);
                    }
                }
            });
        }
    }
}
