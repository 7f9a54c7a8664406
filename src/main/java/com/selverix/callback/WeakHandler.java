package com.selverix.callback;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler
{

    public WeakHandler(MessageListener messageListener)
    {
        target = new WeakReference(null);
        active = true;
        target = new WeakReference(messageListener);
    }

    @Override
    public void handleMessage(Message msg)
    {
        if (target.get() != null && active)
            ((MessageListener)target.get()).handleMessage(msg);
    }

    private WeakReference target;
    private boolean active;
}
