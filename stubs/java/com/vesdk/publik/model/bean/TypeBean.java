// Stand-in for the outside video SDK's TypeBean: one template category as the server's typeData lists it.
package com.vesdk.publik.model.bean;

public class TypeBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
