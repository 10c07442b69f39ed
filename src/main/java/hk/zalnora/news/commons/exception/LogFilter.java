/*
 * Filename filter that accepts names ending in .err, .log or .location, ignoring case.
 * CrashHandler uses it to choose which stored files to send.
 */
package hk.zalnora.news.commons.exception;

import java.io.File;
import java.io.FilenameFilter;

public class LogFilter implements FilenameFilter
{
    public boolean isErr(String filename)
    {
        // The name is lower-cased first, so "CRASH.ERR" matches as well.
        if(filename.toLowerCase().endsWith(".err"))
        	return true;
        else
        	return false;
    }
    public boolean isLog(String filename)
    {
    	if(filename.toLowerCase().endsWith(".log"))
        	return true;
        else
        	return false;
    }
    public boolean isLocation(String filename)
    {
    	if(filename.toLowerCase().endsWith(".location"))
        	return true;
        else
        	return false;
    }

	@Override
	public boolean accept(File dir, String filename)
	{
		// The directory is ignored; only the name decides.
		if(isErr(filename) || isLog(filename) || isLocation(filename))
			return true;
		else
			return false;
	}
}
