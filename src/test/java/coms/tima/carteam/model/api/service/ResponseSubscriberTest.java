/*
 * Builds raw OkHttp bodies and passes them straight to ResponseSubscriber.parseResponse, with no
 * network call. Recording callbacks capture what arrived, and each test inspects them. Success is
 * seen as data in onNext. Every failure, including an empty body or a non-JSON body, is seen as an
 * ApiException in onError with a code and message drawn from the envelope.
 */
package coms.tima.carteam.model.api.service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import coms.tima.carteam.exception.ApiException;
import coms.tima.carteam.model.entity.response.BaseMapResponse;
import coms.tima.carteam.model.entity.response.OrderSettingResponse;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * How a service answer reaches the screen: the status of the envelope decides between onNext and
 * an ApiException with the service's code and message.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseSubscriberTest {

    /**
     * Keeps the last bean and the last error, so a test can assert that exactly one of them was
     * set.
     */
    private static class SettingCallback implements ResultCallback<OrderSettingResponse> {
        OrderSettingResponse data;
        Throwable error;

        @Override
        public void onNext(OrderSettingResponse data) {
            this.data = data;
        }

        @Override
        public void onError(Throwable tr) {
            this.error = tr;
        }
    }

    /**
     * Only the error matters here; the map envelope is checked for its failure path alone.
     */
    private static class MapCallback implements ResultCallback<BaseMapResponse> {
        Throwable error;

        @Override
        public void onNext(BaseMapResponse data) {
        }

        @Override
        public void onError(Throwable tr) {
            this.error = tr;
        }
    }

    private static SettingCallback parse(String json) {
        SettingCallback callback = new SettingCallback();
        new ResponseSubscriber(callback).parseResponse(ResponseBody.create(MediaType.parse("application/json"), json));
        return callback;
    }

    @Test
    public void successReachesOnNextWithTheBean() {
        SettingCallback callback = parse("{\"status\":\"succeed\",\"settings\":{}}");
        assertNull(callback.error);
        assertEquals("succeed", callback.data.getStatus());
    }

    @Test
    public void noDataAndEmptyBodyBecomeNoDataErrors() {
        assertEquals("NO_DATA", ((ApiException) parse("{\"status\":\"NO_DATA\"}").error).getCode());
        // An empty body counts the same as an explicit NO_DATA status.
        assertEquals("NO_DATA", ((ApiException) parse("").error).getCode());
    }

    @Test
    public void aBodyThatIsNoEnvelopeIsAnError() {
        // A proxy error page is not an envelope at all and becomes the generic code FAILED.001.
        assertEquals("FAILED.001", ((ApiException) parse("<html>502 Bad Gateway</html>").error).getCode());
    }

    @Test
    public void failureCarriesCodeAndPrefersTheExtMessage() {
        ApiException withExt = (ApiException) parse("{\"status\":\"FAILED\",\"errorCode\":\"APP.0005\",\"errorMessage\":\"m\",\"extMessage\":\"ext\"}").error;
        assertEquals("APP.0005", withExt.getCode());
        // extMessage wins over errorMessage when both are present; without it, errorMessage is
        // used, as the next line shows.
        assertEquals("ext", withExt.getMessage());
        assertEquals("m", parse("{\"status\":\"FAILED\",\"errorCode\":\"E\",\"errorMessage\":\"m\"}").error.getMessage());
    }

    @Test
    public void mapFailureCodeIsPrefixed() {
        MapCallback callback = new MapCallback();
        // The map service answers with capitalised keys and Success "False". Its ErrorCode gets a
        // "map." prefix, so 1001 becomes map.1001.
        new ResponseSubscriber(callback).parseResponse(ResponseBody.create(MediaType.parse("application/json"),
                "{\"Success\":\"False\",\"ErrorCode\":\"1001\",\"ErrorMsg\":\"bad\"}"));
        assertEquals("map.1001", ((ApiException) callback.error).getCode());
    }
}
