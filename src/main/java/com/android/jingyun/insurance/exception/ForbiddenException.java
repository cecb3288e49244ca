package com.android.jingyun.insurance.exception;

/**
 * HTTPSTATUS 403 禁止访问资源
 */
public class ForbiddenException extends Exception {
}
