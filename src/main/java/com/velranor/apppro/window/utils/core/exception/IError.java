/*
 * Contract for errors that report a namespace, a code and a message.
 */
package com.velranor.apppro.window.utils.core.exception;

public abstract interface IError
{
  public abstract String getNamespace();
  public abstract String getErrorCode();
  public abstract String getErrorMessage();
}
