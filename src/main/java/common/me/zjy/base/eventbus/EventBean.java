/*
 * Mutable event payload; each setter returns this, so an event is built in one chain, for example
 * new EventBean().setType(2).setDes("x").
 */
package common.me.zjy.base.eventbus;

/**
 * EventBus 消息：type 区分事件，des/whitch/object 携带内容
 */
public class EventBean {
    private int type;
    private String des;
    /**
     * Unset fields stay 0 or null, so a subscriber cannot tell an unset whitch from 0.
     */
    private int whitch;
    private Object object;

    public int getType() {
        return type;
    }

    public EventBean setType(int type) {
        this.type = type;
        return this;
    }

    public String getDes() {
        return des;
    }

    public EventBean setDes(String des) {
        this.des = des;
        return this;
    }

    public int getWhitch() {
        return whitch;
    }

    public EventBean setWhitch(int whitch) {
        this.whitch = whitch;
        return this;
    }

    public Object getObject() {
        return object;
    }

    public EventBean setObject(Object object) {
        this.object = object;
        return this;
    }
}
