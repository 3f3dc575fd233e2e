// Stand-in for the ICBC pay SDK's result handler interface: a pay response or an error.
package com.icbc.paysdk;

import com.icbc.paysdk.c.c;
import com.icbc.paysdk.c.d;

public interface j {
    void a(c response);

    void a(d error);
}
