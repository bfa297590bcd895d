/*
 * Filled by fastjson from the answer's status and error keys; body is not read from the answer but
 * set afterwards by BaseCallBack.
 */
package com.norrafen.solutionapp.base;

/**
 * The content service's envelope: status "ok" or "error", with error's message. The data stands
 * beside them in the same answer, whose text BaseCallBack keeps in body.
 */
public class BaseResponse<T> {
  public String status;
  public String error;
  public String body;
}
