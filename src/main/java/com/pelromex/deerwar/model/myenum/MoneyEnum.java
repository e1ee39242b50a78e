/*
 * Three currency kinds used in the project, each with its Chinese display name.
 */
package com.pelromex.deerwar.model.myenum;

/**
 * 项目中所使用到的金钱种类
 */
public enum MoneyEnum {
    _1("战币"),
    _2("钻石"),
    _3("奖牌");

    private final String name;

    MoneyEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
