/*
 * Stand-in for OkGo's Response (see com.lzy.okgo.OkGo): the body of a reply, or why it failed.
 */
package com.lzy.okgo.model;

public class Response<T> {
  private final T body;
  private final Throwable exception;

  public Response(T body, Throwable exception) {
    this.body = body;
    this.exception = exception;
  }

  public T body() {
    return body;
  }

  public Throwable getException() {
    return exception;
  }
}
