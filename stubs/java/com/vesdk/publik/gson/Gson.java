// Stand-in for the outside video SDK's Gson holder: hands out one shared Gson.
package com.vesdk.publik.gson;

public class Gson {
    private static final com.google.gson.Gson GSON = new com.google.gson.Gson();

    public com.google.gson.Gson getGson() {
        return GSON;
    }
}
