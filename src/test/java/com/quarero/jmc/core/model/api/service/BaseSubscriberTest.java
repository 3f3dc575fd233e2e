/*
 * Feeds JSON bodies straight into BaseSubscriber.onNext and records which callback method fired. A
 * SUCCEED status reaches onNext. FAILED, NO_DATA, an empty body and the literal null each reach
 * onError with an ApiException, whose code is the server's own, NO_DATA or FAILED.001.
 */
package com.quarero.jmc.core.model.api.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quarero.jmc.core.exception.ApiException;
import com.quarero.jmc.core.model.entity.response.BaseResponse;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * How a reply's status decides between the callback's onNext and onError.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseSubscriberTest {

    /**
     * Holds what each callback received. The one that did not fire stays null, which the
     * assertNull checks rely on.
     */
    private static class Recorder implements BaseResponseCallback<BaseResponse> {
        BaseResponse next;
        Throwable error;

        @Override
        public void onNext(BaseResponse response) {
            next = response;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
        }
    }

    private static Recorder deliver(String json) {
        Recorder recorder = new Recorder();
        // Calls the subscriber directly with a body of JSON media type, with no request made.
        new BaseSubscriber(recorder).onNext(ResponseBody.create(MediaType.parse("application/json"), json));
        return recorder;
    }

    @Test
    public void succeededReplyGoesToOnNext() {
        Recorder recorder = deliver("{\"status\":\"SUCCEED\",\"operationId\":\"op1\"}");
        assertEquals("op1", recorder.next.getOperationId());
        assertNull(recorder.error);
    }

    @Test
    public void failedReplyCarriesTheServersCodeAndMessage() {
        Recorder recorder = deliver("{\"status\":\"FAILED\",\"errorCode\":\"user.0002\",\"errorMessage\":\"bad\"}");
        assertNull(recorder.next);
        assertTrue(recorder.error instanceof ApiException);
        assertEquals("user.0002", ((ApiException) recorder.error).getErrorCode());
        assertEquals("bad", recorder.error.getMessage());
    }

    @Test
    public void noDataAndEmptyRepliesAreNoDataErrors() {
        assertEquals("NO_DATA", ((ApiException) deliver("{\"status\":\"NO_DATA\"}").error).getErrorCode());
        // An empty body gives the same code as a NO_DATA status.
        assertEquals("NO_DATA", ((ApiException) deliver("").error).getErrorCode());
    }

    @Test
    public void aNullReplyStillEndsTheRequest() {
        // The literal null parses as JSON, unlike the empty body above, and still reaches onError.
        Recorder recorder = deliver("null");
        assertNull(recorder.next);
        assertEquals("FAILED.001", ((ApiException) recorder.error).getErrorCode());
    }
}
