package com.android.jingyun.insurance.exception;

/**
 * HTTPSTATUS 401 没有身份校验授权
 */
public class UnauthorizedException extends Exception {
}
