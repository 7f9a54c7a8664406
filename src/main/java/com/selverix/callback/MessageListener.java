package com.selverix.callback;

import android.os.Message;

public interface MessageListener
{
    /**
     *  handle inner message.
     */
    public abstract void handleMessage(Message msg);
}
