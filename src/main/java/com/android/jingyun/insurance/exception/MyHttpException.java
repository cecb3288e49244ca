/*
 * Exception whose getMessage returns the text given to the constructor instead of the superclass's
 * message.
 */
package com.android.jingyun.insurance.exception;

public class MyHttpException extends Exception {
    private String message ;
    public MyHttpException(String message){
        this.message = message;
    }
    public String getMessage(){
        return message;
    }
}
