package com.selverix.event;

import java.util.HashMap;

public class CallbackRegistry
{

    public HashMap<String, DataCallback> listeners;
    public static CallbackRegistry instance;


    public CallbackRegistry()
    {
        listeners = new HashMap<>();
    }

    public static CallbackRegistry getInstance()
    {
        if (instance == null)
            instance = new CallbackRegistry();
        return instance;
    }

    public void register(String eventName, DataCallback listener)
    {
        if (listeners.containsKey(eventName))
            listeners.remove(eventName);
        listeners.put(eventName, listener);
    }

    /** Drops the listener under eventName, unless another has taken the name since. */
    public void unregister(String eventName, DataCallback listener)
    {
        if (listeners.get(eventName) == listener)
            listeners.remove(eventName);
    }

    public void dispatch(String eventName, HashMap<String, Object> dataMap)
    {
        if (listeners.containsKey(eventName))
            listeners.get(eventName).onData(dataMap);
    }

}
