// Stand-in for the ICBC pay SDK's Alipay result handler interface: the Alipay state code of a payment.
package com.icbc.paysdk;

public interface f {
    void a(String stateCode);
}
