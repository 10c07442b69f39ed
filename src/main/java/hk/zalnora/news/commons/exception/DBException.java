/*
 * Checked exception for database errors, built with no detail, with a message, or around a wrapped
 * exception.
 */
package hk.zalnora.news.commons.exception;

public class DBException extends Exception {

	private static final long serialVersionUID = 1L;

	public DBException() {
		super();
	}

	public DBException(String message) {
		super(message);
	}

	public DBException(Exception exc) {
		super(exc);
	}

}
