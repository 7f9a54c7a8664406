package com.selverix.event;

import java.util.HashMap;

public interface DataCallback
{

    public abstract void onData(HashMap<String, Object> hashmap);
}
