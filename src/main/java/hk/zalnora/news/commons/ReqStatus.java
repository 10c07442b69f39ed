/*
 * String status codes for request outcomes: "0" for success, "-1" for failure.
 */
package hk.zalnora.news.commons;

public class ReqStatus {
	public static String SUCCESS = "0";
	public static String FAILURE = "-1";
}
