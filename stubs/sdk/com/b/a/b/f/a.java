/*
 * Stand-in for the WeChat SDK's pay request (PayReq), under the name the app uses
 * (com.b.a.b.f.a): only the fields the app fills.
 */
package com.b.a.b.f;

public class a {

    /** appId */
    public String c;
    /** partnerId */
    public String d;
    /** prepayId */
    public String e;
    /** nonceStr */
    public String f;
    /** timeStamp */
    public String g;
    /** packageValue */
    public String h;
    /** sign */
    public String i;
    /** extData, handed back with the answer */
    public String j;
}
