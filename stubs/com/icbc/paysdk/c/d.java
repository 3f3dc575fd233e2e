// Stand-in for the ICBC pay SDK's pay error: its message.
package com.icbc.paysdk.c;

public class d {
    public String a;
}
