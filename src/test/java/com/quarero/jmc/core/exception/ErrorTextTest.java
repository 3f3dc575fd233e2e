package com.quarero.jmc.core.exception;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The texts the user is shown for a server error code and for a failed request.
 */
public class ErrorTextTest {

    @Test
    public void serverCodeIsLookedUpIgnoringCase() {
        assertEquals("token校验失败", ExceptionItemConvertor.getExceptionMsgCN("USER.0032"));
        assertEquals("", ExceptionItemConvertor.getExceptionMsgCN("no.such.code"));
        assertEquals("", ExceptionItemConvertor.getExceptionMsgCN(null));
    }

    @Test
    public void requestFailureIsMatchedByTheCodeItContains() {
        assertEquals("网络连接失败，请检查网络设置", HttpExceptionConvertor.convert("1000"));
        assertEquals("请求路径错误", HttpExceptionConvertor.convert("HTTP 404 Not Found"));
        assertEquals("", HttpExceptionConvertor.convert("teapot"));
    }
}
