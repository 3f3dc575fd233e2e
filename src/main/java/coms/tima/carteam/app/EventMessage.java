package coms.tima.carteam.app;

import coms.tima.carteam.model.entity.LoadOrderCondition;
import coms.tima.carteam.model.entity.LootOrderSetInfoVo;

/**
 * EventBus message between the order screens: a tag, and the order tab index, the search
 * condition or the grab settings it carries.
 */
public class EventMessage {
    private String tag;
    private int index;
    private LoadOrderCondition condition;
    private LootOrderSetInfoVo setInfo;

    public EventMessage(String tag) {
        this.tag = tag;
    }

    public EventMessage(String tag, int index) {
        this.tag = tag;
        this.index = index;
    }

    public EventMessage(String tag, LoadOrderCondition condition) {
        this.tag = tag;
        this.condition = condition;
    }

    public EventMessage(String tag, LootOrderSetInfoVo setInfo) {
        this.tag = tag;
        this.setInfo = setInfo;
    }

    public String getTag() {
        return tag;
    }

    public int getIndex() {
        return index;
    }

    public LoadOrderCondition getCondition() {
        return condition;
    }

    public LootOrderSetInfoVo getSetInfo() {
        return setInfo;
    }
}
