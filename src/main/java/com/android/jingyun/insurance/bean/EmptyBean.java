/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.android.jingyun.insurance.bean;

public class EmptyBean {
}
