/*
 * Pairs a result with an optional error; isError is true exactly when the error is non-null,
 * whatever the result holds.
 */
package com.calvalio.droid.shared.model;

public class ResponseWrapper
{
    public Object result;
    public Throwable error;

    public ResponseWrapper(Object result, Throwable throwable)
    {
        this.result = result;
        this.error = throwable;
    }

    public ResponseWrapper()
    {

    }

    public boolean isError()
    {
        return error != null;
    }
}
