/*
 * Checked exception for network failures, built with no detail, with a wrapped exception, or with
 * a message and a cause; CrashHandler's report loop catches it.
 */
package hk.zalnora.news.commons.exception;

public class NetworkException extends Exception
{
    private static final long serialVersionUID = 1L;
    public NetworkException()
    {
        super();
    }
    
    public NetworkException(String message,Exception e)
    {
        super(message, e);
    }
    
    public NetworkException(Exception e)
    {
        super(e);
    }
}
