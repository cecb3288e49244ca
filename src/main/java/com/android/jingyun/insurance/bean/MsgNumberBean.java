/*
 * Holds the count of unread messages. It reads 0 until set.
 */
package com.android.jingyun.insurance.bean;

public class MsgNumberBean {
    private int newNumber; // 未读消息数

    public int getNewNumber() {
        return newNumber;
    }

    public void setNewNumber(int newNumber) {
        this.newNumber = newNumber;
    }
}
